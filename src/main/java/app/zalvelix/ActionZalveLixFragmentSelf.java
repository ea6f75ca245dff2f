/*
 * Describes one navigation step that reopens the same screen, carrying eight values. The
 * constructor stores them as final fields, and getArguments() copies each one into a Bundle under
 * a fixed key. equals, hashCode and toString treat the eight fields as the object's value and
 * leave the constant actionId out of all three. The fields are final, so every call to
 * getArguments() builds a Bundle from the same values.
 */
package app.zalvelix;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.resources5.IdRes;
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

/**
 * Navigation action that opens the programme info screen again, with the same argument set as
 * ZalveLixFragmentArgs. getActionId() gives the fixed action id and getArguments() the arguments.
 */
public final class ActionZalveLixFragmentSelf implements androidx.navigation.NavDirections {
    public final NodeItem nodeItem;
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;
    public final boolean cameFromZalveLixChild;
    public final boolean selfNavigated;
    /**
     * menuId and menuid are separate fields written under separate keys, "menu_id" and "menuid";
     * swapping them would change which key each value lands under.
     */
    public final String menuId;
    public final String menuid;
    public final String subNodeItemsNavLink;
    public final String contentId;
    /**
     * Every instance gets the same resource id here, so it takes no part in equals or hashCode and
     * cannot tell two instances apart.
     */
    public final int actionId = IdRes.action_programme_info_fragment_self;

    /**
     * Stores all eight arguments as given, with no null checks; a null contentId is accepted here
     * but makes hashCode throw.
     */
    public ActionZalveLixFragmentSelf(NodeItem nodeItem, ZalveLixAnalyticsHelper zalveLixAnalyticsHelper, boolean cameFromZalveLixChild, boolean selfNavigated, String menuId, String menuid, String subNodeItemsNavLink, String contentId) {
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
        this.cameFromZalveLixChild = cameFromZalveLixChild;
        this.selfNavigated = selfNavigated;
        this.menuId = menuId;
        this.menuid = menuid;
        this.subNodeItemsNavLink = subNodeItemsNavLink;
        this.contentId = contentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionZalveLixFragmentSelf)) {
            return false;
        }
        ActionZalveLixFragmentSelf actionZalveLixFragmentSelf = (ActionZalveLixFragmentSelf) obj;
        // Kotlin's areEqual treats two nulls as equal and otherwise calls equals, so null object
        // fields compare without throwing; the two booleans are compared directly.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, actionZalveLixFragmentSelf.nodeItem) && kotlin.jvm.internal.Intrinsics.areEqual(this.zalveLixAnalyticsHelper, actionZalveLixFragmentSelf.zalveLixAnalyticsHelper) && this.cameFromZalveLixChild == actionZalveLixFragmentSelf.cameFromZalveLixChild && this.selfNavigated == actionZalveLixFragmentSelf.selfNavigated && kotlin.jvm.internal.Intrinsics.areEqual(this.menuId, actionZalveLixFragmentSelf.menuId) && kotlin.jvm.internal.Intrinsics.areEqual(this.menuid, actionZalveLixFragmentSelf.menuid) && kotlin.jvm.internal.Intrinsics.areEqual(this.subNodeItemsNavLink, actionZalveLixFragmentSelf.subNodeItemsNavLink) && kotlin.jvm.internal.Intrinsics.areEqual(this.contentId, actionZalveLixFragmentSelf.contentId);
    }

    public final int hashCode() {
        NodeItem nodeItem = this.nodeItem;
        int hashCode = nodeItem == null ? 0 : nodeItem.hashCode();
        ZalveLixAnalyticsHelper zalveLixAnalyticsHelper = this.zalveLixAnalyticsHelper;
        // Nulls add 0 and booleans add 1 or 0, with a multiply by 31 at each step. Example: both
        // objects null, cameFromZalveLixChild true, selfNavigated false gives ((0*31+0)*31+1)*31+0
        // = 31, and the final multiply by 31 gives 961.
        int hashCode2 = (((hashCode * 31 + (zalveLixAnalyticsHelper != null ? zalveLixAnalyticsHelper.hashCode() : 0)) * 31 + (this.cameFromZalveLixChild ? 1 : 0)) * 31 + (this.selfNavigated ? 1 : 0)) * 31;
        int hashCode3 = android.support.v4.media.DataClassHelpers.hashStep(this.menuId, hashCode2, 31);
        int hashCode4 = android.support.v4.media.DataClassHelpers.hashStep(this.menuid, hashCode3, 31);
        int hashCode5 = android.support.v4.media.DataClassHelpers.hashStep(this.subNodeItemsNavLink, hashCode4, 31);
        // contentId is dereferenced without a null check, so it must be non-null for hashCode to
        // return.
        return this.contentId.hashCode() + hashCode5;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not on the value: Parcelable wins when both apply,
        // and if NodeItem were neither, no "node_item" entry would be written.
        if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putParcelable("node_item", (Parcelable) (Object) this.nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putSerializable("node_item", (Serializable) (Object) this.nodeItem);
        }
        if (Parcelable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
            bundle.putParcelable("programme_info_analytics_helper", (Parcelable) (Object) this.zalveLixAnalyticsHelper);
        } else if (Serializable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
            bundle.putSerializable("programme_info_analytics_helper", (Serializable) (Object) this.zalveLixAnalyticsHelper);
        }
        bundle.putBoolean("came_from_programme_info_child", this.cameFromZalveLixChild);
        bundle.putBoolean("self_navigated", this.selfNavigated);
        bundle.putString("menu_id", this.menuId);
        bundle.putString("menuid", this.menuid);
        // This key has no underscores, unlike "sub_node_items_nav_link" in
        // ActionZalveLixFragmentToCatalogFragment.
        bundle.putString("subnodeitemsnavlink", this.subNodeItemsNavLink);
        bundle.putString("contentid", this.contentId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public final String toString() {
        // The labels for subNodeItemsNavLink and contentId are written in lowercase, unlike the
        // field names, so searches in logged output must use those spellings.
        StringBuilder sb = new StringBuilder("ActionZalveLixFragmentSelf(nodeItem=");
        sb.append(this.nodeItem);
        sb.append(", zalveLixAnalyticsHelper=");
        sb.append(this.zalveLixAnalyticsHelper);
        sb.append(", cameFromZalveLixChild=");
        sb.append(this.cameFromZalveLixChild);
        sb.append(", selfNavigated=");
        sb.append(this.selfNavigated);
        sb.append(", menuId=");
        sb.append(this.menuId);
        sb.append(", menuid=");
        sb.append(this.menuid);
        sb.append(", subnodeitemsnavlink=");
        sb.append(this.subNodeItemsNavLink);
        sb.append(", contentid=");
        return android.support.v4.media.DataClassHelpers.endToString(sb, this.contentId, ")");
    }
}
