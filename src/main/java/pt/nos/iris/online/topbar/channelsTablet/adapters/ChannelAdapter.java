/*
 * Feeds a RecyclerView with channel logo rows and keeps one channel marked as selected. The
 * adapter holds its own copy of the list: swap replaces that copy's contents, and
 * syncCurrentSelectedChannel moves the highlight. onBindViewHolder tells each row whether its
 * channel equals the selected one, and rows report taps through the listener handed to each
 * holder.
 */
package pt.nos.iris.online.topbar.channelsTablet.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.topbar.channelsTablet.adapters.viewholder.ChannelViewHolder;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsListListener;
import pt.nos.iris.online.utils.Log;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ChannelsListListener channelsListListener;
    private final List<Channel> channels;
    private int currentSelectedChannelIndex;
    private Channel currentSelectedChannel;

    /**
     * The list must hold at least one channel, because the first entry starts out selected and
     * get(0) throws on an empty list.
     */
    public ChannelAdapter(Context context, List<Channel> entities, ChannelsListListener channelsListListener) {
        this.context = context;
        channels = new ArrayList<>(entities);
        this.channelsListListener = channelsListListener;
        currentSelectedChannel = entities.get(0);
        currentSelectedChannelIndex = 0;
    }

    /**
     * Fallback matcher that compares asset ids ignoring case and returns the first matching index,
     * or -1.
     */
    private int searchForChannel(Channel currentSelectedChannel) {
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getAssetId().equalsIgnoreCase(currentSelectedChannel.getAssetId()))
                return i;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recycledView, int position) {
        Log.d("PAZ", "onBindViewHolder = " + position);
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) recycledView;
        channelViewHolder.bind(channels.get(position), channels.get(position).equals(currentSelectedChannel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.channels_logo_tab_entry, parent, false);
        return new ChannelViewHolder(this.context, inflate, channelsListListener);
    }

    /**
     * Replaces the rows in place and redraws all of them; the selected channel and index are not
     * touched.
     */
    public void swap(List<Channel> channels) {
        this.channels.clear();
        this.channels.addAll(channels);
        notifyDataSetChanged();
    }

    public void syncCurrentSelectedChannel(Channel channel) {
        int oldChannelIndex = this.currentSelectedChannelIndex;
        // indexOf matches by equals first. If that fails, the asset id search finds an entry with
        // the same id, and that list instance becomes the selection, so later equals checks in
        // onBindViewHolder match it. No match leaves the selection unchanged.
        int syncedChannelIndex = channels.indexOf(channel);
        Channel syncedChannel = channel;

        if (syncedChannelIndex == -1) {
            syncedChannelIndex = searchForChannel(channel);

            if (syncedChannelIndex == -1)
                return;
            else
                syncedChannel = channels.get(syncedChannelIndex);
        }

        this.currentSelectedChannel = syncedChannel;
        this.currentSelectedChannelIndex = syncedChannelIndex;

        // Both rows are rebound, so the old one loses its highlight and the new one gains it;
        // moving from index 0 to 3 refreshes rows 0 and 3.
        notifyItemChanged(oldChannelIndex);
        notifyItemChanged(this.currentSelectedChannelIndex);

    }
}
