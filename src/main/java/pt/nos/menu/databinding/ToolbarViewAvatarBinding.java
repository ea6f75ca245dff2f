/*
 * Wraps the toolbar_view_avatar layout, a FrameLayout root with a border view and an image. bind
 * looks the two children up in order and returns a binding only if both exist. Otherwise it
 * throws, naming the first one that is missing.
 */
package pt.nos.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.menu.R;

public final class ToolbarViewAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View avatarBorder;

  @NonNull
  public final ImageView itemImg;

  private ToolbarViewAvatarBinding(@NonNull FrameLayout rootView, @NonNull View avatarBorder,
      @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned only inside the failure branch, right before the break. That is enough,
      // because the error path is reached only through a break.
      View avatarBorder = ViewBindings.findChildViewById(rootView, R.id.avatar_border);
      if (avatarBorder == null) {
        id = R.id.avatar_border;
        break missingId;
      }

      ImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        id = R.id.item_img;
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a FrameLayout
      // but has both children throws ClassCastException here.
      return new ToolbarViewAvatarBinding((FrameLayout) rootView, avatarBorder, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
