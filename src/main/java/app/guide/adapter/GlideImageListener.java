/*
 * Switches a channel row from its text label to its logo once Glide delivers the image.
 */
package app.guide.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class GlideImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public final ChannelViewHolder holder;

    public GlideImageListener(ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;

        // The image is shown and the text hidden only on success. On failure nothing here touches
        // the views, so the text label stays as it was.
        holder.binding.imageView.setVisibility(View.VISIBLE);
        holder.binding.textView.setVisibility(View.GONE);

        // Returning false lets Glide still place the drawable into the target; returning true
        // would mean this listener had handled it.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
