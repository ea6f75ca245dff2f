/*
 * Keeps the hint on the checkout fragment's PIN input in step with that input's focus. It holds
 * the fragment and the hint text to restore.
 */
package checkout.events;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentCheckoutBinding;
import pt.nos.checkout.ui.checkout.CheckoutFragment;

public final class PinCodeHintFocusListener implements View.OnFocusChangeListener {
    public final CheckoutFragment fragment;
    public final String pinCodeHint;

    public PinCodeHintFocusListener(CheckoutFragment checkoutFragment, String pinCodeHint) {
        this.fragment = checkoutFragment;
        this.pinCodeHint = pinCodeHint;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CheckoutFragment checkoutFragment = this.fragment;
        // Both checks throw if the fragment or the hint is null, before any view is touched.
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
        String str = this.pinCodeHint;
        Intrinsics.checkNotNullParameter(str, "$tietPinCodeHint");
        FragmentCheckoutBinding binding = checkoutFragment.binding;
        // Without a binding there is no input to update, so the hint is left unchanged.
        TextView editText = binding != null ? binding.tietPinCode : null;
        if (editText != null) {
            // Focus is read from the PIN input itself instead of the hasFocus argument. The
            // outcome therefore depends on the input's current state, not on which view fired the
            // callback.
            boolean focused = false;
            if (binding != null) {
                View input = binding.tietPinCode;
                if (input != null) {
                    focused = input.hasFocus();
                }
            }
            // The hint is hidden while the PIN field has focus.
            editText.setHint(focused ? "" : str);
        }
    }
}
