/*
 * Shows the direction of a fling in a TextView. It compares the down and move points and picks the
 * axis with the larger distance. When the distance exceeds 300 pixels and the speed 200 pixels per
 * second, it writes Right, Left, Top or Bottom with the threshold fields and both X coordinates,
 * then makes the label visible. Flings that fall short are passed to the superclass, and a null
 * down event returns false.
 */
package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextFlingListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * These two fields appear only in the message text. The comparisons below use the literals 300
     * and 200, so changing the fields alters the message but not the detection.
     */
    public final int velocityThreshold;
    public final int distanceThreshold;
    /**
     * May be null. Every write checks it first, so without a label a qualifying fling still
     * returns true but shows nothing.
     */
    public final TextView textView;

    public TextFlingListener(TextView textView) {
        this.textView = textView;
        this.distanceThreshold = 300;
        this.velocityThreshold = 200;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent moveEvent, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(moveEvent, "moveEvent");
        if (down == null) {
            return false;
        } else {
            float diffX = moveEvent.getX() - down.getX();
            float diffY = moveEvent.getY() - down.getY();
            // Stays true for the four reporting branches. Only the below-threshold paths replace
            // it with the superclass result, which for SimpleOnGestureListener is false.
            boolean result = true;
            // Equal horizontal and vertical distances go to the vertical branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 300.0F && Math.abs(velocityX) > 200.0F) {
                    if (diffX > 0.0F) {
                        TextView label = this.textView;
                        if (label != null) {
                            // Example: down at x 400, move at x 850 and velocityX 600 give dx 450
                            // and the text "Right length:300 v:200 movex:850.0downx:400.0", with
                            // no space before downx.
                            Float moveX = moveEvent.getX();
                            float diffDown = down.getX();
                            label.setText("Right length:" + this.distanceThreshold + " v:" + this.velocityThreshold + " movex:" + moveX + "downx:" + diffDown);
                        }

                        label = this.textView;
                        if (label != null) {
                            label.setVisibility(View.VISIBLE);
                        }
                    } else {
                        TextView label = this.textView;
                        if (label != null) {
                            Float moveX = moveEvent.getX();
                            float diffDown = down.getX();
                            label.setText("Left length:" + this.distanceThreshold + " v:" + this.velocityThreshold + " movex:" + moveX + "downx:" + diffDown);
                        }

                        label = this.textView;
                        if (label != null) {
                            label.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    result = super.onFling(down, moveEvent, velocityX, velocityY);
                }
            } else if (!(Math.abs(diffY) > 300.0F) || !(Math.abs(velocityY) > 200.0F)) {
                result = super.onFling(down, moveEvent, velocityX, velocityY);
            } else if (diffY < 0.0F) {
                TextView label = this.textView;
                if (label != null) {
                    Float moveX = moveEvent.getX();
                    float diffDown = down.getX();
                    label.setText("Top length:" + this.distanceThreshold + " v:" + this.velocityThreshold + " movex:" + moveX + "downx:" + diffDown);
                }

                label = this.textView;
                if (label != null) {
                    label.setVisibility(View.VISIBLE);
                }
            } else {
                TextView label = this.textView;
                if (label != null) {
                    // Vertical messages still show only X coordinates, not the Y values that chose
                    // the branch.
                    Float moveX = moveEvent.getX();
                    float diffDown = down.getX();
                    label.setText("Bottom length:" + this.distanceThreshold + " v:" + this.velocityThreshold + " movex:" + moveX + "downx:" + diffDown);
                }

                label = this.textView;
                if (label != null) {
                    label.setVisibility(View.VISIBLE);
                }
            }

            return result;
        }
    }
}
