/*
 * Holds one inflated device row. The binding's root becomes the item view, and the owning adapter
 * is kept so binding code can reach its item count and view model.
 */
package app.settings.devices;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.DeviceItemBinding;

public final class DeviceViewHolder extends ViewHolder {
    public final DeviceItemBinding binding;
    public final DeviceAdapter adapter;

    public DeviceViewHolder(DeviceAdapter deviceAdapter, DeviceItemBinding deviceItemBinding) {
        super(deviceItemBinding.rootView);
        this.adapter = deviceAdapter;
        this.binding = deviceItemBinding;
    }
}
