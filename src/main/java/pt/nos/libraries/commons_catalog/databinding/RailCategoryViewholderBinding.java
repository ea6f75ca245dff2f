/*
 * View binding for the rail_category_viewholder layout. It exposes the rail's title, recycler
 * view, empty/error placeholder, more-channels container and text, a ghost item view, and a nested
 * binding for the included shimmer loading layout. bind resolves each child by ID, requires all of
 * them, and builds the included section's binding from its root view. Any absent view aborts with
 * a NullPointerException naming that ID.
 */
package pt.nos.libraries.commons_catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_catalog.R;
import pt.nos.libraries.commons_views.databinding.ShimmerCatalogHorizontalLoadingBinding;
import pt.nos.libraries.commons_views.elements.RailPlaceholder;
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView;

public final class RailCategoryViewholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View ghostRailItemView;

  /**
   * Wraps the included loading layout's root, found under include_shimmer_catalog_loading in this
   * layout.
   */
  public final ShimmerCatalogHorizontalLoadingBinding includeShimmerCatalogLoading;

  public final LinearLayout moreChannelsContainer;

  public final TextView moreChannelsText;

  public final RailPlaceholder railcategoryEmptyErrorRailView;

  public final OrientationAwareRecyclerView railcategoryRecyclerView;

  public final TextView railcategoryTitleTextView;

  /**
   * Only bind calls this, after every reference has been checked non-null.
   */
  private RailCategoryViewholderBinding(ConstraintLayout rootView,
      View ghostRailItemView,
      ShimmerCatalogHorizontalLoadingBinding includeShimmerCatalogLoading,
      LinearLayout moreChannelsContainer, TextView moreChannelsText,
      RailPlaceholder railcategoryEmptyErrorRailView,
      OrientationAwareRecyclerView railcategoryRecyclerView,
      TextView railcategoryTitleTextView) {
    this.rootView = rootView;
    this.ghostRailItemView = ghostRailItemView;
    this.includeShimmerCatalogLoading = includeShimmerCatalogLoading;
    this.moreChannelsContainer = moreChannelsContainer;
    this.moreChannelsText = moreChannelsText;
    this.railcategoryEmptyErrorRailView = railcategoryEmptyErrorRailView;
    this.railcategoryRecyclerView = railcategoryRecyclerView;
    this.railcategoryTitleTextView = railcategoryTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RailCategoryViewholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so its return value is this layout's root.
   * attachToParent true then adds it to parent, which must be non-null.
   */
  public static RailCategoryViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rail_category_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RailCategoryViewholderBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the missing view's ID, which the error
    // message then uses.
    missingId: {
      id = R.id.ghost_railItemView;
      View ghostRailItemView = ViewBindings.findChildViewById(rootView, id);
      if (ghostRailItemView == null) {
        break missingId;
      }

      id = R.id.include_shimmer_catalog_loading;
      View includeShimmerCatalogLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerCatalogLoading == null) {
        break missingId;
      }
      // Resolving the included section's children is handed to the nested binding's own bind,
      // which runs only after its root was found.
      ShimmerCatalogHorizontalLoadingBinding binding_includeShimmerCatalogLoading = ShimmerCatalogHorizontalLoadingBinding.bind(includeShimmerCatalogLoading);

      id = R.id.more_channels_container;
      LinearLayout moreChannelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreChannelsContainer == null) {
        break missingId;
      }

      id = R.id.more_channels_text;
      TextView moreChannelsText = ViewBindings.findChildViewById(rootView, id);
      if (moreChannelsText == null) {
        break missingId;
      }

      id = R.id.railcategoryEmptyErrorRailView;
      RailPlaceholder railcategoryEmptyErrorRailView = ViewBindings.findChildViewById(rootView, id);
      if (railcategoryEmptyErrorRailView == null) {
        break missingId;
      }

      id = R.id.railcategoryRecyclerView;
      OrientationAwareRecyclerView railcategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (railcategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.railcategoryTitleTextView;
      TextView railcategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (railcategoryTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RailCategoryViewholderBinding((ConstraintLayout) rootView, ghostRailItemView,
          binding_includeShimmerCatalogLoading, moreChannelsContainer, moreChannelsText,
          railcategoryEmptyErrorRailView, railcategoryRecyclerView, railcategoryTitleTextView);
    }
    // For example, if more_channels_text is absent, id still holds that ID, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
