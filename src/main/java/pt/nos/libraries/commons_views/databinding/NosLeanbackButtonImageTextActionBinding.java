/*
 * Binds the nos_leanback_button_image_text_action layout, whose ConstraintLayout root contains an
 * image with a border view, a title, and an action image with action text. inflate creates the
 * layout and hands the root to bind. bind searches the root's children for five views by id and
 * throws on the first one absent. It exposes the root twice, through getRoot and through the
 * container field, and both are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class NosLeanbackButtonImageTextActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nosLeanbackButtonActionImage;

  @NonNull
  public final TextView nosLeanbackButtonActionText;

  @NonNull
  public final ImageView nosLeanbackButtonImage;

  /**
   * Typed as a plain View, so only View methods can be used on the border without a cast.
   */
  @NonNull
  public final View nosLeanbackButtonImageBorder;

  /**
   * Same object as rootView, exposed publicly because rootView is private and getRoot is the only
   * other way to reach it.
   */
  @NonNull
  public final ConstraintLayout nosLeanbackButtonImageTextActionContainer;

  @NonNull
  public final TextView nosLeanbackButtonTitle;

  private NosLeanbackButtonImageTextActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nosLeanbackButtonActionImage,
      @NonNull TextView nosLeanbackButtonActionText, @NonNull ImageView nosLeanbackButtonImage,
      @NonNull View nosLeanbackButtonImageBorder,
      @NonNull ConstraintLayout nosLeanbackButtonImageTextActionContainer,
      @NonNull TextView nosLeanbackButtonTitle) {
    this.rootView = rootView;
    this.nosLeanbackButtonActionImage = nosLeanbackButtonActionImage;
    this.nosLeanbackButtonActionText = nosLeanbackButtonActionText;
    this.nosLeanbackButtonImage = nosLeanbackButtonImage;
    this.nosLeanbackButtonImageBorder = nosLeanbackButtonImageBorder;
    this.nosLeanbackButtonImageTextActionContainer = nosLeanbackButtonImageTextActionContainer;
    this.nosLeanbackButtonTitle = nosLeanbackButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NosLeanbackButtonImageTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NosLeanbackButtonImageTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attaching happens separately below and
    // then needs a non-null parent, so the inflated root is always what gets bound.
    View root = inflater.inflate(R.layout.nos_leanback_button_image_text_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NosLeanbackButtonImageTextActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nos_leanback_button_action_image;
      ImageView nosLeanbackButtonActionImage = ViewBindings.findChildViewById(rootView, id);
      if (nosLeanbackButtonActionImage == null) {
        break missingId;
      }

      id = R.id.nos_leanback_button_action_text;
      TextView nosLeanbackButtonActionText = ViewBindings.findChildViewById(rootView, id);
      if (nosLeanbackButtonActionText == null) {
        break missingId;
      }

      id = R.id.nos_leanback_button_image;
      ImageView nosLeanbackButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (nosLeanbackButtonImage == null) {
        break missingId;
      }

      id = R.id.nos_leanback_button_image_border;
      View nosLeanbackButtonImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (nosLeanbackButtonImageBorder == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by a cast rather than by a child
      // lookup, which only searches below the root. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout nosLeanbackButtonImageTextActionContainer = (ConstraintLayout) rootView;

      // The container step never fails and does not change id, so a missing title is still
      // reported under its own id.
      id = R.id.nos_leanback_button_title;
      TextView nosLeanbackButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (nosLeanbackButtonTitle == null) {
        break missingId;
      }

      return new NosLeanbackButtonImageTextActionBinding((ConstraintLayout) rootView,
          nosLeanbackButtonActionImage, nosLeanbackButtonActionText, nosLeanbackButtonImage,
          nosLeanbackButtonImageBorder, nosLeanbackButtonImageTextActionContainer,
          nosLeanbackButtonTitle);
    }
    // Builds the message from the resource name of the id that failed. For example, a missing
    // border view gives a name containing nos_leanback_button_image_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
