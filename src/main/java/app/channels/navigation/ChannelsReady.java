/*
 * A ChannelsAction holding a snapshot of the channels screen state: the full and filtered channel
 * lists, an optional banner channel, two image URLs, the current filter, a node item and the last
 * channel index. All fields are final and set once in the constructor. equals, hashCode and
 * toString use all eight fields in the same order, so equal snapshots hash alike.
 */
package app.channels.navigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent;

public final class ChannelsReady extends ChannelsAction {
    /**
     * A raw List, so nothing here fixes the element type; the lists are stored as passed, so later
     * changes to them show through this object.
     */
    public final List channels;
    public final List currentFilteredChannels;
    public final ChannelLiveContent bannerChannel;
    public final String contentImageUrl;
    public final String channelLogoImageUrl;
    public final String currentFilter;
    public final NodeItem nodeItem;
    /**
     * Kept as a plain int, so the constructor accepts any value, including negatives.
     */
    public final int lastChannelIndex;

    public ChannelsReady(List channels, List currentFilteredChannels, ChannelLiveContent bannerChannel, String contentImageUrl, String channelLogoImageUrl, String currentFilter, NodeItem nodeItem, int lastChannelIndex) {
        super();
        // Only the three string arguments are checked for null; the lists, the banner channel and
        // nodeItem are stored exactly as passed.
        Intrinsics.checkNotNullParameter(contentImageUrl, "contentImageUrl");
        Intrinsics.checkNotNullParameter(channelLogoImageUrl, "channelLogoImageUrl");
        Intrinsics.checkNotNullParameter(currentFilter, "currentFilter");
        this.channels = channels;
        this.currentFilteredChannels = currentFilteredChannels;
        this.bannerChannel = bannerChannel;
        this.contentImageUrl = contentImageUrl;
        this.channelLogoImageUrl = channelLogoImageUrl;
        this.currentFilter = currentFilter;
        this.nodeItem = nodeItem;
        this.lastChannelIndex = lastChannelIndex;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ChannelsReady)) {
            return false;
        } else {
            ChannelsReady other = (ChannelsReady) object;
            // Fields are compared in declaration order, and the method returns false at the first
            // one that differs.
            if (!Intrinsics.areEqual(this.channels, other.channels)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentFilteredChannels, other.currentFilteredChannels)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerChannel, other.bannerChannel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentImageUrl, other.contentImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelLogoImageUrl, other.channelLogoImageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentFilter, other.currentFilter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else {
                return this.lastChannelIndex == other.lastChannelIndex;
            }
        }
    }

    public int hashCode() {
        // Both lists are dereferenced directly, so hashCode requires them to be non-null, while
        // bannerChannel and nodeItem may be null and then count as 0.
        int channelsHash = this.channels.hashCode();
        int filteredHash = this.currentFilteredChannels.hashCode();
        int bannerHash = this.bannerChannel == null ? 0 : this.bannerChannel.hashCode();
        int contentImageHash = this.contentImageUrl.hashCode();
        int logoHash = this.channelLogoImageUrl.hashCode();
        int filterHash = this.currentFilter.hashCode();
        // Standard 31-fold combination: for example, if every other part were 0 and
        // lastChannelIndex were 2, the result would be 2, and any part added earlier gets
        // multiplied by 31 once for each later field.
        return ((((((channelsHash * 31 + filteredHash) * 31 + bannerHash) * 31 + contentImageHash) * 31 + logoHash) * 31 + filterHash) * 31 + (this.nodeItem == null ? 0 : this.nodeItem.hashCode())) * 31 + this.lastChannelIndex;
    }

    public String toString() {
        return "ChannelsReady(channels=" + this.channels + ", currentFilteredChannels=" + this.currentFilteredChannels + ", bannerChannel=" + this.bannerChannel + ", contentImageUrl=" + this.contentImageUrl + ", channelLogoImageUrl=" + this.channelLogoImageUrl + ", currentFilter=" + this.currentFilter + ", nodeItem=" + this.nodeItem + ", lastChannelIndex=" + this.lastChannelIndex + ")";
    }
}
