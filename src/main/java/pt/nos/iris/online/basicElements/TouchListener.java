/*
 * Touch handler for a top bar that passes each touch event on a view to a GestureDetector that
 * uses this object as its gesture listener. A vertical fling longer than the configured distance
 * calls goUp or goDown on the move listener. A long press calls onLongPress, and a confirmed
 * single tap calls onClick with the view that last received a touch. Both listeners are optional
 * and are checked for null before each call.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import pt.nos.iris.online.topbar.utils.OnTopBarInteractionListener;
import pt.nos.iris.online.topbar.utils.OnTopBarMoveListener;
import pt.nos.iris.online.utils.Log;

public class TouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private final Context context;
    private final GestureDetector myGesture;
    private OnTopBarInteractionListener onTopBarInteractionListener;

    private boolean isMoving;

    /**
     * Set on every onTouch, before the event reaches the detector, so that onSingleTapConfirmed
     * can report the view that was tapped.
     */
    private View _touchingView;


    private OnTopBarMoveListener myOnTopBarMoveListener;

    /**
     * Minimum vertical fling length, in the same units as MotionEvent.getY. It stays 0 until
     * setOnTopBarMoveListener is called.
     */
    private float distance;

    public TouchListener(Context context) {
        this.context = context;
        myGesture = new GestureDetector(context, this);

    }

    /**
     * Returning true here makes onTouch return true for ACTION_DOWN, so the view keeps receiving
     * the rest of the gesture; otherwise fling, tap and long press would not be detected.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        Log.d("PAZ", "TouchListener-onDown");
        return true;
    }

    /**
     * The return value is always false, so a fling never reports the event as consumed. Flings are
     * ignored until a move listener has been registered.
     */
    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        Log.d("PAZ", "TouchListener-onFling");

        if (event1 != null && myOnTopBarMoveListener != null) {

            // Y grows downwards, so a start Y greater than the end Y means an upward swipe. For
            // example, with a distance of 100, moving from y 500 to y 350 gives 150 > 100 and
            // calls goUp. A move of exactly 100 or less in either direction does nothing.
            if ((event1.getY() - event2.getY()) > distance) {
                Log.d("PAZ", "TouchListener-UP");
                myOnTopBarMoveListener.goUp();
            } else if ((event2.getY() - event1.getY()) > distance) {
                Log.d("PAZ", "TouchListener-DOWN");
                myOnTopBarMoveListener.goDown();
            }
            else {
                return false;

            }
        } else {
            Log.d("PAZ", "Problemg");
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.d("PAZ", "TouchListener-onScroll");
        if (onTopBarInteractionListener != null) {
            onTopBarInteractionListener.onLongPress();
        }
    }


    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.d("PAZ", "TouchListener-onScroll");

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    /**
     * The detector calls this only once the double-tap window has passed without a second tap, so
     * a double tap does not produce a click.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Log.d("PAZ", "TouchListener-onSingleTapConfirmed");

        Log.d("PAZ", "CLICK BADJORAS: " + _touchingView.toString());
        if (onTopBarInteractionListener != null) {
            onTopBarInteractionListener.onClick(_touchingView);
        }
        return true;
    }

    /**
     * Records the touched view and then returns whatever the detector returns, so the event counts
     * as consumed only when the gesture listener handled it.
     */
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        if (myGesture != null) {
            _touchingView = arg0;
            if (myGesture.onTouchEvent(arg1)) {
                return true;
            }


        }
        return false;


    }

    public void setOnTopBarInteractionListener(OnTopBarInteractionListener onTopBarInteractionListener) {
        this.onTopBarInteractionListener = onTopBarInteractionListener;
    }

    /**
     * The listener and the fling distance are set together, and flings have no effect until this
     * has been called.
     */
    public void setOnTopBarMoveListener(OnTopBarMoveListener myOnTopBarMoveListener, float distance) {
        this.myOnTopBarMoveListener = myOnTopBarMoveListener;
        this.distance = distance;
    }
}
