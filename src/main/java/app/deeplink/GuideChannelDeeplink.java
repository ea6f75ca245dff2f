/*
 * Event naming a guide channel; atDate is final and set to null, so instances differ only by their
 * channel.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class GuideChannelDeeplink extends DeeplinkEvent {
    public final Channel channel;
    public final LocalDate atDate = null;

    public GuideChannelDeeplink(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideChannelDeeplink)) {
            return false;
        }
        GuideChannelDeeplink deeplink = (GuideChannelDeeplink) obj;
        // Since atDate is null on both sides, this reduces to channel equality.
        if (!Intrinsics.areEqual(this.channel, deeplink.channel) || !Intrinsics.areEqual(this.atDate, deeplink.atDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        LocalDate localDate = this.atDate;
        // With atDate null the hash is the channel hash times 31; a channel hash of 2 gives 62.
        return hashCode + (localDate == null ? 0 : localDate.hashCode());
    }

    @Override
    public final String toString() {
        // The text form labels the object as ChannelDeeplink rather than by this class name.
        return "ChannelDeeplink(channel=" + this.channel + ", atDate=" + this.atDate + ")";
    }
}
