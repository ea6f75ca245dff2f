/*
 * Builds navigation directions that leave the catalog screen. The two companion factories wrap
 * their arguments in private data classes that implement NavDirections, and each class carries one
 * fixed action id. When navigation reads `arguments`, the getter packs every field into a new
 * Bundle under string keys, and the destination must read those same keys. Arguments left out of a
 * factory call take the factory's defaults, and those defaults end up in the Bundle.
 */
package pt.nos.catalog.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * The private constructor means callers can only get directions through the companion factories.
 */
class CatalogFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances built from equal arguments compare equal.
   */
  private data class ActionCatalogFragmentToZalveLixFragment(
    public val nodeItem: NodeItem? = null,
    public val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
    public val cameFromProgInfoChild: Boolean = false,
    public val selfNavigated: Boolean = false,
    public val menuId: String = "null",
    public val menuid: String = "",
    public val subnodeitemsnavlink: String = "",
    public val contentid: String = "",
  ) : NavDirections {
    /**
     * Every instance maps to this one action, whatever its field values are.
     */
    public override val actionId: Int =
        R.id.action_catalog_fragment_to_programme_info_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A runtime check on the class decides between Parcelable and Serializable. If NodeItem is
        // neither, the "nodeItem" key is left out of the Bundle. A null nodeItem passes the
        // nullable cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putSerializable("nodeItem", this.nodeItem as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
          // The Bundle key here differs from the property name, so the receiver must read
          // "programme_info_analytics_helper".
          result.putParcelable("programme_info_analytics_helper",
              this.zalveLixAnalyticsHelper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
          result.putSerializable("programme_info_analytics_helper",
              this.zalveLixAnalyticsHelper as Serializable?)
        }
        result.putBoolean("cameFromProgInfoChild", this.cameFromProgInfoChild)
        result.putBoolean("self_navigated", this.selfNavigated)
        // menuId defaults to the four-character string "null", not a null reference. The separate
        // "menuid" key defaults to the empty string, and both keys are always written.
        result.putString("menu_id", this.menuId)
        result.putString("menuid", this.menuid)
        result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
        result.putString("contentid", this.contentid)
        return result
      }
  }

  private data class ActionCatalogFragmentSelf(
    public val nodeItemId: String = "null",
    public val nodeItemName: String = "null",
    public val subNodeItemsNavLink: String? = "null",
    public val nodeItem: NodeItem? = null,
    public val menuId: String = "null",
    public val toolbarTitle: String = "A Minha TV",
    public val selfNavigated: Boolean = false,
    public val isRootNavigation: Boolean = false,
    public val isSearch: Boolean = false,
    public val isFirstSearch: Boolean = false,
    public val searchKeyword: String = "",
    public val method: String = "time_out",
    public val rootSectionName: String? = null,
    public val rootSectionId: String? = null,
  ) : NavDirections {
    /**
     * The action leads back to the catalog screen, which lets the catalog open nested nodes or
     * search results in a new instance of itself.
     */
    public override val actionId: Int = R.id.action_catalog_fragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("node_item_id", this.nodeItemId)
        result.putString("node_item_name", this.nodeItemName)
        // subNodeItemsNavLink is nullable. A null value is stored under the key, while the default
        // is the literal string "null".
        result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink)
        // The same Parcelable-or-Serializable check applies here, but the key is "node_item"
        // rather than "nodeItem".
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putParcelable("node_item", this.nodeItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putSerializable("node_item", this.nodeItem as Serializable?)
        }
        result.putString("menu_id", this.menuId)
        result.putString("toolbar_title", this.toolbarTitle)
        result.putBoolean("self_navigated", this.selfNavigated)
        result.putBoolean("is_root_navigation", this.isRootNavigation)
        result.putBoolean("is_search", this.isSearch)
        result.putBoolean("is_first_search", this.isFirstSearch)
        result.putString("search_keyword", this.searchKeyword)
        result.putString("method", this.method)
        // The root section values default to null, so both keys exist even when no section is
        // given.
        result.putString("root_section_name", this.rootSectionName)
        result.putString("root_section_id", this.rootSectionId)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers cannot reach the private data
   * classes.
   */
  public companion object {
    public fun actionCatalogFragmentToZalveLixFragment(
      nodeItem: NodeItem? = null,
      zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
      cameFromProgInfoChild: Boolean = false,
      selfNavigated: Boolean = false,
      menuId: String = "null",
      menuid: String = "",
      subnodeitemsnavlink: String = "",
      contentid: String = "",
    ): NavDirections = ActionCatalogFragmentToZalveLixFragment(nodeItem,
        zalveLixAnalyticsHelper, cameFromProgInfoChild, selfNavigated, menuId, menuid,
        subnodeitemsnavlink, contentid)

    /**
     * For example, actionCatalogFragmentSelf(isSearch = true, searchKeyword = "news") produces a
     * Bundle with is_search true, search_keyword "news", method "time_out" and toolbar_title "A
     * Minha TV".
     */
    public fun actionCatalogFragmentSelf(
      nodeItemId: String = "null",
      nodeItemName: String = "null",
      subNodeItemsNavLink: String? = "null",
      nodeItem: NodeItem? = null,
      menuId: String = "null",
      toolbarTitle: String = "A Minha TV",
      selfNavigated: Boolean = false,
      isRootNavigation: Boolean = false,
      isSearch: Boolean = false,
      isFirstSearch: Boolean = false,
      searchKeyword: String = "",
      method: String = "time_out",
      rootSectionName: String? = null,
      rootSectionId: String? = null,
    ): NavDirections = ActionCatalogFragmentSelf(nodeItemId, nodeItemName, subNodeItemsNavLink,
        nodeItem, menuId, toolbarTitle, selfNavigated, isRootNavigation, isSearch, isFirstSearch,
        searchKeyword, method, rootSectionName, rootSectionId)
  }
}
