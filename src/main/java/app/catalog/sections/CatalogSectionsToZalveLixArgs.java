/*
 * Navigation directions from the catalog sections screen to the programme info screen. The
 * constructor stores nine values, getActionId returns a fixed action id, and getArguments writes
 * one Bundle key per value. NodeItem and the analytics helper go in as Parcelable or Serializable
 * according to their declared class. Equality and hashing span all nine values and allow nulls.
 */
package app.catalog.sections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import resources.R;

import java.io.Serializable;
import java.util.Objects;

import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogSectionsToZalveLixArgs implements NavDirections {

  /**
   * This value is the same for every instance. The resource id selects the action to the programme
   * info fragment.
   */
  public final int actionId = R.id.action_catalog_sections_fragment_to_programme_info_fragment;
  public final NodeItem nodeItem;
  public final ZalveLixAnalyticsHelper zalveLixAnalyticsHelper;
  public final boolean cameFromZalveLixChild;
  public final boolean selfNavigated;
  public final boolean isRootNavigation;
  public final String menuId;
  /**
   * This field is separate from menuId. The two are set independently, bundled under different
   * keys (menu_id and menuid) and compared separately.
   */
  public final String menuid;
  public final String subnodeitemsnavlink;
  public final String contentid;

  public CatalogSectionsToZalveLixArgs(NodeItem nodeItem,
      ZalveLixAnalyticsHelper zalveLixAnalyticsHelper, boolean cameFromZalveLixChild,
      boolean selfNavigated, boolean isRootNavigation, String menuId, String menuid,
      String subnodeitemsnavlink, String contentid) {
    this.nodeItem = nodeItem;
    this.zalveLixAnalyticsHelper = zalveLixAnalyticsHelper;
    this.cameFromZalveLixChild = cameFromZalveLixChild;
    this.selfNavigated = selfNavigated;
    this.isRootNavigation = isRootNavigation;
    this.menuId = menuId;
    this.menuid = menuid;
    this.subnodeitemsnavlink = subnodeitemsnavlink;
    this.contentid = contentid;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
      __result.putParcelable("node_item", (Parcelable) (Object) this.nodeItem);
    } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
      __result.putSerializable("node_item", (Serializable) this.nodeItem);
    }
    // The analytics helper is stored under programme_info_analytics_helper. If its class were
    // neither Parcelable nor Serializable, that key would be missing from the Bundle.
    if (Parcelable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
      __result.putParcelable("programme_info_analytics_helper", (Parcelable) (Object) this.zalveLixAnalyticsHelper);
    } else if (Serializable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
      __result.putSerializable("programme_info_analytics_helper", (Serializable) this.zalveLixAnalyticsHelper);
    }
    // From here on, several keys do not match their field names (came_from_programme_info_child,
    // for example), so anything reading the Bundle must use these exact keys.
    __result.putBoolean("came_from_programme_info_child", this.cameFromZalveLixChild);
    __result.putBoolean("self_navigated", this.selfNavigated);
    __result.putBoolean("is_root_navigation", this.isRootNavigation);
    // menuId and menuid are both written, each under its own key. A null value is still stored
    // under its key.
    __result.putString("menu_id", this.menuId);
    __result.putString("menuid", this.menuid);
    __result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink);
    __result.putString("contentid", this.contentid);
    return __result;
  }

  @Override
  public int hashCode() {
    // Every object field is null-guarded. A null field contributes 0 to the hash.
    int result = nodeItem == null ? 0 : nodeItem.hashCode();
    // If every field is null or false, the result stays 0. If only contentid is set, with hash h,
    // the result is h, because contentid is added last onto a running value of 0.
    result = result * 31 + (zalveLixAnalyticsHelper == null ? 0 : zalveLixAnalyticsHelper.hashCode());
    result = result * 31 + (cameFromZalveLixChild ? 1 : 0);
    result = result * 31 + (selfNavigated ? 1 : 0);
    result = result * 31 + (isRootNavigation ? 1 : 0);
    result = result * 31 + (menuId == null ? 0 : menuId.hashCode());
    result = result * 31 + (menuid == null ? 0 : menuid.hashCode());
    result = result * 31 + (subnodeitemsnavlink == null ? 0 : subnodeitemsnavlink.hashCode());
    result = result * 31 + (contentid == null ? 0 : contentid.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ActionCatalogSectionsFragmentToZalveLixFragment(nodeItem=" + nodeItem + ", zalveLixAnalyticsHelper=" + zalveLixAnalyticsHelper + ", cameFromZalveLixChild=" + cameFromZalveLixChild + ", selfNavigated=" + selfNavigated + ", isRootNavigation=" + isRootNavigation + ", menuId=" + menuId + ", menuid=" + menuid + ", subnodeitemsnavlink=" + subnodeitemsnavlink + ", contentid=" + contentid + ")";
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogSectionsToZalveLixArgs that = (CatalogSectionsToZalveLixArgs) object;
    // The fields compared here are exactly the ones hashed in hashCode, so equal instances always
    // produce the same hash, which HashMap and HashSet depend on.
    return Objects.equals(nodeItem, that.nodeItem)
            && Objects.equals(zalveLixAnalyticsHelper, that.zalveLixAnalyticsHelper)
            && cameFromZalveLixChild == that.cameFromZalveLixChild
            && selfNavigated == that.selfNavigated
            && isRootNavigation == that.isRootNavigation
            && Objects.equals(menuId, that.menuId)
            && Objects.equals(menuid, that.menuid)
            && Objects.equals(subnodeitemsnavlink, that.subnodeitemsnavlink)
            && Objects.equals(contentid, that.contentid);
  }
}
