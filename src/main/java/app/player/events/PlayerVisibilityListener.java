/*
 * Mirrors the player controls' visibility onto the fragment's top bar, so the bar shows and hides
 * with the controls.
 */
package app.player.events;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.databinding.PlayerFragmentBinding;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayerFragment fragment;

    @Override
    public final void onVisibilityChange(
            int i) {
        PlayerFragment playerFragment = fragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        // When the binding is gone, no view is touched.
        PlayerFragmentBinding fragmentBinding = playerFragment.binding;
        View overlay = null;
        if (fragmentBinding != null) {
            overlay = fragmentBinding.playerTopBar;
        }
        if (overlay != null) {
            // The visibility value from the controls is applied unchanged.
            overlay.setVisibility(i);
        }
    }

    public PlayerVisibilityListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
