package animation;

import android.animation.ValueAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowValueAnimator;

/**
 * The Robolectric host runs with animations off, as a device whose animator duration scale is 0: an animation jumps to
 * its end. Robolectric's paused looper advances its clock one frame per frame an animation asks for, so idling the main
 * looper while an endless chain of animations runs never returns: the Home page's highlight rail animates its tab's
 * fill over the 5 s its auto-scroll timer waits, then moves to the next page and starts again.
 */
@Implements(ValueAnimator.class)
public class AnimationsOff extends ShadowValueAnimator {
    @Implementation
    protected float resolveDurationScale() {
        return 0f;
    }
}
