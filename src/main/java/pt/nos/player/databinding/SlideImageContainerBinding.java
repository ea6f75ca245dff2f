/*
 * Wraps the slide_image_container layout, a ConstraintLayout with an image and a progress bar, in
 * typed fields. inflate builds the tree and passes its root to bind, which requires both children
 * before constructing the binding.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class SlideImageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide;

  @NonNull
  public final ProgressBar imageSlideLoading;

  private SlideImageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide, @NonNull ProgressBar imageSlideLoading) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
    this.imageSlideLoading = imageSlideLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated root; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.slide_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image_slide, then image_slide_loading; if both are missing the error names
   * image_slide, the first checked.
   */
  @NonNull
  public static SlideImageContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_slide;
      ImageView imageSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

      id = R.id.image_slide_loading;
      ProgressBar imageSlideLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageSlideLoading == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast only now, so a root of
      // another type throws ClassCastException here.
      return new SlideImageContainerBinding((ConstraintLayout) rootView, imageSlide,
          imageSlideLoading);
    }
    // The failed id is turned into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
