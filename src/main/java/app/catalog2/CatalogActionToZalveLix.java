/*
 * Describes one navigation step for the androidx Navigation library, leading from the catalog
 * screen to the programme info screen. The constructor stores the selected item, an analytics
 * helper, two flags and four strings, and fixes the action id to a generated resource id. A
 * navigation controller calls getActionId to pick the route and getArguments to build the Bundle,
 * from which the destination reads each value by key. Instances are immutable value objects, so
 * equals, hashCode and toString cover all eight constructor arguments.
 */
package app.catalog2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import app.R;
import androidx.navigation.NavDirections;
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class CatalogActionToZalveLix implements NavDirections {
  /**
   * Not a constructor argument: every instance gets the same resource id, so it is left out of
   * equals, hashCode and toString.
   */
  public final int actionId;

  public final NodeItem nodeItem;

  public final ZalveLixAnalyticsHelper analyticsHelper;

  public final boolean cameFromZalveLixChild;

  public final boolean selfNavigated;

  public final String menuId;

  public final String menuidAlt;

  public final String subnodeItemsNavLink;

  public final String contentId;

  public CatalogActionToZalveLix(NodeItem nodeItem,
      ZalveLixAnalyticsHelper analyticsHelper, boolean cameFromZalveLixChild,
      boolean selfNavigated, String menuId, String menuidAlt,
      String subnodeItemsNavLink, String contentId) {
    this.nodeItem = nodeItem;
    this.analyticsHelper = analyticsHelper;
    this.cameFromZalveLixChild = cameFromZalveLixChild;
    this.selfNavigated = selfNavigated;
    this.menuId = menuId;
    this.menuidAlt = menuidAlt;
    this.subnodeItemsNavLink = subnodeItemsNavLink;
    this.contentId = contentId;
    this.actionId = R.id.action_catalog_fragment_to_programme_info_fragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Checks at runtime whether the NodeItem type implements Parcelable and prefers that over
    // Serializable. If it implements neither, no node_item entry is written and the destination
    // finds nothing under that key.
    if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
      bundle.putParcelable("node_item", (Parcelable) Parcelable.class.cast(this.nodeItem));
    } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
      bundle.putSerializable("node_item",  (Serializable) Serializable.class.cast(this.nodeItem));
    }
    // The analytics helper goes through the same Parcelable-then-Serializable choice, under its
    // own key.
    if (Parcelable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
      bundle.putParcelable("programme_info_analytics_helper", (Parcelable) Parcelable.class.cast(this.analyticsHelper));
    } else if (Serializable.class.isAssignableFrom(ZalveLixAnalyticsHelper.class)) {
      bundle.putSerializable("programme_info_analytics_helper",  (Serializable) Serializable.class.cast(this.analyticsHelper));
    }
    // Keys differ from field names: menuidAlt is stored as menuid while menu_id holds menuId, so a
    // destination must read exactly these strings. Null strings are stored as null entries.
    bundle.putBoolean("came_from_programme_info_child", this.cameFromZalveLixChild);
    bundle.putBoolean("self_navigated", this.selfNavigated);
    bundle.putString("menu_id", this.menuId);
    bundle.putString("menuid", this.menuidAlt);
    bundle.putString("subnodeitemsnavlink", this.subnodeItemsNavLink);
    bundle.putString("contentid", this.contentId);
    return bundle;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so only exact CatalogActionToZalveLix
    // instances can be equal. Fields are compared with Objects.equals, which treats two nulls as
    // equal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CatalogActionToZalveLix that = (CatalogActionToZalveLix) object;
    if (!Objects.equals(nodeItem, that.nodeItem)) {
      return false;
    }
    if (!Objects.equals(analyticsHelper, that.analyticsHelper)) {
      return false;
    }
    if (cameFromZalveLixChild != that.cameFromZalveLixChild) {
      return false;
    }
    if (selfNavigated != that.selfNavigated) {
      return false;
    }
    if (!Objects.equals(menuId, that.menuId)) {
      return false;
    }
    if (!Objects.equals(menuidAlt, that.menuidAlt)) {
      return false;
    }
    if (!Objects.equals(subnodeItemsNavLink, that.subnodeItemsNavLink)) {
      return false;
    }
    return Objects.equals(contentId, that.contentId);
  }

  @Override
  public int hashCode() {
    // Starts from nodeItem's hash, or 0 when it is null, then folds in each later field in field
    // order. The booleans count as 1 or 0, matching the fields equals compares.
    int result = (nodeItem == null? 0: nodeItem.hashCode());
    result = 31 * result + (analyticsHelper == null? 0: analyticsHelper.hashCode());
    result = 31 * result + (cameFromZalveLixChild?1:0);
    result = 31 * result + (selfNavigated?1:0);
    // These four strings may be null here, which hashes to 0; equals and toString also accept
    // null for them. Each step computes result = 31 * result + field hash. For
    // example, a previous result of 2 gives 62 plus the field's hash.
    result = 31 * result + (menuId == null? 0: menuId.hashCode());
    result = 31 * result + (menuidAlt == null? 0: menuidAlt.hashCode());
    result = 31 * result + (subnodeItemsNavLink == null? 0: subnodeItemsNavLink.hashCode());
    result = 31 * result + (contentId == null? 0: contentId.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ActionCatalogFragmentToZalveLixFragment(nodeItem=" + nodeItem + ", zalveLixAnalyticsHelper=" + analyticsHelper + ", cameFromZalveLixChild=" + cameFromZalveLixChild + ", selfNavigated=" + selfNavigated + ", menuId=" + menuId + ", menuid=" + menuidAlt + ", subnodeitemsnavlink=" + subnodeItemsNavLink + ", contentid=" + contentId + ")";
  }
}
