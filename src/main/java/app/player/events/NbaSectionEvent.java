/*
 * Player screen event that holds an Action, an Nba and an NbaSection, each required to be non-null
 * at construction. Equality compares the three fields in order. The hash combines them with the
 * multiply-by-31 scheme, so events built from equal parts are interchangeable as map keys or in
 * distinct checks.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;

public final class NbaSectionEvent implements PlayerScreenEvent {
    public final Action action;
    public final Nba nba;
    public final NbaSection section;

    /**
     * Each argument is checked for null before any field is set, so a null throws and no partial
     * event is built.
     */
    public NbaSectionEvent(Action action2, Nba nba2, NbaSection nbaSection) {
        Intrinsics.checkNotNullParameter(action2, "action");
        Intrinsics.checkNotNullParameter(nba2, "nba");
        Intrinsics.checkNotNullParameter(nbaSection, "section");
        this.action = action2;
        this.nba = nba2;
        this.section = nbaSection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaSectionEvent)) {
            return false;
        }
        NbaSectionEvent nbaSectionEvent = (NbaSectionEvent) obj;
        if (!Intrinsics.areEqual(this.action, nbaSectionEvent.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nba, nbaSectionEvent.nba)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, nbaSectionEvent.section)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in action, then nba, then section; with hashes 1, 2 and 3 this gives
        // ((1*31)+2)*31+3 = 1026.
        return this.section.hashCode() + ((this.nba.hashCode() + (this.action.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Show(action=" + this.action + ", nba=" + this.nba + ", section=" + this.section + ")";
    }
}
