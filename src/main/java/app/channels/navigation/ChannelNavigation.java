/*
 * A ChannelNavigationAction that carries one NodeItem, with value equality on that item.
 */
package app.channels.navigation;

import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class ChannelNavigation extends ChannelNavigationAction {
    public final NodeItem nodeItem;

    public ChannelNavigation(NodeItem nodeItem) {
        super();
        // A null item is rejected here, which lets hashCode call nodeItem.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        this.nodeItem = nodeItem;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ChannelNavigation)) {
            return false;
        } else {
            ChannelNavigation other = (ChannelNavigation) object;
            return Intrinsics.areEqual(this.nodeItem, other.nodeItem);
        }
    }

    public int hashCode() {
        return this.nodeItem.hashCode();
    }

    public String toString() {
        return "ChannelNavigation(nodeItem=" + this.nodeItem + ")";
    }
}
