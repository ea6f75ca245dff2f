/*
 * Player screen event carrying an optional Action; it is compared, hashed and printed by that
 * action alone.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class OpenPrinoZoEvent implements PlayerScreenEvent {
    public final Action action;

    public OpenPrinoZoEvent(Action action2) {
        // There is no null check here, so action may be null.
        this.action = action2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPrinoZoEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, ((OpenPrinoZoEvent) obj).action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Action action2 = this.action;
        // A null action hashes to 0, which is consistent with equals, where two null actions
        // compare equal.
        return action2 == null ? 0 : action2.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPrinoZo(action=" + this.action + ")";
    }
}
