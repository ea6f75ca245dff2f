/*
 * Immutable pair of a required node item and an optional action, compared and hashed by both.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class PlayAction {
    public final NodeItem nodeItem;
    public final Action action;

    /**
     * nodeItem must be non-null; action may be null.
     */
    public PlayAction(NodeItem nodeItem, Action action) {
        Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        this.nodeItem = nodeItem;
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayAction)) {
            return false;
        }
        PlayAction playAction = (PlayAction) obj;
        if (!Intrinsics.areEqual(this.nodeItem, playAction.nodeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, playAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null action hashes as 0, so in that case the result is nodeItem's hash times 31.
        return (this.action == null ? 0 : this.action.hashCode()) + (this.nodeItem.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text starts with Play rather than the class name, which matters when searching logs.
        return "Play(nodeItem=" + this.nodeItem + ", action=" + this.action + ')';
    }
}
