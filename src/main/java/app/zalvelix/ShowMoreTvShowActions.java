package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

/**
 * A screen state carrying a NodeItem and a list of Actions, with value equality over both.
 */
public final class ShowMoreTvShowActions extends ZalveLixState {
    public final NodeItem nodeItem;
    public final List<Action> actions;

    public ShowMoreTvShowActions(NodeItem nodeItem, List<Action> actions) {
        // Both arguments are rejected when null, so equals and hashCode can dereference them
        // freely.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
        this.nodeItem = nodeItem;
        this.actions = actions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMoreTvShowActions)) {
            return false;
        }
        ShowMoreTvShowActions showMoreTvShowActions = (ShowMoreTvShowActions) other;
        // Compares nodeItem first, then compares the two actions lists element by element, in
        // order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, showMoreTvShowActions.nodeItem) && kotlin.jvm.internal.Intrinsics.areEqual(this.actions, showMoreTvShowActions.actions);
    }

    public final int hashCode() {
        // Takes nodeItem's hash times 31 plus the list's hash. Example: nodeItem hash 4 and an
        // empty actions list (hash 1) give 125.
        return this.actions.hashCode() + (this.nodeItem.hashCode() * 31);
    }

    public final String toString() {
        return "ShowMoreTvShowActions(nodeItem=" + this.nodeItem + ", actions=" + this.actions + ")";
    }
}
