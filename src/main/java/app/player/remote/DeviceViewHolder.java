package app.player.remote;

import androidx.recyclerview.widget.h_2;

import app.ui.participant.TextPairBinding;

/**
 * Keeps the whole binding and hands its rootView to the base constructor.
 */
public final class DeviceViewHolder extends h_2 {
    public final TextPairBinding item;

    public DeviceViewHolder(TextPairBinding binding) {
        super(binding.rootView);
        this.item = binding;
    }
}
