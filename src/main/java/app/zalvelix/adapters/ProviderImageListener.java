/*
 * Reacts to the outcome of a Glide logo request for one provider row by switching the row between
 * its logo image and its text name. The kind given at construction fixes which holder type
 * this.holder is cast to: 0 means ProviderViewHolder, and any other value means
 * ProviderTextViewHolder. On failure, the holder's bindProvider shows the name and hides the
 * image. On success, showImage does the reverse. Every callback returns false, so Glide still
 * applies its default handling to the target, such as setting the loaded drawable into the
 * ImageView.
 */
package app.zalvelix.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;

/**
 * Manages the asynchronous loading states (success and failure) for provider logos,
 * handling image visibility and binding text fallbacks when images cannot be retrieved.
 */
public final class ProviderImageListener implements RequestListener<Drawable> {
    
    /**
     * Must match the holder's real type, or the casts in every callback throw ClassCastException.
     */
    public final int kind;
    public final Provider provider;
    public final RecyclerView.ViewHolder holder;
    
    public ProviderImageListener(RecyclerView.ViewHolder holder, Provider provider, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.provider = provider;
    }
    
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        
        switch (this.kind) {
            case 0:
                // Fallback: Display the provider name as text if the logo fails to load
                ((ProviderViewHolder) this.holder).bindProvider(this.provider);
                // Returning false keeps Glide's own failure handling in place after the name is
                // shown.
                return false;
            default:
                ProviderTextViewHolder textHolder = (ProviderTextViewHolder) this.holder;
                int defaultIndex = ProviderTextViewHolder.DEFAULT_INDEX;
                textHolder.bindProvider(this.provider);
                return false;
        }
    }
    
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        
        switch (this.kind) {
            case 0:
                // Success: Toggle visibility to the valid logo ImageView
                showImage((Drawable) resource, model, target, dataSource, isFirstResource);
                return false;
            default:
                showImage((Drawable) resource, model, target, dataSource, isFirstResource);
                return false;
        }
    }

    /**
     * Shows the image view and hides the text view, so a row that earlier fell back to the name
     * shows the logo again once a load succeeds.
     */
    public final boolean showImage(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
        switch (this.kind){
            case 0:
                ProviderViewHolder providerViewHolder = (ProviderViewHolder) this.holder;
                providerViewHolder.binding.image.setVisibility(View.VISIBLE);
                providerViewHolder.binding.label.setVisibility(View.GONE);
                return false;
            default:
                ProviderTextViewHolder textHolder = (ProviderTextViewHolder) this.holder;
                textHolder.binding.imageView.setVisibility(View.VISIBLE);
                textHolder.binding.badgeText.setVisibility(View.GONE);
                return false;

        }

    }
}
