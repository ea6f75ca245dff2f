/*
 * Drives seeking from the player's time bar. At drag start it records the position; at drag end it
 * seeks, stores the end second, reports a seek user action, and sends a watch-together sync. The
 * two positions are passed between callbacks only through the view model's retryCount2 and
 * droppedFramesCount2, so the direction reflects the most recent onScrubStart.
 */
package app.player.events;

import com.google.android.exoplayer2.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;

import app.actions.SeekingEvent;
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType;
import pt.nos.libraries.data_repository.enums.WtMessageType;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;
import pt.nos.player.databinding.PlayerFragmentBinding;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;

/**
 * Turns a time-bar drag into a seek and a watch-together sync. onScrubStart stores the position at the start
 * in seconds, and onScrubStop compares it with the final position.
 */
public final class PlayerTimeBarListener implements TimeBar.OnScrubListener {
    public final PlayerFragment fragment;

    public PlayerTimeBarListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean cancelled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // A cancelled drag neither seeks nor syncs peers.
        if (cancelled) {
            return;
        }

        PlayerFragment playerFragment = fragment;
        // When the live-kit room has a sid, the fragment first jumps to the live edge and then
        // seeks to the dropped position.
        if (playerFragment.getPlayerViewModel().getLiveKitRoom().getSid() != null) {
            PlayerFragment.seekToLiveEdge(playerFragment);
        }

        playerFragment.seekToLive(position);
        // Milliseconds to whole seconds, for example 95 400 ms becomes 95.
        playerFragment.getPlayerViewModel().setDroppedFramesCount2((int) (position / 1000));

        PlayerViewModel.sendUserAction(playerFragment.getPlayerViewModel(), SeekingEvent.instance,
                null, null, null, null, null);

        // seekTime is the second recorded in onScrubStart, and playerPosInSeconds is the second the seek
        // ended on.
        PlayerViewModel viewModel = playerFragment.getPlayerViewModel();
        WatchTogetherActionType watchActionType = null;
        int seekTime = viewModel.getRetryCount2();
        int playerPosInSeconds = viewModel.getDroppedFramesCount2();

        Duration seekTimeDuration;
        Duration videoPosDuration;
        seekTimeDuration = Duration.ofSeconds(seekTime);
        videoPosDuration = Duration.ofSeconds(playerPosInSeconds);

        // Example: start 30 s and end 95 s gives FORWARD, while start 95 s and end 30 s gives
        // REWIND. Equal seconds leave the type null.
        if (seekTimeDuration.getSeconds() < videoPosDuration.getSeconds()) {
            watchActionType = WatchTogetherActionType.FORWARD;
        } else if (seekTimeDuration.getSeconds() > videoPosDuration.getSeconds()) {
            watchActionType = WatchTogetherActionType.REWIND;
        }

        PlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();

        PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
        // Stays null when the binding, the player view or its player is missing; the sync is still
        // sent with a null play state.
        Boolean isPlaying = null;
        if (playerFragmentBinding != null) {
            PlayerView playerView = playerFragmentBinding.playerView;
            if (playerView != null) {
                Player player = playerView.getPlayer();
                if (player != null) {
                    isPlaying = player.isPlaying();
                }
            }
        }

        // Sends the direction and play state with the SYNC message type, a null fourth argument,
        // and true.
        playerViewModel.syncWatchTogetherPlayers(watchActionType, isPlaying, WtMessageType.SYNC.getValue(), null, true);
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");

        PlayerFragment playerFragment = fragment;
        PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
        if (playerFragmentBinding != null) {
            PlayerView playerView = playerFragmentBinding.playerView;
            if (playerView != null) {
                Player player = playerView.getPlayer();
                // If no player is present, retryCount2 keeps its earlier value, and onScrubStop
                // compares against that value.
                if (player != null) {
                    // Stores the player's position in whole seconds, for onScrubStop to compare
                    // against.
                    playerFragment.getPlayerViewModel().setRetryCount2((int) (player.getCurrentPosition() / 1000));
                }
            }
        }
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        // Intermediate drag positions are not acted on.
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }
}
