/*
 * Holds typed references to the views of the edit_avatar_item layout, so callers look each view up
 * by id only once. inflate builds the layout and hands its root to bind, which finds each child by
 * id and constructs the binding. The root view serves as both getRoot() and relativeRootLayout. A
 * missing required view stops binding with an exception that names its resource.
 */
package pt.nos.profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.profiles.R;

/**
 * Binds the views of the edit_avatar_item layout (one cell of the avatar grid). The spacers are
 * optional; the avatar and its selection marker are required.
 */
public final class EditAvatarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @Nullable
  public final View bottomSpace;

  @Nullable
  public final View leftSpace;

  @NonNull
  public final RelativeLayout relativeRootLayout;

  @NonNull
  public final View selectedAvatarView;

  private EditAvatarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @Nullable View bottomSpace, @Nullable View leftSpace,
      @NonNull RelativeLayout relativeRootLayout, @NonNull View selectedAvatarView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomSpace = bottomSpace;
    this.leftSpace = leftSpace;
    this.relativeRootLayout = relativeRootLayout;
    this.selectedAvatarView = selectedAvatarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed required lookup jump to the shared error below, and id
    // still holds the id that was not found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // These two lookups have no null check, so an absent spacer is stored as null instead of
      // failing the bind.
      View bottomSpace = ViewBindings.findChildViewById(rootView, R.id.bottom_space);
      View leftSpace = ViewBindings.findChildViewById(rootView, R.id.left_space);
      id = R.id.selected_avatar_view;
      View selectedAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAvatarView == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      RelativeLayout relativeRootLayout = (RelativeLayout) rootView;
      return new EditAvatarItemBinding(relativeRootLayout, avatar, bottomSpace, leftSpace,
          relativeRootLayout, selectedAvatarView);
    }
    // This line is reached only through break. For example, if avatar was found but the marker was
    // not, id is R.id.selected_avatar_view, and getResourceName turns it into the full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
