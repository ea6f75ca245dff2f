/*
 * Builds navigation requests from the catalog sections screen to two destinations, turning each
 * destination's arguments into a Bundle. The public companion functions take parameters that all
 * have defaults and wrap them in private data classes that implement NavDirections. Each such
 * class pairs a fixed action resource id with an arguments getter. That getter builds a new Bundle
 * on every read, so the keys it writes must match the names the receiving screen reads.
 */
package pt.nos.catalog.ui.sections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion functions.
 */
class CatalogSectionsFragmentDirections private constructor() {
  /**
   * Defaults are the literal text "null" for menuId and false for the flags. menuId and menuid are
   * separate values written under separate keys.
   */
  private data class ActionCatalogSectionsFragmentToZalveLixFragment(
    val nodeItem: NodeItem? = null,
    val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
    val cameFromProgInfoChild: Boolean = false,
    val selfNavigated: Boolean = false,
    val isRootNavigation: Boolean = false,
    val menuId: String = "null",
    val menuid: String = "",
    val subnodeitemsnavlink: String = "",
    val contentid: String = ""
  ) : NavDirections {
    /**
     * Resource id of the navigation action this request triggers. It is the programme info action,
     * whatever the class name says.
     */
    override val actionId: Int get() = R.id.action_catalog_sections_fragment_to_programme_info_fragment

    /**
     * A new Bundle is built on each access, so values reflect the data class fields at the time of
     * the read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check decides at run time how NodeItem is stored: Parcelable first, then
      // Serializable. If NodeItem is neither, the key is left out. A null nodeItem is still stored
      // as a null entry.
      if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
        result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
        result.putSerializable("nodeItem", this.nodeItem as Serializable?)
      }
      // Same dispatch for the analytics helper. Its key differs from the property name, so the
      // receiver must read "programme_info_analytics_helper".
      if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
        result.putParcelable("programme_info_analytics_helper", this.zalveLixAnalyticsHelper as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java))
          {
        result.putSerializable("programme_info_analytics_helper", this.zalveLixAnalyticsHelper as
            Serializable?)
      }
      // This key stays camelCase while the others are snake_case. Each must match the
      // destination's argument name exactly.
      result.putBoolean("cameFromProgInfoChild", this.cameFromProgInfoChild)
      result.putBoolean("self_navigated", this.selfNavigated)
      result.putBoolean("is_root_navigation", this.isRootNavigation)
      result.putString("menu_id", this.menuId)
      result.putString("menuid", this.menuid)
      result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
      result.putString("contentid", this.contentid)
      return result
    }
  }

  /**
   * subNodeItemsNavLink is nullable but defaults to the text "null". The root section fields
   * default to a real null.
   */
  private data class ActionCatalogSectionsFragmentToCatalogFragment(
    val nodeItemId: String = "null",
    val nodeItemName: String = "null",
    val subNodeItemsNavLink: String? = "null",
    val nodeItem: NodeItem? = null,
    val menuId: String = "null",
    val toolbarTitle: String = "null",
    val selfNavigated: Boolean = false,
    val isSearch: Boolean = false,
    val isFirstSearch: Boolean = false,
    val searchKeyword: String = "",
    val method: String = "time_out",
    val rootSectionName: String? = null,
    val rootSectionId: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_catalog_sections_fragment_to_catalog_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("node_item_id", this.nodeItemId)
      result.putString("node_item_name", this.nodeItemName)
      // A null link is stored as a null entry, so the key is always present.
      result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink)
      // Same Parcelable/Serializable choice as above, but under the key "node_item" rather than
      // "nodeItem".
      if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
        result.putParcelable("node_item", this.nodeItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
        result.putSerializable("node_item", this.nodeItem as Serializable?)
      }
      result.putString("menu_id", this.menuId)
      result.putString("toolbar_title", this.toolbarTitle)
      result.putBoolean("self_navigated", this.selfNavigated)
      result.putBoolean("is_search", this.isSearch)
      result.putBoolean("is_first_search", this.isFirstSearch)
      result.putString("search_keyword", this.searchKeyword)
      result.putString("method", this.method)
      // Null root section values are stored as null entries rather than omitted.
      result.putString("root_section_name", this.rootSectionName)
      result.putString("root_section_id", this.rootSectionId)
      return result
    }
  }

  companion object {
    /**
     * Returns the plain NavDirections type, so the private data class stays hidden from callers.
     */
    fun actionCatalogSectionsFragmentToZalveLixFragment(
      nodeItem: NodeItem? = null,
      zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
      cameFromProgInfoChild: Boolean = false,
      selfNavigated: Boolean = false,
      isRootNavigation: Boolean = false,
      menuId: String = "null",
      menuid: String = "",
      subnodeitemsnavlink: String = "",
      contentid: String = ""
    ): NavDirections = ActionCatalogSectionsFragmentToZalveLixFragment(
      nodeItem = nodeItem,
      zalveLixAnalyticsHelper = zalveLixAnalyticsHelper,
      cameFromProgInfoChild = cameFromProgInfoChild,
      selfNavigated = selfNavigated,
      isRootNavigation = isRootNavigation,
      menuId = menuId,
      menuid = menuid,
      subnodeitemsnavlink = subnodeitemsnavlink,
      contentid = contentid
    )

    /**
     * Example: calling this with only nodeItemId = "42" gives node_item_id "42", node_item_name
     * "null", method "time_out" and is_search false.
     */
    fun actionCatalogSectionsFragmentToCatalogFragment(
      nodeItemId: String = "null",
      nodeItemName: String = "null",
      subNodeItemsNavLink: String? = "null",
      nodeItem: NodeItem? = null,
      menuId: String = "null",
      toolbarTitle: String = "null",
      selfNavigated: Boolean = false,
      isSearch: Boolean = false,
      isFirstSearch: Boolean = false,
      searchKeyword: String = "",
      method: String = "time_out",
      rootSectionName: String? = null,
      rootSectionId: String? = null
    ): NavDirections = ActionCatalogSectionsFragmentToCatalogFragment(
      nodeItemId = nodeItemId,
      nodeItemName = nodeItemName,
      subNodeItemsNavLink = subNodeItemsNavLink,
      nodeItem = nodeItem,
      menuId = menuId,
      toolbarTitle = toolbarTitle,
      selfNavigated = selfNavigated,
      isSearch = isSearch,
      isFirstSearch = isFirstSearch,
      searchKeyword = searchKeyword,
      method = method,
      rootSectionName = rootSectionName,
      rootSectionId = rootSectionId
    )
  }
}
