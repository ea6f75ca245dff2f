/*
 * Handles the checkout submit button. It records a submit event, clears focus from the code field,
 * then validates the typed code as a voucher or as a PIN, depending on the fragment's action. Both
 * paths read the field text, upper-case it with the default locale and reset the UI model to
 * CheckoutIdle before validating. The voucher path writes the code into the action's "Voucher"
 * submit parameter and hands the whole action to the view model. The PIN path passes only the
 * string.
 */
package pt.nos.checkout.ui.checkout;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;


import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters;

import databinding.FragmentCheckoutBinding;

import app.actions.SubmitAction;


import checkout.events.CheckoutIdle;

public final class CheckoutSubmitClickListener implements View.OnClickListener {
    public final CheckoutFragment fragment;

    /**
     * Keeps a reference to the fragment, so each click reads its view model, binding and action as
     * they are at that moment.
     */
    public CheckoutSubmitClickListener(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText appCompatEditText;
        Editable editable;
        final CheckoutFragment checkoutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");

        CheckoutViewModel checkoutViewModel = checkoutFragment.getCheckoutViewModel();

        // The submit event is built before any input check, so it is recorded even when the click
        // later stops for lack of text.
        checkoutViewModel.buildCheckoutEvent(SubmitAction.actionName, null, null, null, null, true);
        final FragmentCheckoutBinding checkoutFeedbackBinding = checkoutFragment.binding;
        // The binding or its code field can be null, and then focus clearing is skipped.
        if (checkoutFeedbackBinding != null && (appCompatEditText =
                checkoutFeedbackBinding.tietPinCode) != null) {
            appCompatEditText.clearFocus();
        }

        checkoutFragment.getCheckoutViewModel();
        Action action = checkoutFragment.action;
        // The action must be assigned before a click; if it is unset, an uninitialized-property
        // exception is thrown instead of continuing.
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("action");
            throw null;
        }

        // Chooses the branch: voucher actions are validated as a whole action, and anything else
        // as a plain PIN string.
        if (checkoutViewModel.isVoucherAction(action)) {
            CheckoutViewModel voucherViewModel = checkoutFragment.getCheckoutViewModel();
            Action voucherAction = checkoutFragment.action;
            if (voucherAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("action");
                throw null;
            }
            FragmentCheckoutBinding binding = checkoutFragment.binding;
            String inputText = null;
            if (binding != null && (appCompatEditText = binding.tietPinCode) != null
                    && (editable = appCompatEditText.getText()) != null) {
                inputText = editable.toString();
            }

            if (inputText != null) {
                // Upper-casing uses the device's default locale, so "ab12c" becomes "AB12C";
                // locale rules can map some letters differently.
                inputText = inputText.toUpperCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(inputText, "this as java.lang.String).toUpperCase(locale)");
            }

            // With no binding, field or text, the click ends here, so no UI reset and no
            // validation happen. An empty field still gives "" and continues.
            if (inputText == null) return;

            // Resets the UI model to idle before validation starts.
            voucherViewModel.getMutableUiModel().setValue(CheckoutIdle.INSTANCE);

            // The voucher parameter receives the typed code
            ActionSubmitParameters voucherParameter = null;
            // Only the first parameter named exactly "Voucher" receives the code. With no submit
            // action, no parameters or no such name, the action is validated unchanged.
            final ActionSubmit submitAction = voucherAction.getSubmitAction();
            Iterable parameters;
            if (submitAction != null && (parameters = submitAction.getParameters()) != null) {
                Iterator iterator = parameters.iterator();
                while (iterator.hasNext()) {
                    ActionSubmitParameters param = (ActionSubmitParameters) iterator.next();
                    if (Intrinsics.areEqual(param.getName(), "Voucher")) {
                        voucherParameter = param;
                        break;
                    }
                }
            }
            if (voucherParameter != null) {
                voucherParameter.setValue(inputText);
            }

            final ActionSubmit idSubmitAction = voucherAction.getSubmitAction();
            if (idSubmitAction != null) {
                Iterable paramsIterator = idSubmitAction.getParameters();
                if (paramsIterator != null) {
                    ActionSubmitParameters actionSubmitParameters = null;
                    Iterator iterator = paramsIterator.iterator();
                    while (iterator.hasNext()) {
                        ActionSubmitParameters param = (ActionSubmitParameters) iterator.next();
                        if (Intrinsics.areEqual(param.getName(), "_id")) {
                            actionSubmitParameters = param;
                            break;
                        }
                    }

                    if (actionSubmitParameters != null) {
                        actionSubmitParameters.getValue();
                    }
                }
            }

            // Validation receives the action object itself, so the code travels inside its Voucher
            // parameter rather than as an argument.
            voucherViewModel.validateVoucherCode(voucherAction);

        } else {
            CheckoutViewModel pinViewModel = checkoutFragment.getCheckoutViewModel();
            FragmentCheckoutBinding binding = checkoutFragment.binding;
            String inputText = null;
            if (binding != null && (appCompatEditText = binding.tietPinCode) != null && (editable = appCompatEditText.getText()) != null) {
                inputText = editable.toString();
            }
            if (inputText != null) {
                inputText = inputText.toUpperCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(inputText,
                        "this as java.lang.String).toUpperCase(locale)"
                );
            }
            if (inputText == null) return;

            pinViewModel.getMutableUiModel().setValue(CheckoutIdle.INSTANCE);

            // The PIN path passes the upper-cased text directly; an empty field sends an empty
            // string.
            pinViewModel.validatePinCode(inputText);
        }
    }
}
