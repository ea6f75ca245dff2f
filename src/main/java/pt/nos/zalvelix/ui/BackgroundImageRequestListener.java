package pt.nos.zalvelix.ui;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.i1_2;

import builders.ArrayListBuilder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import coroutines.Dispatchers;
import coroutines.NavControllerProvider;

import request.RequestListener;

import target.Target;

/**
 * Glide listener for the background image: a failed load starts the fallback background, a
 * successful one changes nothing.
 */
public final class BackgroundImageRequestListener implements RequestListener {
    public final ZalveLixFragment fragment;

    public BackgroundImageRequestListener(ZalveLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int defaultValue = ZalveLixFragment.defaultValue;
        ZalveLixFragment fragment = this.fragment;
        fragment.getClass();
        i1_2 lifecycleOwner;
        // With no view, getViewLifecycleOwner throws IllegalStateException. Only the
        // view-lifecycle message is tolerated; a null message or any other text is rethrown.
        try {
            lifecycleOwner = fragment.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            int flag;
            if (message != null) {
                boolean isViewLifecycleError = kotlin.text.b_2.Y0(message, "Can't access the Fragment View's LifecycleOwner", false);
                flag = 1;
                if (!isViewLifecycleError) {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
            if (flag == 0) {
                throw e;
            }
            lifecycleOwner = null;
        }
        // With no view there is no lifecycle scope, so the fallback is skipped.
        if (lifecycleOwner != null) {
            ArrayListBuilder.launch(NavControllerProvider.getLifecycleScope(lifecycleOwner), Dispatchers.Default, null,
                    new ZalveLixFragment$fallbackBackgroundImage$1(fragment, null), 2);
        }
        // Returning false lets the target receive the failure as usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
