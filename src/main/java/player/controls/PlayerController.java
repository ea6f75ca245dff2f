/*
 * Forwards player commands and queries to an optional PlayerControlsListener set through the
 * public listener field. Command methods do nothing while listener is null, but the two queries
 * require a listener.
 */
package player.controls;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class PlayerController {
    public final Context context;
    public PlayerControlsListener listener;

    public PlayerController(Context context) {
        this.context = context;
    }

    public final boolean isReady() {
        Boolean ready = listener != null ? listener.isReady() : null;
        // When listener is null, ready is null and this throws NullPointerException; isFullscreen
        // behaves the same way.
        Intrinsics.checkNotNull(ready);
        return ready;
    }

    public final boolean isFullscreen() {
        Boolean fullscreen = listener != null ? listener.isFullscreenMode() : null;
        Intrinsics.checkNotNull(fullscreen);
        return fullscreen;
    }

    public final void updateControls(boolean liveMode, boolean fullscreen) {
        if (listener != null) {
            listener.onControlsUpdated(liveMode, fullscreen);
        }
    }

    public final void seekToPosition(int positionMillis) {
        if (listener != null) {
            listener.seekToPosition(positionMillis);
        }
    }

    public final void hideControls() {
        if (listener != null) {
            listener.onHide();
        }
    }

    public final void notifyNodeSelected(NodeItem nodeItem, Action action, boolean isOrigin, boolean isBack, boolean isSubAction) {
        // Both arguments are checked before the listener, so a null argument throws even when no
        // listener is attached.
        Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        Intrinsics.checkNotNullParameter(action, "action");
        if (listener != null) {
            listener.onActionSelected(nodeItem, action, isOrigin, isBack, isSubAction);
        }
    }
}
