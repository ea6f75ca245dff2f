/*
 * Navigation event carrying one required node item; its equality and hash depend on that item
 * alone.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class ZalveLixNavigationToCatalog extends NavigationEvent {
    public final NodeItem nodeItem;

    /**
     * A null node item fails here with an exception naming the parameter, so hashCode can call it
     * without a guard.
     */
    public ZalveLixNavigationToCatalog(NodeItem nodeItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        this.nodeItem = nodeItem;
    }

    /**
     * Checks reference identity first, then compares the single node item field null-safely.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ZalveLixNavigationToCatalog)) {
            return false;
        } else {
            ZalveLixNavigationToCatalog other = (ZalveLixNavigationToCatalog)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.nodeItem.hashCode();
    }

    public final String toString() {
        NodeItem nodeItem = this.nodeItem;
        return "ZalveLixNavigationToCatalog(nodeItem=" + nodeItem + ")";
    }
}
