/*
 * Runnable that refreshes the player fragment's controls; mode picks the work. Mode 0 matches the
 * play and pause buttons to whether the player is playing and shows the controls and their
 * background. It then hides the action icon, action label and seek bar container. Any other mode
 * hides the controls, replays the time bar's current scrub position through a new scrub listener,
 * and then shows the seek bar container. Each view is fetched through BindingViews from the
 * fragment's current binding. A null binding makes that step a no-op.
 */
package app.player.events;

import android.view.View;
import android.widget.ImageView;

import pt.nos.player.databinding.PlayerFragmentBinding;

import com.google.android.exoplayer2.ui.timebar.SeekViewTimeBar;
import kotlin.jvm.internal.Intrinsics;

import bindings.BindingViews;

import com.google.android.exoplayer2.ExoPlayer;

import pt.nos.player.ui.PlayerFragment;

import timebar.TimeBarScrubListener;

public final class PlayerUiUpdater implements Runnable {
    /**
     * Zero selects the controls refresh; every other value selects the scrub-preview path.
     */
    public final int mode;
    public final PlayerFragment fragment;

    public PlayerUiUpdater(PlayerFragment playerFragment, int mode) {
        this.mode = mode;
        this.fragment = playerFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PlayerFragment playerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                ExoPlayer playbackPlayer = playerFragment.getPlayerViewModel().getPlayer();
                // With no player, the state counts as not playing, so the play button is shown.
                boolean isPlaying = playbackPlayer != null ? playbackPlayer.isPlaying() : false;
                int hiddenVisibility = View.GONE;
                if (isPlaying) {
                    // The binding is read again before each view, not cached, and is null-checked
                    // every time. A view gone from the fragment then skips the step instead of
                    // throwing.
                    PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
                    View pauseView = playerFragmentBinding != null ? BindingViews.getPauseView(playerFragmentBinding) : null;
                    if (pauseView != null) {
                        pauseView.setVisibility(View.VISIBLE);
                    }
                    PlayerFragmentBinding playerFragmentBinding2 = playerFragment.binding;
                    View playView = playerFragmentBinding2 != null ? BindingViews.getPlayView(playerFragmentBinding2) : null;
                    if (playView != null) {
                        playView.setVisibility(View.GONE);
                    }
                } else {
                    PlayerFragmentBinding playerFragmentBinding3 = playerFragment.binding;
                    View pauseView2 = playerFragmentBinding3 != null ? BindingViews.getPauseView(playerFragmentBinding3) : null;
                    if (pauseView2 != null) {
                        pauseView2.setVisibility(View.GONE);
                    }
                    PlayerFragmentBinding playerFragmentBinding4 = playerFragment.binding;
                    View playView2 = playerFragmentBinding4 != null ? BindingViews.getPlayView(playerFragmentBinding4) : null;
                    if (playView2 != null) {
                        playView2.setVisibility(View.VISIBLE);
                    }
                }
                PlayerFragmentBinding playerFragmentBinding5 = playerFragment.binding;
                View controlsContainer = playerFragmentBinding5 != null ? BindingViews.getControlsContainer(playerFragmentBinding5) : null;
                if (controlsContainer != null) {
                    controlsContainer.setVisibility(View.VISIBLE);
                }
                PlayerFragmentBinding playerFragmentBinding6 = playerFragment.binding;
                View controlsBackground = playerFragmentBinding6 != null ? BindingViews.getControlsBackground(playerFragmentBinding6) : null;
                if (controlsBackground != null) {
                    controlsBackground.setVisibility(View.VISIBLE);
                }
                if (playerFragment.getPlayerViewModel().isAudioOnly()) {
                    // Audio-only playback hides these views with INVISIBLE, which keeps their
                    // layout space. Otherwise GONE collapses them.
                    hiddenVisibility = View.INVISIBLE;
                }
                PlayerFragmentBinding playerFragmentBinding7 = playerFragment.binding;
                ImageView actionIcon = playerFragmentBinding7 != null ? BindingViews.getActionIcon(playerFragmentBinding7) : null;
                if (actionIcon != null) {
                    actionIcon.setVisibility(hiddenVisibility);
                }
                PlayerFragmentBinding playerFragmentBinding8 = playerFragment.binding;
                View actionLabel = playerFragmentBinding8 != null ? BindingViews.getActionLabel(playerFragmentBinding8) : null;
                if (actionLabel != null) {
                    actionLabel.setVisibility(hiddenVisibility);
                }
                PlayerFragmentBinding playerFragmentBinding9 = playerFragment.binding;
                View seekBarContainer = playerFragmentBinding9 != null ? BindingViews.getSeekBarContainer(playerFragmentBinding9) : null;
                if (seekBarContainer != null) {
                    seekBarContainer.setVisibility(hiddenVisibility);
                    break;
                }
                break;
            default:
                PlayerFragment playerFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(playerFragment2, "this$0");
                // hideControls runs first, so the seek bar container made visible at the end of
                // this branch ends up shown.
                playerFragment2.hideControls();
                PlayerFragmentBinding playerFragmentBinding10 = playerFragment2.binding;
                if (playerFragmentBinding10 != null) {
                    // The progress is read from the time bar before the listener is built.
                    // onScrubMove then receives the current scrub position rather than a new one.
                    long scrubProgress = BindingViews.getSeekTimeBar(playerFragmentBinding10).getScrubProgress();
                    PlayerFragmentBinding playerFragmentBinding11 = playerFragment2.binding;
                    if (playerFragmentBinding11 != null) {
                        SeekViewTimeBar seekTimeBar = BindingViews.getSeekTimeBar(playerFragmentBinding11);
                        TimeBarScrubListener timeBarScrubListener = new TimeBarScrubListener(seekTimeBar);
                        PlayerFragmentBinding playerFragmentBinding12 = playerFragment2.binding;
                        SeekViewTimeBar seekTimeBar2 = playerFragmentBinding12 != null ? BindingViews.getSeekTimeBar(playerFragmentBinding12) : null;
                        Intrinsics.checkNotNull(seekTimeBar2);
                        timeBarScrubListener.onScrubMove(seekTimeBar2, scrubProgress);
                    }
                }
                PlayerFragmentBinding playerFragmentBinding13 = playerFragment2.binding;
                View seekBarContainer2 = playerFragmentBinding13 != null ? BindingViews.getSeekBarContainer(playerFragmentBinding13) : null;
                if (seekBarContainer2 != null) {
                    seekBarContainer2.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }
}
