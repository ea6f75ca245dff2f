/*
 * Routes clicks from two dialog screens through one listener class. kind picks the behaviour, and
 * owner is cast to the matching fragment type. Kind 0 closes the rename dialog. Every other kind
 * treats owner as the PIN settings fragment and forwards its view model's avatar to the PIN
 * listener. If kind and owner do not match, the cast fails with a ClassCastException at click
 * time.
 */
package app.pin;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_profiles.listener.InsertPinListener;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.settings.ui.other.EditBoxNameDialogFragment;
import pt.nos.settings.ui.other.InsertProfilePinSettingFragment;

public final class PinClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment owner;

    public PinClickListener(DialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DialogFragment owner = this.owner;
        switch (kind) {
            case 0:
                EditBoxNameDialogFragment editBoxNameDialogFragment = (EditBoxNameDialogFragment) owner;
                Intrinsics.checkNotNullParameter(editBoxNameDialogFragment, "this$0");
                editBoxNameDialogFragment.dismiss();
                return;
            default:
                InsertProfilePinSettingFragment insertProfilePinSettingFragment = (InsertProfilePinSettingFragment) owner;
                Intrinsics.checkNotNullParameter(insertProfilePinSettingFragment, "this$0");
                // When no listener is set, the click does nothing.
                InsertPinListener insertPinListener = insertProfilePinSettingFragment.getViewModel().getPinListener();
                if (insertPinListener != null) {
                    insertProfilePinSettingFragment.getViewModel();
                    Avatar avatar = insertProfilePinSettingFragment.getViewModel().getAvatar();
                    // Whenever a listener exists, the avatar must already be set in the view
                    // model, or this throws.
                    Intrinsics.checkNotNull(avatar);
                    insertPinListener.onAvatarSelected(avatar);
                    return;
                }
                return;
        }
    }
}
