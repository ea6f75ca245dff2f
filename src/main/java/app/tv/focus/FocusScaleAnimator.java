package app.tv.focus;

import android.animation.TimeAnimator;
import android.support.v4.media.DataClassHelpers;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.leanback.widget.o0_2;

import app.leanback.styles.LeanbackIds;
import pt.nos.libraries.commons_views.leanback.NosLeanbackButton;

/**
 * Scales a focused view over a fixed 150 ms, driven by TimeAnimator frames; startValue and range
 * choose which part of the scale-up plays.
 */
final public class FocusScaleAnimator implements TimeAnimator.TimeListener
{
    /**
     * Constructor
     *
     * @param view View to be scalable
     */
    public FocusScaleAnimator(@NonNull final NosLeanbackButton view, float focusScale)
    {
        this.view = view;
        this.durationMilis = 150;
        this.timer = new TimeAnimator();
        this.interpolator = new AccelerateDecelerateInterpolator();
        // Stores only the growth above 1, so focusScale 1.1 gives 0.1 and a value of 1 yields
        // scale 1.1.
        this.scaleY = this.scaleX = focusScale - 1;
        timer.setTimeListener(this);
    }

    @Override
    public void onTimeUpdate(@NonNull final TimeAnimator animation, final long totalTime,
                             final long deltaTime)
    {
        // A late frame can pass the duration; pinning the fraction to 1 makes the last frame land
        // exactly on startValue + range.
        boolean finished = totalTime >= durationMilis;
        if (finished)
        {
            timer.end();
        }
        float fraction = finished ? 1 : (float) (totalTime / (double) durationMilis);
        if (interpolator != null)
        {
            fraction = interpolator.getInterpolation(fraction);
        }
        // Example with startValue 0, range 1 and focusScale 1.1: at 75 ms the fraction is 0.5, the
        // interpolator keeps 0.5, and the scale is 1.05.
        value = startValue + fraction * range;
        float scaleXValue = 1.0f + scaleX * value;
        float scaleYValue = 1.0f + scaleY * value;
        view.setScaleX(scaleXValue);
        view.setScaleY(scaleYValue);

        Object shadowImpl = view.getTag(LeanbackIds.lb_shadow_impl);
        if (shadowImpl != null)
        {
            // A shadow implementation tagged on the view is not handled and fails here
            int ignored = o0_2.a;
            DataClassHelpers.C(shadowImpl);
            throw null;
        }
    }

    /**
     * View with a focusScale state.
     */
    @NonNull
    public final View view;

    /**
     * Duration from Animator
     */
    public final int durationMilis;

    /**
     * TimeAnimator
     */
    public final TimeAnimator timer;

    /**
     * Animator interpolator
     */
    public final AccelerateDecelerateInterpolator interpolator;

    /**
     * X scale increase at full progress
     */
    public final float scaleX;

    /**
     * Y scale increase at full progress
     */
    public final float scaleY;

    /**
     * Current progress, from startValue over range
     */
    public float value;

    /**
     * Left at 0 by the constructor, as is range; set both before starting the timer or the view
     * stays at scale 1.
     */
    public float startValue;

    public float range;
}
