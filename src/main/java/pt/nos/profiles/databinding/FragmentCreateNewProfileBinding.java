/*
 * Wraps the views of the fragment_create_new_profile layout so callers get typed references
 * instead of looking views up themselves. Either inflate method builds the layout and hands its
 * root to bind. bind finds each view by ID once, insists on some and accepts the absence of
 * others, then passes every result to the private constructor. The object keeps only final view
 * references, all inside the one tree returned by getRoot, and holds no other state. If a required
 * view cannot be found, bind throws before any binding object exists.
 */
package pt.nos.profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.NosButtonWithLoader;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;
import pt.nos.profiles.R;

public final class FragmentCreateNewProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @Nullable
  public final ConstraintLayout avatarContainer;

  @Nullable
  public final LinearLayout btnAndLoadingContainer;

  @Nullable
  public final ConstraintLayout btnAndLogoutContainer;

  @Nullable
  public final ImageView btnBack;

  @Nullable
  public final ImageView btnClose;

  /**
   * This Button and the NosButtonWithLoader below are both nullable, so code that uses either one
   * must first check which of them this layout actually contains.
   */
  @Nullable
  public final Button btnCreateOrEditNewProfile;

  @Nullable
  public final NosButtonWithLoader btnCreateOrEditNewProfileTablet;

  @NonNull
  public final TextView createNewProfileMessage;

  /**
   * May be null, so showing or hiding progress through it needs a null check.
   */
  @Nullable
  public final ProgressBar createProfileProgressBar;

  @NonNull
  public final TextView editAvatar;

  /**
   * Required: bind throws if the layout has no errorScreen, so callers can use it without a check.
   */
  @NonNull
  public final ErrorFullScreenView errorScreen;

  /**
   * The only required guideline; bind treats all the other gdl fields as optional.
   */
  @NonNull
  public final Guideline gdlAvatarTop;

  @Nullable
  public final Guideline gdlBtnEnd;

  @Nullable
  public final Guideline gdlBtnStart;

  @Nullable
  public final Guideline gdlCreateProfileMessageTop;

  @Nullable
  public final Guideline gdlDescriptionTop;

  @Nullable
  public final Guideline gdlInsertPinBoxEnd;

  @Nullable
  public final Guideline gdlInsertPinBoxStart;

  @Nullable
  public final Guideline gdlInsertPinBtnEnd;

  @Nullable
  public final Guideline gdlInsertPinBtnStart;

  @Nullable
  public final Guideline gdlMainContainerEnd;

  @Nullable
  public final Guideline gdlMainContainerStart;

  @Nullable
  public final Guideline gdlModalBottom;

  @Nullable
  public final Guideline gdlModalEnd;

  @Nullable
  public final Guideline gdlModalStart;

  @Nullable
  public final Guideline gdlModalTop;

  @Nullable
  public final Guideline gdlNameAndPinContainerTop;

  @Nullable
  public final Guideline gdlProfileNameLayoutTop;

  @NonNull
  public final TextView logout;

  @Nullable
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView nameInfo;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final ConstraintLayout pinContainer;

  @NonNull
  public final TextView pinErrorMessage;

  @NonNull
  public final TextView pinInfo;

  @NonNull
  public final TextInputLayout pinLayout;

  @NonNull
  public final ConstraintLayout profileNameAndPinContainer;

  @NonNull
  public final TextView profileNameErrorMessage;

  @NonNull
  public final TextInputLayout profileNameLayout;

  @NonNull
  public final TextInputEditText profileNameText;

  @Nullable
  public final ConstraintLayout rootLayoutCreateOrEditProfile;

  /**
   * Required together with switchText, pinCode and pinLayout, so PIN handling can rely on all four
   * being present.
   */
  @NonNull
  public final SwitchCompat switchPinCode;

  @NonNull
  public final TextView switchText;

  @Nullable
  public final ThirdLevelNavigationView thirdLevelNavigationView;

  @Nullable
  public final ConstraintLayout topBarContainer;

  @Nullable
  public final TextView topBarTitle;

  private FragmentCreateNewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @Nullable ConstraintLayout avatarContainer,
      @Nullable LinearLayout btnAndLoadingContainer,
      @Nullable ConstraintLayout btnAndLogoutContainer, @Nullable ImageView btnBack,
      @Nullable ImageView btnClose, @Nullable Button btnCreateOrEditNewProfile,
      @Nullable NosButtonWithLoader btnCreateOrEditNewProfileTablet,
      @NonNull TextView createNewProfileMessage, @Nullable ProgressBar createProfileProgressBar,
      @NonNull TextView editAvatar, @NonNull ErrorFullScreenView errorScreen,
      @NonNull Guideline gdlAvatarTop, @Nullable Guideline gdlBtnEnd, @Nullable Guideline gdlBtnStart,
      @Nullable Guideline gdlCreateProfileMessageTop, @Nullable Guideline gdlDescriptionTop,
      @Nullable Guideline gdlInsertPinBoxEnd, @Nullable Guideline gdlInsertPinBoxStart,
      @Nullable Guideline gdlInsertPinBtnEnd, @Nullable Guideline gdlInsertPinBtnStart,
      @Nullable Guideline gdlMainContainerEnd, @Nullable Guideline gdlMainContainerStart,
      @Nullable Guideline gdlModalBottom, @Nullable Guideline gdlModalEnd,
      @Nullable Guideline gdlModalStart, @Nullable Guideline gdlModalTop,
      @Nullable Guideline gdlNameAndPinContainerTop, @Nullable Guideline gdlProfileNameLayoutTop,
      @NonNull TextView logout, @Nullable ConstraintLayout mainContainer,
      @NonNull TextView nameInfo, @NonNull TextInputEditText pinCode,
      @NonNull ConstraintLayout pinContainer, @NonNull TextView pinErrorMessage,
      @NonNull TextView pinInfo, @NonNull TextInputLayout pinLayout,
      @NonNull ConstraintLayout profileNameAndPinContainer,
      @NonNull TextView profileNameErrorMessage, @NonNull TextInputLayout profileNameLayout,
      @NonNull TextInputEditText profileNameText,
      @Nullable ConstraintLayout rootLayoutCreateOrEditProfile, @NonNull SwitchCompat switchPinCode,
      @NonNull TextView switchText, @Nullable ThirdLevelNavigationView thirdLevelNavigationView,
      @Nullable ConstraintLayout topBarContainer, @Nullable TextView topBarTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.btnAndLoadingContainer = btnAndLoadingContainer;
    this.btnAndLogoutContainer = btnAndLogoutContainer;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCreateOrEditNewProfile = btnCreateOrEditNewProfile;
    this.btnCreateOrEditNewProfileTablet = btnCreateOrEditNewProfileTablet;
    this.createNewProfileMessage = createNewProfileMessage;
    this.createProfileProgressBar = createProfileProgressBar;
    this.editAvatar = editAvatar;
    this.errorScreen = errorScreen;
    this.gdlAvatarTop = gdlAvatarTop;
    this.gdlBtnEnd = gdlBtnEnd;
    this.gdlBtnStart = gdlBtnStart;
    this.gdlCreateProfileMessageTop = gdlCreateProfileMessageTop;
    this.gdlDescriptionTop = gdlDescriptionTop;
    this.gdlInsertPinBoxEnd = gdlInsertPinBoxEnd;
    this.gdlInsertPinBoxStart = gdlInsertPinBoxStart;
    this.gdlInsertPinBtnEnd = gdlInsertPinBtnEnd;
    this.gdlInsertPinBtnStart = gdlInsertPinBtnStart;
    this.gdlMainContainerEnd = gdlMainContainerEnd;
    this.gdlMainContainerStart = gdlMainContainerStart;
    this.gdlModalBottom = gdlModalBottom;
    this.gdlModalEnd = gdlModalEnd;
    this.gdlModalStart = gdlModalStart;
    this.gdlModalTop = gdlModalTop;
    this.gdlNameAndPinContainerTop = gdlNameAndPinContainerTop;
    this.gdlProfileNameLayoutTop = gdlProfileNameLayoutTop;
    this.logout = logout;
    this.mainContainer = mainContainer;
    this.nameInfo = nameInfo;
    this.pinCode = pinCode;
    this.pinContainer = pinContainer;
    this.pinErrorMessage = pinErrorMessage;
    this.pinInfo = pinInfo;
    this.pinLayout = pinLayout;
    this.profileNameAndPinContainer = profileNameAndPinContainer;
    this.profileNameErrorMessage = profileNameErrorMessage;
    this.profileNameLayout = profileNameLayout;
    this.profileNameText = profileNameText;
    this.rootLayoutCreateOrEditProfile = rootLayoutCreateOrEditProfile;
    this.switchPinCode = switchPinCode;
    this.switchText = switchText;
    this.thirdLevelNavigationView = thirdLevelNavigationView;
    this.topBarContainer = topBarContainer;
    this.topBarTitle = topBarTitle;
  }

  /**
   * Returns the same root on every call; it is the view the host places on screen, and every field
   * refers to a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater cannot build layout params for
   * the root. The container the caller later attaches it to supplies them instead.
   */
  @NonNull
  public static FragmentCreateNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree and binding on each call; nothing is cached between calls.
   */
  @NonNull
  public static FragmentCreateNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.fragment_create_new_profile, parent, false);
    if (attachToParent) {
      // Calls parent directly, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's IDs, not only on views from inflate. rootView
   * itself must be a ConstraintLayout for the cast before the return to succeed.
   */
  @NonNull
  public static FragmentCreateNewProfileBinding bind(@NonNull View rootView) {
    // Views absent from some layout variants may be null; a missing required view
    // breaks out with its ID for the error message.
    int id;
    // A break leaves this labelled block, skips the return and falls through to the throw below.
    // At that point id holds the required ID that was last assigned, which is the one that failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Optional lookups have no null check: a missing view simply becomes a null field, and the
      // ID is passed inline because it is never needed for an error message.
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatar_container);

      LinearLayout btnAndLoadingContainer = ViewBindings.findChildViewById(rootView, R.id.btn_and_loading_container);

      ConstraintLayout btnAndLogoutContainer = ViewBindings.findChildViewById(rootView, R.id.btn_and_logout_container);

      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);

      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);

      Button btnCreateOrEditNewProfile = ViewBindings.findChildViewById(rootView, R.id.btn_create_or_edit_new_profile);

      NosButtonWithLoader btnCreateOrEditNewProfileTablet = ViewBindings.findChildViewById(rootView, R.id.btn_create_or_edit_new_profile_tablet);

      // Required views are checked in this fixed order, and the first one missing stops the
      // method. For example, if both create_new_profile_message and pin_code are absent, only
      // create_new_profile_message is reported, because it is reached first.
      id = R.id.create_new_profile_message;
      TextView createNewProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (createNewProfileMessage == null) {
        break missingId;
      }

      ProgressBar createProfileProgressBar = ViewBindings.findChildViewById(rootView, R.id.create_profile_progress_bar);

      id = R.id.edit_avatar;
      TextView editAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      ErrorFullScreenView errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      // Although gdl_avatar_top is a Guideline like the optional ones around it, it is checked, so
      // a layout without it fails to bind.
      id = R.id.gdl_avatar_top;
      Guideline gdlAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlAvatarTop == null) {
        break missingId;
      }

      Guideline gdlBtnEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_btn_end);

      Guideline gdlBtnStart = ViewBindings.findChildViewById(rootView, R.id.gdl_btn_start);

      Guideline gdlCreateProfileMessageTop = ViewBindings.findChildViewById(rootView, R.id.gdl_create_profile_message_top);

      Guideline gdlDescriptionTop = ViewBindings.findChildViewById(rootView, R.id.gdl_description_top);

      Guideline gdlInsertPinBoxEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_insert_pin_box_end);

      Guideline gdlInsertPinBoxStart = ViewBindings.findChildViewById(rootView, R.id.gdl_insert_pin_box_start);

      Guideline gdlInsertPinBtnEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_insert_pin_btn_end);

      Guideline gdlInsertPinBtnStart = ViewBindings.findChildViewById(rootView, R.id.gdl_insert_pin_btn_start);

      Guideline gdlMainContainerEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_main_container_end);

      Guideline gdlMainContainerStart = ViewBindings.findChildViewById(rootView, R.id.gdl_main_container_start);

      Guideline gdlModalBottom = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_bottom);

      Guideline gdlModalEnd = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_end);

      Guideline gdlModalStart = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_start);

      Guideline gdlModalTop = ViewBindings.findChildViewById(rootView, R.id.gdl_modal_top);

      Guideline gdlNameAndPinContainerTop = ViewBindings.findChildViewById(rootView, R.id.gdl_name_and_pin_container_top);

      Guideline gdlProfileNameLayoutTop = ViewBindings.findChildViewById(rootView, R.id.gdl_profile_name_layout_top);

      // logout is required, unlike the nullable topBarTitle and navigation views further down.
      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);

      id = R.id.name_info;
      TextView nameInfo = ViewBindings.findChildViewById(rootView, id);
      if (nameInfo == null) {
        break missingId;
      }

      // The PIN views are checked one after another, so a layout missing the whole PIN block
      // reports pin_code, the first of them.
      id = R.id.pin_code;
      TextInputEditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pin_container;
      ConstraintLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pin_error_message;
      TextView pinErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorMessage == null) {
        break missingId;
      }

      id = R.id.pin_info;
      TextView pinInfo = ViewBindings.findChildViewById(rootView, id);
      if (pinInfo == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.profile_name_and_pin_container;
      ConstraintLayout profileNameAndPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileNameAndPinContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_error_message;
      TextView profileNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileNameErrorMessage == null) {
        break missingId;
      }

      id = R.id.profile_name_layout;
      TextInputLayout profileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_name_text;
      TextInputEditText profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      // This container is optional, while the other containers checked above are required.
      ConstraintLayout rootLayoutCreateOrEditProfile = ViewBindings.findChildViewById(rootView, R.id.root_layout_create_or_edit_profile);

      id = R.id.switch_pin_code;
      SwitchCompat switchPinCode = ViewBindings.findChildViewById(rootView, id);
      if (switchPinCode == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      ThirdLevelNavigationView thirdLevelNavigationView = ViewBindings.findChildViewById(rootView, R.id.third_level_navigation_view);

      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, R.id.top_bar_container);

      TextView topBarTitle = ViewBindings.findChildViewById(rootView, R.id.top_bar_title);

      // Reached only after all 18 required lookups have succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCreateNewProfileBinding((ConstraintLayout) rootView, avatar, avatarContainer,
          btnAndLoadingContainer, btnAndLogoutContainer, btnBack, btnClose,
          btnCreateOrEditNewProfile, btnCreateOrEditNewProfileTablet, createNewProfileMessage,
          createProfileProgressBar, editAvatar, errorScreen, gdlAvatarTop, gdlBtnEnd, gdlBtnStart,
          gdlCreateProfileMessageTop, gdlDescriptionTop, gdlInsertPinBoxEnd, gdlInsertPinBoxStart,
          gdlInsertPinBtnEnd, gdlInsertPinBtnStart, gdlMainContainerEnd, gdlMainContainerStart,
          gdlModalBottom, gdlModalEnd, gdlModalStart, gdlModalTop, gdlNameAndPinContainerTop,
          gdlProfileNameLayoutTop, logout, mainContainer, nameInfo, pinCode, pinContainer,
          pinErrorMessage, pinInfo, pinLayout, profileNameAndPinContainer, profileNameErrorMessage,
          profileNameLayout, profileNameText, rootLayoutCreateOrEditProfile, switchPinCode,
          switchText, thirdLevelNavigationView, topBarContainer, topBarTitle);
    }
    // Resources.getResourceName turns the numeric ID into the form package:id/entry. A missing
    // pin_code would therefore appear as its package followed by id/pin_code.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure reads as a missing non-null view. It passes
    // through inflate unchanged, so callers of either inflate method can see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
