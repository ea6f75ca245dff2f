/*
 * Navigation action from the settings screen to the welcome screen, carrying four optional
 * strings: a menu id, a subnode link, a content id and a room id. getArguments packs them into a
 * Bundle for the destination. The action id is a fixed resource, while equals, hashCode and
 * toString depend only on the four strings.
 */
package app.settings.navigation;

import android.os.Bundle;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.resources5.IdRes;

public final class ActionToWelcomeFragment implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String contentId;
    public final String menuId;
    public final String roomId;
    public final String subnodeItemsNavLink;

    /**
     * None of the four arguments is null-checked, so any of them may be null and is written to the
     * Bundle as null.
     */
    public ActionToWelcomeFragment(String menuId, String subnodeItemsNavLink, String contentId, String roomId) {
        this.menuId = menuId;
        this.subnodeItemsNavLink = subnodeItemsNavLink;
        this.contentId = contentId;
        this.roomId = roomId;
        // Every instance uses the same resource id, so it is left out of equality.
        this.actionId = IdRes.action_settingsFragment_to_welcome_fragment;
    }


    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // Three keys are all lowercase (menuid, subnodeitemsnavlink, contentid) while roomId keeps
        // camel case, and the destination must read these exact spellings.
        arguments.putString("menuid", this.menuId);
        arguments.putString("subnodeitemsnavlink", this.subnodeItemsNavLink);
        arguments.putString("contentid", this.contentId);
        arguments.putString("roomId", this.roomId);
        return arguments;
    }


    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order menuId, subnodeItemsNavLink, contentId through nested
        // DataClassHelpers.hashStep calls, then adds roomId's hash, or 0 if roomId is null.
        return (DataClassHelpers.hashStep(this.contentId, DataClassHelpers.hashStep(this.subnodeItemsNavLink, (this.menuId == null ? 0 : this.menuId.hashCode()) * 31, 31), 31)
                + (this.roomId == null ? 0 : this.roomId.hashCode()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToWelcomeFragment)) {
            return false;
        }
        ActionToWelcomeFragment action = (ActionToWelcomeFragment) other;
        // Compares the four strings with null-safe equality, in the same order as the hash.
        if (!Intrinsics.areEqual(this.menuId, action.menuId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.subnodeItemsNavLink, action.subnodeItemsNavLink)) {
            return false;
        } else if (!Intrinsics.areEqual(this.contentId, action.contentId)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.roomId, action.roomId);
        }
    }

    @Override
    public final String toString() {
        // The printed keys match the Bundle keys, not the field names, and the label names the
        // settings-to-welcome action.
        return "ActionSettingsFragmentToWelcomeFragment(menuid=" +
                this.menuId +
                ", subnodeitemsnavlink=" + this.subnodeItemsNavLink +
                ", contentid=" + this.contentId +
                ", roomId=" + this.roomId +
                ")";
    }
}
