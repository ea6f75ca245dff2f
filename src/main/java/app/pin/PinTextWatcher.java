/*
 * Checks the PIN as the user types. After every change it clears any previous error. Once the
 * typed text reaches the configured PIN length, it compares that text with the profile's stored
 * PIN. A match stores the PIN in the view model and posts InitialState to the pin status LiveData.
 * A mismatch posts ErrorState to the UI event LiveData. PinStateObserver handles both.
 */
package app.pin;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment;
import pt.nos.settings.ui.other.InsertProfilePinSettingsViewModel;

import app.resources4.IntegerResources;
import app.ui.events.ErrorState;
import app.ui.events.InitialState;
import viewbinding.FragmentInsertProfilePinBinding;

public final class PinTextWatcher implements TextWatcher {
    public final InsertProfilePinSettingFragment fragment;

    public PinTextWatcher(InsertProfilePinSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        AppCompatEditText appCompatEditText;
        InsertProfilePinSettingFragment insertProfilePinSettingFragment = this.fragment;
        // Runs on every change, including deletions, so an earlier wrong-PIN error goes away as
        // soon as the user edits.
        insertProfilePinSettingFragment.resetPinError();
        FragmentInsertProfilePinBinding fragmentInsertProfilePinBinding = insertProfilePinSettingFragment.binding;
        Editable editableText = null;
        if (!(fragmentInsertProfilePinBinding == null || (appCompatEditText = fragmentInsertProfilePinBinding.pinInput) == null)) {
            editableText = appCompatEditText.getText();
        }
        // The test is >=, so text longer than the limit is still compared. For example, with a
        // length of 4 and a stored PIN of "1234", typing "12345" fails and posts ErrorState.
        if (String.valueOf(editableText).length() >= insertProfilePinSettingFragment.requireContext().getResources().getInteger(IntegerResources.pin_code_length)) {
            InsertProfilePinSettingsViewModel viewModel = insertProfilePinSettingFragment.getViewModel();
            FragmentInsertProfilePinBinding fragmentInsertProfilePinBinding2 = insertProfilePinSettingFragment.binding;
            // The text is read again from the binding, not from the Editable passed to this
            // method.
            String valueOf = String.valueOf((fragmentInsertProfilePinBinding2 == null || (appCompatEditText = fragmentInsertProfilePinBinding2.pinInput) == null) ? null : appCompatEditText.getText());
            Profile profile = viewModel.getProfile();
            // Both the profile and its PIN are required here. If either is null, this throws
            // instead of comparing.
            Intrinsics.checkNotNull(profile);
            String pin = profile.getPin();
            Intrinsics.checkNotNull(pin);
            if (Intrinsics.areEqual(valueOf, pin)) {
                // The PIN is stored before the status is set. LiveData.setValue notifies active
                // observers synchronously, and PinStateObserver reads getPin as soon as it
                // receives InitialState.
                viewModel.setPin(valueOf);
                viewModel.getPinStatusLive().setValue(InitialState.INSTANCE);
            } else {
                viewModel.getUiEventLive().setValue(ErrorState.INSTANCE);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
