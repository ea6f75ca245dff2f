/*
 * Binds the shimmer loading placeholder that the guide sections screen includes twice: inflate
 * builds the view tree and passes its root to bind, which requires one container child and wraps
 * it together with the root.
 */
package guidebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import pt.nos.guide.R;

/**
 * View binding for R.layout.shimmer_guide_per_channel_loading, written as the generated ones are. 
 */
public final class ShimmerGuidePerChannelLoadingBinding implements ViewBinding {
  /**
   * The root must be a ShimmerFrameLayout; bind casts to it, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerGuidePerChannelLoadingBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LinearLayout shimmerViewContainerLl) {
    this.rootView = rootView;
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
  public static ShimmerGuidePerChannelLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_guide_per_channel_loading, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGuidePerChannelLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception below names this id when the container is
      // absent.
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerGuidePerChannelLoadingBinding((ShimmerFrameLayout) rootView, shimmerViewContainerLl);
    }
    // The message carries the full resource name, ending in id/shimmer_view_container_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
