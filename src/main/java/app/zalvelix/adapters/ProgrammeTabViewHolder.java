package app.zalvelix.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.zalvelix.bindings.CardContentBinding;

/**
 * Holds the view bindings for an individual item of the ShortcutActionsAdapter.
 */
public final class ProgrammeTabViewHolder extends RecyclerView.ViewHolder {
    
    public final ShortcutActionsAdapter adapter;
    public final CardContentBinding binding;
    
    public ProgrammeTabViewHolder(ShortcutActionsAdapter adapter, CardContentBinding binding) {
        // The binding root is passed as is, so the layout's root may be any view type.
        super(binding.root);
        
        this.adapter = adapter;
        this.binding = binding;
    }
}
