/*
 * State for playing a node item with a given action; both parts are required, and together they
 * define equality.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class PlayTvShow extends ZalveLixState {
    public final NodeItem nodeItem;
    public final Action action;

    /**
     * Both arguments are null-checked, so hashCode can dereference them without guards.
     */
    public PlayTvShow(NodeItem nodeItem, Action action) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        this.nodeItem = nodeItem;
        this.action = action;
    }

    /**
     * Equal only when the node item and the action both match; the identity check short-circuits
     * the comparison.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PlayTvShow)) {
            return false;
        } else {
            PlayTvShow other = (PlayTvShow)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, other.nodeItem)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same 31-based mix as the other two-field types: node hash 3 and action hash 5 give 3*31+5 =
     * 98.
     */
    public final int hashCode() {
        return this.nodeItem.hashCode() * 31 + this.action.hashCode();
    }

    public final String toString() {
        NodeItem nodeItem = this.nodeItem;
        Action action = this.action;
        return "PlayTvShow(nodeItem=" + nodeItem + ", action=" + action + ")";
    }
}
