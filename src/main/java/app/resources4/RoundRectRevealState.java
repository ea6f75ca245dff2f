/*
 * Holds what a rounded-rectangle reveal needs: fill paints in the given background and reveal
 * colours, the corner radius and its double, the canvas to draw on, and the listener that does the
 * drawing. The listener is created here with this object as its owner and reads these fields at
 * each event. Drawing becomes possible only after createBitmapDrawable gets two non-zero sizes,
 * which makes a fresh bitmap, points the shared canvas at it and returns a drawable over it; the
 * constructor's own call with zero sizes leaves the canvas null.
 */
package app.resources4;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.Duration;

import functional.types.ClickCallback;

public final class RoundRectRevealState
{
    /**
     * Null until createBitmapDrawable gets two non-zero sizes; the listener checks it on start and
     * every frame and draws nothing while it is null.
     */
    public Canvas canvas;
    public ValueAnimator animator;
    public Duration duration;

    public final Paint backgroundPaint;
    public final float diameter;
    public final AtomicBoolean running;
    public final Paint revealPaint;
    /**
     * The listener's constructor only stores the owner and callback, so it can be built before the
     * paints below are configured.
     */
    public final RoundRectRevealListener revealListener;
    public final Resources resources;
    public final float radius;
    /**
     * Both raw references start empty; the listener reads hostRef when a run is cancelled and
     * completionRef when it ends normally.
     */
    public final AtomicReference hostRef;
    public final AtomicReference completionRef;

    public RoundRectRevealState(final int backgroundColor, final int revealColor, final Resources resources, final float radius, final ClickCallback callback)
    {
        super();

        this.resources = resources;
        this.radius = radius;
        this.revealListener = new RoundRectRevealListener(this, callback);
        this.backgroundPaint = new Paint();
        this.revealPaint = new Paint();
        this.running = new AtomicBoolean(false);
        this.diameter = radius * 2;
        this.hostRef = new AtomicReference();
        this.completionRef = new AtomicReference();
        // Starts at Duration.ZERO; like canvas and animator it is not final and can be replaced
        // later.
        this.duration = Duration.ZERO;

        Paint paint = this.backgroundPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);

        paint = this.revealPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(revealColor);

        // Passing 0 and 0 takes the zero-size branch: canvas ends up null and the returned null is
        // dropped, so nothing is drawn until a caller supplies real sizes.
        this.createBitmapDrawable(0, 0);
    }

    /**
     * Each call replaces the shared canvas, so the listener draws on the newest bitmap from then
     * on; the returned BitmapDrawable wraps that same bitmap, so frames the listener draws appear
     * in it.
     */
    public final BitmapDrawable createBitmapDrawable(int width, int height)
    {
        Canvas canvas;

        // Both sizes must be non-zero to get a bitmap; negative sizes pass these checks and reach
        // Bitmap.createBitmap, which rejects sizes that are not positive.
        if (width != 0) {
            if (height != 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                canvas = new Canvas(bitmap);
                // CLEAR ignores the colour passed, so the new bitmap starts fully transparent.
                canvas.drawColor(this.backgroundPaint.getColor(), PorterDuff.Mode.CLEAR);
                this.canvas = canvas;

                return new BitmapDrawable(this.resources, bitmap);
            }
        }

        // A zero dimension leaves nothing to draw on.
        this.canvas = null;

        return null;
    }
}
