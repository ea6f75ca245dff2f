/*
 * Player screen event that wraps the selected Channel, which must be non-null. Equality and
 * hashing are delegated to that channel.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class PlayerChannelChangedEvent implements PlayerScreenEvent {
    public final Channel channel;

    public PlayerChannelChangedEvent(Channel channel2) {
        // The null check reports the parameter as channelSelected, the same label that toString
        // prints.
        Intrinsics.checkNotNullParameter(channel2, "channelSelected");
        this.channel = channel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerChannelChangedEvent)) {
            return false;
        }
        // Returns the channel comparison directly, so two events for equal channels are equal.
        return Intrinsics.areEqual(this.channel, ((PlayerChannelChangedEvent) obj).channel);
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerChannelChanged(channelSelected=" + this.channel + ")";
    }
}
