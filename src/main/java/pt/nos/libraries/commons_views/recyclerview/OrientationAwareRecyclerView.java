package pt.nos.libraries.commons_views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView} extension that only intercepts touch events when its
 * {@link RecyclerView.LayoutManager} allows scrolling in the user's current direction of scroll.
 *
 * This class can also be set up to pass a new down event on as an up event.
 */
public final class OrientationAwareRecyclerView extends RecyclerView {

    /**
     * Flag that signals if a new down event should be passed on as an up event.
     */
    public boolean cancelOnIntercept;

    /**
     * Initial touch start X-axis position of the user's gesture.
     */
    public float touchStartX;

    /**
     * Initial touch start Y-axis position of the user's gesture.
     */
    public float touchStartY;

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While the list still moves, a new down only stops it and is passed on as an up.
                cancelOnIntercept = newState != SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager there is no direction to test, so the default handling applies.
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(e);
        }
        boolean scrollable = true;
        final int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The start point is stored on every down, including one rewritten below, so later
                // moves are measured from it.
                touchStartX = e.getX();
                touchStartY = e.getY();
                if (cancelOnIntercept) {
                    // Pass the down event on as an up event.
                    final MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_UP);
                    final boolean intercepted = super.onInterceptTouchEvent(cancel);
                    cancel.recycle();
                    return intercepted;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final float currentX = e.getX();
                final float currentY = e.getY();

                final float xGap = Math.abs(currentX - touchStartX);
                final float yGap = Math.abs(currentY - touchStartY);

                // Equal gaps count as horizontal. Example: start (0, 0), move to (10, 30); yGap 30
                // > xGap 10, so vertical scrollability decides.
                scrollable = (yGap > xGap) ? layoutManager.canScrollVertically()  // UP or DOWN direction
                        : layoutManager.canScrollHorizontally(); // LEFT or RIGHT direction
                break;
        }

        // Actions other than move keep scrollable true and get the default handling.
        return !scrollable ? false : super.onInterceptTouchEvent(e);
    }
}
