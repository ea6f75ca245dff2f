/*
 * Adapts Glide's RequestListener to two callbacks. A failed load goes to errorCallback; a ready
 * resource is cast to Drawable and passed to readyCallback through handleReady. Each callback's
 * result is cast to Boolean and returned to Glide unchanged, and every value of type takes the
 * same path.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import functional.types.QuadFunction;
import functional.types.QuadFunctionWithFlag;

public final class ImageRequestListener implements RequestListener {
    public final QuadFunctionWithFlag readyCallback;

    public final int type;

    public final QuadFunction errorCallback;

    public ImageRequestListener(
            QuadFunction errorCallback,
            QuadFunctionWithFlag readyCallback,
            int type) {
        this.type = type;
        this.errorCallback = errorCallback;
        this.readyCallback = readyCallback;
    }

    /**
     * Unboxing throws NullPointerException if the callback returns null, and ClassCastException if
     * it returns anything other than a Boolean.
     */
    @Override
    public final boolean onLoadFailed(
            GlideException glideException,
            Object obj,
            Target target,
            boolean flag
    ) {
        switch (type) {
            case 0: {
                return (Boolean) errorCallback.apply(glideException, obj, target, flag);
            }
            default: {
                return (Boolean) errorCallback.apply(glideException, obj, target, flag);
            }

        }
    }

    /**
     * Also callable directly by code that already holds a Drawable; the result follows the same
     * Boolean cast rules as onLoadFailed.
     */
    public final boolean handleReady(
            Drawable resource,
            Object obj,
            Target target,
            DataSource dataSource,
            boolean flag
    ) {
        switch (type) {
            case 0: {
                return (Boolean) readyCallback.apply(resource, obj, target, dataSource, flag);
            }
            default: {
                return (Boolean) readyCallback.apply(resource, obj, target, dataSource, flag);
            }

        }
    }

    /**
     * A resource that is not a Drawable makes the cast throw ClassCastException before
     * readyCallback runs.
     */
    @Override
    public final boolean onResourceReady(
            Object resource,
            Object obj, Target target,
            DataSource dataSource,
            boolean flag
    ) {
        switch (type) {
            case 0: {
                return handleReady((Drawable) resource, obj, target, dataSource, flag);
            }
            default: {
                return handleReady((Drawable) resource, obj, target, dataSource, flag);
            }

        }
    }
}
