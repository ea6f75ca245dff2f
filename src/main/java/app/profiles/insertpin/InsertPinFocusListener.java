/*
 * Swaps the PIN field's hint on focus changes: it is empty while the field has focus and shows the
 * pin_code_hint string otherwise. The view binding is read from the fragment on each call, so
 * nothing happens while the binding is null.
 */
package app.profiles.insertpin;

import android.view.View;
import android.widget.TextView;

import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment;

import viewbinding.FragmentInsertProfilePinBinding;

import app.resources4.StringResources;

public final class InsertPinFocusListener implements View.OnFocusChangeListener {
    public final InsertProfilePinFragment fragment;

    public InsertPinFocusListener(InsertProfilePinFragment insertProfilePinFragment) {
        this.fragment = insertProfilePinFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InsertProfilePinFragment insertProfilePinFragment = this.fragment;
        FragmentInsertProfilePinBinding binding = insertProfilePinFragment.binding;
        TextView pinInput;
        if (binding != null) {
            pinInput = binding.pinInput;
        } else {
            pinInput = null;
        }
        if (pinInput != null) {
            // The hint is hidden while the PIN field has focus
            boolean focused = false;
            if (binding != null) {
                View input = binding.pinInput;
                if (input != null) {
                    // Focus is taken from the PIN field itself rather than from the callback's
                    // boolean, so the hint follows the field even if this listener is attached to
                    // another view.
                    focused = input.hasFocus();
                }
            }
            pinInput.setHint(focused
                    ? ""
                    : insertProfilePinFragment.requireContext().getString(StringResources.pin_code_hint));
        }
    }
}
