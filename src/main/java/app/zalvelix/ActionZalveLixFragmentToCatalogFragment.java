/*
 * Describes the navigation step from the programme info screen to the catalog screen, holding
 * twelve values. The constructor takes them in its own order and stores them. getArguments()
 * writes each one under a fixed snake-case key; Action and NodeItem go in as Parcelable or
 * Serializable, depending on their declared classes. equals, hashCode and toString cover the
 * twelve fields but not the constant actionId.
 */
package app.zalvelix;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.resources5.IdRes;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

/**
 * Navigation action from programme info to the catalog screen. getActionId() returns the fixed action id,
 * and getArguments() packs all twelve fields into a Bundle.
 */
public final class ActionZalveLixFragmentToCatalogFragment implements androidx.navigation.NavDirections {
    public final Action action;
    public final boolean isFirstSearch;
    public final boolean isRootNavigation;
    public final boolean isSearch;
    public final boolean isSectionsParent;
    public final String menuId;
    public final String method;
    public final NodeItem nodeItem;
    public final String toolbarTitle;
    public final String searchKeyword;
    public final boolean selfNavigated;
    public final String subNodeItemsNavLink;
    /**
     * Every instance gets the same resource id, so it plays no part in equality.
     */
    public final int actionId = IdRes.action_programme_info_fragment_to_catalog_fragment;

    /**
     * Parameter order differs from field order: the five Strings come first, then nodeItem and
     * action, then the five booleans ending with selfNavigated. Positional callers must follow
     * this order, e.g. the second String becomes method and the third toolbarTitle. Nothing is
     * null-checked.
     */
    public ActionZalveLixFragmentToCatalogFragment(String menuId, String method, String toolbarTitle, String searchKeyword, String subNodeItemsNavLink, NodeItem nodeItem, Action action, boolean isFirstSearch, boolean isRootNavigation, boolean isSearch, boolean isSectionsParent, boolean selfNavigated) {
        this.action = action;
        this.isFirstSearch = isFirstSearch;
        this.isRootNavigation = isRootNavigation;
        this.isSearch = isSearch;
        this.isSectionsParent = isSectionsParent;
        this.menuId = menuId;
        this.method = method;
        this.nodeItem = nodeItem;
        this.toolbarTitle = toolbarTitle;
        this.searchKeyword = searchKeyword;
        this.selfNavigated = selfNavigated;
        this.subNodeItemsNavLink = subNodeItemsNavLink;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionZalveLixFragmentToCatalogFragment)) {
            return false;
        }
        ActionZalveLixFragmentToCatalogFragment actionZalveLixFragmentToCatalogFragment = (ActionZalveLixFragmentToCatalogFragment) other;
        // All twelve fields are compared, object fields through Kotlin's null-safe areEqual and
        // booleans directly, so a change in any single flag makes two actions unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.action, actionZalveLixFragmentToCatalogFragment.action) && this.isFirstSearch == actionZalveLixFragmentToCatalogFragment.isFirstSearch && this.isRootNavigation == actionZalveLixFragmentToCatalogFragment.isRootNavigation && this.isSearch == actionZalveLixFragmentToCatalogFragment.isSearch && this.isSectionsParent == actionZalveLixFragmentToCatalogFragment.isSectionsParent && kotlin.jvm.internal.Intrinsics.areEqual(this.menuId, actionZalveLixFragmentToCatalogFragment.menuId) && kotlin.jvm.internal.Intrinsics.areEqual(this.method, actionZalveLixFragmentToCatalogFragment.method) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, actionZalveLixFragmentToCatalogFragment.nodeItem) && kotlin.jvm.internal.Intrinsics.areEqual(this.toolbarTitle, actionZalveLixFragmentToCatalogFragment.toolbarTitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.searchKeyword, actionZalveLixFragmentToCatalogFragment.searchKeyword) && this.selfNavigated == actionZalveLixFragmentToCatalogFragment.selfNavigated && kotlin.jvm.internal.Intrinsics.areEqual(this.subNodeItemsNavLink, actionZalveLixFragmentToCatalogFragment.subNodeItemsNavLink);
    }

    public final int hashCode() {
        Action action = this.action;
        // Starts from action (0 when null) and folds in the four flags as 1 or 0, multiplying by
        // 31 after each. Example: action null, isFirstSearch true and the other three false give
        // 0*31+1 = 1, then 31, 961 and 29791, and the final multiply gives 923521.
        int hashCode = (((((action == null ? 0 : action.hashCode()) * 31 + (this.isFirstSearch ? 1 : 0)) * 31 + (this.isRootNavigation ? 1 : 0)) * 31 + (this.isSearch ? 1 : 0)) * 31 + (this.isSectionsParent ? 1 : 0)) * 31;
        // menuId and then method go through the hash-step helper, each call receiving the running
        // value and 31.
        int hashCode2 = android.support.v4.media.DataClassHelpers.hashStep(this.menuId, hashCode, 31);
        int hashCode3 = android.support.v4.media.DataClassHelpers.hashStep(this.method, hashCode2, 31);
        NodeItem nodeItem = this.nodeItem;
        // nodeItem is added to the running value, which is then multiplied by 31 here, since no
        // hash-step helper covers it. Example: running value 5 and item hash 2 give 217.
        int hashCode4 = (hashCode3 + (nodeItem == null ? 0 : nodeItem.hashCode())) * 31;
        int hashCode5 = android.support.v4.media.DataClassHelpers.hashStep(this.toolbarTitle, hashCode4, 31);
        int hashCode6 = android.support.v4.media.DataClassHelpers.hashStep(this.searchKeyword, hashCode5, 31);
        // selfNavigated is added as 1 or 0, then the total is multiplied by 31 ready for the last
        // field.
        int hashCode7 = (hashCode6 + (this.selfNavigated ? 1 : 0)) * 31;
        String subNodeItemsNavLink = this.subNodeItemsNavLink;
        // subNodeItemsNavLink is added last with no multiply and contributes 0 when null, so
        // unlike ActionZalveLixFragmentSelf the final field may be null here.
        return hashCode7 + (subNodeItemsNavLink != null ? subNodeItemsNavLink.hashCode() : 0);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable on the declared class; if Action were neither,
        // no "action" entry would be written at all.
        if (Parcelable.class.isAssignableFrom(Action.class)) {
            bundle.putParcelable("action", (Parcelable) (Object) this.action);
        } else if (Serializable.class.isAssignableFrom(Action.class)) {
            bundle.putSerializable("action", (Serializable) (Object) this.action);
        }
        // The four flags are written unconditionally, so a reader gets an explicit false rather
        // than a missing key.
        bundle.putBoolean("is_first_search", this.isFirstSearch);
        bundle.putBoolean("is_root_navigation", this.isRootNavigation);
        bundle.putBoolean("is_search", this.isSearch);
        bundle.putBoolean("is_sections_parent", this.isSectionsParent);
        // Strings are written even when null; the Bundle keeps the key with a null value.
        bundle.putString("menu_id", this.menuId);
        bundle.putString("method", this.method);
        // NodeItem follows the same Parcelable-then-Serializable choice as action.
        if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putParcelable("node_item", (Parcelable) (Object) this.nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            bundle.putSerializable("node_item", (Serializable) (Object) this.nodeItem);
        }
        bundle.putString("toolbar_title", this.toolbarTitle);
        bundle.putString("search_keyword", this.searchKeyword);
        bundle.putBoolean("self_navigated", this.selfNavigated);
        // This key is spelled with underscores, unlike "subnodeitemsnavlink" in
        // ActionZalveLixFragmentSelf.
        bundle.putString("sub_node_items_nav_link", this.subNodeItemsNavLink);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public final String toString() {
        // The labels here match the field names in camel case, including subNodeItemsNavLink.
        StringBuilder sb = new StringBuilder("ActionZalveLixFragmentToCatalogFragment(action=");
        sb.append(this.action);
        sb.append(", isFirstSearch=");
        sb.append(this.isFirstSearch);
        sb.append(", isRootNavigation=");
        sb.append(this.isRootNavigation);
        sb.append(", isSearch=");
        sb.append(this.isSearch);
        sb.append(", isSectionsParent=");
        sb.append(this.isSectionsParent);
        sb.append(", menuId=");
        sb.append(this.menuId);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", nodeItem=");
        sb.append(this.nodeItem);
        sb.append(", toolbarTitle=");
        sb.append(this.toolbarTitle);
        sb.append(", searchKeyword=");
        sb.append(this.searchKeyword);
        sb.append(", selfNavigated=");
        sb.append(this.selfNavigated);
        sb.append(", subNodeItemsNavLink=");
        return android.support.v4.media.DataClassHelpers.endToString(sb, this.subNodeItemsNavLink, ")");
    }
}
