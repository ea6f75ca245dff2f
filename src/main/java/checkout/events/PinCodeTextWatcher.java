/*
 * TextWatcher for the checkout PIN field; it does its work only after text has changed, and the
 * two other callbacks are empty. Each edit clears the fragment's error message, then enables or
 * disables the confirmation button. The decision uses the view model's voucher check for the held
 * action and compares the typed length with the pin_code_length integer resource.
 */
package checkout.events;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import pt.nos.checkout.R;
import app.resources4.ViewHelpersKt;
import databinding.FragmentCheckoutBinding;
import pt.nos.checkout.ui.checkout.CheckoutFragment;
import pt.nos.checkout.ui.checkout.CheckoutViewModel;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class PinCodeTextWatcher implements TextWatcher {
    public final CheckoutFragment fragment;
    public final Action action;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public PinCodeTextWatcher(CheckoutFragment checkoutFragment, Action action) {
        this.fragment = checkoutFragment;
        this.action = action;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing runs before any check, so every edit removes a shown error, even one that
        // leaves the button disabled.
        this.fragment.clearErrorMessage();
        CheckoutViewModel viewModel = this.fragment.getCheckoutViewModel();
        Action action = this.action;
        // Voucher actions keep the button enabled; otherwise the PIN code must have its full length.
        if (!viewModel.isVoucherAction(action)) {
            FragmentCheckoutBinding binding = this.fragment.binding;
            TextInputEditText editText;
            Editable text;
            String obj;
            int i;
            // The length must match exactly, so text shorter or longer than the resource value
            // disables the button. If the resource held 4, typing the fourth digit would enable it
            // and deleting one would disable it again. A null binding, field or text counts as no
            // match.
            if (binding != null && (editText = binding.tietPinCode) != null && (text = editText.getText()) != null
                    && (obj = text.toString()) != null
                    && obj.length() == this.fragment.requireContext().getResources().getInteger(R.integer.pin_code_length)) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                if (viewModel.isVoucherAction(action)) {
                    binding = this.fragment.binding;
                    if (binding != null) {
                        Button button = binding.checkoutBtnConfirmation;
                        if (button != null) {
                            ViewHelpersKt.enable(button);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A missing binding or button makes the method return without touching the button.
                binding = this.fragment.binding;
                if (binding != null) {
                    Button button2 = binding.checkoutBtnConfirmation;
                    if (button2 != null) {
                        ViewHelpersKt.disable(button2);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // Reached for voucher actions and for a PIN of exactly the configured length.
        FragmentCheckoutBinding binding2 = this.fragment.binding;
        if (binding2 != null) {
            Button button3 = binding2.checkoutBtnConfirmation;
            if (button3 != null) {
                ViewHelpersKt.enable(button3);
            }
        }
    }
}
