/*
 * Navigation event carrying a required node item and an optional analytics helper; both fields
 * take part in equality, hash and the text form.
 */
package app.zalvelix;

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class ZalveLixNavigationToZalveLix extends NavigationEvent {
    public final NodeItem nodeItem;
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;

    /**
     * Only the node item is null-checked, and the helper may be null.
     */
    public ZalveLixNavigationToZalveLix(NodeItem nodeItem, ZalveLixAnalyticsHelper zalveLixAnalyticsHelper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
    }

    /**
     * Two events for the same node item are unequal when their helpers differ, so the result also
     * depends on how the helper type defines equals.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ZalveLixNavigationToZalveLix)) {
            return false;
        } else {
            ZalveLixNavigationToZalveLix other = (ZalveLixNavigationToZalveLix)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.zalveLixAnalyticsHelper, other.zalveLixAnalyticsHelper);
            }
        }
    }

    /**
     * The node hash times 31 plus the helper hash, which counts as 0 when null; a node hash of 6
     * with no helper gives 186.
     */
    public final int hashCode() {
        int result = this.nodeItem.hashCode() * 31;
        ZalveLixAnalyticsHelper helper = this.zalveLixAnalyticsHelper;
        return result + (helper == null ? 0 : helper.hashCode());
    }

    public final String toString() {
        NodeItem nodeItem = this.nodeItem;
        ZalveLixAnalyticsHelper helper = this.zalveLixAnalyticsHelper;
        return "ZalveLixNavigationToZalveLix(nodeItem=" + nodeItem + ", zalveLixAnalyticsHelper=" + helper + ")";
    }
}
