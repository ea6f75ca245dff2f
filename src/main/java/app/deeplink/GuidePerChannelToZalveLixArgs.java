/*
 * Navigation directions from the per-channel guide sections screen to the programme info screen:
 * the constructor captures eight arguments and fixes the action id, and getArguments packs them
 * into a Bundle. The two similarly named menu fields, menuId and menuid, are kept apart under the
 * keys menu_id and menuid, while the analytics helper and the child flag go under programme_info
 * keys. Equality and hashing cover the eight captured fields in one shared order, and actionId is
 * left out of both.
 */
package app.deeplink;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.DataClassHelpers;

import app.resources5.IdRes;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class GuidePerChannelToZalveLixArgs implements NavDirections {
    /**
     * Set from IdRes in the constructor, the same for every instance, and not part of equals or
     * hashCode.
     */
    public final int actionId;
    public final boolean cameFromZalveLixChild;
    public final String contentid;
    public final NodeItem nodeItem;
    public final String menuId;
    /**
     * Distinct from menuId: each has its own constructor parameter, Bundle key and equality check.
     */
    public final String menuid;
    public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;
    public final boolean selfNavigated;
    public final String subnodeitemsnavlink;

    /**
     * The trailing string parameters menuid, subnodeitemsnavlink and contentid share a type with
     * menuId, so swapping them still compiles; callers must keep this order.
     */
    public GuidePerChannelToZalveLixArgs(NodeItem nodeItem, ZalveLixAnalyticsHelper zalveLixAnalyticsHelper, boolean cameFromZalveLixChild, boolean selfNavigated, String menuId, String menuid, String subnodeitemsnavlink, String contentid) {
        this.nodeItem = nodeItem;
        this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
        this.cameFromZalveLixChild = cameFromZalveLixChild;
        this.selfNavigated = selfNavigated;
        this.menuId = menuId;
        this.menuid = menuid;
        this.subnodeitemsnavlink = subnodeitemsnavlink;
        this.contentid = contentid;
        this.actionId = IdRes.action_guidePerChannelSectionsFragment_to_programme_info_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, then Serializable; if NodeItem were neither, node_item would
        // be left out of the Bundle.
        boolean nodeItemParcelable = Parcelable.class.isAssignableFrom(NodeItem.class);
        NodeItem nodeItem = this.nodeItem;
        if (nodeItemParcelable) {
            bundle.putParcelable("node_item", (Parcelable) (Object) nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putSerializable("node_item", (Serializable) (Object) nodeItem);
        }
        // Same rule for the analytics helper; its key uses the programme_info name rather than the
        // field's name.
        boolean helperParcelable = Parcelable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class);
        ZalveLixAnalyticsHelper helper = this.zalveLixAnalyticsHelper;
        if (helperParcelable) {
            bundle.putParcelable("programme_info_analytics_helper", (Parcelable) (Object) helper);
        } else if (Serializable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
            bundle.putSerializable("programme_info_analytics_helper", (Serializable) (Object) helper);
        }
        // The child flag is also stored under a programme_info key; both booleans are always
        // written, even when false.
        bundle.putBoolean("came_from_programme_info_child", this.cameFromZalveLixChild);
        bundle.putBoolean("self_navigated", this.selfNavigated);
        bundle.putString("menu_id", this.menuId);
        // A separate key from menu_id above, so both menu strings reach the destination
        // separately.
        bundle.putString("menuid", this.menuid);
        bundle.putString("subnodeitemsnavlink", this.subnodeitemsnavlink);
        bundle.putString("contentid", this.contentid);
        return bundle;
    }

    /**
     * Fields are mixed in the same order equals checks them. For example, with a null nodeItem and
     * helper, cameFromZalveLixChild true and selfNavigated false: 0, then 0, then (0+1)*31 =
     * 31, then 31*31 = 961 before the strings are mixed in.
     */
    @Override
    public final int hashCode() {
        int nodeItemHash;
        int helperHash = 0;
        NodeItem nodeItem = this.nodeItem;
        if (nodeItem == null) {
            nodeItemHash = 0;
        } else {
            nodeItemHash = nodeItem.hashCode();
        }
        int hash = nodeItemHash * 31;
        ZalveLixAnalyticsHelper helper = this.zalveLixAnalyticsHelper;
        if (helper != null) {
            helperHash = helper.hashCode();
        }
        hash = (hash + helperHash) * 31;
        hash = (hash + (this.cameFromZalveLixChild ? 1 : 0)) * 31;
        hash = (hash + (this.selfNavigated ? 1 : 0)) * 31;
        // Strings are folded through hashStep in equals order: menuId, then menuid, then
        // subnodeitemsnavlink.
        int stringsHash = DataClassHelpers.hashStep(this.subnodeitemsnavlink, DataClassHelpers.hashStep(this.menuid, DataClassHelpers.hashStep(this.menuId, hash, 31), 31), 31);
        // contentid is added last with no further multiply; a null contentid adds 0.
        return (this.contentid == null ? 0 : this.contentid.hashCode()) + stringsHash;
    }

    @Override
    public final String toString() {
        // The prefix names the navigation action, not this class.
        StringBuilder sb = new StringBuilder("ActionGuidePerChannelSectionsFragmentToZalveLixFragment(nodeItem=");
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
        sb.append(this.subnodeitemsnavlink);
        sb.append(", contentid=");
        return DataClassHelpers.endToString(sb, this.contentid, ")");
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidePerChannelToZalveLixArgs)) {
            return false;
        }
        GuidePerChannelToZalveLixArgs other = (GuidePerChannelToZalveLixArgs) obj;
        // Each field is compared in turn and the first mismatch returns false; nullable fields
        // count as equal when both are null.
        if (!Intrinsics.areEqual(this.nodeItem, other.nodeItem) || !Intrinsics.areEqual(this.zalveLixAnalyticsHelper, other.zalveLixAnalyticsHelper) || this.cameFromZalveLixChild != other.cameFromZalveLixChild || this.selfNavigated != other.selfNavigated || !Intrinsics.areEqual(this.menuId, other.menuId) || !Intrinsics.areEqual(this.menuid, other.menuid) || !Intrinsics.areEqual(this.subnodeitemsnavlink, other.subnodeitemsnavlink) || !Intrinsics.areEqual(this.contentid, other.contentid)) {
            return false;
        }
        return true;
    }
}
