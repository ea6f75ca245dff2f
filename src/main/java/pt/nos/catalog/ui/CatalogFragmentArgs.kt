/*
 * Carries a catalog screen's navigation arguments and converts them to and from an Android Bundle.
 * toBundle writes each property under a fixed snake_case key, and fromBundle reads the same keys
 * back, using the constructor defaults for any key that is absent. For non-null strings, a key
 * that is present but holds null makes fromBundle throw IllegalArgumentException; nullable strings
 * keep the null. The node item is stored as Parcelable or Serializable, depending on which
 * interface NodeItem implements. The key strings must stay identical in both methods, or a round
 * trip silently falls back to defaults.
 */
package pt.nos.catalog.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

data class CatalogFragmentArgs(
    val nodeItemId: String = "null",
    val nodeItemName: String = "null",
    val subNodeItemsNavLink: String? = "null",
    val nodeItem: NodeItem? = null,
    val menuId: String = "null",
    val toolbarTitle: String = "A Minha TV",
    val selfNavigated: Boolean = false,
    val isRootNavigation: Boolean = false,
    val isSearch: Boolean = false,
    val isFirstSearch: Boolean = false,
    val searchKeyword: String = "",
    val method: String = "time_out",
    val rootSectionName: String? = null,
    val rootSectionId: String? = null,
) : NavArgs {
  /**
   * The casts of nodeItem to Parcelable or Serializable cannot be checked at compile time, hence
   * the suppression.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("node_item_id", this.nodeItemId)
    result.putString("node_item_name", this.nodeItemName)
    // putString accepts null and still stores the key, so a null link round-trips as null:
    // fromBundle finds the key and keeps null instead of substituting "null".
    result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink)
    // Parcelable is tested first, so a NodeItem implementing both interfaces is stored as
    // Parcelable; if it implements neither, no node_item key is written and fromBundle yields
    // null.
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
    result.putString("root_section_name", this.rootSectionName)
    result.putString("root_section_id", this.rootSectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CatalogFragmentArgs {
      // The class loader must be set before any read, so the Parcelable NodeItem can be
      // unmarshalled with this app's classes.
      bundle.classLoader = CatalogFragmentArgs::class.java.classLoader
      var _nodeItemId: String
      // Each required string follows the same pattern: absent gives the default, present and
      // non-null is used, present but null throws.
      if (bundle.containsKey("node_item_id")) {
        val id : String? = bundle.getString("node_item_id")
        if(id == null) {
          throw IllegalArgumentException("Argument \"node_item_id\" is marked as non-null but was passed a null value.")
        } else {
          _nodeItemId = id
        }
      } else {
        _nodeItemId = "null"
      }
      var _nodeItemName: String
      if (bundle.containsKey("node_item_name")) {
        val name : String? = bundle.getString("node_item_name")
        if(name == null) {
          throw IllegalArgumentException("Argument \"node_item_name\" is marked as non-null but was passed a null value.")
        } else {
          _nodeItemName = name
        }
      } else {
        _nodeItemName = "null"
      }
      var _subNodeItemsNavLink: String?
      if (bundle.containsKey("sub_node_items_nav_link")) {
        _subNodeItemsNavLink = bundle.getString("sub_node_items_nav_link")
      } else {
        _subNodeItemsNavLink = "null"
      }
      var _nodeItem: NodeItem? = null
      // The type check runs only when the key exists, so a Bundle without node_item never throws
      // here even if NodeItem is not storable.
      if (bundle.containsKey("node_item")) {
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
          // The untyped get covers both storage forms written by toBundle; the cast fails if
          // another type sits under this key.
          _nodeItem = bundle.get("node_item") as NodeItem?
        } else {
          throw UnsupportedOperationException(NodeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _nodeItem = null;
      }
      var _menuId: String
      if (bundle.containsKey("menu_id")) {
        val menuId : String? = bundle.getString("menu_id")
        if(menuId == null) {
          throw IllegalArgumentException("Argument \"menu_id\" is marked as non-null but was passed a null value.")
        } else {
          _menuId = menuId
        }
      } else {
        _menuId = "null"
      }
      var _toolbarTitle: String
      if (bundle.containsKey("toolbar_title")) {
        val toolbarTitle : String? = bundle.getString("toolbar_title")
        if(toolbarTitle == null) {
          throw IllegalArgumentException("Argument \"toolbar_title\" is marked as non-null but was passed a null value.")
        } else {
          _toolbarTitle = toolbarTitle
        }
      } else {
        _toolbarTitle = "A Minha TV"
      }
      var _selfNavigated: Boolean
      if (bundle.containsKey("self_navigated")) {
        // Absent booleans become false, matching the constructor defaults, so an empty Bundle
        // yields all flags off.
        _selfNavigated = bundle.getBoolean("self_navigated")
      } else {
        _selfNavigated = false
      }
      var _isRootNavigation: Boolean
      if (bundle.containsKey("is_root_navigation")) {
        _isRootNavigation = bundle.getBoolean("is_root_navigation")
      } else {
        _isRootNavigation = false
      }
      var _isSearch: Boolean
      if (bundle.containsKey("is_search")) {
        _isSearch = bundle.getBoolean("is_search")
      } else {
        _isSearch = false
      }
      var _isFirstSearch: Boolean
      if (bundle.containsKey("is_first_search")) {
        _isFirstSearch = bundle.getBoolean("is_first_search")
      } else {
        _isFirstSearch = false
      }
      var _searchKeyword: String
      if (bundle.containsKey("search_keyword")) {
        val searchKeyword : String? = bundle.getString("search_keyword")
        if(searchKeyword == null) {
          throw IllegalArgumentException("Argument \"search_keyword\" is marked as non-null but was passed a null value.")
        } else {
          _searchKeyword = searchKeyword
        }
      } else {
        _searchKeyword = ""
      }
      var _method: String
      if (bundle.containsKey("method")) {
        val method : String? = bundle.getString("method")
        if(method == null) {
          throw IllegalArgumentException("Argument \"method\" is marked as non-null but was passed a null value.")
        } else {
          _method = method
        }
      } else {
        _method = "time_out"
      }
      var _rootSectionName: String?
      if (bundle.containsKey("root_section_name")) {
        // Unlike the required strings, a present key holding null is accepted and kept as null.
        _rootSectionName = bundle.getString("root_section_name")
      } else {
        _rootSectionName = null
      }
      var _rootSectionId: String?
      if (bundle.containsKey("root_section_id")) {
        _rootSectionId = bundle.getString("root_section_id")
      } else {
        _rootSectionId = null
      }

      // Arguments are passed by position and must follow the constructor's declaration order
      // exactly, since adjacent String and Boolean slots would accept a swap without a compile
      // error.
      return CatalogFragmentArgs(_nodeItemId, _nodeItemName, _subNodeItemsNavLink, _nodeItem, _menuId, _toolbarTitle,
          _selfNavigated, _isRootNavigation, _isSearch, _isFirstSearch, _searchKeyword, _method, _rootSectionName,
          _rootSectionId)
    }
  }
}
