/*
 * Wraps the shimmer_channel_banner layout in an object exposing its ConstraintLayout root and one
 * required ConstraintLayout child. Both inflate overloads build the tree and pass it to bind,
 * which either returns a complete binding or throws.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ShimmerChannelBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shimmerLogoContainer;

  private ShimmerChannelBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shimmerLogoContainer) {
    this.rootView = rootView;
    this.shimmerLogoContainer = shimmerLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChannelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChannelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it,
    // and addView below then attaches it on request. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_channel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChannelBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.shimmer_logo_container;
      ConstraintLayout shimmerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLogoContainer == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root class could raise ClassCastException.
      return new ShimmerChannelBannerBinding((ConstraintLayout) rootView, shimmerLogoContainer);
    }
    // After the break, id holds shimmer_logo_container's identifier, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
