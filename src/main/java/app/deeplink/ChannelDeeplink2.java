package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

/**
 * Event naming a channel to open. atDate is always null here, so only the channel sets equality
 * and hash.
 */
public final class ChannelDeeplink2 extends DeeplinkEvent {
    public final Channel channel;
    public final LocalDate atDate = null;

    public ChannelDeeplink2(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelDeeplink2)) {
            return false;
        }
        ChannelDeeplink2 channelDeeplink2 = (ChannelDeeplink2) obj;
        if (!Intrinsics.areEqual(this.channel, channelDeeplink2.channel) || !Intrinsics.areEqual(this.atDate, channelDeeplink2.atDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        LocalDate localDate = this.atDate;
        // With atDate null, the hash is the channel's hash times 31.
        return hashCode + (localDate == null ? 0 : localDate.hashCode());
    }

    @Override
    public final String toString() {
        return "ChannelDeeplink(channel=" + this.channel + ", atDate=" + this.atDate + ")";
    }
}
