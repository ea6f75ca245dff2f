/*
 * Classifies a fling on the player as a horizontal or vertical swipe and shows its direction in
 * the given text view. The label shows the two thresholds and both x positions. The gesture counts
 * only when the longer axis beats both thresholds. Otherwise the base listener decides, so a short
 * or slow drag leaves the text view unchanged.
 */
package pt.nos.player.listener

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView

class CustomOnSwipeGestureListener(
    private val player: PlayerView?,
    private val playerToastTextView: TextView?
) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Distances are in pixels from MotionEvent coordinates, and GestureDetector reports velocities
     * in pixels per second.
     */
    private val SWIPE_THRESHOLD = 300
    private val SWIPE_VELOCITY_THRESHOLD = 200

    override fun onFling(
        downEvent: MotionEvent?,
        moveEvent: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A missing down event gives zero distance, so no fling is recognised.
        val diffY = downEvent?.let { moveEvent.y - it.y } ?: 0f
        val diffX = downEvent?.let { moveEvent.x - it.x } ?: 0f
        var result = false

        // The axis with the larger travel wins, e.g. diffX 400 and diffY -100 is treated as
        // horizontal only.
        if (Math.abs(diffX) > Math.abs(diffY)) {
            // Passing this check implies a non-null down event, because a null one yields zero
            // distance, so the !! below cannot fail.
            if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    playerToastTextView?.text =
                        "Right length:" + SWIPE_THRESHOLD + " v:" + SWIPE_VELOCITY_THRESHOLD + " movex:" + moveEvent?.x + "downx:" + downEvent!!.x
                    playerToastTextView?.visibility = View.VISIBLE
                } else {
                    playerToastTextView?.text =
                        "Left length:" + SWIPE_THRESHOLD + " v:" + SWIPE_VELOCITY_THRESHOLD + " movex:" + moveEvent?.x + "downx:" + downEvent!!.x
                    playerToastTextView?.visibility = View.VISIBLE
                }
                result = true
            }
        } else {
            if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                // Screen y grows downward, so a positive diffY is a downward finger movement.
                if (diffY > 0) {
                    playerToastTextView?.text =
                        "Top length:" + SWIPE_THRESHOLD + " v:" + SWIPE_VELOCITY_THRESHOLD + " movex:" + moveEvent?.x + "downx:" + downEvent!!.x
                    playerToastTextView?.visibility = View.VISIBLE
                } else {
                    playerToastTextView?.text =
                        "Bottom length:" + SWIPE_THRESHOLD + " v:" + SWIPE_VELOCITY_THRESHOLD + " movex:" + moveEvent?.x + "downx:" + downEvent!!.x
                    playerToastTextView?.visibility = View.VISIBLE
                }
                result = true
            }
        }
        // Returning true marks the fling as consumed; the superclass fallback applies when no
        // swipe was recognised.
        return if (result)
            result
        else
            super.onFling(downEvent, moveEvent, velocityX, velocityY)
    }

}
