/*
 * Dialog dismiss listener whose behaviour depends on kind. With 0, owner is treated as a
 * PlayerFragment and its view model's active room reference is cleared. With any other value,
 * owner is treated as a PlayerViewModel, cast is marked disconnected and the same reference is
 * cleared. The owner type must match kind, otherwise the cast throws ClassCastException.
 */
package app.player.events;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    /**
     * Typed as Object because it holds either a fragment or a view model, depending on kind.
     */
    public final Object owner;

    public PlayerDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object serializable = this.owner;
        switch (kind) {
            case 0:
                PlayerFragment fragment = (PlayerFragment) serializable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPlayerViewModel().getActiveRoomReference().set(null);
                return;
            default:
                PlayerViewModel viewModel = (PlayerViewModel) serializable;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setCastConnected(false);
                viewModel.getActiveRoomReference().set(null);
                return;
        }
    }
}
