/*
 * A navigation outcome toward the ZalveLix screen, holding a node item and its analytics helper.
 * These are the same two kinds of value that CatalogActionToZalveLix puts first in its argument
 * Bundle. Both fields take part in equality and hashing.
 */
package app.catalog2;

import java.util.Objects;

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogNavigationToZalveLix extends CatalogNavigation {
    public final NodeItem nodeItem;
    public final ZalveLixAnalyticsHelper analyticsHelper;

    public CatalogNavigationToZalveLix(NodeItem nodeItem, ZalveLixAnalyticsHelper analyticsHelper) {
        this.nodeItem = nodeItem;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public boolean equals(Object nodeItem) {
        if (this == nodeItem) {
            return true;
        }
        if (!(nodeItem instanceof CatalogNavigationToZalveLix)) {
            return false;
        }
        // Both fields must match by Objects.equals. The parameter named nodeItem is the other
        // object being compared, not a NodeItem.
        if (!Objects.equals(this.nodeItem, ((CatalogNavigationToZalveLix) nodeItem).nodeItem)) {
            return false;
        }
        if (!Objects.equals(this.analyticsHelper, ((CatalogNavigationToZalveLix) nodeItem).analyticsHelper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The nodeItem hash times 31, plus the helper's hash or 0 for a null helper. For example,
        // hashes 1 and 4 give 35.
        int result = this.nodeItem.hashCode();
        result = 31 * result + (this.analyticsHelper == null ? 0 : this.analyticsHelper.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogNavigationToZalveLix(nodeItem=" + this.nodeItem + ", zalveLixAnalyticsHelper=" + this.analyticsHelper + ")";
    }
}
