/*
 * Immutable screen event pairing the catalog item to play with the action that started it; both
 * are required.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class Play implements PlayerScreenEvent {
    public final Action action;
    public final NodeItem nodeItem;

    public Play(NodeItem nodeItem, Action action) {
        // Kotlin null checks throw on a null argument, so nodeItem and action are never null, and
        // hashCode can call them directly.
        Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        Intrinsics.checkNotNullParameter(action, "action");
        this.nodeItem = nodeItem;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Play)) {
            return false;
        }
        Play play = (Play) obj;
        return Intrinsics.areEqual(this.nodeItem, play.nodeItem) && Intrinsics.areEqual(this.action, play.action);
    }

    public final int hashCode() {
        // Equivalent to nodeItem.hashCode() * 31 + action.hashCode(), matching the field order
        // used by equals.
        return this.action.hashCode() + (this.nodeItem.hashCode() * 31);
    }

    public final String toString() {
        return "Play(nodeItem=" + this.nodeItem + ", action=" + this.action + ")";
    }
}
