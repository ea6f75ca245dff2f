/*
 * Carries a menu id, a subnode navigation link, a content id and a room id from the MiveMex screen
 * to the welcome screen as NavDirections. getArguments writes the four strings into a new Bundle.
 * equals, hashCode and toString all use the same four values in the same order and ignore the
 * fixed action id.
 */
package app.mivemex.navigation;

import android.os.Bundle;
import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;
import app.resources5.IdRes;

public final class ActionMiveMexToWelcome implements NavDirections {
    public final String contentId;
    public final String menuId;
    public final String roomId;
    public final String subnodeItemsNavLink;
    public final int actionId;

    /**
     * The parameters come in a different order from the field declarations: menu id, link, content
     * id, then room id. getArguments, equals and toString use this same order.
     */
    public ActionMiveMexToWelcome(String menuId, String subnodeItemsNavLink, String contentId, String roomId) {
        this.menuId = menuId;
        this.subnodeItemsNavLink = subnodeItemsNavLink;
        this.contentId = contentId;
        this.roomId = roomId;
        this.actionId = IdRes.action_miveMexFragment_to_welcome_fragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Three keys are all lower case, while "roomId" keeps its camel case. Whoever reads these
        // arguments must use exactly these spellings.
        result.putString("menuid", this.menuId);
        result.putString("subnodeitemsnavlink", this.subnodeItemsNavLink);
        result.putString("contentid", this.contentId);
        result.putString("roomId", this.roomId);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMiveMexToWelcome)) {
            return false;
        }
        ActionMiveMexToWelcome that = (ActionMiveMexToWelcome) other;
        if (!Intrinsics.areEqual(this.menuId, that.menuId) || !Intrinsics.areEqual(this.subnodeItemsNavLink, that.subnodeItemsNavLink) || !Intrinsics.areEqual(this.contentId, that.contentId) || !Intrinsics.areEqual(this.roomId, that.roomId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from menuId's hash times 31, chains the link and content id through
        // DataClassHelpers.hashStep, then adds roomId's hash to the result.
        int menuHash = this.menuId.hashCode() * 31;
        int linkHash = DataClassHelpers.hashStep(this.subnodeItemsNavLink, menuHash, 31);
        int contentHash = DataClassHelpers.hashStep(this.contentId, linkHash, 31);
        return this.roomId.hashCode() + contentHash;
    }

    public String toString() {
        return DataClassHelpers.endToString(new StringBuilder("ActionMiveMexFragmentToWelcomeFragment(menuid=").append(this.menuId).append(", subnodeitemsnavlink=").append(this.subnodeItemsNavLink).append(", contentid=").append(this.contentId).append(", roomId="), this.roomId, ")");
    }
}
