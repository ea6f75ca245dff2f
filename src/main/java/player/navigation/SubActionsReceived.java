/*
 * Event that carries a list of sub-actions and is compared by that list alone.
 */
package player.navigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubActionsReceived extends WhereToWatchEvent {
    public final List subActions;

    public SubActionsReceived(List subActions) {
        super();
        // A null list throws here, so subActions is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(subActions, "subActions");
        this.subActions = subActions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubActionsReceived)) {
            return false;
        }
        SubActionsReceived received = (SubActionsReceived) other;
        // Equality and hashCode both rest on the list alone, so two events holding equal lists are
        // interchangeable as keys or in sets.
        if (!Intrinsics.areEqual(subActions, received.subActions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return subActions.hashCode();
    }

    @Override
    public String toString() {
        return "SubActionsReceived(subActions=" + subActions + ")";
    }
}
