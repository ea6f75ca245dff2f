/*
 * A ChannelNavigationAction carrying a node item and an analytics helper. These are the same two
 * types that ActionChannelsToZalveLix takes as its first arguments. equals compares both fields
 * and allows either one to be null, but hashCode dereferences nodeItem directly, so only the
 * helper may be null once the object is hashed or put in a hash-based collection.
 */
package app.channels.navigation;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class NavigateToZalveLix extends ChannelNavigationAction {
    public final NodeItem nodeItem;
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;

    /**
     * Neither argument is checked for null here; the helper may be null, and hashCode allows for
     * that.
     */
    public NavigateToZalveLix(NodeItem nodeItem, ZalveLixAnalyticsHelper zalveLixAnalyticsHelper) {
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NavigateToZalveLix)) {
            return false;
        } else {
            NavigateToZalveLix other = (NavigateToZalveLix) object;
            // Intrinsics.areEqual compares with null allowed on either side, so two instances with
            // null helpers and equal items are equal.
            return Intrinsics.areEqual(this.nodeItem, other.nodeItem) && Intrinsics.areEqual(this.zalveLixAnalyticsHelper, other.zalveLixAnalyticsHelper);
        }
    }

    public int hashCode() {
        int nodeItemHash = this.nodeItem.hashCode();
        ZalveLixAnalyticsHelper helper = this.zalveLixAnalyticsHelper;
        int helperHash = helper == null ? 0 : helper.hashCode();
        // With a null helper the result is just nodeItemHash * 31; for example, an item hash of 3
        // gives 93.
        return nodeItemHash * 31 + helperHash;
    }

    public String toString() {
        return "NavigateToZalveLix(nodeItem=" + this.nodeItem + ", zalveLixAnalyticsHelper=" + this.zalveLixAnalyticsHelper + ")";
    }
}
