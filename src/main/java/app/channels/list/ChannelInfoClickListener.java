/*
 * Handles a tap on a row's info button by sending the row's channel and programme to the adapter's
 * view model, using the values captured when the row was bound.
 */
package app.channels.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class ChannelInfoClickListener implements View.OnClickListener {
    public final ChannelsAdapter adapter;
    public final Content content;
    public final ChannelLiveContent liveContent;

    public ChannelInfoClickListener(ChannelsAdapter adapter, Content content, ChannelLiveContent liveContent) {
        this.adapter = adapter;
        this.content = content;
        this.liveContent = liveContent;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Without live content, or when the live content has no channel, the tap is ignored;
        // content may still be null and is passed on as it is.
        Channel channel = liveContent != null ? liveContent.getChannel() : null;
        if (channel == null) return;
        adapter.viewModel
                .onInfoPiClicked(channel, content);
    }
}
