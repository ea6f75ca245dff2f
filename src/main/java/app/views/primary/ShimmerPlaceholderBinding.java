/*
 * Wraps a shimmer placeholder layout and its inner views for direct access. The stored variant
 * number is read only by getRoot(), which gives back the same ShimmerFrameLayout that
 * getShimmerRoot() returns.
 */
package app.views.primary;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  /**
   * Set at construction but read only in getRoot(), where it changes nothing: the switch has only
   * a default, so any value, e.g. 0 or 5, yields rootView.
   */
  public final int variant;

  public final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout firstShimmer;

  public final LinearLayout firstShimmerInner;

  public ShimmerPlaceholderBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout firstShimmer,
      LinearLayout firstShimmerInner, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstShimmer = firstShimmer;
    this.firstShimmerInner = firstShimmerInner;
  }

  /**
   * Gives the same object as getRoot() but typed as ShimmerFrameLayout, so callers can use shimmer
   * methods without a cast.
   */
  public final ShimmerFrameLayout getShimmerRoot() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ShimmerFrameLayout rootView = this.rootView;
    // Every layout variant shares the same root view.
    switch (variant) {
      default:
        return rootView;
    }
  }
}
