/*
 * Builds the navigation requests that leave the guide sections screens: one to the guide screen
 * for a channel and day, one to the catalog screen and one to the programme info screen. Each
 * request is a private data class that implements NavDirections, pairing a fixed action id with an
 * arguments Bundle that is built when read. Callers can only get these objects from the companion
 * factory functions, and they receive the NavDirections interface type. The Bundle keys written
 * here have to match the keys the destination screens read.
 */
package pt.nos.guide.ui.sections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pt.nos.iris.online.R
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * The private constructor means this class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class GuideSectionsFragmentDirections private constructor() {
  /**
   * Both arguments are required, so this direction has no defaults, unlike the other two.
   */
  private data class ActionGuideSectionsFragmentToGuideFragment(
    val channel: Channel,
    val dayOfWeek: ChannelGuideDayOfWeek
  ) : NavDirections {
    override val actionId: Int = R.id.action_guideSectionsFragment_to_guideFragment

    /**
     * A fresh Bundle is built on each read, so changes made to a returned Bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The storage method is chosen by checking the declared class at run time, and Parcelable
        // is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
          result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
          result.putSerializable("channel", this.channel as Serializable)
        } else {
          // If the type supports neither interface, this throws each time arguments is read, not
          // when the direction is created.
          throw UnsupportedOperationException(Channel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ChannelGuideDayOfWeek::class.java)) {
          result.putParcelable("day_of_week", this.dayOfWeek as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChannelGuideDayOfWeek::class.java)) {
          result.putSerializable("day_of_week", this.dayOfWeek as Serializable)
        } else {
          throw UnsupportedOperationException(ChannelGuideDayOfWeek::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Several String defaults are the four-character text "null", not a Kotlin null, so a caller
   * that omits them sends that literal text to the catalog screen.
   */
  private data class ActionGuidePerChannelSectionsFragmentToCatalogFragment(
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
    val rootSectionId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_guidePerChannelSectionsFragment_to_catalog_fragment

    /**
     * Every field is written under its own snake_case key, even when the value is a default, so
     * the receiver always finds all fourteen keys.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("node_item_id", this.nodeItemId)
        result.putString("node_item_name", this.nodeItemName)
        // A nullable String is stored as is, so a null here gives a key that is present with a
        // null value.
        result.putString("sub_node_items_nav_link", this.subNodeItemsNavLink)
        // The cast is nullable because nodeItem defaults to null. If NodeItem implemented neither
        // interface, the "node_item" key would be left out with no error.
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
  }

  /**
   * The two fields menuId and menuid are separate values and go under different keys, "menu_id"
   * and "menuid".
   */
  private data class ActionGuidePerChannelSectionsFragmentToZalveLixFragment(
    val nodeItem: NodeItem? = null,
    val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
    val cameFromProgInfoChild: Boolean = false,
    val selfNavigated: Boolean = false,
    val menuId: String = "null",
    val menuid: String = "",
    val subnodeitemsnavlink: String = "",
    val contentid: String = ""
  ) : NavDirections {
    /**
     * The id used here is the programme info action, whatever the class name says.
     */
    override val actionId: Int =
        R.id.action_guidePerChannelSectionsFragment_to_programme_info_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
          // This key is camelCase "nodeItem", while the catalog direction uses "node_item" for the
          // same type, so the two destinations read different keys.
          result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
          result.putSerializable("nodeItem", this.nodeItem as Serializable?)
        }
        // The analytics helper goes under the key "programme_info_analytics_helper", not under its
        // own field name.
        if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
          result.putParcelable("programme_info_analytics_helper",
              this.zalveLixAnalyticsHelper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
          result.putSerializable("programme_info_analytics_helper",
              this.zalveLixAnalyticsHelper as Serializable?)
        }
        result.putBoolean("cameFromProgInfoChild", this.cameFromProgInfoChild)
        result.putBoolean("self_navigated", this.selfNavigated)
        result.putString("menu_id", this.menuId)
        result.putString("menuid", this.menuid)
        result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
        result.putString("contentid", this.contentid)
        return result
      }
  }

  /**
   * These factories are the only way to build the private direction classes, and each one passes
   * its parameters straight to the constructor in the same order.
   */
  companion object {
    public fun actionGuideSectionsFragmentToGuideFragment(channel: Channel,
        dayOfWeek: ChannelGuideDayOfWeek): NavDirections =
        ActionGuideSectionsFragmentToGuideFragment(channel, dayOfWeek)

    /**
     * The default values repeat the ones on the data class, so a call with no arguments gives the
     * same fields as the class defaults.
     */
    public fun actionGuidePerChannelSectionsFragmentToCatalogFragment(nodeItemId: String = "null",
        nodeItemName: String = "null", subNodeItemsNavLink: String? = "null", nodeItem: NodeItem? =
        null, menuId: String = "null", toolbarTitle: String = "A Minha TV", selfNavigated: Boolean =
        false, isRootNavigation: Boolean = false, isSearch: Boolean = false, isFirstSearch: Boolean
        = false, searchKeyword: String = "", method: String = "time_out", rootSectionName: String? =
        null, rootSectionId: String? = null): NavDirections =
        ActionGuidePerChannelSectionsFragmentToCatalogFragment(nodeItemId, nodeItemName,
        subNodeItemsNavLink, nodeItem, menuId, toolbarTitle, selfNavigated, isRootNavigation,
        isSearch, isFirstSearch, searchKeyword, method, rootSectionName, rootSectionId)

    /**
     * Each parameter has a default, so a call with no arguments gives a direction whose Bundle
     * holds null objects, false flags and the default strings.
     */
    public fun actionGuidePerChannelSectionsFragmentToZalveLixFragment(nodeItem: NodeItem? =
        null, zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
        cameFromProgInfoChild: Boolean = false, selfNavigated: Boolean = false, menuId: String =
        "null", menuid: String = "", subnodeitemsnavlink: String = "", contentid: String = ""):
        NavDirections = ActionGuidePerChannelSectionsFragmentToZalveLixFragment(nodeItem,
        zalveLixAnalyticsHelper, cameFromProgInfoChild, selfNavigated, menuId, menuid,
        subnodeitemsnavlink, contentid)
  }
}
