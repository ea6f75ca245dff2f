/*
 * Holds the item binding for a channel row together with the ChannelSelector it belongs to, and
 * makes the binding's root layout the item view.
 */
package app.guide.adapter;

import ui.bindings.ItemImageTextBinding;

public final class ChannelViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    // Required references
    public final ChannelSelector parent;

    // View Binding
    public final ItemImageTextBinding binding;

    public ChannelViewHolder(ChannelSelector parent, ItemImageTextBinding binding) {
        super(binding.rootLayout);

        this.parent = parent;
        this.binding = binding;
    }
}
