/*
 * Holds one channel row's views and the channel last bound to it, and shows the selected-channel
 * marker when that channel matches the view model's selected live content. The adapter sets
 * selectedChannel on each bind, then calls updateSelection.
 */
package app.channels.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.ChannelSelectable;
import pt.nos.channels.databinding.ChannelItemBinding;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class ChannelViewHolder extends RecyclerView.ViewHolder implements ChannelSelectable {
    /**
     * Must be set before updateSelection runs; an unset value makes the service-id read fail.
     */
    public final AtomicReference selectedChannel = new AtomicReference();
    public final ChannelsAdapter adapter;
    public final ChannelItemBinding binding;

    public ChannelViewHolder(ChannelsAdapter channelsAdapter, ChannelItemBinding binding) {
        super(binding.root);
        this.adapter = channelsAdapter;
        this.binding = binding;
    }

    // Shows the selection marker when this row's channel is the currently selected one.
    public final void updateSelection(Channel channel) {
        int visibility;
        Channel boundChannel = (Channel) selectedChannel.get();
        ChannelLiveContent channelLiveContent = adapter.viewModel.getSelectedChannelContent();
        View view = binding.selectedChannelView;
        String serviceId = channel.getServiceId();
        Intrinsics.checkNotNull(serviceId);
        String serviceId2 = boundChannel.getServiceId();
        Intrinsics.checkNotNull(serviceId2);
        // Both ids must be non-null or checkNotNull throws. The adapter passes the channel it just
        // stored, so this check is true there; e.g. bound id A with selected content id A shows
        // the marker, while selected content id B hides it.
        boolean areEqual = Intrinsics.areEqual(serviceId, serviceId2);

        // The marker starts as View.GONE. It becomes View.VISIBLE only when a selected
        // live content exists and both service-id checks pass.
        visibility = View.GONE;

        if (areEqual && channelLiveContent != null) {
            String serviceId3 = boundChannel.getServiceId();
            Intrinsics.checkNotNull(serviceId3);
            if (Intrinsics.areEqual(serviceId3, channelLiveContent.getServiceId())) {
                visibility = View.VISIBLE;
            }
        }
        view.setVisibility(visibility);
    }

}
