package app.profiles;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.function.IntUnaryOperator;

/**
 * Only exactly 0 is treated as unset; negative heights pass through unchanged.
 */
public final class ConstraintHeightOperator implements IntUnaryOperator {
    public final ConstraintLayout view;

    public ConstraintHeightOperator(ConstraintLayout view2) {
        this.view = view2;
    }

    // Falls back to the layout's current height when the given height is 0
    @Override
    public final int applyAsInt(int height) {
        ConstraintLayout view = this.view;
        int i = height;
        if (i == 0) {
            i = view.getHeight();
        }
        return i;
    }
}
