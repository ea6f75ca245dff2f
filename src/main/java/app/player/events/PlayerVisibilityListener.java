package app.player.events;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;
import app.ui.participant.PlayerFragmentBinding;
import k7.l_2;

/**
 * Applies the reported visibility to the controller overlay.
 */
public final class PlayerVisibilityListener implements l_2 {
    public final PlayerFragment fragment;

    @Override
    public final void d(
            int i) {
        int flags = PlayerFragment.INITIAL_FLAGS;
        PlayerFragment playerFragment = fragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        PlayerViewModel viewModel = playerFragment.getPlayerViewModel();
        // Set on every callback, before the binding check, so it happens even when no overlay can
        // be updated.
        viewModel.hasSentFirstReady = true;
        PlayerFragmentBinding fragmentBinding = playerFragment.binding;
        View overlay = null;
        if (fragmentBinding != null) {
            overlay = fragmentBinding.controllerOverlay;
        }
        // Skipped when the fragment has no binding or no overlay.
        if (overlay != null) {
            overlay.setVisibility(i);
        }
    }

    public PlayerVisibilityListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
