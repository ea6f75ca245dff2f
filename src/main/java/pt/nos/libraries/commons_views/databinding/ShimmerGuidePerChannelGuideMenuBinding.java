/*
 * Binds the shimmer_guide_per_channel_guide_menu layout, whose ConstraintLayout root holds an end
 * and a start Guideline. The steps match the per-channel binding: inflate with or without a
 * parent, then bind, which resolves each guideline under the root. Bind returns an instance only
 * after both guidelines are found. Otherwise it throws an exception naming the first absent ID.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class ShimmerGuidePerChannelGuideMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdlShimmerGuideEnd;

  @NonNull
  public final Guideline gdlShimmerGuideStart;

  private ShimmerGuidePerChannelGuideMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdlShimmerGuideEnd, @NonNull Guideline gdlShimmerGuideStart) {
    this.rootView = rootView;
    this.gdlShimmerGuideEnd = gdlShimmerGuideEnd;
    this.gdlShimmerGuideStart = gdlShimmerGuideStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGuidePerChannelGuideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGuidePerChannelGuideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here. Attaching happens on the
    // next lines, which call addView on parent, so a null parent with attachToParent set fails at
    // that call.
    View root = inflater.inflate(R.layout.shimmer_guide_per_channel_guide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGuidePerChannelGuideMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break therefore leaves it naming the exact view that
    // was missing, for example gdl_shimmer_guide_start when only the end guideline exists.
    missingId: {
      id = R.id.gdl_shimmer_guide_end;
      Guideline gdlShimmerGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlShimmerGuideEnd == null) {
        break missingId;
      }

      id = R.id.gdl_shimmer_guide_start;
      Guideline gdlShimmerGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlShimmerGuideStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ShimmerGuidePerChannelGuideMenuBinding((ConstraintLayout) rootView,
          gdlShimmerGuideEnd, gdlShimmerGuideStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
