/*
 * One click listener serving two screens, chosen by the type code given at construction. Type 0
 * expects a device adapter and a household device. On click it emits a set-top-box action and
 * posts a navigation to edit that device's name through the adapter's view model. Any other type
 * expects a text field and the edit-name dialog. On click it passes the entered text and the
 * dialog's device to the dialog's name listener, then dismisses the dialog.
 */
package app.settings.devices;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;

import app.actions.SetTopBoxEvent;
import pt.nos.settings.ui.other.EditBoxNameDialogFragment;
import app.settings.navigation.EditHouseholdDeviceNameNavigation;
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice;
import pt.nos.settings.ui.SettingsFragment;
import pt.nos.settings.ui.SettingsViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ActionClickListener(Object receiver, int type, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only when the field text is null or empty, so a blank field
        // makes the click do nothing and leaves the dialog open.
        boolean hasText = true;
        Object argument = this.argument;
        CharSequence text;
        String string;
        switch (this.type) {
            case 0:
                DeviceAdapter deviceAdapter;
                HouseholdDevice householdDevice;
                deviceAdapter = (DeviceAdapter) this.receiver;
                householdDevice = (HouseholdDevice) argument;
                Intrinsics.checkNotNullParameter(deviceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(householdDevice, "$householdDevice");
                SettingsViewModel settingsViewModel = deviceAdapter.viewModel;
                settingsViewModel.emitActionType(SetTopBoxEvent.instance);
                settingsViewModel.getPinStatusLive().setValue(new EditHouseholdDeviceNameNavigation(householdDevice));
                return;
            default:
                EditBoxNameDialogFragment editBoxNameDialogFragment;
                TextInputEditText textInputEditText;
                textInputEditText = (TextInputEditText) this.receiver;
                editBoxNameDialogFragment = (EditBoxNameDialogFragment) argument;
                Intrinsics.checkNotNullParameter(editBoxNameDialogFragment, "this$0");
                text = textInputEditText.getText();
                if (text == null || text.length() == 0) {
                    hasText = false;
                }
                if (hasText) {
                    // The text is read again and turned into a String; whitespace-only input has
                    // nonzero length and is passed on as a name.
                    string = String.valueOf(textInputEditText.getText());
                    editBoxNameDialogFragment.getEditBoxNameListener().onBoxNameChanged(editBoxNameDialogFragment.getHouseholdDevice(), string);
                    editBoxNameDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
