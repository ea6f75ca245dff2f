/*
 * View binding for the shimmer_highlight_horizontal_loading layout, whose root is a
 * ShimmerFrameLayout that also serves as the shimmer container. bind casts the root and requires
 * one LinearLayout child. It can also be reached through the binding of a layout that includes
 * this one.
 */
package pt.nos.libraries.commons_catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.libraries.commons_catalog.R;

public final class ShimmerHighlightHorizontalLoadingBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as the root, because bind takes it from rootView without a lookup.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  public final LinearLayout shimmerViewContainerLl;

  private ShimmerHighlightHorizontalLoadingBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmerViewContainer,
      LinearLayout shimmerViewContainerLl) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerLl = shimmerViewContainerLl;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerHighlightHorizontalLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerHighlightHorizontalLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's own root. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_highlight_horizontal_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerHighlightHorizontalLoadingBinding bind(View rootView) {
    // Casting first means a root that is not a ShimmerFrameLayout throws ClassCastException before
    // any child lookup.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    // This is the only required child, so the null check below throws directly instead of using a
    // labelled block.
    View shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container_ll);
    if (shimmerViewContainerLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.shimmer_view_container_ll)));
    }

    // The cast to LinearLayout is reached only after the null check, so a view of another type
    // with this ID throws ClassCastException here.
    return new ShimmerHighlightHorizontalLoadingBinding((ShimmerFrameLayout) rootView,
        shimmerViewContainer, (LinearLayout) shimmerViewContainerLl);
  }
}
