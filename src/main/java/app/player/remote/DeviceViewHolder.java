/*
 * RecyclerView row holder that keeps the TextPairBinding whose root view backs it.
 */
package app.player.remote;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.participant.TextPairBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding item;

    public DeviceViewHolder(TextPairBinding binding) {
        super(binding.getRoot());
        this.item = binding;
    }
}
