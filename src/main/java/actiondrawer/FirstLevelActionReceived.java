/*
 * Event wrapping a single first-level action, with equality, hash and text form taken from that
 * action.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class FirstLevelActionReceived extends ZalveLixEvent {
    public final Action action;

    public FirstLevelActionReceived(Action action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstLevelActionReceived)) return false;
        FirstLevelActionReceived firstLevelActionReceived = (FirstLevelActionReceived) other;

        // Null-safe comparison: two events with null actions are equal.
        if (!Intrinsics.areEqual(action, firstLevelActionReceived.action)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs a non-null action and returns that action's hash unchanged.
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "FirstLevelActionReceived(action=" + action + ")";
    }
}
