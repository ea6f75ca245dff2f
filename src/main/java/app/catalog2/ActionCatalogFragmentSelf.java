/*
 * Holds the arguments of one navigation action and packs them into the Bundle that the navigation
 * library passes to the destination. The constructor stores twelve argument values plus a fixed
 * action id. getArguments writes each of those twelve under the same keys that
 * CatalogFragmentArgs.fromBundle reads back. equals, hashCode and toString cover the twelve in one
 * field order, so two instances with equal arguments count as the same request.
 */
package app.catalog2;

import android.os.Bundle;
import android.os.Parcelable;

import app.resources5.IdRes;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class ActionCatalogFragmentSelf implements NavDirections {
    public final String menuId;
    public final String method;
    public final NodeItem nodeItem;
    public final String toolbarTitle;
    public final String searchKeyword;
    public final String subNodeItemsNavLink;
    public final boolean isFirstSearch;
    public final boolean isSectionsParent;
    public final boolean isSearch;
    public final Action action;
    public final boolean isRootNavigation;
    public final boolean selfNavigated;
    public final int actionId;

    /**
     * The parameter order differs from the field order: five Strings, then nodeItem and action,
     * then five booleans. Swapping two neighbouring Strings or booleans therefore still compiles
     * and silently mixes the arguments up.
     */
    public ActionCatalogFragmentSelf(String menuId,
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
        // Every instance gets this same id, which is why equals, hashCode and toString leave
        // actionId out.
        this.actionId = IdRes.action_catalog_fragment_self;
    }

    /**
     * Builds a new Bundle from the current field values on each call. A null String is stored as a
     * null mapping, which CatalogFragmentArgs.fromBundle then replaces with its default; for
     * example, a null menuId comes back as the text "null".
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        final String actionKey = "action";
        final Serializable action = this.action;
        // The test looks at the declared class, not the value, so the branch is the same on every
        // call and a null action is still written under the key. Because the local is typed
        // Serializable, Action is a Serializable subtype and one branch always runs; the
        // Parcelable path wins if Action is both.
        if (Parcelable.class.isAssignableFrom(Action.class)) {
            result.putParcelable(actionKey, (Parcelable) action);
        } else if (Serializable.class.isAssignableFrom(Action.class)) {
            result.putSerializable(actionKey, action);
        }

        result.putBoolean("is_first_search", this.isFirstSearch);
        result.putBoolean("is_root_navigation", this.isRootNavigation);
        result.putBoolean("is_search", this.isSearch);
        result.putBoolean("is_sections_parent", this.isSectionsParent);
        result.putString("menu_id", this.menuId);
        result.putString("method", this.method);

        final String nodeItemKey = "node_item";
        final Serializable nodeItem = this.nodeItem;
        // Uses the same class-based choice as for action, here for nodeItem under "node_item".
        if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
            result.putParcelable(nodeItemKey, (Parcelable) nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            result.putSerializable(nodeItemKey, nodeItem);
        }

        result.putString("toolbar_title", this.toolbarTitle);
        result.putString("search_keyword", this.searchKeyword);
        result.putBoolean("self_navigated", this.selfNavigated);
        result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink);

        return result;
    }

    @Override
    public String toString() {
        // Lists the twelve argument fields in the order that equals compares them; actionId is not
        // shown.
        return "ActionCatalogFragmentSelf(action=" + action + ", isFirstSearch=" + this.isFirstSearch + ", isRootNavigation=" + this.isRootNavigation
                + ", isSearch=" + this.isSearch + ", isSectionsParent=" + this.isSectionsParent + ", menuId=" + this.menuId
                + ", method=" + this.method + ", nodeItem=" + this.nodeItem + ", toolbarTitle=" + this.toolbarTitle
                + ", searchKeyword=" + this.searchKeyword + ", selfNavigated=" + this.selfNavigated
                + ", subNodeItemsNavLink=" + this.subNodeItemsNavLink + ')';
    }

    /**
     * Multiplies the running value by 31 before each field, in the same order equals uses; true
     * adds 1, and false or null adds 0. Example: with every reference null and every flag false
     * except selfNavigated, the value is 1 after the selfNavigated step and 31 * 1 + 0 = 31 at the
     * end. Overflow simply wraps around as int arithmetic.
     */
    @Override
    public int hashCode() {
        // Same combination as CatalogFragmentArgs.hashCode. Every object field is null-guarded.
        int result = action == null ? 0 : action.hashCode();
        result = 31 * result + (this.isFirstSearch ? 1 : 0);
        result = 31 * result + (this.isRootNavigation ? 1 : 0);
        result = 31 * result + (this.isSearch ? 1 : 0);
        result = 31 * result + (this.isSectionsParent ? 1 : 0);
        result = 31 * result + (this.menuId == null ? 0 : this.menuId.hashCode());
        result = 31 * result + (this.method == null ? 0 : this.method.hashCode());
        result = 31 * result + (this.nodeItem == null ? 0 : this.nodeItem.hashCode());
        result = 31 * result + (this.toolbarTitle == null ? 0 : this.toolbarTitle.hashCode());
        result = 31 * result + (this.searchKeyword == null ? 0 : this.searchKeyword.hashCode());
        result = 31 * result + (this.selfNavigated ? 1 : 0);
        result = 31 * result + (this.subNodeItemsNavLink == null ? 0 : this.subNodeItemsNavLink.hashCode());
        return result;
    }

    /**
     * Returns the id fixed in the constructor; the navigation library reads it together with
     * getArguments when this object is used to navigate.
     */
    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity and type checks, fields are compared in the hashCode order and the
        // method returns at the first difference. References go through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals; booleans are compared directly.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionCatalogFragmentSelf)) {
            return false;
        } else {
            ActionCatalogFragmentSelf that = (ActionCatalogFragmentSelf) other;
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
