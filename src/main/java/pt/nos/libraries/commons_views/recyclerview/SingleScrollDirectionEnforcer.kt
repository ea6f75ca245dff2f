/*
 * Registered on a RecyclerView as both its item touch listener and its scroll listener, it
 * measures each touch from its start while the list is not being dragged. When scrolling turns
 * from idle to dragging, it compares the two axes. The touch callbacks only write the start point
 * and the deltas, and the scroll callback only reads them, so both registrations must be on the
 * same list for the check to see real values. It never consumes a touch event.
 */
package pt.nos.libraries.commons_views.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Stops a drag that starts across the only direction the layout manager scrolls in: it records where each gesture
 * starts and how far it moved, and when the list starts dragging it compares the two axes.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Stays -1 until the first down, so a move before any down finds no pointer index and leaves
     * the deltas untouched.
     */
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                initialTouchX = Math.round(e.x)
                initialTouchY = Math.round(e.y)
            }
            // A finger added mid-gesture restarts the measurement from that finger's own position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                initialTouchX = Math.round(e.getX(index))
                initialTouchY = Math.round(e.getY(index))
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The deltas freeze once dragging starts, so they hold the movement measured up to
                // the drag. A negative index means the tracked finger is no longer in the event,
                // and that move is skipped.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = Math.round(e.getX(index)) - initialTouchX
                    dy = Math.round(e.getY(index)) - initialTouchY
                }
            }
        }
        // The event is never taken from the list, so its own scrolling runs as usual and
        // onTouchEvent gets nothing to handle.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the idle-to-dragging change is checked, so a drag that catches a settling fling is
        // let through.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val lm = recyclerView.layoutManager ?: return
            val horizontal = lm.canScrollHorizontally()
            // Lists that scroll both ways or neither are never stopped. For example, in a
            // horizontal list with dx = 5 and dy = 30, abs(dy) > abs(dx) holds and the drag is
            // stopped. Equal magnitudes never stop it.
            if (horizontal != lm.canScrollVertically() &&
                ((horizontal && abs(dy) > abs(dx)) || (!horizontal && abs(dx) > abs(dy)))
            ) {
                recyclerView.stopScroll()
            }
        }
    }
}
