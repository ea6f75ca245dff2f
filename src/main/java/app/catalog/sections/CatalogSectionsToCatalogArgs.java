/*
 * Navigation directions from the catalog sections screen to the catalog screen. The constructor
 * stores fifteen values, getActionId returns a fixed action id, and getArguments packs every value
 * into a new Bundle under a fixed snake_case key. Action and NodeItem go in as Parcelable or
 * Serializable, depending on which interface their declared class implements. Equality and hashing
 * cover all fifteen values and accept null in any object field.
 */
package app.catalog.sections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import resources.R;

import java.io.Serializable;
import java.util.Objects;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class CatalogSectionsToCatalogArgs implements NavDirections {

  /**
   * This value is the same for every instance. The generated resource id names this action in the
   * navigation graph.
   */
  public final int actionId = R.id.action_catalog_sections_fragment_to_catalog_fragment;
  public final Action action;
  public final String nodeItemId;
  public final String nodeItemName;
  public final String subNodeItemsNavLink;
  public final NodeItem nodeItem;
  public final String menuId;
  public final String toolbarTitle;
  public final boolean selfNavigated;
  public final boolean isSearch;
  public final boolean isFirstSearch;
  public final String searchKeyword;
  public final String method;
  public final String rootSectionName;
  public final String rootSectionId;
  public final boolean isSectionsParent;

  /**
   * No argument is checked, so any object value may be null and is stored exactly as given.
   */
  public CatalogSectionsToCatalogArgs(Action action, String nodeItemId, String nodeItemName,
      String subNodeItemsNavLink, NodeItem nodeItem, String menuId, String toolbarTitle,
      boolean selfNavigated, boolean isSearch, boolean isFirstSearch, String searchKeyword,
      String method, String rootSectionName, String rootSectionId, boolean isSectionsParent) {
    this.action = action;
    this.nodeItemId = nodeItemId;
    this.nodeItemName = nodeItemName;
    this.subNodeItemsNavLink = subNodeItemsNavLink;
    this.nodeItem = nodeItem;
    this.menuId = menuId;
    this.toolbarTitle = toolbarTitle;
    this.selfNavigated = selfNavigated;
    this.isSearch = isSearch;
    this.isFirstSearch = isFirstSearch;
    this.searchKeyword = searchKeyword;
    this.method = method;
    this.rootSectionName = rootSectionName;
    this.rootSectionId = rootSectionId;
    this.isSectionsParent = isSectionsParent;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The test is made on the declared class, not on the value, so the same branch is taken on
    // every call. Parcelable wins if Action implements both interfaces. If it implemented neither,
    // the action key would be left out of the Bundle.
    if (Parcelable.class.isAssignableFrom(Action.class)) {
      // The cast goes through Object so that the line compiles whichever interface Action
      // implements.
      __result.putParcelable("action", (Parcelable) (Object) this.action);
    } else if (Serializable.class.isAssignableFrom(Action.class)) {
      __result.putSerializable("action", (Serializable) this.action);
    }
    // Strings and booleans go in under fixed keys. A null string is stored as a null value under
    // its key rather than being skipped.
    __result.putString("node_item_id", this.nodeItemId);
    __result.putString("node_item_name", this.nodeItemName);
    __result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink);
    // NodeItem gets the same class-based choice as action, with the same result if it implements
    // neither interface.
    if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
      __result.putParcelable("node_item", (Parcelable) (Object) this.nodeItem);
    } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
      __result.putSerializable("node_item", (Serializable) this.nodeItem);
    }
    __result.putString("menu_id", this.menuId);
    __result.putString("toolbar_title", this.toolbarTitle);
    __result.putBoolean("self_navigated", this.selfNavigated);
    __result.putBoolean("is_search", this.isSearch);
    __result.putBoolean("is_first_search", this.isFirstSearch);
    __result.putString("search_keyword", this.searchKeyword);
    __result.putString("method", this.method);
    __result.putString("root_section_name", this.rootSectionName);
    __result.putString("root_section_id", this.rootSectionId);
    __result.putBoolean("is_sections_parent", this.isSectionsParent);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The test uses getClass rather than instanceof, so only objects of exactly this class can
    // compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogSectionsToCatalogArgs that = (CatalogSectionsToCatalogArgs) object;
    // All fifteen values are compared. Object fields use Objects.equals, so two nulls count as
    // equal.
    return Objects.equals(action, that.action)
            && Objects.equals(nodeItemId, that.nodeItemId)
            && Objects.equals(nodeItemName, that.nodeItemName)
            && Objects.equals(subNodeItemsNavLink, that.subNodeItemsNavLink)
            && Objects.equals(nodeItem, that.nodeItem)
            && Objects.equals(menuId, that.menuId)
            && Objects.equals(toolbarTitle, that.toolbarTitle)
            && selfNavigated == that.selfNavigated
            && isSearch == that.isSearch
            && isFirstSearch == that.isFirstSearch
            && Objects.equals(searchKeyword, that.searchKeyword)
            && Objects.equals(method, that.method)
            && Objects.equals(rootSectionName, that.rootSectionName)
            && Objects.equals(rootSectionId, that.rootSectionId)
            && isSectionsParent == that.isSectionsParent;
  }

  @Override
  public int hashCode() {
    // Every object field is null-guarded here, matching equals, which accepts nulls in all of
    // them.
    int result = action == null ? 0 : action.hashCode();
    // Each step multiplies the running value by 31 and adds the next field's hash. Int overflow
    // simply wraps around.
    result = result * 31 + (nodeItemId == null ? 0 : nodeItemId.hashCode());
    result = result * 31 + (nodeItemName == null ? 0 : nodeItemName.hashCode());
    result = result * 31 + (subNodeItemsNavLink == null ? 0 : subNodeItemsNavLink.hashCode());
    result = result * 31 + (nodeItem == null ? 0 : nodeItem.hashCode());
    result = result * 31 + (menuId == null ? 0 : menuId.hashCode());
    result = result * 31 + (toolbarTitle == null ? 0 : toolbarTitle.hashCode());
    // A boolean adds 1 for true and 0 for false. For example, if the seven object fields before it
    // are all null, the running value is 0, and a true selfNavigated gives 0*31+1 = 1.
    result = result * 31 + (selfNavigated ? 1 : 0);
    result = result * 31 + (isSearch ? 1 : 0);
    result = result * 31 + (isFirstSearch ? 1 : 0);
    result = result * 31 + (searchKeyword == null ? 0 : searchKeyword.hashCode());
    result = result * 31 + (method == null ? 0 : method.hashCode());
    result = result * 31 + (rootSectionName == null ? 0 : rootSectionName.hashCode());
    result = result * 31 + (rootSectionId == null ? 0 : rootSectionId.hashCode());
    result = result * 31 + (isSectionsParent ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output is labelled ActionCatalogSectionsFragmentToCatalogFragment rather than with the
    // class name, and it lists every field.
    return "ActionCatalogSectionsFragmentToCatalogFragment(action=" + action + ", nodeItemId=" + nodeItemId + ", nodeItemName=" + nodeItemName + ", subNodeItemsNavLink=" + subNodeItemsNavLink + ", nodeItem=" + nodeItem + ", menuId=" + menuId + ", toolbarTitle=" + toolbarTitle + ", selfNavigated=" + selfNavigated + ", isSearch=" + isSearch + ", isFirstSearch=" + isFirstSearch + ", searchKeyword=" + searchKeyword + ", method=" + method + ", rootSectionName=" + rootSectionName + ", rootSectionId=" + rootSectionId + ", isSectionsParent=" + isSectionsParent + ")";
  }
}
