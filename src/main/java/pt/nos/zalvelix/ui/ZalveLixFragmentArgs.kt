/*
 * Converts a fragment's navigation arguments between a typed data class and an Android Bundle.
 * toBundle writes each field under a fixed key, and fromBundle reads them back, using each field's
 * default for any missing key. fromBundle also accepts two other keys, "node_item" and
 * "came_from_programme_info_child", which toBundle never writes, so a round trip always goes
 * through the primary keys. Object fields are stored as Parcelable or Serializable, depending on
 * which interface their class implements.
 */
package pt.nos.zalvelix.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Every field has a default, so an empty Bundle still yields an instance: the object fields become
 * null, the booleans false, menuId the literal string "null" and the other strings empty.
 */
data class ZalveLixFragmentArgs(
  val nodeItem: NodeItem? = null,
  val zalveLixAnalyticsHelper: ZalveLixAnalyticsHelper? = null,
  val cameFromProgInfoChild: Boolean = false,
  val selfNavigated: Boolean = false,
  val menuId: String = "null",
  val menuid: String = "",
  val subnodeitemsnavlink: String = "",
  val contentid: String = ""
) : NavArgs {
  /**
   * Some keys differ from the property names, such as "self_navigated", "menu_id" and
   * "programme_info_analytics_helper", and fromBundle reads these same keys, so renaming a key on
   * only one side breaks the round trip.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so every call takes the same branch; if NodeItem
    // implemented neither interface, no "nodeItem" entry would be written.
    if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java)) {
      // A null nodeItem is still stored under the key, so fromBundle finds the key and reads back
      // null.
      result.putParcelable("nodeItem", this.nodeItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
      result.putSerializable("nodeItem", this.nodeItem as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
      result.putParcelable("programme_info_analytics_helper", this.zalveLixAnalyticsHelper as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
      result.putSerializable("programme_info_analytics_helper", this.zalveLixAnalyticsHelper as Serializable?)
    }
    result.putBoolean("cameFromProgInfoChild", this.cameFromProgInfoChild)
    result.putBoolean("self_navigated", this.selfNavigated)
    result.putString("menu_id", this.menuId)
    result.putString("menuid", this.menuid)
    result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink)
    result.putString("contentid", this.contentid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ZalveLixFragmentArgs {
      // The class loader is set before any read so the Bundle can find the app's Parcelable or
      // Serializable classes when it unmarshals them.
      bundle.classLoader = ZalveLixFragmentArgs::class.java.classLoader
      val __nodeItem : NodeItem?
      if (bundle.containsKey("nodeItem")) {
        if (Parcelable::class.java.isAssignableFrom(NodeItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NodeItem::class.java)) {
          __nodeItem = bundle.get("nodeItem") as NodeItem?
        } else {
          // This is reached only when the key is present and NodeItem implements neither
          // interface.
          throw UnsupportedOperationException(NodeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else if (bundle.containsKey("node_item")) {
        // the hand-written directions (catalog, channels, guide) write the item under "node_item"
        __nodeItem = bundle.get("node_item") as NodeItem?
      } else {
        __nodeItem = null
      }
      val __zalveLixAnalyticsHelper : ZalveLixAnalyticsHelper?
      if (bundle.containsKey("programme_info_analytics_helper")) {
        if (Parcelable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java) ||
            Serializable::class.java.isAssignableFrom(ZalveLixAnalyticsHelper::class.java)) {
          __zalveLixAnalyticsHelper =
              bundle.get("programme_info_analytics_helper") as ZalveLixAnalyticsHelper?
        } else {
          throw UnsupportedOperationException(ZalveLixAnalyticsHelper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __zalveLixAnalyticsHelper = null
      }
      val __cameFromProgInfoChild : Boolean
      // For example, a Bundle holding only "came_from_programme_info_child"=true yields true,
      // while a Bundle with neither key gives getBoolean's false.
      if (bundle.containsKey("cameFromProgInfoChild")) {
        __cameFromProgInfoChild = bundle.getBoolean("cameFromProgInfoChild")
      } else {
        __cameFromProgInfoChild = bundle.getBoolean("came_from_programme_info_child")
      }
      val __selfNavigated : Boolean
      if (bundle.containsKey("self_navigated")) {
        __selfNavigated = bundle.getBoolean("self_navigated")
      } else {
        __selfNavigated = false
      }
      val __menuId : String
      if (bundle.containsKey("menu_id")) {
        // A key that is present but holds null throws instead of taking the default; only an
        // absent key gives "null". The three string fields below follow the same rule.
        __menuId = bundle.getString("menu_id") ?: throw IllegalArgumentException(
            "Argument \"menu_id\" is marked as non-null but was passed a null value.")
      } else {
        __menuId = "null"
      }
      val __menuid : String
      if (bundle.containsKey("menuid")) {
        __menuid = bundle.getString("menuid") ?: throw IllegalArgumentException("Argument \"menuid\" is marked as non-null but was passed a null value.")
      } else {
        __menuid = ""
      }
      val __subnodeitemsnavlink : String
      if (bundle.containsKey("subnodeitemsnavlink")) {
        __subnodeitemsnavlink = bundle.getString("subnodeitemsnavlink") ?:
            throw IllegalArgumentException("Argument \"subnodeitemsnavlink\" is marked as non-null but was passed a null value.")
      } else {
        __subnodeitemsnavlink = ""
      }
      val __contentid : String
      if (bundle.containsKey("contentid")) {
        __contentid = bundle.getString("contentid") ?: throw IllegalArgumentException("Argument \"contentid\" is marked as non-null but was passed a null value.")
      } else {
        __contentid = ""
      }
      // Arguments are passed by position, so they must follow the constructor's parameter order;
      // swapping two of the String values would still compile but would put them in the wrong
      // fields.
      return ZalveLixFragmentArgs(__nodeItem, __zalveLixAnalyticsHelper,
          __cameFromProgInfoChild, __selfNavigated, __menuId, __menuid, __subnodeitemsnavlink,
          __contentid)
    }
  }
}
