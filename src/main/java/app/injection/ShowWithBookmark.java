/*
 * Immutable PlayerEvent carrying an action, an Nba, one of its sections and an action type, plus
 * an optional bookmark and node item. Equality, hashing and text cover all six fields.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;


import app.actions.BundleTransform;

public final class ShowWithBookmark implements PlayerEvent {
    public final Action action;
    /**
     * This field uses the app.actions PlayerEvent type, which is distinct from the same-package
     * PlayerEvent this class implements.
     */
    public final app.actions.PlayerEvent actionType;
    public final BundleTransform bookmark;
    public final Nba nba;
    public final NodeItem nodeItem;
    public final NbaSection section;

    /**
     * action, actionType, nba and section must be non-null; bookmark and nodeItem may be null.
     */
    public ShowWithBookmark(Action action, app.actions.PlayerEvent actionType, BundleTransform bookmark, Nba nba, NodeItem nodeItem, NbaSection section) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(nba, "nba");
        Intrinsics.checkNotNullParameter(section, "section");
        this.action = action;
        this.actionType = actionType;
        this.bookmark = bookmark;
        this.nba = nba;
        this.nodeItem = nodeItem;
        this.section = section;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowWithBookmark)) {
            return false;
        }
        ShowWithBookmark showWithBookmark = (ShowWithBookmark) obj;
        if (!Intrinsics.areEqual(this.action, showWithBookmark.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionType, showWithBookmark.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmark, showWithBookmark.bookmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nba, showWithBookmark.nba)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeItem, showWithBookmark.nodeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, showWithBookmark.section)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over action, actionType, bookmark, nba, nodeItem and section in that
        // order, with a null bookmark or nodeItem counted as 0.
        return this.section.hashCode() + (((this.nodeItem == null ? 0 : this.nodeItem.hashCode()) + ((this.nba.hashCode() + (((this.bookmark == null ? 0 : this.bookmark.hashCode()) + ((this.actionType.hashCode() + (this.action.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Labelled Show, the same as ShowNbaSection's text, so the extra actionType, bookmark and
        // nodeItem entries identify this type.
        return "Show(action=" + this.action + ", actionType=" + this.actionType + ", bookmark=" + this.bookmark + ", nba=" + this.nba + ", nodeItem=" + this.nodeItem + ", section=" + this.section + ')';
    }
}
