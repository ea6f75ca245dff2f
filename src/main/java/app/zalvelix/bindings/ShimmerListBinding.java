/*
 * Groups a shimmer root, a second shimmer layout and a LinearLayout, all stored as given. The
 * constructor's shimmerLayoutSecondary becomes secondaryShimmer, and because both shimmer
 * arguments share a type, swapping them still compiles.
 */
package app.zalvelix.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements ViewBinding {

  public final ShimmerFrameLayout root;

  public final ShimmerFrameLayout secondaryShimmer;

  public final LinearLayout shimmerContentList;

  public ShimmerListBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerLayoutSecondary, LinearLayout shimmerContentList) {
    this.root = rootView;
    this.secondaryShimmer = shimmerLayoutSecondary;
    this.shimmerContentList = shimmerContentList;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
