/*
 * Wraps the shimmer_guide_per_channel layout, keeping its ConstraintLayout root and two Guideline
 * children as fields. Both inflate overloads end in bind, and bind can also be given a view that
 * is already inflated. Bind looks up each child by ID in a fixed order. It throws on the first ID
 * it cannot find, so any binding it returns has every field set.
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

public final class ShimmerGuidePerChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gdlShimmerGuideEnd;

  @NonNull
  public final Guideline gdlShimmerGuideStart;

  private ShimmerGuidePerChannelBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerGuidePerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGuidePerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout params that suit
    // that parent; the view is then attached by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_guide_per_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGuidePerChannelBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips to the error path with id still holding the failed
    // lookup; if the end guideline is absent, the start one is never searched.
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

      return new ShimmerGuidePerChannelBinding((ConstraintLayout) rootView, gdlShimmerGuideEnd,
          gdlShimmerGuideStart);
    }
    // The numeric ID is turned into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
