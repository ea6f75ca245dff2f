/*
 * Custom view that draws a horizontal progress bar as two flat lines across its height. The filled
 * colour runs from the left edge to the progress point, and the unfilled colour runs from there to
 * the right edge. Colours come from the TimeProgressBar styleable, defaulting to cyan and dark
 * grey, and can be replaced through the setters. setProgress animates by default: a 700 ms
 * decelerating animator feeds intermediate values into the non-animated path, which stores the
 * value and requests a redraw.
 */
package pt.nos.iris.online.basicElements;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import pt.nos.iris.online.R;

public class TimeProgressBar extends View {


    // variables
    private Paint progressPaint;
    private int unfilledColor;
    private int filledColor;
    /**
     * Progress is a percentage; onDraw turns it into a pixel position.
     */
    private int progress = 0;
    private ValueAnimator barAnimator;

    /**
     * From API 23, colours go through ContextCompat.getColor; older versions use Resources.getColor(int).
     */
    private final static int getColor(Context context, int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 23) {
            return ContextCompat.getColor(context, id);

        } else {
            return context.getResources().getColor(id);
        }
    }

    public TimeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // init paint
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        TypedArray custom_attrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TimeProgressBar, 0, 0);
        try {
            // Index 0 of the styleable is the filled colour and index 1 is the unfilled colour.
            // The finally block recycles the TypedArray even if reading a colour throws.
            setFilledColor(custom_attrs.getColor(0, Color.CYAN));
            setUnfilledColor(custom_attrs.getColor(1, Color.DKGRAY));
        } finally {
            custom_attrs.recycle();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        // For a 200 px wide view at progress 25, progressX = 25 * 200 / 100 = 50, so pixels 0 to
        // 50 are filled and 50 to 200 are unfilled.
        int progressX = (int) ((progress * getWidth()) / 100f);

        // Changing progress on filled portion
        progressPaint.setStrokeWidth(getHeight());
        progressPaint.setColor(filledColor);
        canvas.drawLine(0, getHeight() / 2, progressX, getHeight() / 2, progressPaint);

        // Changing progress on unfilled portion
        progressPaint.setColor(unfilledColor);
        canvas.drawLine(progressX, getHeight() / 2, getWidth(), getHeight() / 2, progressPaint);

    }

    public void setFilledColor(int filledColor) { this.filledColor = filledColor; }

    /**
     * Takes a colour resource id rather than a colour value and resolves it through the
     * version-aware getColor. Like the other colour setters, it only stores the value, which shows
     * at the next redraw.
     */
    public void setFilledColorByResource(int filledColor) { this.filledColor = getColor(getContext(), filledColor); }

    public void setProgress(int progress) { setProgress(progress, true); }

    /**
     * The animated path cancels any running animation and resets the bar to 0. It then re-enters
     * this method with isAnimate false on each frame, scaling the target by the animated fraction
     * 0 to 1. For example, with a target of 80 the halfway fraction 0.5 draws 40.
     */
    public void setProgress(final int progress, boolean isAnimate) {
        if (isAnimate) {

            if (barAnimator != null) barAnimator.cancel();
            barAnimator = ValueAnimator.ofFloat(0, 1);
            barAnimator.setDuration(700);
            setProgress(0, false);
            barAnimator.setInterpolator(new DecelerateInterpolator());
            barAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setProgress((int) (value * progress), false);
                }
            });
            if (!barAnimator.isStarted()) barAnimator.start();
        } else {
            this.progress = progress;
            // postInvalidate schedules the redraw and may be called from a thread other than the
            // UI thread.
            postInvalidate();
        }
    }

    public void setUnfilledColor(int unfilledColor) { this.unfilledColor = unfilledColor; }

}
