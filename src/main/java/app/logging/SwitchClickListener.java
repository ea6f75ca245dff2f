/*
 * Routes a click to one of six actions on target, chosen by kind: cancelling a ClosableDialog,
 * calling A2 on a DeviceAuthDialog, clearing a text field, forwarding to an IconClickDelegate,
 * toggling password masking, or asking a profile adapter's listener to edit. Both fields are fixed
 * at construction. A target whose type does not match its kind fails with ClassCastException on
 * the first click.
 */
package app.logging;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.DeviceAuthDialog;
import kotlin.jvm.internal.Intrinsics;

import app.profiles.holder.ProfileItemViewHolder;
import listeners.ProfileEditListener;
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter;
import textfield.ClearTextDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleDelegate;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ClosableDialog dialog = (ClosableDialog) obj;
                // Throws if the target is null before any action runs; kind 1 and the default path
                // have the same check.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 1:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                int dialogConstant = DeviceAuthDialog.X0;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.A2();
                return;
            case 2:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) obj;
                EditText editText = clearDelegate.editText;
                // Without an EditText nothing happens, not even the icon refresh; a null Editable
                // skips the clear but still gets the refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((IconClickDelegate) obj).handleClick();
                return;
            case 4:
                // Toggles between hidden and visible text, keeping the cursor position.
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // Read before the masking changes so the cursor can be put back afterwards; it
                    // is -1 when there is no selection, and then no selection is set.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = toggleDelegate.textView;
                    // Text counts as masked when the current method is a
                    // PasswordTransformationMethod; setting null shows plain text, and the shared
                    // instance hides it again.
                    boolean isPassword = currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (isPassword) {
                        toggleDelegate.textView.setTransformationMethod(null);
                    } else {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshIconState();
                    return;
                }
                return;
            default:
                ProfileListAdapter profileListAdapter = (ProfileListAdapter) obj;
                int viewType = ProfileItemViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(profileListAdapter, "this$0");
                ProfileEditListener editProfileListener = profileListAdapter.profileEditListener;
                // With no listener set, the click does nothing.
                if (editProfileListener != null) {
                    editProfileListener.onEditProfile();
                    return;
                }
                return;
        }
    }

    /**
     * kind must match target's type as handled in onClick; any kind outside 0 to 4 takes the
     * profile adapter path.
     */
    public SwitchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
