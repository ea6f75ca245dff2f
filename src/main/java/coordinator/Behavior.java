/*
 * Base class whose hooks do nothing by default. Boolean hooks return false and void hooks are
 * empty, except that consumeScroll adds to its output array and onSaveInstanceState returns the
 * empty saved state. Subclasses override only the hooks they need. LayoutParams calls
 * onAttachedToLayoutParams and onDetachedFromLayoutParams when a behavior is set or replaced.
 */
package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Behavior {
    public Behavior() {
    }

    public Behavior(int i) {
    }

    /**
     * Adds to iArr instead of overwriting it, so totals from earlier consumers are kept. For
     * example, iArr {5, 0} with i2 = 3 and i3 = -2 becomes {8, -2}. iArr must hold at least two
     * slots.
     */
    public void consumeScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public boolean isAnchorHandled(View view) {
        return false;
    }

    public boolean isDependent(View view) {
        return false;
    }

    public boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public boolean onInterceptTouch(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean z) {
        return false;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the shared empty state rather than null.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public void onAttachedToLayoutParams(LayoutParams layoutParams) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public void onChildDetached(CoordinatorLayout coordinatorLayout, View view) {
    }

    public boolean layoutDependsOn(View view, View view2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }
}
