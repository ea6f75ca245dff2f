/*
 * Drives horizontal dragging of a side sheet on behalf of a SideSheetBehavior, reading and
 * updating that behavior's fields directly. While the sheet is being dragged, the position
 * callbacks clamp its left edge and keep its top fixed. Each movement also rewrites the right
 * margin of the view held in the behavior's p reference. On release, the sheet's velocity and
 * position pick a settle state of 3 or 5, which is passed to the behavior's t method.
 */
package app.sidesheet

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.e_2
import com.google.android.material.sidesheet.SideSheetBehavior
import kotlin.jvm.internal.k_2

class SideSheetDragCallback(@JvmField val sheetBehavior: SideSheetBehavior<*>?) :
    k_2() {
    // Horizontal drag range of the sheet
    override fun f(child: View): Int {
        return sheetBehavior!!.m
    }

    // Drag state changed
    override fun m(state: Int) {
        if (state == 1 && sheetBehavior!!.g) {
            sheetBehavior.s(1)
        }
    }

    // Sheet moved: keeps the sibling view's right margin in step with the sheet
    override fun n(changedView: View, left: Int, top: Int) {
        var parentView = sheetBehavior!!.p?.get() as View?
        if (parentView != null) {
            var params = parentView!!.getLayoutParams() as ViewGroup.MarginLayoutParams?
            if (params != null) {
                var m = sheetBehavior!!.a
                var startMargin = changedView.getLeft()
                var right = changedView.getRight()
                var i = (m.behavior as SideSheetBehavior<*>).m
                // The margin is set only while the sheet's left edge is at or left of m. For
                // example, m = 800 and left = 650 give a right margin of 150. Past m, the old
                // margin stays.
                if (startMargin <= i) {
                    val margin = i - startMargin
                    params!!.rightMargin = margin
                }
                // The layout params are reassigned even when the margin was not changed.
                parentView!!.setLayoutParams(params)
            }
        }
        if (sheetBehavior!!.t.isNotEmpty()) {
            var a = sheetBehavior!!.a
            a.getHiddenOffset()
            a.getExpandedOffset()
            val iterator = sheetBehavior!!.t.iterator()
            if (iterator.hasNext()) {
                android.support.v4.media.DataClassHelpers.castToNothing(iterator.next())
                throw NullPointerException()
            }
        }
    }

    // Sheet released: settles to 3 (expanded) or 5 (hidden)
    override fun o(releasedChild: View, xvel: Float, yvel: Float) {
        val targetState: Int
        val m = sheetBehavior!!.a
        // Any leftward fling expands the sheet, whatever its position.
        if (xvel < 0) {
            targetState = 3
        } else {
            val right = releasedChild.getRight()
            val b = m.behavior

            val velocityWeight = (b as SideSheetBehavior<*>).k
            // Projects the right edge forward by the k weight times the horizontal velocity. For
            // example, right 900, k 0.1 and xvel 200 give 920, which is above the 0.5 threshold.
            val hoverDistance = Math.abs(right + velocityWeight * xvel)
            if (hoverDistance > 0.5f) {
                targetState =
                    if (!(Math.abs(xvel) > Math.abs(yvel) && yvel > 500) && releasedChild.getLeft() <= (m.getHiddenOffset() + m.getExpandedOffset()) / 2) {
                        3
                    } else {
                        5
                    }
            } else if (xvel == 0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                val currentLeft = releasedChild.getLeft()
                // With no usable horizontal fling, the sheet snaps to whichever offset is nearer.
                // A tie goes to state 5.
                if (Math.abs(currentLeft - m.getExpandedOffset()) < Math.abs(currentLeft - m.getHiddenOffset())) {
                    targetState = 3
                } else {
                    targetState = 5
                }
            } else {
                targetState = 5
            }
        }
        sheetBehavior!!.t(releasedChild, targetState, true)
    }

    // Clamps the horizontal position between the expanded offset and the sheet's edge
    override fun a(child: View, left: Int): Int {
        var min = sheetBehavior!!.a!!.getExpandedOffset()
        var max = sheetBehavior!!.m
        val a = e_2.g(left, min, max)
        return a
    }

    // The sheet does not move vertically
    override fun b(child: View, top: Int): Int {
        return child.getTop()
    }

    // Decides whether the view may be captured for dragging
    override fun r(child: View, pointerId: Int): Boolean {
        if (sheetBehavior!!.h == 1) {
            // Cannot capture the view
            return false
        }
        // Only the sheet's own view can be captured
        return sheetBehavior!!.o != null && sheetBehavior!!.o!!.get() === child
    }
}
