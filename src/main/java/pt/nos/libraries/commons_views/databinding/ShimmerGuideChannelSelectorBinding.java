/*
 * Wraps the shimmer_guide_channel_selector layout and exposes only its ConstraintLayout root. bind
 * looks up no child views, and both inflate overloads end in it.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.R;

public final class ShimmerGuideChannelSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerGuideChannelSelectorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGuideChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGuideChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_guide_channel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGuideChannelSelectorBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check and the cast below are the only
    // validation. The check throws NullPointerException with the message rootView. The cast throws
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerGuideChannelSelectorBinding((ConstraintLayout) rootView);
  }
}
