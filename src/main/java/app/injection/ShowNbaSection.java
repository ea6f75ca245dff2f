/*
 * Immutable event that carries an action together with an Nba and one of its sections, all three
 * required.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;

public final class ShowNbaSection implements NbaShowAction {
    public final Action action;
    public final Nba nba;
    public final NbaSection section;

    /**
     * Every argument is checked for null up front, so equals and hashCode can use each field
     * directly.
     */
    public ShowNbaSection(Action action, Nba nba, NbaSection section) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(nba, "nba");
        Intrinsics.checkNotNullParameter(section, "section");
        this.action = action;
        this.nba = nba;
        this.section = section;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNbaSection)) {
            return false;
        }
        ShowNbaSection showNbaSection = (ShowNbaSection) obj;
        if (!Intrinsics.areEqual(this.action, showNbaSection.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nba, showNbaSection.nba)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, showNbaSection.section)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them: (action times 31 plus nba)
        // times 31 plus section.
        return this.section.hashCode() + ((this.nba.hashCode() + (this.action.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // The text is labelled Show, not ShowNbaSection. ShowWithBookmark uses the same label, so
        // only the field list tells them apart.
        return "Show(action=" + this.action + ", nba=" + this.nba + ", section=" + this.section + ')';
    }
}
