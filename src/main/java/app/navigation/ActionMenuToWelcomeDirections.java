/*
 * Holds the four string arguments for the navigation step from the menu screen to the welcome
 * screen and turns them into a Bundle for the Navigation library. Any of the four may be null.
 * equals and hashCode cover all four and leave out actionId, which is the same for every instance.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.resources5.IdRes;
import androidx.navigation.NavDirections;

public final class ActionMenuToWelcomeDirections implements NavDirections {
    public final String menuId;

    public final String subNodeItemsNavLink;

    public final String contentId;

    public final String roomId;

    public final int actionId;

    public ActionMenuToWelcomeDirections(String menuId, String subNodeItemsNavLink,
            String contentId, String roomId) {
        this.menuId = menuId;
        this.subNodeItemsNavLink = subNodeItemsNavLink;
        this.contentId = contentId;
        this.roomId = roomId;
        this.actionId = IdRes.action_menu_fragment_to_welcome_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArgs = new Bundle();
        // Three keys are all lowercase (menuid, subnodeitemsnavlink, contentid), while roomId
        // keeps its camel case. The receiving screen must read exactly these spellings, or it gets
        // no value.
        __outArgs.putString("menuid", this.menuId);
        __outArgs.putString("subnodeitemsnavlink", this.subNodeItemsNavLink);
        __outArgs.putString("contentid", this.contentId);
        __outArgs.putString("roomId", this.roomId);
        return __outArgs;
    }

    @Override
    public final int hashCode() {
        // The running value is scaled by 31 before the subNodeItemsNavLink step but not before the
        // contentId step. The roomId hash is added at the end with no scaling. Keep this order if
        // equal instances must keep hashing alike across a change.
        int result = menuId == null ? 0 : menuId.hashCode();
        result = android.support.v4.media.DataClassHelpers.hashStep(subNodeItemsNavLink, 31 * result, 31);
        result = android.support.v4.media.DataClassHelpers.hashStep(contentId, result, 31);
        return (roomId == null ? 0 : roomId.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The text uses the lowercase Bundle key names, for example menuid= rather than menuId=,
        // and a label that differs from the class name.
        return android.support.v4.media.DataClassHelpers.endToString(new StringBuilder("ActionMenuFragmentToWelcomeFragment(menuid=").append(menuId)
                .append(", subnodeitemsnavlink=").append(subNodeItemsNavLink).append(", contentid=").append(contentId)
                .append(", roomId="), roomId, ")");
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMenuToWelcomeDirections)) {
            return false;
        }
        ActionMenuToWelcomeDirections that = (ActionMenuToWelcomeDirections) other;
        if (!Intrinsics.areEqual(this.menuId, that.menuId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subNodeItemsNavLink, that.subNodeItemsNavLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, that.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, that.roomId)) {
            return false;
        }
        return true;
    }
}
