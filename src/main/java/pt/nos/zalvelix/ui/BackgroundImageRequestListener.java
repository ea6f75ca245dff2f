/*
 * Handles the result of a Glide drawable request for a fragment's background image. On failure it
 * launches FallbackBackgroundImageAction for the same fragment in the fragment view's lifecycle
 * scope, on the Default dispatcher. Both callbacks return false, so Glide still delivers the
 * result to the target.
 */
package pt.nos.zalvelix.ui;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundImageRequestListener implements RequestListener<Drawable> {
    public final ZalveLixFragment fragment;

    public BackgroundImageRequestListener(ZalveLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        ZalveLixFragment fragment = this.fragment;
        fragment.getClass();
        LifecycleOwner lifecycleOwner;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view; only
        // that case is absorbed, leaving the owner null.
        try {
            lifecycleOwner = fragment.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            int flag;
            if (message != null) {
                boolean isViewLifecycleError = message.contains("Can't access the Fragment View's LifecycleOwner");
                flag = 1;
                if (!isViewLifecycleError) {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
            // flag is 1 only when the message is non-null and contains the view-lifecycle text;
            // any other IllegalStateException propagates to Glide's caller.
            if (flag == 0) {
                throw e;
            }
            lifecycleOwner = null;
        }
        // With no view there is no scope to run the fallback in, so it is skipped and the failure
        // passes through unchanged.
        if (lifecycleOwner != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FallbackBackgroundImageAction(fragment).run(continuation));
        }
        // Returning false lets Glide go on to show its own error handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // False lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
