/*
 * Carries the arguments for a navigation action whose id is always the resource id
 * action_channelsFragment_to_programme_info_fragment, implementing NavDirections so a navigation
 * controller can read that id and an argument Bundle. All eight argument fields are set once in
 * the constructor and never change. getArguments copies them into a fresh Bundle under fixed
 * string keys, which the receiving destination must read back with the same keys. equals, hashCode
 * and toString cover those eight fields but not actionId, which is the same for every instance.
 */
package app.channels.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import android.support.v4.media.DataClassHelpers;
import androidx.navigation.NavDirections;
import app.resources5.IdRes;
import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class ActionChannelsToZalveLix implements NavDirections {
    public final int actionId;
    public final boolean cameFromZalveLixChild;
    public final boolean selfNavigated;
    public final String menuId;
    public final String menuIdAlt;
    public final String subNodeItemsNavLink;
    public final String contentId;
    public final NodeItem nodeItem;
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;

    public ActionChannelsToZalveLix(NodeItem nodeItem,
                                         ZalveLixAnalyticsHelper zalveLixAnalyticsHelper, boolean cameFromZalveLixChild,
                                         boolean selfNavigated, String menuId, String menuIdAlt, String subNodeItemsNavLink,
                                         String contentId) {
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
        this.cameFromZalveLixChild = cameFromZalveLixChild;
        this.selfNavigated = selfNavigated;
        this.menuId = menuId;
        this.menuIdAlt = menuIdAlt;
        this.subNodeItemsNavLink = subNodeItemsNavLink;
        this.contentId = contentId;
        // The id does not depend on any argument, so leaving it out of equals and hashCode cannot
        // make two instances with different ids compare equal.
        this.actionId = IdRes.action_channelsFragment_to_programme_info_fragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not on the stored value, so every call takes
        // the same branch; if NodeItem were neither Parcelable nor Serializable, the node_item key
        // would be left out of the bundle.
        if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putParcelable("node_item", (Parcelable) (Object) this.nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putSerializable("node_item", (Serializable) this.nodeItem);
        }
        // Same declared-class test as above: the helper goes in as a Parcelable if possible,
        // otherwise as a Serializable, otherwise not at all.
        if (Parcelable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
            bundle.putParcelable("programme_info_analytics_helper",
                    (Parcelable) (Object) this.zalveLixAnalyticsHelper);
        } else if (Serializable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
            bundle.putSerializable("programme_info_analytics_helper",
                    (Serializable) this.zalveLixAnalyticsHelper);
        }
        // The keys do not follow the field names: this flag goes under
        // came_from_programme_info_child, and menuId and menuIdAlt go under the separate keys
        // menu_id and menuid, so renaming a field must not change its key.
        bundle.putBoolean("came_from_programme_info_child", this.cameFromZalveLixChild);
        bundle.putBoolean("self_navigated", this.selfNavigated);
        bundle.putString("menu_id", this.menuId);
        bundle.putString("menuid", this.menuIdAlt);
        bundle.putString("subnodeitemsnavlink", this.subNodeItemsNavLink);
        bundle.putString("contentid", this.contentId);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) { return true; }
        if (object == null || getClass() != object.getClass()) { return false; }

        ActionChannelsToZalveLix that = (ActionChannelsToZalveLix) object;

        if (!Intrinsics.areEqual(nodeItem, that.nodeItem)) { return false; }
        if (!Intrinsics.areEqual(zalveLixAnalyticsHelper, that.zalveLixAnalyticsHelper)) { return false; }
        if (cameFromZalveLixChild != that.cameFromZalveLixChild) { return false; }
        if (selfNavigated != that.selfNavigated) { return false; }
        if (!Intrinsics.areEqual(menuId, that.menuId)) { return false; }
        if (!Intrinsics.areEqual(menuIdAlt, that.menuIdAlt)) { return false; }
        if (!Intrinsics.areEqual(subNodeItemsNavLink, that.subNodeItemsNavLink)) { return false; }
        if (!Intrinsics.areEqual(contentId, that.contentId)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // A null reference field counts as 0 toward the hash, matching equals, which treats two
        // nulls as equal.
        int result = nodeItem != null ? nodeItem.hashCode() : 0;
        result = 31 * result + (zalveLixAnalyticsHelper != null ? zalveLixAnalyticsHelper.hashCode() : 0);
        result = 31 * result + (cameFromZalveLixChild ? 1 : 0);
        result = 31 * result + (selfNavigated ? 1 : 0);
        result = DataClassHelpers.hashStep(menuId, 31 * result, 31);
        result = DataClassHelpers.hashStep(menuIdAlt, result, 31);
        result = DataClassHelpers.hashStep(subNodeItemsNavLink, result, 31);
        return (contentId != null ? contentId.hashCode() : 0) + result;
    }

    @Override
    public String toString() {
        // The printed class name and the last three labels differ from this class's name and field
        // names, so search logs for the printed text.
        return DataClassHelpers.endToString(new StringBuilder("ActionChannelsFragmentToZalveLixFragment(nodeItem=")
                .append(nodeItem)
                .append(", zalveLixAnalyticsHelper=").append(zalveLixAnalyticsHelper)
                .append(", cameFromZalveLixChild=").append(cameFromZalveLixChild)
                .append(", selfNavigated=").append(selfNavigated)
                .append(", menuId=").append(menuId)
                .append(", menuid=").append(menuIdAlt)
                .append(", subnodeitemsnavlink=").append(subNodeItemsNavLink)
                .append(", contentid="), contentId, ")");
    }
}
