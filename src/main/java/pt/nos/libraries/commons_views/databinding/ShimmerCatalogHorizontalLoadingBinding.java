/*
 * Inflates or wraps the shimmer_catalog_horizontal_loading layout and returns typed references to
 * its root and one required LinearLayout child. Both inflate overloads end in bind, which is also
 * callable on a view inflated elsewhere. The root must itself be a ShimmerFrameLayout, and it is
 * exposed twice: through getRoot() and as shimmerViewContainer.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.libraries.commons_views.R;

public final class ShimmerCatalogHorizontalLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so a change
   * made through one reference shows through the other.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerCatalogHorizontalLoadingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerCatalogHorizontalLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCatalogHorizontalLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params. Attaching by hand keeps the
    // layout root, not parent, as the view passed to bind. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_catalog_horizontal_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCatalogHorizontalLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    // The cast above runs before any lookup, so a root of another class fails with
    // ClassCastException before the missing-ID check is reached.
    int id;
    missingId: {
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerCatalogHorizontalLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, shimmerViewContainerLl);
    }
    // id still holds the identifier whose lookup returned null, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
