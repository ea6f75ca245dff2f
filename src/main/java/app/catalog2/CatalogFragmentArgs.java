/*
 * Rebuilds the catalog screen's navigation arguments from a Bundle and holds them as fixed values.
 * fromBundle reads the twelve keys that ActionCatalogFragmentSelf.getArguments writes and fills a
 * default for each String and boolean that is absent; nodeItem and action come back null when
 * missing. equals and hashCode go over all twelve fields in one order.
 */
package app.catalog2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class CatalogFragmentArgs implements NavArgs {
    public final String menuId;
    public final String method;
    public final NodeItem nodeItem;
    public final String toolbarTitle;
    public final String searchKeyword;
    public final boolean isFirstSearch;
    public final boolean isSectionsParent;
    public final boolean isSearch;
    public final Action action;
    public final boolean isRootNavigation;
    public final boolean selfNavigated;
    public final String subNodeItemsNavLink;

    /**
     * Takes the same parameter order as the ActionCatalogFragmentSelf constructor: five Strings,
     * nodeItem, action, then five booleans. fromBundle passes its reads in this order.
     */
    public CatalogFragmentArgs(
            String menuId,
            String method,
            String toolbarTitle,
            String searchKeyword,
            String subNodeItemsNavLink,
            NodeItem nodeItem,
            Action action,
            boolean isFirstSearch,
            boolean isRootNavigation,
            boolean isSearch,
            boolean isSectionsParent,
            boolean selfNavigated
    ) {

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

    /**
     * The class loader is set before any read so the Bundle can rebuild NodeItem and Action
     * objects. getString returns the default both for a missing key and for a key mapped to null,
     * so all five Strings are non-null afterwards.
     */
    public static final CatalogFragmentArgs fromBundle(final Bundle bundle) {

        // A static factory used by navigation: the keys CatalogPagerAdapter and the catalog directions write.
        bundle.setClassLoader(CatalogFragmentArgs.class.getClassLoader());
        // Example: a Bundle whose menu_id holds null yields menuId equal to the text "null", not a
        // null reference. An empty Bundle yields method "time_out", an empty searchKeyword and all
        // flags false. The two casts throw ClassCastException if those keys hold another type.
        return new CatalogFragmentArgs(
                bundle.getString("menu_id", "null"),
                bundle.getString("method", "time_out"),
                bundle.getString("toolbar_title", "A Minha TV"),
                bundle.getString("search_keyword", ""),
                bundle.getString("sub_node_items_nav_link", "null"),
                (NodeItem) bundle.getSerializable("node_item"),
                (Action) bundle.getSerializable("action"),
                bundle.getBoolean("is_first_search", false),
                bundle.getBoolean("is_root_navigation", false),
                bundle.getBoolean("is_search", false),
                bundle.getBoolean("is_sections_parent", false),
                bundle.getBoolean("self_navigated", false));
    }

    /**
     * Lists the fields in the same order that equals and hashCode use.
     */
    public String toString() {
        return "CatalogFragmentArgs(action=" + this.action + ", isFirstSearch="
                + this.isFirstSearch + ", isRootNavigation=" + this.isRootNavigation + ", isSearch="
                + this.isSearch + ", isSectionsParent=" + this.isSectionsParent + ", menuId=" + this.menuId
                + ", method=" + this.method + ", nodeItem=" + this.nodeItem + ", toolbarTitle=" + this.toolbarTitle
                + ", searchKeyword=" + this.searchKeyword + ", selfNavigated=" + this.selfNavigated
                + ", subNodeItemsNavLink=" + this.subNodeItemsNavLink + ')';
    }

    /**
     * Unlike action, nodeItem and subNodeItemsNavLink, the Strings menuId, method, toolbarTitle
     * and searchKeyword are dereferenced without a null check. Instances built directly must pass
     * non-null values for them; fromBundle always does.
     */
    @Override
    public int hashCode() {
        int result = this.action == null ? 0 : this.action.hashCode();
        result = 31 * result + (this.isFirstSearch ? 1 : 0);
        result = 31 * result + (this.isRootNavigation ? 1 : 0);
        result = 31 * result + (this.isSearch ? 1 : 0);
        result = 31 * result + (this.isSectionsParent ? 1 : 0);
        result = 31 * result + this.menuId.hashCode();
        result = 31 * result + this.method.hashCode();
        result = 31 * result + (this.nodeItem == null ? 0 : this.nodeItem.hashCode());
        result = 31 * result + this.toolbarTitle.hashCode();
        result = 31 * result + this.searchKeyword.hashCode();
        result = 31 * result + (this.selfNavigated ? 1 : 0);
        result = 31 * result + (this.subNodeItemsNavLink == null ? 0 : this.subNodeItemsNavLink.hashCode());
        return result;
    }

    /**
     * After the type check, fields are compared in the hashCode order with null-safe
     * Intrinsics.areEqual for references, and the method returns at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CatalogFragmentArgs)) {
            return false;
        } else {
            CatalogFragmentArgs that = (CatalogFragmentArgs) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, that.action)) {
                return false;
            } else if (this.isFirstSearch != that.isFirstSearch) {
                return false;
            } else if (this.isRootNavigation != that.isRootNavigation) {
                return false;
            } else if (this.isSearch != that.isSearch) {
                return false;
            } else if (this.isSectionsParent != that.isSectionsParent) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.menuId, that.menuId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.method, that.method)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeItem, that.nodeItem)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toolbarTitle, that.toolbarTitle)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchKeyword, that.searchKeyword)) {
                return false;
            } else if (this.selfNavigated != that.selfNavigated) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.subNodeItemsNavLink, that.subNodeItemsNavLink);
            }
        }
    }
}
