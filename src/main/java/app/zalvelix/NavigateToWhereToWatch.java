/*
 * Navigation event pairing a node item with an action, with value-based equality over both.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class NavigateToWhereToWatch extends NavigationEvent {

    public final NodeItem nodeItem;
    public final Action action;

    /**
     * Neither argument is null-checked here, and equals handles nulls through areEqual.
     */
    public NavigateToWhereToWatch(NodeItem nodeItem, Action action) {
        this.nodeItem = nodeItem;
        this.action = action;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NavigateToWhereToWatch)) {
            return false;
        } else {
            NavigateToWhereToWatch other = (NavigateToWhereToWatch)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action);
            }
        }
    }

    /**
     * Standard two-field mix: the node hash times 31 plus the action hash, so hashes 4 and 9 give
     * 4*31+9 = 133. Int overflow simply wraps.
     */
    public final int hashCode() {
        return this.nodeItem.hashCode() * 31 + this.action.hashCode();
    }

    public final String toString() {
        NodeItem nodeItem = this.nodeItem;
        Action action = this.action;
        return "NavigateToWhereToWatch(nodeItem=" + nodeItem + ", action=" + action + ")";
    }
}
