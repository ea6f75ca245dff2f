/*
 * Turns a finished fling into a channel change. A mostly horizontal fling that is long and fast
 * enough calls switchToPreviousChannel when it moves right and switchToNextChannel when it moves
 * left. A vertical fling past the same limits is consumed with no action. A shorter, slower or
 * failing fling returns false.
 */
package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import app.player.events.ChannelSwipeTouchListener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * If this is null, the channel call throws inside the try, and onFling returns false.
     */
    public final ChannelSwipeTouchListener actions;

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        if (e1 == null) {
            return false;
        }

        float diffY;
        float diffX;
        float diffXAbs;
        // Distance is in pixels and velocity in pixels per second. Both tests are strict, so
        // exactly 300 or 200 does not count.
        final int SWIPE_THRESHOLD = 300;
        final int SWIPE_VELOCITY_THRESHOLD = 200;

        try {
            diffY = e2.getY() - e1.getY();
            diffX = e2.getX() - e1.getX();
            diffXAbs = Math.abs(diffX);
            final float diffYAbs = Math.abs(diffY);

            // Equal distances go to the vertical branch. Example: dx 400, dy 50 and velocityX 500
            // pass both limits, and because dx is positive the previous channel is chosen.
            if (diffXAbs > diffYAbs) {
                // Horizontal movement
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        // Right swipe
                        actions.switchToPreviousChannel();
                    } else {
                        // Left swipe
                        actions.switchToNextChannel();
                    }
                    return true;
                }
            } else {
                // Vertical movement
                if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        // Downward swipe: no action
                    } else {
                        // Upward swipe: no action
                    }
                    // Returning true marks vertical flings as handled even though nothing happens.
                    return true;
                }
            }
        } catch (Exception exception) {
            // A failed swipe is treated as not handled
        }
        return false;
    }

    public SwipeGestureListener(ChannelSwipeTouchListener actions) {
        this.actions = actions;
    }
}
