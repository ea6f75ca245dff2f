/*
 * Action carrying what the banner needs to show a live channel: the channel content, a content
 * image URL, a channel logo URL and a catalog node item. Instances are compared by all four
 * values.
 */
package app.navigation;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class UpdateBannerChannel extends Action {
    public final ChannelLiveContent bannerChannel;
    public final String contentImageUrl;
    /**
     * Both URL fields may be null; equals and hashCode treat null explicitly.
     */
    public final String channelLogoImageUrl;
    public final NodeItem nodeItem;

    public UpdateBannerChannel(ChannelLiveContent bannerChannel,
                               String contentImageUrl,
                               String channelLogoImageUrl,
                               NodeItem nodeItem) {
        // Stores the references as given, with no null checks or copies.
        this.bannerChannel = bannerChannel;
        this.contentImageUrl = contentImageUrl;
        this.channelLogoImageUrl = channelLogoImageUrl;
        this.nodeItem = nodeItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateBannerChannel)) {
            return false;
        }
        UpdateBannerChannel other = (UpdateBannerChannel) o;
        // Each field goes through the null-tolerant areEqual in declaration order, stopping at the
        // first mismatch.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(bannerChannel, other.bannerChannel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contentImageUrl, other.contentImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(channelLogoImageUrl, other.channelLogoImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nodeItem, other.nodeItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes as (((a*31+b)*31+c)*31+d). A null image URL hashes as 0;
        // the channel and node item must be non-null here, since each one's hashCode is called.
        return ((bannerChannel.hashCode() * 31 + (contentImageUrl == null ? 0 : contentImageUrl.hashCode())) * 31
                + (channelLogoImageUrl == null ? 0 : channelLogoImageUrl.hashCode())) * 31
                + nodeItem.hashCode();
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order using each one's own toString, so null URLs
        // appear as the text null.
        return "UpdateBannerChannel(bannerChannel=" + bannerChannel + ", contentImageUrl=" + contentImageUrl
                + ", channelLogoImageUrl=" + channelLogoImageUrl + ", nodeItem=" + nodeItem + ")";
    }
}
