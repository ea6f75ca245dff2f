/*
 * Routes a tap on a channel item to the owner's selector and passes along the channel that was
 * captured when the listener was built.
 */
package app.guide.adapter;

import android.view.View;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class ChannelClickListener implements View.OnClickListener {

    // Required references
    public final ChannelSelector owner;
    public final Channel channel;

    public ChannelClickListener(ChannelSelector owner, Channel channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        owner.selector.select(channel);
    }
}
