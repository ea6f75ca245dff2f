/*
 * Binds a loading-placeholder layout whose root is a ShimmerFrameLayout wrapping a LinearLayout.
 * The root serves as both rootView and shimmerViewContainer, so those two fields refer to the same
 * object, and only the inner LinearLayout is looked up by id. inflate reads
 * shimmer_programme_info_loading and passes its root to bind, which throws if the inner view is
 * absent.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.zalvelix.R;

public final class ShimmerZalveLixLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerZalveLixLoadingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerZalveLixLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerZalveLixLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_programme_info_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerZalveLixLoadingBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a root that is not a ShimmerFrameLayout throws
    // ClassCastException before any id is checked.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerZalveLixLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, shimmerViewContainerLl);
    }
    // Only one id is looked up, so this message can name only shimmer_view_container_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
