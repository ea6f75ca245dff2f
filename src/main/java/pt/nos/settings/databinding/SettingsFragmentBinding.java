/*
 * Binds the views of the settings_fragment layout to typed, final fields, so callers reach each
 * child without repeated lookups. Callers use one of the two inflate methods, or bind on an
 * existing view; inflate builds the view tree and hands it to bind. bind resolves every required
 * child ID in a fixed order and fails on the first one that is absent. Only after that does it
 * call the private constructor, so a built instance never holds a null field. The root must be a
 * CustomDrawerLayout, which is both the value of getRoot and the drawer field.
 */
package pt.nos.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pt.nos.libraries.commons_views.elements.CustomDrawerLayout;
import pt.nos.settings.R;
import pt.nos.settings.elements.SettingsBox;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores the same object here and in drawer, so getRoot and
   * drawer point to one instance.
   */
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout allSettingsContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SettingsBox changePasswordBox;

  @NonNull
  public final TextView copyRightInfo;

  @NonNull
  public final SettingsBox createNewProfileBox;

  /**
   * Not looked up by ID: bind casts the root view itself, so this is identical to rootView.
   */
  @NonNull
  public final CustomDrawerLayout drawer;

  @NonNull
  public final SettingsBox editProfileBox;

  @NonNull
  public final Guideline gdlAllSettingsEnd;

  @NonNull
  public final Guideline gdlAllSettingsStart;

  @NonNull
  public final SettingsBox helpBox;

  @NonNull
  public final LinearLayout householdDevicesInfoContainer;

  @NonNull
  public final RecyclerView householdDevicesList;

  @NonNull
  public final TextView householdDevicesText;

  @NonNull
  public final SettingsBox licenseBox;

  @NonNull
  public final TextView logout;

  @NonNull
  public final SettingsBox manageDevicesBox;

  @NonNull
  public final SettingsBox myAppsBox;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FragmentContainerView navViewFragmentContainer;

  @NonNull
  public final LinearLayout nosIdInfoContainer;

  @NonNull
  public final TextView nosIdInfoText;

  @NonNull
  public final SettingsBox personalAreaBox;

  @NonNull
  public final RelativeLayout profileListContainer;

  @NonNull
  public final LinearLayout remainingInfoContainer;

  @NonNull
  public final TextView remainingInfoText;

  @NonNull
  public final ConstraintLayout rootSettingsLayout;

  @NonNull
  public final TextView settingsName;

  @NonNull
  public final RecyclerView settingsProfileList;

  /**
   * Declared as a plain View, so the layout may use any view class under space_from_top; bind only
   * needs the ID to exist.
   */
  @NonNull
  public final View spaceFromTop;

  @NonNull
  public final SettingsBox termsAndConditionsBox;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final LinearLayout tvProfileInfoContainer;

  @NonNull
  public final TextView tvProfileText;

  @NonNull
  public final LinearLayout versionAndCopyRightInfoContainer;

  @NonNull
  public final TextView versionInfo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind exactly: many parameters share a type, so a swap would still
   * compile but bind the wrong view.
   */
  private SettingsFragmentBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull ConstraintLayout allSettingsContainer, @NonNull ImageView btnClose,
      @NonNull SettingsBox changePasswordBox, @NonNull TextView copyRightInfo,
      @NonNull SettingsBox createNewProfileBox, @NonNull CustomDrawerLayout drawer,
      @NonNull SettingsBox editProfileBox, @NonNull Guideline gdlAllSettingsEnd,
      @NonNull Guideline gdlAllSettingsStart, @NonNull SettingsBox helpBox,
      @NonNull LinearLayout householdDevicesInfoContainer,
      @NonNull RecyclerView householdDevicesList, @NonNull TextView householdDevicesText,
      @NonNull SettingsBox licenseBox, @NonNull TextView logout,
      @NonNull SettingsBox manageDevicesBox, @NonNull SettingsBox myAppsBox,
      @NonNull NavigationView navView, @NonNull FragmentContainerView navViewFragmentContainer,
      @NonNull LinearLayout nosIdInfoContainer, @NonNull TextView nosIdInfoText,
      @NonNull SettingsBox personalAreaBox, @NonNull RelativeLayout profileListContainer,
      @NonNull LinearLayout remainingInfoContainer, @NonNull TextView remainingInfoText,
      @NonNull ConstraintLayout rootSettingsLayout, @NonNull TextView settingsName,
      @NonNull RecyclerView settingsProfileList, @NonNull View spaceFromTop,
      @NonNull SettingsBox termsAndConditionsBox, @NonNull ConstraintLayout topBarContainer,
      @NonNull LinearLayout tvProfileInfoContainer, @NonNull TextView tvProfileText,
      @NonNull LinearLayout versionAndCopyRightInfoContainer, @NonNull TextView versionInfo) {
    // Only stores references and sets no listeners, text or visibility, so callers configure the
    // views after binding.
    this.rootView = rootView;
    this.allSettingsContainer = allSettingsContainer;
    this.btnClose = btnClose;
    this.changePasswordBox = changePasswordBox;
    this.copyRightInfo = copyRightInfo;
    this.createNewProfileBox = createNewProfileBox;
    this.drawer = drawer;
    this.editProfileBox = editProfileBox;
    this.gdlAllSettingsEnd = gdlAllSettingsEnd;
    this.gdlAllSettingsStart = gdlAllSettingsStart;
    this.helpBox = helpBox;
    this.householdDevicesInfoContainer = householdDevicesInfoContainer;
    this.householdDevicesList = householdDevicesList;
    this.householdDevicesText = householdDevicesText;
    this.licenseBox = licenseBox;
    this.logout = logout;
    this.manageDevicesBox = manageDevicesBox;
    this.myAppsBox = myAppsBox;
    this.navView = navView;
    this.navViewFragmentContainer = navViewFragmentContainer;
    this.nosIdInfoContainer = nosIdInfoContainer;
    this.nosIdInfoText = nosIdInfoText;
    this.personalAreaBox = personalAreaBox;
    this.profileListContainer = profileListContainer;
    this.remainingInfoContainer = remainingInfoContainer;
    this.remainingInfoText = remainingInfoText;
    this.rootSettingsLayout = rootSettingsLayout;
    this.settingsName = settingsName;
    this.settingsProfileList = settingsProfileList;
    this.spaceFromTop = spaceFromTop;
    this.termsAndConditionsBox = termsAndConditionsBox;
    this.topBarContainer = topBarContainer;
    this.tvProfileInfoContainer = tvProfileInfoContainer;
    this.tvProfileText = tvProfileText;
    this.versionAndCopyRightInfoContainer = versionAndCopyRightInfoContainer;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    // Returns the CustomDrawerLayout type rather than View, so callers can use drawer methods on
    // the result without a cast.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout root's
    // own layout attributes are not turned into params, and the tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root itself rather than parent,
    // while parent still supplies the root's LayoutParams. Adding the view by hand afterwards
    // means bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing ID leaves the view already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a CustomDrawerLayout and which contains every
   * ID below; it creates no views and changes none.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the next ID in id, then breaks out of this labeled block if the
    // lookup returns null, so after the block id names exactly the first missing view. The normal
    // path returns from inside the block and never reaches the code below it.
    missingId: {
      id = R.id.all_settings_container;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type. A view with the right ID but an incompatible class therefore fails with
      // ClassCastException rather than the missing-ID message.
      ConstraintLayout allSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allSettingsContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.change_password_box;
      SettingsBox changePasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBox == null) {
        break missingId;
      }

      id = R.id.copy_right_info;
      TextView copyRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (copyRightInfo == null) {
        break missingId;
      }

      id = R.id.create_new_profile_box;
      SettingsBox createNewProfileBox = ViewBindings.findChildViewById(rootView, id);
      if (createNewProfileBox == null) {
        break missingId;
      }

      // The root itself is the drawer, so no lookup or null check happens. A root of any other
      // class makes this cast throw ClassCastException, which no missing-ID message covers. It
      // runs only after the first five lookups have succeeded.
      CustomDrawerLayout drawer = (CustomDrawerLayout) rootView;

      id = R.id.edit_profile_box;
      SettingsBox editProfileBox = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBox == null) {
        break missingId;
      }

      id = R.id.gdl_all_settings_end;
      Guideline gdlAllSettingsEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlAllSettingsEnd == null) {
        break missingId;
      }

      id = R.id.gdl_all_settings_start;
      Guideline gdlAllSettingsStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlAllSettingsStart == null) {
        break missingId;
      }

      id = R.id.help_box;
      SettingsBox helpBox = ViewBindings.findChildViewById(rootView, id);
      if (helpBox == null) {
        break missingId;
      }

      id = R.id.household_devices_info_container;
      LinearLayout householdDevicesInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (householdDevicesInfoContainer == null) {
        break missingId;
      }

      id = R.id.household_devices_list;
      RecyclerView householdDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (householdDevicesList == null) {
        break missingId;
      }

      id = R.id.household_devices_text;
      TextView householdDevicesText = ViewBindings.findChildViewById(rootView, id);
      if (householdDevicesText == null) {
        break missingId;
      }

      id = R.id.license_box;
      SettingsBox licenseBox = ViewBindings.findChildViewById(rootView, id);
      if (licenseBox == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.manage_devices_box;
      SettingsBox manageDevicesBox = ViewBindings.findChildViewById(rootView, id);
      if (manageDevicesBox == null) {
        break missingId;
      }

      id = R.id.my_apps_box;
      SettingsBox myAppsBox = ViewBindings.findChildViewById(rootView, id);
      if (myAppsBox == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_fragment_container;
      FragmentContainerView navViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navViewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nos_id_info_container;
      LinearLayout nosIdInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nosIdInfoContainer == null) {
        break missingId;
      }

      id = R.id.nos_id_info_text;
      TextView nosIdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (nosIdInfoText == null) {
        break missingId;
      }

      id = R.id.personal_area_box;
      SettingsBox personalAreaBox = ViewBindings.findChildViewById(rootView, id);
      if (personalAreaBox == null) {
        break missingId;
      }

      id = R.id.profile_list_container;
      RelativeLayout profileListContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileListContainer == null) {
        break missingId;
      }

      id = R.id.remaining_info_container;
      LinearLayout remainingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingInfoContainer == null) {
        break missingId;
      }

      id = R.id.remaining_info_text;
      TextView remainingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (remainingInfoText == null) {
        break missingId;
      }

      id = R.id.root_settings_layout;
      ConstraintLayout rootSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootSettingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_name;
      TextView settingsName = ViewBindings.findChildViewById(rootView, id);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.settings_profile_list;
      RecyclerView settingsProfileList = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileList == null) {
        break missingId;
      }

      id = R.id.space_from_top;
      View spaceFromTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceFromTop == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_box;
      SettingsBox termsAndConditionsBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsBox == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_profile_info_container;
      LinearLayout tvProfileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_profile_text;
      TextView tvProfileText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileText == null) {
        break missingId;
      }

      id = R.id.version_and_copy_right_info_container;
      LinearLayout versionAndCopyRightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionAndCopyRightInfoContainer == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field, giving the same object as drawer.
      return new SettingsFragmentBinding((CustomDrawerLayout) rootView, allSettingsContainer,
          btnClose, changePasswordBox, copyRightInfo, createNewProfileBox, drawer, editProfileBox,
          gdlAllSettingsEnd, gdlAllSettingsStart, helpBox, householdDevicesInfoContainer,
          householdDevicesList, householdDevicesText, licenseBox, logout, manageDevicesBox,
          myAppsBox, navView, navViewFragmentContainer, nosIdInfoContainer, nosIdInfoText,
          personalAreaBox, profileListContainer, remainingInfoContainer, remainingInfoText,
          rootSettingsLayout, settingsName, settingsProfileList, spaceFromTop, termsAndConditionsBox,
          topBarContainer, tvProfileInfoContainer, tvProfileText, versionAndCopyRightInfoContainer,
          versionInfo);
    }
    // Example: if edit_profile_box is absent while the earlier views exist, id still holds
    // R.id.edit_profile_box. getResourceName then yields a name of the form
    // package:id/edit_profile_box, and the message ends with that name. Lookups after the first
    // missing view are never attempted, so each call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so callers catching a different exception class
    // will not see this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
