/*
 * Wraps the shimmer_channel_banner_loading layout, a ShimmerFrameLayout root holding one
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind casts the root and
 * looks up the inner LinearLayout by ID, and returns a binding only when that lookup succeeds.
 */
package pt.nos.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import pt.nos.menu.R;

public final class ShimmerChannelBannerLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerChannelBannerLoadingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerChannelBannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChannelBannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; parent only supplies layout params, and addView
    // attaches afterwards if asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_channel_banner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChannelBannerLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.shimmer_view_container_ll;
      // Searches only below the root, so a root that itself carries this ID does not count as a
      // match.
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerChannelBannerLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, shimmerViewContainerLl);
    }
    // Turns the numeric ID of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
