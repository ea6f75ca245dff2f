/*
 * Throws when the asset id or the PlayerViewModel listener is null; sessionKey is not checked, so
 * a null key passes.
 */
package app.drm;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.domain.GetVideoSessionStateUseCase;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager;
import pt.nos.player.ui.PlayerViewModel;

public final class SessionGuard {

    /**
     * Keeps neither argument, so instances hold no state.
     */
    public SessionGuard(GetVideoSessionStateUseCase vs, NetworkManager nm) { }

    /**
     * Checks assetId and cb for null, each under its name string.
     */
    public static void requireValidArgs(String assetId, String sessionKey, PlayerViewModel cb) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(cb, "onSessionControlListener");
    }
}
