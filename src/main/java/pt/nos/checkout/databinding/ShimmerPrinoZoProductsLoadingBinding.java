/*
 * Binds the loading placeholder layout, whose root is a ShimmerFrameLayout holding a LinearLayout.
 * The layout can be inflated on its own or bound from an included view, as the products screen
 * binding does three times. The root is cast, not searched for, and only the LinearLayout is
 * looked up by id.
 */
package pt.nos.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.checkout.R;

public final class ShimmerPrinoZoProductsLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as getRoot(), taken by casting the root in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerPrinoZoProductsLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull LinearLayout shimmerViewContainerLl) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerLl = shimmerViewContainerLl;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPrinoZoProductsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPrinoZoProductsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_impulse_buy_products_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPrinoZoProductsLoadingBinding bind(@NonNull View rootView) {
    // Set before the single lookup so the exception can name the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException and
      // never reaches the missing-view message.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerPrinoZoProductsLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, shimmerViewContainerLl);
    }
    // Reached only when the LinearLayout is absent, with id still holding
    // R.id.shimmer_view_container_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
