/*
 * Wraps an inflated EpisodeItemBinding for a row of WhereToWatchAdapter. It can switch that row to
 * a text-only view of a provider.
 */
package app.zalvelix.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.zalvelix.bindings.EpisodeItemBinding;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;

/**
 * Holds the view bindings for a provider item of the WhereToWatchAdapter.
 */
public final class ProviderTextViewHolder extends RecyclerView.ViewHolder {
    
    public static final int DEFAULT_INDEX;
    public final WhereToWatchAdapter adapter;
    public final EpisodeItemBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }
    
    public ProviderTextViewHolder(WhereToWatchAdapter adapter, EpisodeItemBinding binding) {
        super(binding.root);
        
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Puts the name in the badge text and hides the image. A null provider is accepted and leaves
     * the badge visible with no text.
     */
    public final void bindProvider(Provider provider) {
        this.binding.badgeText.setText(provider != null ? provider.getName() : null);
        this.binding.badgeText.setVisibility(View.VISIBLE);
        this.binding.imageView.setVisibility(View.GONE);
    }

}
