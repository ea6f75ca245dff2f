/*
 * Glide listener that, once a channel logo is ready, makes the logo visible and hides the text
 * name shown in its place. type selects the holder class: 0 for a ChannelViewHolder row, anything
 * else for a FavouriteViewHolder row.
 */
package app.channels.list;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final int type;
    /**
     * Must match type, because it is cast to the holder class that type selects.
     */
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target<Drawable> target, boolean z) {
        // Returning false lets Glide handle the failure as usual, and the name placeholder stays
        // visible.
        return false;
    }

    // Shows the loaded logo and hides the text placeholder.
    public final boolean updateVisibility(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (type) {
            case 0:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                // 0 and 8 are View.VISIBLE and View.GONE.
                channelViewHolder.binding.channelLogo.setVisibility(0);
                channelViewHolder.binding.channelNamePlaceholder.setVisibility(8);
                break;
            default:
                FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) holder;
                favouriteViewHolder.binding.channelLogo.setVisibility(0);
                favouriteViewHolder.binding.channelNamePlaceholder.setVisibility(8);
                break;
        }
        // false lets Glide still set the drawable into the ImageView.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (type) {
            case 0:
                // Both branches make the same call; updateVisibility itself switches on type.
                updateVisibility((Drawable) resource, model, target, dataSource, isFirstResource);
                break;
            default:
                updateVisibility((Drawable) resource, model, target, dataSource, isFirstResource);
        }
        return false;
    }
}
