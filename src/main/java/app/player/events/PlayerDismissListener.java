package app.player.events;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;

/**
 * Clears the active room reference when a dialog closes. Kind 0 needs a PlayerFragment owner and
 * any other kind a PlayerViewModel, or the cast throws.
 */
public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Object owner;

    public PlayerDismissListener(Object serializable, int i10) {
        this.kind = i10;
        this.owner = serializable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i10 = this.kind;
        Object serializable = this.owner;
        switch (i10) {
            case 0:
                PlayerFragment this$0 = (PlayerFragment) serializable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getPlayerViewModel().getActiveRoomReference().set(null);
                return;
            default:
                PlayerViewModel this$02 = (PlayerViewModel) serializable;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only the view-model variant also marks cast as disconnected.
                this$02.setCastConnected(false);
                this$02.getActiveRoomReference().set(null);
                return;
        }
    }
}
