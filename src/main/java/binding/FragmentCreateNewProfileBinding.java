/*
 * Bundles twenty-five view references into final public fields so the dialog can pass one object
 * around. The constructor takes them in the same order as the fields are declared. getRoot returns
 * the DrawerLayout field. No field is annotated for nullness and nothing checks them, so each use
 * has to be guarded by the caller. Phone and tablet versions of the same control have different
 * types and sit side by side as separate fields.
 */
package binding;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.NosButtonSecondaryWithLoader;
import pt.nos.libraries.commons_views.elements.NosButtonWithLoader;
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_create_new_profile the create/edit profile dialog uses. The dialog looks
 * them up itself (the phone and tablet variants differ, so most may be null) and builds this holder.
 */
public final class FragmentCreateNewProfileBinding implements ViewBinding {
  /**
   * Two roots are kept. root is the DrawerLayout that getRoot hands back, and rootLayout is a
   * separate ConstraintLayout. Code that means the binding's root should use getRoot or root, not
   * rootLayout.
   */
  public final DrawerLayout root;
  public final ImageView avatar;
  public final ImageView btnBack;
  public final ImageView btnClose;
  /**
   * Each action has a phone/tablet pair of different types: Button with NosButtonWithLoader here,
   * and MaterialButton with NosButtonSecondaryWithLoader below. Code driving an action has to
   * handle whichever of the pair is present rather than treat them as one view.
   */
  public final Button btnCreateOrEditNewProfile;
  public final NosButtonWithLoader btnCreateOrEditNewProfileTablet;
  public final MaterialButton buttonDeleteProfile;
  public final NosButtonSecondaryWithLoader buttonDeleteProfileTablet;
  public final TextView createNewProfileMessage;
  public final ProgressBar createProfileProgressBar;
  public final TextView editAvatar;
  public final ErrorFullScreenView errorScreen;
  /**
   * logout and logoutTextview are both TextViews and are separate fields, so a change to one is
   * not reflected in the other.
   */
  public final TextView logout;
  public final TextView logoutTextview;
  public final TextInputEditText pinCode;
  public final ConstraintLayout pinContainer;
  public final TextView pinErrorMessage;
  public final TextInputLayout pinLayout;
  public final TextView profileNameErrorMessage;
  public final TextInputLayout profileNameLayout;
  public final TextInputEditText profileNameText;
  public final ConstraintLayout rootLayout;
  public final SwitchCompat switchPinCode;
  public final ThirdLevelNavigationView thirdLevelNavigationView;
  public final TextView topBarTitle;

  /**
   * All twenty-five arguments are positional, and many neighbours share a type, such as the
   * several TextViews or the two TextInputEditTexts. Swapped arguments still compile and quietly
   * bind the wrong view, so keep call sites in field order.
   */
  public FragmentCreateNewProfileBinding(DrawerLayout root, ImageView avatar, ImageView btnBack, ImageView btnClose, Button btnCreateOrEditNewProfile, NosButtonWithLoader btnCreateOrEditNewProfileTablet, MaterialButton buttonDeleteProfile, NosButtonSecondaryWithLoader buttonDeleteProfileTablet, TextView createNewProfileMessage, ProgressBar createProfileProgressBar, TextView editAvatar, ErrorFullScreenView errorScreen, TextView logout, TextView logoutTextview, TextInputEditText pinCode, ConstraintLayout pinContainer, TextView pinErrorMessage, TextInputLayout pinLayout, TextView profileNameErrorMessage, TextInputLayout profileNameLayout, TextInputEditText profileNameText, ConstraintLayout rootLayout, SwitchCompat switchPinCode, ThirdLevelNavigationView thirdLevelNavigationView, TextView topBarTitle) {
    this.root = root;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCreateOrEditNewProfile = btnCreateOrEditNewProfile;
    this.btnCreateOrEditNewProfileTablet = btnCreateOrEditNewProfileTablet;
    this.buttonDeleteProfile = buttonDeleteProfile;
    this.buttonDeleteProfileTablet = buttonDeleteProfileTablet;
    this.createNewProfileMessage = createNewProfileMessage;
    this.createProfileProgressBar = createProfileProgressBar;
    this.editAvatar = editAvatar;
    this.errorScreen = errorScreen;
    this.logout = logout;
    this.logoutTextview = logoutTextview;
    this.pinCode = pinCode;
    this.pinContainer = pinContainer;
    this.pinErrorMessage = pinErrorMessage;
    this.pinLayout = pinLayout;
    this.profileNameErrorMessage = profileNameErrorMessage;
    this.profileNameLayout = profileNameLayout;
    this.profileNameText = profileNameText;
    this.rootLayout = rootLayout;
    this.switchPinCode = switchPinCode;
    this.thirdLevelNavigationView = thirdLevelNavigationView;
    this.topBarTitle = topBarTitle;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers can use drawer methods on getRoot()
   * without a cast, while it still satisfies ViewBinding.getRoot().
   */
  @Override
  public DrawerLayout getRoot() {
    return root;
  }
}
