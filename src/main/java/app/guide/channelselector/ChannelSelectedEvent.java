/*
 * Selector event that carries the channel the user picked. ChannelSelectorObserver passes it to
 * the player's listener and then posts IdleEvent.
 */
package app.guide.channelselector;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class ChannelSelectedEvent extends SelectorEvent {
    public final Channel channel;

    public ChannelSelectedEvent(Channel channel) {
        // A null channel is rejected here, so channel is never null afterwards and hashCode can
        // call it directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSelectedEvent)) {
            return false;
        }
        ChannelSelectedEvent channelSelectedEvent = (ChannelSelectedEvent) obj;
        // Two events are equal when their channels are equal, whatever the instances.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.channel, channelSelectedEvent.channel);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowScheduleForSelectedChannel(channel=" + this.channel + ")";
    }
}
