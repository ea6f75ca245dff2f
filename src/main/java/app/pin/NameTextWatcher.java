/*
 * Keeps the rename dialog's confirm button enabled only while the name field holds at least one
 * character, checking after every text change. It reads the button from the dialog fragment, so
 * that fragment must already have built its dialog.
 */
package app.pin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;

import app.resources4.ViewHelpersKt;

public final class NameTextWatcher implements TextWatcher {
    public final TextInputEditText input;
    public final EditBoxNameDialogFragment dialogFragment;

    public NameTextWatcher(TextInputEditText input, EditBoxNameDialogFragment dialogFragment) {
        this.input = input;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Only a truly empty field disables the button. A single space has length 1 and enables
        // it.
        if (String.valueOf(this.input.getText()).length() == 0) {
            Button button = this.dialogFragment.confirmButton;
            if (button != null) {
                // Returns at once so that the enable branch below cannot undo the disable.
                ViewHelpersKt.disable(button);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnConfirmation");
                throw null;
            }
        }
        Button button2 = this.dialogFragment.confirmButton;
        if (button2 != null) {
            ViewHelpersKt.enable(button2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirmation");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
