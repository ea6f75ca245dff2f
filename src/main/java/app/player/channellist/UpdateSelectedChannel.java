/*
 * Event carrying a channel and its index; two instances are equal when both fields match, and the
 * hash and text form are built from the same two fields.
 */
package app.player.channellist;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class UpdateSelectedChannel extends ChannelListEvent {
    public final Channel channel;
    public final int index;

    public UpdateSelectedChannel(Channel channel, int i) {
        this.channel = channel;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSelectedChannel)) {
            return false;
        }
        UpdateSelectedChannel other = (UpdateSelectedChannel)obj;
        Channel channel = other.channel;
        // Intrinsics.areEqual handles null on either side before delegating to Channel.equals.
        if (!Intrinsics.areEqual(this.channel, channel)) {
            return false;
        }
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // The channel hash is multiplied by 31 and the index added: a hash of 7 and index 2 give
        // 219.
        return this.channel.hashCode() * 31 + this.index;
    }

    @Override
    public final String toString() {
        return "UpdateSelectedChannel(channel=" + this.channel + ", index=" + this.index + ")";
    }
}
