/*
 * Handles a tap on a channel row by recording the tapped channel on the view model and reporting
 * the channel and the row's current content to the fragment listener. It then publishes an
 * UpdateSelectedChannel carrying the bound position and starts the inactivity timer.
 * ChannelListAdapter creates one per bind, so the captured holder, channel and position come from
 * that bind.
 */
package app.notification;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.player.adapter.ChannelListAdapter$ChannelListViewHolder;
import pt.nos.player.listener.PlayerChannelListFragmentListener;
import pt.nos.player.ui.channellist.PlayerChannelListViewModel;

import app.player.channellist.UpdateSelectedChannel;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelListAdapter adapter;
    public final Channel channel;
    public final ChannelListAdapter$ChannelListViewHolder holder;
    /**
     * Adapter position at bind time, not read again on click, so the event carries the index the
     * row had when it was bound.
     */
    public final int position;

    public ChannelClickListener(ChannelListAdapter adapter, Channel channel, ChannelListAdapter$ChannelListViewHolder holder, int position) {
        this.adapter = adapter;
        this.channel = channel;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        // Forces the view holder class to be initialized.
        int i = ChannelListAdapter$ChannelListViewHolder.CLASS_INIT;
        ChannelListAdapter channelListAdapter = this.adapter;
        // Each captured reference is checked first, and a null one throws before any view-model
        // state changes.
        Intrinsics.checkNotNullParameter(channelListAdapter, "this$0");
        Channel channel = this.channel;
        Intrinsics.checkNotNullParameter(channel, "$channel");
        ChannelListAdapter$ChannelListViewHolder channelListAdapter$ChannelListViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(channelListAdapter$ChannelListViewHolder, "this$1");
        PlayerChannelListViewModel viewModel = channelListAdapter.fragment;
        viewModel.currentChannel = channel;
        // Read at click time, so this is whatever the holder's latest bind left; onBindViewHolder
        // resets it to null first.
        Content currentContent = channelListAdapter$ChannelListViewHolder.content;
        PlayerChannelListFragmentListener playerChannelListFragmentListener = channelListAdapter.listener;
        playerChannelListFragmentListener.onChannelSelected(channel, currentContent);
        viewModel.mutableLiveData.j(new UpdateSelectedChannel(channel, position));
        viewModel.startInactiveTimer();
    }
}
