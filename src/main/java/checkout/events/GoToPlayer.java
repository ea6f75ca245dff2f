/*
 * Event carrying the Action to hand to the player, compared by that Action.
 */
package checkout.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class GoToPlayer extends ZalveLixHolder {
    public final Action action;

    public GoToPlayer(Action action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToPlayer) {
            if (!Intrinsics.areEqual(this.action, ((GoToPlayer) obj).action)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // equals is null-safe, but this line dereferences action, so a GoToPlayer can only be
        // hashed when its action is non-null.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "GoToPlayer(action=" + this.action + ")";
    }
}
