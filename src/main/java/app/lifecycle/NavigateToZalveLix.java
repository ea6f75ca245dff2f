/*
 * Navigation event carrying a catalog NodeItem and a ZalveLixAnalyticsHelper; equals, hashCode and
 * toString all cover both fields, so two events with equal node and helper compare equal.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class NavigateToZalveLix extends NavigationEvent
{
    public final NodeItem nodeItem;
    
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;
    
    public NavigateToZalveLix(final NodeItem nodeItem, final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper) {
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToZalveLix)) {
            return false;
        }
        final NavigateToZalveLix navigateToZalveLix = (NavigateToZalveLix)o;
        // The helper takes part in equality, so the same node paired with another helper counts as
        // a different event unless the helper's own equals says otherwise.
        return Intrinsics.areEqual(this.nodeItem, navigateToZalveLix.nodeItem) && Intrinsics.areEqual(this.zalveLixAnalyticsHelper, navigateToZalveLix.zalveLixAnalyticsHelper);
    }
    
    @Override
    public final int hashCode() {
        // Computed as node * 31 + helper; neither field is null-checked, so a null in either
        // throws here.
        return this.zalveLixAnalyticsHelper.hashCode() + this.nodeItem.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NavigateToZalveLix(nodeItem=");
        sb.append(this.nodeItem);
        sb.append(", zalveLixAnalyticsHelper=");
        sb.append(this.zalveLixAnalyticsHelper);
        sb.append(')');
        return sb.toString();
    }
}
