/*
 * A navigation event carrying an Action together with a NodeItem; equality and hashing use both.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class NavigateToActionDrawer extends NavigationEvent {
    public final Action action;
    public final NodeItem nodeItem;

    /**
     * Arguments arrive as (nodeItem, action), the reverse of field order, and neither is
     * null-checked.
     */
    public NavigateToActionDrawer(NodeItem nodeItem, Action action) {
        this.action = action;
        this.nodeItem = nodeItem;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToActionDrawer)) {
            return false;
        }
        NavigateToActionDrawer navigateToActionDrawer = (NavigateToActionDrawer) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.action, navigateToActionDrawer.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, navigateToActionDrawer.nodeItem);
    }

    public final int hashCode() {
        // Takes action's hash times 31 plus nodeItem's hash. Both are dereferenced, so a null
        // field makes this throw. Example: action hash 2 and nodeItem hash 5 give 67.
        return this.nodeItem.hashCode() + (this.action.hashCode() * 31);
    }

    public final String toString() {
        return "NavigateToActionDrawer(action=" + this.action + ", nodeItem=" + this.nodeItem + ")";
    }
}
