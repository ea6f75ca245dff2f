/*
 * Binds the shimmer_guide_per_channel_loading layout. Its root is a Shimmer library
 * ShimmerFrameLayout, and a LinearLayout is the one child it requires. Inflation feeds into bind.
 * Bind casts the root, finds the LinearLayout by ID and throws if it is absent. The root is
 * exposed twice, as getRoot() and as shimmerViewContainer, and both refer to the same object.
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

public final class ShimmerGuidePerChannelLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same instance as rootView; the layout's root view itself carries this ID, so no child lookup
   * is needed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerGuidePerChannelLoadingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerGuidePerChannelLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGuidePerChannelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_guide_per_channel_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGuidePerChannelLoadingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ShimmerFrameLayout fails with
    // ClassCastException even when the child is present.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      // Only this one child is required, so the labeled block has a single exit to the error path.
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerGuidePerChannelLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, shimmerViewContainerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
