/*
 * Gives typed access to the views of the profile_item layout, which has a RelativeLayout root.
 * inflate builds the tree and hands its root to bind. bind finds the six child views, all of them
 * required, and throws a NullPointerException naming the first one missing. The root is stored
 * both as rootView and as relativeRootLayout.
 */
package pt.nos.libraries.commons_profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import pt.nos.libraries.commons_profiles.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final View lockBackground;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final ConstraintLayout profileLockContainer;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RelativeLayout relativeRootLayout;

  /**
   * Public, unlike a constructor reserved for bind, so callers can build an instance from views
   * they already hold. Doing so skips bind's missing-ID checks.
   */
  public ProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton buttonEditProfile, @NonNull View lockBackground, @NonNull ImageView profileAvatar,
      @NonNull ConstraintLayout profileLockContainer, @NonNull TextView profileName,
      @NonNull RelativeLayout relativeRootLayout) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonEditProfile = buttonEditProfile;
    this.lockBackground = lockBackground;
    this.profileAvatar = profileAvatar;
    this.profileLockContainer = profileLockContainer;
    this.profileName = profileName;
    this.relativeRootLayout = relativeRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as relativeRootLayout.
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root itself. It is attached
    // afterwards only if asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_edit_profile;
      MaterialButton buttonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      id = R.id.lock_background;
      View lockBackground = ViewBindings.findChildViewById(rootView, id);
      if (lockBackground == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_lock_container;
      ConstraintLayout profileLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileLockContainer == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so relativeRootLayout is always the same view as
      // rootView.
      RelativeLayout relativeRootLayout = (RelativeLayout) rootView;

      return new ProfileItemBinding((RelativeLayout) rootView, bottomSpace, buttonEditProfile, lockBackground,
          profileAvatar, profileLockContainer, profileName, relativeRootLayout);
    }
    // Only reached by a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
