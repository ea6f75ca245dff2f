/*
 * Switches the placeholder of the create-profile screen's pin field as focus changes. Each
 * callback rereads the fragment's binding, checks whether the pin field itself has focus, and sets
 * the hint to empty when it does or to the pin_code_hint string when it does not. A null binding
 * leaves the field untouched.
 */
package app.profiles;

import android.view.View;
import android.widget.TextView;

import app.resources4.StringResources;
import binding.FragmentCreateNewProfileBinding;
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment;

public final class PinCodeFocusListener implements View.OnFocusChangeListener {
    public final CreateOrEditProfileFragment fragment;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        CreateOrEditProfileFragment fragment = this.fragment;
        // Throws if the listener was built with a null fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentCreateNewProfileBinding createProfileBinding = fragment.binding;
        TextView pinCodeInput = null;
        if (createProfileBinding != null) {
            pinCodeInput = createProfileBinding.pinCode;
        }
        if (pinCodeInput != null) {
            View view = null;
            if (createProfileBinding != null) {
                view = createProfileBinding.pinCode;
            }
            // Focus is read from the pin field itself, not from the v or hasFocus arguments.
            boolean focused = false;
            if (view != null) {
                focused = true;
                if (!view.hasFocus()) {
                    focused = false;
                }
            }
            // Hide the hint while the pin field has focus
            pinCodeInput.setHint(focused ? "" : fragment.requireContext().getString(StringResources.pin_code_hint));
        }
    }

    public PinCodeFocusListener(CreateOrEditProfileFragment createOrEditProfileFragment) {
        this.fragment = createOrEditProfileFragment;
    }
}
