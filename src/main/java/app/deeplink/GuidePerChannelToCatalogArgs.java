/*
 * Navigation directions from the per-channel guide sections screen to the catalog screen: the
 * constructor captures twelve arguments and fixes the action id, and getArguments writes them into
 * a Bundle under snake_case keys. Equality, hashing and the text form each walk the same twelve
 * fields in one order, so two instances with equal fields compare and hash alike.
 */
package app.deeplink;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.DataClassHelpers;

import app.resources5.IdRes;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class GuidePerChannelToCatalogArgs implements NavDirections {
    public final Action action;
    /**
     * Not a constructor argument: always the navigation action id from IdRes, and left out of
     * equals, hashCode and toString.
     */
    public final int actionId;
    public final boolean isFirstSearch;
    public final boolean isRootNavigation;
    public final boolean isSearch;
    public final boolean isSectionsParent;
    public final boolean selfNavigated;
    public final String subNodeItemsNavLink;
    public final NodeItem nodeItem;
    public final String menuId;
    public final String toolbarTitle;
    public final String searchKeyword;
    public final String method;

    /**
     * Parameters come in a different order from the Bundle keys and equals; the five strings and
     * the five booleans each share a type, so a swapped argument still compiles and callers must
     * keep this order.
     */
    public GuidePerChannelToCatalogArgs(String subNodeItemsNavLink, String menuId, String toolbarTitle, String searchKeyword, String method, NodeItem nodeItem, Action action, boolean selfNavigated, boolean isRootNavigation, boolean isSearch, boolean isFirstSearch, boolean isSectionsParent) {
        this.subNodeItemsNavLink = subNodeItemsNavLink;
        this.nodeItem = nodeItem;
        this.menuId = menuId;
        this.toolbarTitle = toolbarTitle;
        this.selfNavigated = selfNavigated;
        this.isRootNavigation = isRootNavigation;
        this.isSearch = isSearch;
        this.isFirstSearch = isFirstSearch;
        this.searchKeyword = searchKeyword;
        this.method = method;
        this.action = action;
        this.isSectionsParent = isSectionsParent;
        // Every instance leads to the same destination whatever its arguments.
        this.actionId = IdRes.action_guidePerChannelSectionsFragment_to_catalog_fragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing it leaves this object as it was.
        Bundle bundle = new Bundle();
        bundle.putString("sub_node_items_nav_link", this.subNodeItemsNavLink);
        // The type checks depend only on NodeItem's declared type; if it were neither Parcelable
        // nor Serializable, the node_item key would be left out of the Bundle.
        boolean nodeItemParcelable = Parcelable.class.isAssignableFrom(NodeItem.class);
        NodeItem nodeItem = this.nodeItem;
        if (nodeItemParcelable) {
            // A null nodeItem is still written, as a null value under the key.
            bundle.putParcelable("node_item", (Parcelable) (Object) nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putSerializable("node_item", (Serializable) (Object) nodeItem);
        }
        bundle.putString("menu_id", this.menuId);
        bundle.putString("toolbar_title", this.toolbarTitle);
        bundle.putBoolean("self_navigated", this.selfNavigated);
        bundle.putBoolean("is_root_navigation", this.isRootNavigation);
        bundle.putBoolean("is_search", this.isSearch);
        bundle.putBoolean("is_first_search", this.isFirstSearch);
        bundle.putString("search_keyword", this.searchKeyword);
        bundle.putString("method", this.method);
        // Same rule for Action: Parcelable is tried first, and if neither interface applies the
        // key is skipped.
        boolean actionParcelable = Parcelable.class.isAssignableFrom(Action.class);
        Action action = this.action;
        if (actionParcelable) {
            bundle.putParcelable("action", (Parcelable) (Object) action);
        } else if (Serializable.class.isAssignableFrom(Action.class)) {
            bundle.putSerializable("action", (Serializable) (Object) action);
        }
        // Every flag is written, so the Bundle always holds an explicit value for each boolean,
        // false included.
        bundle.putBoolean("is_sections_parent", this.isSectionsParent);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String subNodeItemsNavLink = this.subNodeItemsNavLink;
        // Nullable fields contribute 0; each step adds the field's hash and then multiplies by 31,
        // following the order equals uses.
        int hash = (subNodeItemsNavLink == null ? 0 : subNodeItemsNavLink.hashCode()) * 31;
        NodeItem nodeItem = this.nodeItem;
        hash = (hash + (nodeItem == null ? 0 : nodeItem.hashCode())) * 31;
        hash = DataClassHelpers.hashStep(this.menuId, hash, 31);
        hash = DataClassHelpers.hashStep(this.toolbarTitle, hash, 31);
        // Booleans count as 1 or 0; a running hash of 2 with selfNavigated true becomes (2 + 1)*31
        // = 93.
        hash = (hash + (this.selfNavigated ? 1 : 0)) * 31;
        hash = (hash + (this.isRootNavigation ? 1 : 0)) * 31;
        hash = (hash + (this.isSearch ? 1 : 0)) * 31;
        hash = (hash + (this.isFirstSearch ? 1 : 0)) * 31;
        hash = DataClassHelpers.hashStep(this.searchKeyword, hash, 31);
        hash = DataClassHelpers.hashStep(this.method, hash, 31);
        Action action = this.action;
        hash = (hash + (action != null ? action.hashCode() : 0)) * 31;
        // The last field is added without a final multiply.
        return hash + (this.isSectionsParent ? 1 : 0);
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
        if (!(obj instanceof GuidePerChannelToCatalogArgs)) {
            return false;
        }
        GuidePerChannelToCatalogArgs other = (GuidePerChannelToCatalogArgs) obj;
        // Fields are compared in the order hashCode mixes them; actionId is not compared, since it
        // is the same for every instance.
        if (!Intrinsics.areEqual(this.subNodeItemsNavLink, other.subNodeItemsNavLink) || !Intrinsics.areEqual(this.nodeItem, other.nodeItem) || !Intrinsics.areEqual(this.menuId, other.menuId) || !Intrinsics.areEqual(this.toolbarTitle, other.toolbarTitle) || this.selfNavigated != other.selfNavigated || this.isRootNavigation != other.isRootNavigation || this.isSearch != other.isSearch || this.isFirstSearch != other.isFirstSearch || !Intrinsics.areEqual(this.searchKeyword, other.searchKeyword) || !Intrinsics.areEqual(this.method, other.method) || !Intrinsics.areEqual(this.action, other.action) || this.isSectionsParent != other.isSectionsParent) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The prefix names the navigation action rather than this class.
        StringBuilder sb = new StringBuilder("ActionGuidePerChannelSectionsFragmentToCatalogFragment(subNodeItemsNavLink=");
        sb.append(this.subNodeItemsNavLink);
        sb.append(", nodeItem=");
        sb.append(this.nodeItem);
        sb.append(", menuId=");
        sb.append(this.menuId);
        sb.append(", toolbarTitle=");
        sb.append(this.toolbarTitle);
        sb.append(", selfNavigated=");
        sb.append(this.selfNavigated);
        sb.append(", isRootNavigation=");
        sb.append(this.isRootNavigation);
        sb.append(", isSearch=");
        sb.append(this.isSearch);
        sb.append(", isFirstSearch=");
        sb.append(this.isFirstSearch);
        sb.append(", searchKeyword=");
        sb.append(this.searchKeyword);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", isSectionsParent=");
        sb.append(this.isSectionsParent);
        sb.append(")");
        return sb.toString();
    }
}
