package app.zalvelix.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.zalvelix.bindings.ProgrammeItemBinding;
import pt.nos.zalvelix.adapter.EpisodesAdapter;

/**
 * Holds the view bindings for an individual episode item within the episodes adapter.
 */
public final class SeasonsEpisodeViewHolder extends RecyclerView.ViewHolder {
    
    public final ProgrammeItemBinding binding;
    public final EpisodesAdapter adapter;
    
    public SeasonsEpisodeViewHolder(EpisodesAdapter adapter, ProgrammeItemBinding binding) {
        // The item view is the binding's root, so the holder and its binding always refer to the
        // same layout.
        super(binding.root);
        
        this.adapter = adapter;
        this.binding = binding;
    }
}
