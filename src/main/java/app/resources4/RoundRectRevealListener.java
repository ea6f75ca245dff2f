/*
 * Draws a rounded-rectangle reveal on the bitmap canvas held by a RoundRectRevealState, serving as
 * both lifecycle and frame listener for one animator. Start clears the canvas and resets the
 * cancel flag. Each frame whose animated value is a Float clears again, paints a full rounded
 * rectangle with the background paint, then a second one with the reveal paint whose width comes
 * from DataClassHelpers.interpolate. Both steps then run the shared callback. At the end, a normal
 * run notifies the CompletionListener held in completionRef, a cancelled one hands hostRef's value
 * to DataClassHelpers.castToNothing. Start and frame events do nothing while the owner has no
 * canvas.
 */
package app.resources4;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.support.v4.media.DataClassHelpers;

import functional.types.ClickCallback;

public final class RoundRectRevealListener implements
        Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener
{
    /**
     * Run after the canvas is cleared at start and after each drawn frame; both call sites invoke
     * it without a null check, so it must not be null.
     */
    public final ClickCallback callback;
    /**
     * The canvas, paints, radius and both AtomicReferences are read from the owner at each event,
     * not cached, so a canvas replaced by createBitmapDrawable is used from the next frame on.
     */
    public final RoundRectRevealState owner;
    /**
     * Set by onAnimationCancel and cleared only by onAnimationStart when a canvas exists;
     * onAnimationEnd reads it to choose its branch.
     */
    public boolean canceled;

    public RoundRectRevealListener(final RoundRectRevealState owner, final ClickCallback callback)
    {
        super();

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(final Animator animation)
    {
        // Android's Animator calls onAnimationEnd right after onAnimationCancel, so this flag is
        // how the end handler tells a cancelled run from a finished one.
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animation)
    {
        RoundRectRevealState state = this.owner;

        if (this.canceled) {
            // Cancelled run: the completion listener is skipped and whatever hostRef holds is
            // passed to DataClassHelpers.castToNothing.
            DataClassHelpers.castToNothing(state.hostRef.get());
        } else {
            // The raw AtomicReference is cast here, so a stored value that is not a
            // CompletionListener throws ClassCastException; an empty reference yields null, which
            // the next check skips.
            CompletionListener listener = (CompletionListener) state.completionRef.get();

            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animation)
    {
    }

    @Override
    public final void onAnimationStart(final Animator animation)
    {
        RoundRectRevealState state = this.owner;
        Canvas canvas = state.canvas;

        // With no canvas this returns before canceled is reset and before the callback runs, so a
        // cancel flag left from an earlier run stays set.
        if (canvas == null) {
            return;
        }

        // PorterDuff CLEAR zeroes every pixel whatever colour is passed, so this wipes the bitmap
        // to transparent before the run.
        canvas.drawColor(state.backgroundPaint.getColor(), PorterDuff.Mode.CLEAR);

        this.canceled = false;
        this.callback.invoke();
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation)
    {
        RoundRectRevealState state = this.owner;

        Canvas canvas = state.canvas;

        if (canvas == null) {
            return;
        }

        Object animatedValue = animation.getAnimatedValue();
        Float fraction;

        // Only Float values are drawn; an animator producing any other type makes every frame
        // return below without drawing or calling the callback.
        if (animatedValue instanceof Float) {
            fraction = (Float) animatedValue;
        } else {
            fraction = null;
        }

        if (fraction == null) {
            return;
        }

        float revealValue = fraction;

        // Wipes the previous frame; since CLEAR ignores the colour, 0 here and the background
        // colour used at start have the same effect.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        float w = canvas.getWidth();
        float h = canvas.getHeight();

        // Full background first, then the revealed part whose width follows the animated value.
        canvas.drawRoundRect(0, 0, w, h, state.radius, state.radius, state.backgroundPaint);

        // Diameter is twice the radius, e.g. radius 8 gives 16; it is passed twice to
        // DataClassHelpers.interpolate together with the full canvas width and the animated value,
        // and the result becomes the reveal rectangle's width.
        float s = state.diameter;
        w = DataClassHelpers.interpolate(w, s, revealValue, s);
        // Both rectangles span the full canvas height; only their widths differ.
        h = canvas.getHeight();

        // Drawn after the background so it lies on top, with the same corner radius.
        canvas.drawRoundRect(0, 0, w, h, state.radius, state.radius, state.revealPaint);
        // Called once per drawn frame, after both rectangles are on the bitmap.
        this.callback.invoke();
    }
}
