/*
 * Binds the TV content info layout, exposing an actions HorizontalGridView, a TimeProgressBar, an
 * image, two Guidelines, four TextViews and the root ConstraintLayout as final fields. Callers
 * either inflate R.layout.fragment_tv_content_info or hand an existing tree to bind, and both
 * routes go through bind's ID-by-ID lookup. The object is built only when all nine looked-up views
 * are found; otherwise bind throws before any binding exists.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;

public final class FragmentTvContentInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as contentInfoContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalGridView contentInfoActionsGridView;

  @NonNull
  public final TimeProgressBar contentInfoBookmarkProgressBar;

  @NonNull
  public final ConstraintLayout contentInfoContainer;

  @NonNull
  public final ImageView contentInfoImage;

  @NonNull
  public final Guideline contentIntoActionsGdl;

  @NonNull
  public final Guideline contentIntoCenterGdl;

  @NonNull
  public final TextView contentIntoDescriptionTxt;

  @NonNull
  public final TextView contentIntoMetadataTxt;

  @NonNull
  public final TextView contentIntoSubtitleTxt;

  @NonNull
  public final TextView contentIntoTitleTxt;

  private FragmentTvContentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalGridView contentInfoActionsGridView,
      @NonNull TimeProgressBar contentInfoBookmarkProgressBar,
      @NonNull ConstraintLayout contentInfoContainer, @NonNull ImageView contentInfoImage,
      @NonNull Guideline contentIntoActionsGdl, @NonNull Guideline contentIntoCenterGdl,
      @NonNull TextView contentIntoDescriptionTxt, @NonNull TextView contentIntoMetadataTxt,
      @NonNull TextView contentIntoSubtitleTxt, @NonNull TextView contentIntoTitleTxt) {
    this.rootView = rootView;
    this.contentInfoActionsGridView = contentInfoActionsGridView;
    this.contentInfoBookmarkProgressBar = contentInfoBookmarkProgressBar;
    this.contentInfoContainer = contentInfoContainer;
    this.contentInfoImage = contentInfoImage;
    this.contentIntoActionsGdl = contentIntoActionsGdl;
    this.contentIntoCenterGdl = contentIntoCenterGdl;
    this.contentIntoDescriptionTxt = contentIntoDescriptionTxt;
    this.contentIntoMetadataTxt = contentIntoMetadataTxt;
    this.contentIntoSubtitleTxt = contentIntoSubtitleTxt;
    this.contentIntoTitleTxt = contentIntoTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, producing a detached tree.
   */
  @NonNull
  public static FragmentTvContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since the root is added through
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentTvContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that the tree contains every required child before building the binding. The check
   * order is grid, progress bar, image, the two Guidelines, then the four text views.
   */
  @NonNull
  public static FragmentTvContentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_info_actions_grid_view;
      // findChildViewById searches the root's descendants, so a match must sit below the root
      // rather than be the root itself.
      HorizontalGridView contentInfoActionsGridView = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoActionsGridView == null) {
        break missingId;
      }

      id = R.id.content_info_bookmark_progress_bar;
      TimeProgressBar contentInfoBookmarkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoBookmarkProgressBar == null) {
        break missingId;
      }

      // Taken from the root by a cast between the lookups. id keeps the progress bar's ID here,
      // which has no effect because no break follows before id is reassigned.
      ConstraintLayout contentInfoContainer = (ConstraintLayout) rootView;

      id = R.id.content_info_image;
      ImageView contentInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoImage == null) {
        break missingId;
      }

      id = R.id.content_into_actions_gdl;
      Guideline contentIntoActionsGdl = ViewBindings.findChildViewById(rootView, id);
      if (contentIntoActionsGdl == null) {
        break missingId;
      }

      id = R.id.content_into_center_gdl;
      Guideline contentIntoCenterGdl = ViewBindings.findChildViewById(rootView, id);
      if (contentIntoCenterGdl == null) {
        break missingId;
      }

      id = R.id.content_into_description_txt;
      TextView contentIntoDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentIntoDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.content_into_metadata_txt;
      TextView contentIntoMetadataTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentIntoMetadataTxt == null) {
        break missingId;
      }

      id = R.id.content_into_subtitle_txt;
      TextView contentIntoSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentIntoSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.content_into_title_txt;
      TextView contentIntoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentIntoTitleTxt == null) {
        break missingId;
      }

      return new FragmentTvContentInfoBinding((ConstraintLayout) rootView,
          contentInfoActionsGridView, contentInfoBookmarkProgressBar, contentInfoContainer,
          contentInfoImage, contentIntoActionsGdl, contentIntoCenterGdl, contentIntoDescriptionTxt,
          contentIntoMetadataTxt, contentIntoSubtitleTxt, contentIntoTitleTxt);
    }
    // Resolves the last assigned ID to its resource name. If content_info_image is absent, id
    // equals R.id.content_info_image and the message ends in id/content_info_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
