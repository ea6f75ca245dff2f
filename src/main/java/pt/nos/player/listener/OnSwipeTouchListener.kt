/*
 * Turns the touch events a view receives into swipe callbacks. onTouch hands each event to a
 * GestureDetector whose inner listener measures each fling. It picks the axis with the larger
 * travel and calls one of four open hooks, which do nothing unless a subclass overrides them. A
 * fling must exceed 300 pixels and 200 pixels per second on that axis.
 */
package pt.nos.player.listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    companion object {
        private val SWIPE_THRESHOLD = 300
        private val SWIPE_VELOCITY_THRESHOLD = 200
    }

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    /**
     * Being inner, it can call the outer class's overridable swipe hooks.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            // A null first event, possible when the down event was not seen, means no swipe is
            // reported.
            if (e1 != null && e2 != null) {
                try {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Positive diffY means the finger moved down the screen, since y grows
                        // downward.
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        result = true
                    }
                } catch (exception: Exception) {
                    // Any exception thrown by an overridden hook is printed and swallowed, and the
                    // fling then counts as not consumed.
                    exception.printStackTrace()
                }
            }
            return result
        }
    }

    /**
     * Returning the detector's result consumes the event only when the detector handles it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
