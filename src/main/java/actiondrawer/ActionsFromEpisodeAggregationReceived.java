/*
 * Event holding a list of actions whose equality, hash and text form all come from that list
 * alone, so two events built from equal lists compare equal.
 */
package actiondrawer;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionsFromEpisodeAggregationReceived extends ZalveLixEvent {

    public final List<Action> actions;

    public ActionsFromEpisodeAggregationReceived(List<Action> actions) {
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ActionsFromEpisodeAggregationReceived) {
            ActionsFromEpisodeAggregationReceived actionsFromAggReceived = (ActionsFromEpisodeAggregationReceived) other;
            // areEqual treats two null lists as equal and otherwise defers to the list's own
            // equals.
            return Intrinsics.areEqual(actions, actionsFromAggReceived.actions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list, unlike equals.
        return actions.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionsFromEpisodeAggregationReceived(actions=" + actions + ")";
    }
}
