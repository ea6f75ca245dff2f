/*
 * Binds the favourites shimmer loading layout, whose root is a ShimmerFrameLayout holding one
 * required LinearLayout. inflate builds it from R.layout.shimmer_favourites_loading, and bind
 * checks the LinearLayout. FragmentFavouritesBinding calls bind on its included block, so this
 * bind's failure also aborts binding of the favourites screen.
 */
package pt.nos.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.channels.R;

public final class ShimmerFavouritesLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerFavouritesLoadingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerFavouritesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFavouritesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; adding is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_favourites_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast on the next line runs before any lookup, so a root of another type throws a
   * ClassCastException before the child check.
   */
  @NonNull
  public static ShimmerFavouritesLoadingBinding bind(@NonNull View rootView) {
    // The root view is itself the shimmer container.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      // The lookups search below the root, which is why the root is cast rather than found by id.
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerFavouritesLoadingBinding((ShimmerFrameLayout) rootView, shimmerViewContainer,
          shimmerViewContainerLl);
    }
    // Reached only when shimmer_view_container_ll is missing; the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
