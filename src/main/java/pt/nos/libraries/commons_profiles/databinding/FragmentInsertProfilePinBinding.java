/*
 * Gives typed access to the views of the fragment_insert_profile_pin layout, so callers need not
 * look each one up by ID. The inflate methods build the view tree and pass its root to bind, which
 * resolves every child view once and packs the results into an immutable instance. Required views
 * must exist, or bind throws a NullPointerException naming the first missing ID. Optional views
 * are left null when absent. The layout root is kept twice, as rootView and as
 * insertProfilePinRoot.
 */
package pt.nos.libraries.commons_profiles.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.nos.libraries.commons_profiles.R;
import pt.nos.libraries.commons_views.elements.CommonGreenTopBar;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

public final class FragmentInsertProfilePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnCreateNewProfile;

  @NonNull
  public final Guideline gdlForgotPinLayoutTop;

  @NonNull
  public final Guideline gdlInsertPinAvatarTop;

  /**
   * bind does not require this guideline or gdlInsertPinBoxStart, so either may be null when the
   * inflated layout lacks it.
   */
  @Nullable
  public final Guideline gdlInsertPinBoxEnd;

  @Nullable
  public final Guideline gdlInsertPinBoxStart;

  @NonNull
  public final Guideline gdlInsertPinBtnEnd;

  @NonNull
  public final Guideline gdlInsertPinBtnStart;

  @NonNull
  public final Guideline gdlInsertPinBtnTop;

  @NonNull
  public final Guideline gdlInsertPinPinLayoutTop;

  /**
   * The four modal guidelines are optional in bind and may each be null independently.
   */
  @Nullable
  public final Guideline gdlModalBottom;

  @Nullable
  public final Guideline gdlModalEnd;

  @Nullable
  public final Guideline gdlModalStart;

  @Nullable
  public final Guideline gdlModalTop;

  @NonNull
  public final TextInputEditText insertPin;

  @NonNull
  public final TextInputLayout insertPinLayout;

  /**
   * Optional in bind: null when the layout has no insert_pin_top_bar view.
   */
  @Nullable
  public final CommonGreenTopBar insertPinTopBar;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout insertProfilePinRoot;

  @NonNull
  public final TextView pinErrorMessage;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final TextView resetPin;

  /**
   * Optional in bind: null when the layout has no third_level_navigation_view.
   */
  @Nullable
  public final ThirdLevelNavigationView thirdLevelNavigationView;

  private FragmentInsertProfilePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull Button btnCreateNewProfile,
      @NonNull Guideline gdlForgotPinLayoutTop, @NonNull Guideline gdlInsertPinAvatarTop,
      @Nullable Guideline gdlInsertPinBoxEnd, @Nullable Guideline gdlInsertPinBoxStart,
      @NonNull Guideline gdlInsertPinBtnEnd, @NonNull Guideline gdlInsertPinBtnStart,
      @NonNull Guideline gdlInsertPinBtnTop, @NonNull Guideline gdlInsertPinPinLayoutTop,
      @Nullable Guideline gdlModalBottom, @Nullable Guideline gdlModalEnd,
      @Nullable Guideline gdlModalStart, @Nullable Guideline gdlModalTop,
      @NonNull TextInputEditText insertPin, @NonNull TextInputLayout insertPinLayout,
      @Nullable CommonGreenTopBar insertPinTopBar,
      @NonNull ConstraintLayout insertProfilePinRoot, @NonNull TextView pinErrorMessage,
      @NonNull TextView profileNameText, @NonNull TextView resetPin,
      @Nullable ThirdLevelNavigationView thirdLevelNavigationView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCreateNewProfile = btnCreateNewProfile;
    this.gdlForgotPinLayoutTop = gdlForgotPinLayoutTop;
    this.gdlInsertPinAvatarTop = gdlInsertPinAvatarTop;
    this.gdlInsertPinBoxEnd = gdlInsertPinBoxEnd;
    this.gdlInsertPinBoxStart = gdlInsertPinBoxStart;
    this.gdlInsertPinBtnEnd = gdlInsertPinBtnEnd;
    this.gdlInsertPinBtnStart = gdlInsertPinBtnStart;
    this.gdlInsertPinBtnTop = gdlInsertPinBtnTop;
    this.gdlInsertPinPinLayoutTop = gdlInsertPinPinLayoutTop;
    this.gdlModalBottom = gdlModalBottom;
    this.gdlModalEnd = gdlModalEnd;
    this.gdlModalStart = gdlModalStart;
    this.gdlModalTop = gdlModalTop;
    this.insertPin = insertPin;
    this.insertPinLayout = insertPinLayout;
    this.insertPinTopBar = insertPinTopBar;
    this.insertProfilePinRoot = insertProfilePinRoot;
    this.pinErrorMessage = pinErrorMessage;
    this.profileNameText = profileNameText;
    this.resetPin = resetPin;
    this.thirdLevelNavigationView = thirdLevelNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, which is also insertProfilePinRoot.
    return rootView;
  }

  @NonNull
  public static FragmentInsertProfilePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertProfilePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent. A supplied parent still lets LayoutInflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_insert_profile_pin, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in a fixed order. Before each required lookup, the local id is set, so on
   * failure it holds the ID that was missing. For example, if avatar is found but
   * btn_create_new_profile is not, id is left as R.id.btn_create_new_profile and the exception
   * names that entry. rootView must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentInsertProfilePinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed required lookup break straight past the return to the
    // error path.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_create_new_profile;
      Button btnCreateNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewProfile == null) {
        break missingId;
      }

      id = R.id.gdl_forgot_pin_layout_top;
      Guideline gdlForgotPinLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlForgotPinLayoutTop == null) {
        break missingId;
      }

      id = R.id.gdl_insert_pin_avatar_top;
      Guideline gdlInsertPinAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlInsertPinAvatarTop == null) {
        break missingId;
      }

      // Optional lookups leave id unchanged, so a missing optional view can never become the
      // reported missing ID.
      Guideline gdlInsertPinBoxEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_insert_pin_box_end);

      Guideline gdlInsertPinBoxStart = ViewBindings.findChildViewById(rootView, R.id.gdl_insert_pin_box_start);

      id = R.id.gdl_insert_pin_btn_end;
      Guideline gdlInsertPinBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlInsertPinBtnEnd == null) {
        break missingId;
      }

      id = R.id.gdl_insert_pin_btn_start;
      Guideline gdlInsertPinBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlInsertPinBtnStart == null) {
        break missingId;
      }

      id = R.id.gdl_insert_pin_btn_top;
      Guideline gdlInsertPinBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlInsertPinBtnTop == null) {
        break missingId;
      }

      id = R.id.gdl_insert_pin_pin_layout_top;
      Guideline gdlInsertPinPinLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlInsertPinPinLayoutTop == null) {
        break missingId;
      }

      Guideline gdlModalBottom = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_bottom);

      Guideline gdlModalEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_end);

      Guideline gdlModalStart = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_start);

      Guideline gdlModalTop = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_top);

      id = R.id.insert_pin;
      TextInputEditText insertPin = ViewBindings.findChildViewById(rootView, id);
      if (insertPin == null) {
        break missingId;
      }

      id = R.id.insert_pin_layout;
      TextInputLayout insertPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertPinLayout == null) {
        break missingId;
      }

      CommonGreenTopBar insertPinTopBar = ViewBindings.findChildViewById(rootView, R.id.insert_pin_top_bar);

      // Casting the root here, rather than searching for it, is why insertProfilePinRoot and
      // rootView are the same view.
      ConstraintLayout insertProfilePinRoot = (ConstraintLayout) rootView;

      id = R.id.pin_error_message;
      TextView pinErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorMessage == null) {
        break missingId;
      }

      id = R.id.profile_name_text;
      TextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.reset_pin;
      TextView resetPin = ViewBindings.findChildViewById(rootView, id);
      if (resetPin == null) {
        break missingId;
      }

      ThirdLevelNavigationView thirdLevelNavigationView = ViewBindings.findChildViewById(rootView, R.id.third_level_navigation_view);

      // Reached only when every required lookup succeeded.
      return new FragmentInsertProfilePinBinding((ConstraintLayout) rootView, avatar,
          btnCreateNewProfile, gdlForgotPinLayoutTop, gdlInsertPinAvatarTop, gdlInsertPinBoxEnd,
          gdlInsertPinBoxStart, gdlInsertPinBtnEnd, gdlInsertPinBtnStart, gdlInsertPinBtnTop,
          gdlInsertPinPinLayoutTop, gdlModalBottom, gdlModalEnd, gdlModalStart, gdlModalTop,
          insertPin, insertPinLayout, insertPinTopBar, insertProfilePinRoot, pinErrorMessage,
          profileNameText, resetPin, thirdLevelNavigationView);
    }
    // getResourceName turns the failing numeric ID into its readable "package:type/entry" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
