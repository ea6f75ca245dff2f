/*
 * Builds a dialog for renaming a household device: r2 inflates the layout, fills the input with
 * the device's current friendly name, and wires a close listener, a confirm listener and a
 * NameTextWatcher. confirmButton is the state shared with NameTextWatcher and b2. Both read it
 * without a fallback, so r2 must have run before either of them. The settings fragment passed in
 * is kept as an EditBoxNameCallback, so its class must implement that interface.
 */
package app.pin;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;

import dialog.AppDialog;
import dialog.BaseDialogFragment;
import dialog.DialogBuilder;

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice;
import pt.nos.settings.ui.SettingsFragment;

import app.resources4.FontRes;

import fonts.FontLoader;

import app.settings.devices.ActionClickListener;

import callbacks.EditBoxNameCallback;
import pt.nos.iris.online.R;

public final class EditBoxNameDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until r2 assigns it. It is public so that NameTextWatcher can enable or disable
     * it from outside.
     */
    public Button confirmButton;
    public final HouseholdDevice device;
    public final EditBoxNameCallback settingsFragment;

    public EditBoxNameDialogFragment(HouseholdDevice householdDevice, SettingsFragment fragment) {
        // A null device is rejected at construction, because r2 reads its friendly name without
        // checking.
        Intrinsics.checkNotNullParameter(householdDevice, "householdDevice");
        this.device = householdDevice;
        this.settingsFragment = fragment;
    }

    @Override
    public final Dialog r2(Bundle bundle) {
        DialogBuilder builder = new DialogBuilder(requireActivity());
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "requireActivity().layoutInflater");
        // Inflated with no parent because the dialog builder, not a container view, hosts the
        // result.
        View view = layoutInflater.inflate(R.layout.edit_box_name_dialog, null);
        builder.setView(view);
        TextInputEditText input = (TextInputEditText) view.findViewById(R.id.input_box_name);
        Typeface typeface = FontLoader.getFont(requireContext(), FontRes.azosans_medium);
        Intrinsics.checkNotNull(typeface);
        input.setTypeface(typeface);
        // The text watcher is attached only further down, so filling in the current name here does
        // not trigger it.
        input.setText(this.device.getFriendlyName());
        ((ImageView) view.findViewById(R.id.btn_close_dialog)).setOnClickListener(new PinClickListener(this, 0));
        View confirmView = view.findViewById(R.id.btn_confirmation);
        Intrinsics.checkNotNullExpressionValue(confirmView, "view.findViewById(R.id.btn_confirmation)");
        this.confirmButton = (Button) confirmView;
        this.confirmButton.setOnClickListener(new ActionClickListener(input, 1, this));
        input.addTextChangedListener(new NameTextWatcher(input, this));
        AppDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        return dialog;
    }

    @Override
    public void b2() {
        super.b2();
        // confirmButton is assigned only in r2, so calling b2 before r2 throws instead of focusing
        // the button.
        View view = this.confirmButton;
        if (view != null) {
            view.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirmation");
            throw null;
        }
    }
}
