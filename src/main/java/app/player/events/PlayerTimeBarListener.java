package app.player.events;

import com.google.android.exoplayer2.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;

import app.actions.SeekingEvent;
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;
import pt.nos.player.databinding.PlayerFragmentBinding;
import k7.g0_2;
import k7.h0_2;
import y5.j0_2;
import y5.l2_2;

/**
 * Turns a time-bar drag into a seek and a watch-together sync. g stores the position at the start
 * in seconds, and d compares it with the final position.
 */
public final class PlayerTimeBarListener implements g0_2 {
    public final PlayerFragment fragment;

    public PlayerTimeBarListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(h0_2 timeBar, long position, boolean cancelled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");

        PlayerFragment playerFragment = fragment;
        if (playerFragment.getPlayerViewModel().liveKitRoom.i() != null) {
            PlayerFragment.seekToLiveEdge(playerFragment);
        }

        // Both values are whole seconds from integer division: 95,999 ms becomes 95.
        playerFragment.seekToLive(position);
        playerFragment.getPlayerViewModel().droppedFramesCount2 = (int) (position / 1000);

        PlayerViewModel.sendUserAction(playerFragment.getPlayerViewModel(), SeekingEvent.instance,
                null, null, null, null, null, 62);

        // seekTime is the second recorded in g, and playerPosInSeconds is the second the seek
        // ended on.
        PlayerViewModel viewModel = playerFragment.getPlayerViewModel();
        WatchTogetherActionType watchActionType = null;
        int seekTime = viewModel.retryCount2;
        int playerPosInSeconds = viewModel.droppedFramesCount2;

        Duration seekTimeDuration;
        Duration videoPosDuration;
        seekTimeDuration = Duration.b(0, seekTime);
        videoPosDuration = Duration.b(0, playerPosInSeconds);

        // Example: starting at 120 and ending at 95 gives REWIND, ending at 130 gives FORWARD, and
        // the same second leaves the type null.
        if (seekTimeDuration.g() < videoPosDuration.g()) {
            watchActionType = WatchTogetherActionType.FORWARD;
        } else if (seekTimeDuration.g() > videoPosDuration.g()) {
            watchActionType = WatchTogetherActionType.REWIND;
        }

        PlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();

        PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
        // Stays null when there is no binding, player view or player.
        Boolean isPlaying = null;
        if (playerFragmentBinding != null) {
            PlayerView playerView = playerFragmentBinding.playerView;
            if (playerView != null) {
                l2_2 player = playerView.getPlayer();
                if (player != null) {
                    isPlaying = ((j0_2) player).M();
                }
            }
        }

        PlayerViewModel.syncWatchTogetherPlayers(playerViewModel, watchActionType, null, null, isPlaying, true, 6);
    }

    @Override
    public final void g(h0_2 timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");

        PlayerFragment playerFragment = fragment;
        PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
        if (playerFragmentBinding != null) {
            PlayerView playerView = playerFragmentBinding.playerView;
            if (playerView != null) {
                l2_2 player = playerView.getPlayer();
                if (player != null) {
                    // Stores the player's position from G() in whole seconds, for d to compare
                    // against.
                    playerFragment.getPlayerViewModel().retryCount2 = (int) (((j0_2) player).G() / 1000);
                }
            }
        }
    }

    @Override
    public final void e(h0_2 timeBar, long position) {
        // Only the argument check runs; position changes during the drag are not handled.
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
    }
}
