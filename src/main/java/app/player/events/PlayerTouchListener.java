/*
 * Touch listener on the player that posts delayed PlayerUiUpdater tasks to the main looper. Press
 * posts variant 1 after 150 ms and release posts variant 0; other actions only pass through to the
 * view.
 */
package app.player.events;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.actions.SeekStartEvent;
import pt.nos.player.ui.PlayerFragment;
import pt.nos.player.ui.PlayerViewModel;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final PlayerFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PlayerFragment playerFragment = fragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");

        // On ACTION_UP, variant 0 of the updater runs 165 ms after release.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(
                            new PlayerUiUpdater(playerFragment, 0), 165L);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // A press also reports a seek-start user action before the delayed update.
            PlayerViewModel.sendUserAction(playerFragment.getPlayerViewModel(), SeekStartEvent.instance,
                    null, null, null, null, null);
            // Each press creates a new main-looper Handler, so rapid touches can queue several
            // pending updaters.
            new Handler(Looper.getMainLooper())
                    .postDelayed(
                            new PlayerUiUpdater(playerFragment, 1), 150L);
        }

        // The event still reaches the view's own touch handling; with a null view the touch is
        // reported as consumed.
        return view != null ? view.onTouchEvent(motionEvent) : true;
    }

    public PlayerTouchListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
