/*
 * Event carrying a node item and an action, compared, hashed and printed by both fields together.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class GoToWhereToWatchFragment extends ZalveLixEvent {

    public final NodeItem nodeItem;

    public final Action action;

    /**
     * Neither argument is null-checked here, so a null goes unnoticed until hashCode runs.
     */
    public GoToWhereToWatchFragment(NodeItem nodeItem, Action action) {
        this.nodeItem = nodeItem;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoToWhereToWatchFragment)) return false;

        GoToWhereToWatchFragment wtwEvent = (GoToWhereToWatchFragment) other;

        if (!Intrinsics.areEqual(nodeItem, wtwEvent.nodeItem)) return false;
        // Both fields must match; areEqual lets either side be null.
        if (!Intrinsics.areEqual(action, wtwEvent.action)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null; with nodeItem hash 3 and action hash 4 the result is
        // 3*31+4=97.
        int result = nodeItem.hashCode();
        result = result * 31 + action.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "GoToWhereToWatchFragment(nodeItem=" + nodeItem + ", action=" + action + ")";
    }
}
