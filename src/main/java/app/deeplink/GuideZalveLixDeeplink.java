/*
 * Deeplink event carrying a channel and a node item, compared and hashed by both fields.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class GuideZalveLixDeeplink extends DeeplinkEvent {

    public final Channel channel;
    public final NodeItem nodeItem;

    /**
     * Neither argument is null-checked, yet hashCode dereferences both, so both are expected
     * non-null.
     */
    public GuideZalveLixDeeplink(Channel channel, NodeItem nodeItem) {
        this.channel = channel;
        this.nodeItem = nodeItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuideZalveLixDeeplink)) return false;
        GuideZalveLixDeeplink progInfoDeeplink = (GuideZalveLixDeeplink) other;

        if (!Intrinsics.areEqual(channel, progInfoDeeplink.channel)) return false;
        // areEqual lets either field be null on both sides without throwing.
        if (!Intrinsics.areEqual(nodeItem, progInfoDeeplink.nodeItem)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Channel hash leads; with channel hash 2 and nodeItem hash 9 the result is 2*31+9=71.
        int result = channel.hashCode();
        result = result * 31 + nodeItem.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Log output shows the name without the Guide prefix.
        return "ZalveLixDeeplink(channel=" + channel + ", nodeItem=" + nodeItem + ")";
    }
}
