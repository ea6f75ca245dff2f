/*
 * Player screen event that bundles an Action, a BundleTransform bookmark, an Nba, a NodeItem and
 * an NbaSection, each required to be non-null. Equality checks the five fields in declaration
 * order. The hash folds them in that same order with the multiply-by-31 scheme, so equal events
 * hash alike.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;

import app.actions.BundleTransform;

public final class ShowEvent implements PlayerScreenEvent {
    public final Action action;
    public final BundleTransform bookmark;
    public final Nba nba;
    public final NodeItem nodeItem;
    public final NbaSection section;

    /**
     * Null checks run in parameter order, so when several arguments are null the exception names
     * the first one, action before bookmark and so on.
     */
    public ShowEvent(Action action2, BundleTransform bookmark2, Nba nba2, NodeItem nodeItem2, NbaSection nbaSection) {
        Intrinsics.checkNotNullParameter(action2, "action");
        Intrinsics.checkNotNullParameter(bookmark2, "bookmark");
        Intrinsics.checkNotNullParameter(nba2, "nba");
        Intrinsics.checkNotNullParameter(nodeItem2, "nodeItem");
        Intrinsics.checkNotNullParameter(nbaSection, "section");
        this.action = action2;
        this.bookmark = bookmark2;
        this.nba = nba2;
        this.nodeItem = nodeItem2;
        this.section = nbaSection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEvent)) {
            return false;
        }
        ShowEvent showEvent = (ShowEvent) obj;
        if (!Intrinsics.areEqual(this.action, showEvent.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmark, showEvent.bookmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nba, showEvent.nba)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeItem, showEvent.nodeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, showEvent.section)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read from the innermost term outward: action*31, plus bookmark, times 31, plus nba,
        // times 31, plus nodeItem, times 31, plus section. With hashes 1 to 5 in that order, this
        // yields 986115.
        return this.section.hashCode() + ((this.nodeItem.hashCode() + ((this.nba.hashCode() + ((this.bookmark.hashCode() + (this.action.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Show(action=" + this.action + ", bookmark=" + this.bookmark + ", nba=" + this.nba + ", nodeItem=" + this.nodeItem + ", section=" + this.section + ")";
    }
}
