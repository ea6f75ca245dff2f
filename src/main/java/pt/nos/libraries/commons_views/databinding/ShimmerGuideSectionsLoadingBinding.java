/*
 * Binds the shimmer_guide_sections_loading layout. Its ShimmerFrameLayout root wraps one required
 * LinearLayout. Callers inflate through either overload or call bind directly. Bind reuses the
 * root as shimmerViewContainer and searches for the LinearLayout by ID. A missing child ends in an
 * exception that names its resource.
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

public final class ShimmerGuideSectionsLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The one child looked up by ID; bind never returns without it, so it is never null on an
   * instance.
   */
  @NonNull
  public final LinearLayout shimmerViewContainerLl;

  private ShimmerGuideSectionsLoadingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerGuideSectionsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGuideSectionsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root layout params suited to
    // parent. The manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_guide_sections_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGuideSectionsLoadingBinding bind(@NonNull View rootView) {
    // rootView and shimmerViewContainer end up as the same object, and the cast must succeed
    // before the child search begins.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.shimmer_view_container_ll;
      LinearLayout shimmerViewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLl == null) {
        break missingId;
      }

      return new ShimmerGuideSectionsLoadingBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, shimmerViewContainerLl);
    }
    // Reached only when the LinearLayout is absent; the message then ends with the resource name
    // of shimmer_view_container_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
