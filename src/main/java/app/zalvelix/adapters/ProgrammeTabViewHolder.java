package app.zalvelix.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.zalvelix.bindings.CardContentBinding;

/**
 * Holds the view bindings for an individual item of the ShortcutActionsAdapter.
 */
public final class ProgrammeTabViewHolder extends RecyclerView.ViewHolder {
    
    public final ShortcutActionsAdapter adapter;
    public final CardContentBinding binding;
    
    public ProgrammeTabViewHolder(ShortcutActionsAdapter adapter, CardContentBinding binding) {
        // The binding root is cast to RelativeLayout, so the binding must come from a layout whose
        // root is a RelativeLayout.
        super((RelativeLayout) binding.root);
        
        this.adapter = adapter;
        this.binding = binding;
    }
}
