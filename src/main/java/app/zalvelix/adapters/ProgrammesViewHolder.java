package app.zalvelix.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.zalvelix.bindings.ProgrammeItemBinding;
import pt.nos.zalvelix.adapter.TvShowProgrammeAdapter;

/**
 * Holds the view bindings for an individual programme item within a TV show's content.
 */
public final class ProgrammesViewHolder extends RecyclerView.ViewHolder {
    
    public final TvShowProgrammeAdapter adapter;
    public final ProgrammeItemBinding binding;
    
    public ProgrammesViewHolder(TvShowProgrammeAdapter adapter, ProgrammeItemBinding binding) {
        // The binding's root becomes the item view, so the binding must be inflated before the
        // holder is created.
        super(binding.root);
        
        this.adapter = adapter;
        this.binding = binding;
    }
}
