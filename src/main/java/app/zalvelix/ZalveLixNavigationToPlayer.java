/*
 * Navigation event for playing a node item with an action, with one flag for linear and one for
 * trailer; all four fields define equality and hash.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class ZalveLixNavigationToPlayer extends NavigationEvent {

    public final NodeItem nodeItem;
    public final Action action;
    public final boolean isLinear;
    public final boolean isTrailer;

    /**
     * No null checks are made here. The two booleans sit side by side, so swapping isLinear and
     * isTrailer at a call site still compiles.
     */
    public ZalveLixNavigationToPlayer(NodeItem nodeItem, Action action, boolean isLinear, boolean isTrailer) {
        this.nodeItem = nodeItem;
        this.action = action;
        this.isLinear = isLinear;
        this.isTrailer = isTrailer;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ZalveLixNavigationToPlayer)) {
            return false;
        } else {
            ZalveLixNavigationToPlayer other = (ZalveLixNavigationToPlayer)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
                return false;
            } else if (this.isLinear != other.isLinear) {
                return false;
            } else {
                return this.isTrailer == other.isTrailer;
            }
        }
    }

    /**
     * Folds the node hash, action hash, linear bit and trailer bit with multiplier 31. Hashes 1
     * and 0, linear and not a trailer give (31+0)*31 = 961, then (961+1)*31 = 29822, plus 0.
     */
    public final int hashCode() {
        int result = (this.nodeItem.hashCode() * 31 + this.action.hashCode()) * 31;
        int linear = this.isLinear ? 1 : 0;
        result = (result + linear) * 31;
        int trailer = this.isTrailer ? 1 : 0;
        return result + trailer;
    }

    public final String toString() {
        NodeItem nodeItem = this.nodeItem;
        Action action = this.action;
        boolean isLinear = this.isLinear;
        boolean isTrailer = this.isTrailer;
        return "ZalveLixNavigationToPlayer(nodeItem=" + nodeItem + ", action=" + action + ", isLinear=" + isLinear + ", isTrailer=" + isTrailer + ")";
    }
}
