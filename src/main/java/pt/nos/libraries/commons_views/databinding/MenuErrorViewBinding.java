/*
 * Binds the views of the menu_error_view layout to typed final fields: a ConstraintLayout root
 * with a retry button, an error image, a title, a message, a logout text and six guidelines. The
 * inflate overloads create the layout and pass its root to bind. bind can also be called directly
 * on a root that is already inflated. bind looks each child up by id in a fixed order and throws
 * on the first one absent, so a returned binding has every field set.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class MenuErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn and only serves as an anchor line
   * for constraints.
   */
  @NonNull
  public final Guideline gdlEndBtnRetry;

  @NonNull
  public final Guideline gdlEndErrorMessage;

  @NonNull
  public final Guideline gdlStartBtnRetry;

  @NonNull
  public final Guideline gdlStartErrorMessage;

  @NonNull
  public final Guideline gdlTopErrorImage;

  @NonNull
  public final Guideline gdlTopErrorTitle;

  @NonNull
  public final TextView logout;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private MenuErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView errorImage, @NonNull TextView errorMessage, @NonNull TextView errorTitle,
      @NonNull Guideline gdlEndBtnRetry, @NonNull Guideline gdlEndErrorMessage,
      @NonNull Guideline gdlStartBtnRetry, @NonNull Guideline gdlStartErrorMessage,
      @NonNull Guideline gdlTopErrorImage, @NonNull Guideline gdlTopErrorTitle,
      @NonNull TextView logout) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.gdlEndBtnRetry = gdlEndBtnRetry;
    this.gdlEndErrorMessage = gdlEndErrorMessage;
    this.gdlStartBtnRetry = gdlStartBtnRetry;
    this.gdlStartErrorMessage = gdlStartErrorMessage;
    this.gdlTopErrorImage = gdlTopErrorImage;
    this.gdlTopErrorTitle = gdlTopErrorTitle;
    this.logout = logout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static MenuErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.menu_error_view, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuErrorViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails it still names that view, and the error
    // message after the block uses it.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw below. The order of the lookups decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.gdl_end_btn_retry;
      Guideline gdlEndBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (gdlEndBtnRetry == null) {
        break missingId;
      }

      id = R.id.gdl_end_error_message;
      Guideline gdlEndErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (gdlEndErrorMessage == null) {
        break missingId;
      }

      id = R.id.gdl_start_btn_retry;
      Guideline gdlStartBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (gdlStartBtnRetry == null) {
        break missingId;
      }

      id = R.id.gdl_start_error_message;
      Guideline gdlStartErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (gdlStartErrorMessage == null) {
        break missingId;
      }

      id = R.id.gdl_top_error_image;
      Guideline gdlTopErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (gdlTopErrorImage == null) {
        break missingId;
      }

      id = R.id.gdl_top_error_title;
      Guideline gdlTopErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdlTopErrorTitle == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MenuErrorViewBinding((ConstraintLayout) rootView, btnRetry, errorImage,
          errorMessage, errorTitle, gdlEndBtnRetry, gdlEndErrorMessage, gdlStartBtnRetry,
          gdlStartErrorMessage, gdlTopErrorImage, gdlTopErrorTitle, logout);
    }
    // Turns the failing id into its resource name. For example, if btn_retry is found but
    // error_image is not, id is R.id.error_image and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
