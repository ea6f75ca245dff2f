/*
 * View binding for the rail_highlight_viewholder layout. It exposes a ViewPager2 with its
 * TabLayout, a guideline and a view tied to toolbar visibility, and a nested
 * ShimmerHighlightHorizontalLoadingBinding for the included loading section. bind requires every
 * listed view and delegates the included section to that nested binding. A missing ID ends in a
 * NullPointerException naming it.
 */
package pt.nos.libraries.commons_catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pt.nos.libraries.commons_catalog.R;

public final class RailHighlightViewholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline gdlThresholdForGreenToolbarVisibility;

  public final ShimmerHighlightHorizontalLoadingBinding includeShimmerHighlightHorizontal;

  /**
   * The layout's root itself, so it refers to the same object that getRoot returns.
   */
  public final ConstraintLayout railHighlightConstraint;

  public final ViewPager2 railHighlightPager;

  public final TabLayout railHighlightTabLayout;

  public final View thresholdForGreenToolbarVisibility;

  private RailHighlightViewholderBinding(ConstraintLayout rootView,
      Guideline gdlThresholdForGreenToolbarVisibility,
      ShimmerHighlightHorizontalLoadingBinding includeShimmerHighlightHorizontal,
      ConstraintLayout railHighlightConstraint, ViewPager2 railHighlightPager,
      TabLayout railHighlightTabLayout,
      View thresholdForGreenToolbarVisibility) {
    this.rootView = rootView;
    this.gdlThresholdForGreenToolbarVisibility = gdlThresholdForGreenToolbarVisibility;
    this.includeShimmerHighlightHorizontal = includeShimmerHighlightHorizontal;
    this.railHighlightConstraint = railHighlightConstraint;
    this.railHighlightPager = railHighlightPager;
    this.railHighlightTabLayout = railHighlightTabLayout;
    this.thresholdForGreenToolbarVisibility = thresholdForGreenToolbarVisibility;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RailHighlightViewholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RailHighlightViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is this layout and not the parent.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.rail_highlight_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RailHighlightViewholderBinding bind(View rootView) {
    int id;
    // A failed required lookup breaks to the error path with id set to the ID that was not found.
    missingId: {
      id = R.id.gdlThresholdForGreenToolbarVisibility;
      Guideline gdlThresholdForGreenToolbarVisibility = ViewBindings.findChildViewById(rootView, id);
      if (gdlThresholdForGreenToolbarVisibility == null) {
        break missingId;
      }

      id = R.id.include_shimmer_highlight_horizontal;
      View includeShimmerHighlightHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerHighlightHorizontal == null) {
        break missingId;
      }
      // The nested bind casts the included root to ShimmerFrameLayout and throws if that section
      // lacks shimmer_view_container_ll. Either failure stops this bind too.
      ShimmerHighlightHorizontalLoadingBinding binding_includeShimmerHighlightHorizontal = ShimmerHighlightHorizontalLoadingBinding.bind(includeShimmerHighlightHorizontal);

      // No lookup is needed: this field is the root cast to ConstraintLayout, so a root of another
      // type fails here with ClassCastException.
      ConstraintLayout railHighlightConstraint = (ConstraintLayout) rootView;

      id = R.id.rail_highlight_pager;
      ViewPager2 railHighlightPager = ViewBindings.findChildViewById(rootView, id);
      if (railHighlightPager == null) {
        break missingId;
      }

      id = R.id.rail_highlight_tab_layout;
      TabLayout railHighlightTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (railHighlightTabLayout == null) {
        break missingId;
      }

      id = R.id.threshold_for_green_toolbar_visibility;
      View thresholdForGreenToolbarVisibility = ViewBindings.findChildViewById(rootView, id);
      if (thresholdForGreenToolbarVisibility == null) {
        break missingId;
      }

      // Receives rootView again as the root, so rootView and railHighlightConstraint hold the same
      // reference.
      return new RailHighlightViewholderBinding((ConstraintLayout) rootView,
          gdlThresholdForGreenToolbarVisibility, binding_includeShimmerHighlightHorizontal,
          railHighlightConstraint, railHighlightPager, railHighlightTabLayout,
          thresholdForGreenToolbarVisibility);
    }
    // The name comes from the last ID assigned. For example, a missing rail_highlight_tab_layout
    // names that ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
