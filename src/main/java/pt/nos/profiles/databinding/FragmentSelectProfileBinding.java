/*
 * Binds the select-profile screen's view tree, whose root is a custom drawer layout, to typed
 * fields for its bottom bar and buttons, layout guidelines, navigation drawer, fragment container,
 * profile list and heading. inflate builds the tree and passes its root to bind. bind resolves the
 * children one by one in a fixed order and either returns a binding with every field set or
 * throws, naming the first ID it did not find. Fields are set once in the constructor and never
 * change, so a binding stays tied to the one tree it was made from.
 */
package pt.nos.profiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import pt.nos.profiles.R;

public final class FragmentSelectProfileBinding implements ViewBinding {
  /**
   * Same object as drawer. bind casts the one root view for both, so getRoot() and the drawer
   * field always return the same instance.
   */
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Typed as a plain View, so any kind of view under that ID satisfies the lookup.
   */
  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final Button btnCreateNewProfile;

  @NonNull
  public final Button btnLogout;

  /**
   * Not found by ID. bind takes it from the root itself, so the layout needs no child carrying a
   * drawer ID.
   */
  @NonNull
  public final CustomDrawerLayout drawer;

  @NonNull
  public final Guideline gdlBtnEnd;

  @NonNull
  public final Guideline gdlBtnLogoutTabletEnd;

  @NonNull
  public final Guideline gdlBtnLogoutTabletStart;

  @NonNull
  public final Guideline gdlBtnStart;

  @NonNull
  public final Guideline gdlProfileListEnd;

  @NonNull
  public final Guideline gdlProfileListStart;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FragmentContainerView navViewFragmentContainer;

  /**
   * Only the view is captured here. Nothing in this class sets an adapter or layout manager on it,
   * so a caller must attach them before any profile appears.
   */
  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView selectProfileText;

  /**
   * Private, so instances come only from bind, which has already checked each child for null
   * before calling it.
   */
  private FragmentSelectProfileBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull View bottomContainerShadow,
      @NonNull Button btnCreateNewProfile, @NonNull Button btnLogout,
      @NonNull CustomDrawerLayout drawer, @NonNull Guideline gdlBtnEnd,
      @NonNull Guideline gdlBtnLogoutTabletEnd, @NonNull Guideline gdlBtnLogoutTabletStart,
      @NonNull Guideline gdlBtnStart, @NonNull Guideline gdlProfileListEnd,
      @NonNull Guideline gdlProfileListStart, @NonNull NavigationView navView,
      @NonNull FragmentContainerView navViewFragmentContainer, @NonNull RecyclerView profileList,
      @NonNull TextView selectProfileText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomContainerShadow = bottomContainerShadow;
    this.btnCreateNewProfile = btnCreateNewProfile;
    this.btnLogout = btnLogout;
    this.drawer = drawer;
    this.gdlBtnEnd = gdlBtnEnd;
    this.gdlBtnLogoutTabletEnd = gdlBtnLogoutTabletEnd;
    this.gdlBtnLogoutTabletStart = gdlBtnLogoutTabletStart;
    this.gdlBtnStart = gdlBtnStart;
    this.gdlProfileListEnd = gdlProfileListEnd;
    this.gdlProfileListStart = gdlProfileListStart;
    this.navView = navView;
    this.navViewFragmentContainer = navViewFragmentContainer;
    this.profileList = profileList;
    this.selectProfileText = selectProfileText;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation is detached and the root is added manually. This way
    // bind always receives the new root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_select_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out to the code
    // after the block. If, for example, both btn_logout and nav_view were absent, only btn_logout
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.btn_create_new_profile;
      Button btnCreateNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewProfile == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // If the first four children are found but the root is not a CustomDrawerLayout, this throws
      // ClassCastException rather than the missing-view exception, before the remaining lookups
      // run.
      CustomDrawerLayout drawer = (CustomDrawerLayout) rootView;

      id = R.id.gdl_btn_end;
      Guideline gdlBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlBtnEnd == null) {
        break missingId;
      }

      id = R.id.gdl_btn_logout_tablet_end;
      Guideline gdlBtnLogoutTabletEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlBtnLogoutTabletEnd == null) {
        break missingId;
      }

      id = R.id.gdl_btn_logout_tablet_start;
      Guideline gdlBtnLogoutTabletStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlBtnLogoutTabletStart == null) {
        break missingId;
      }

      id = R.id.gdl_btn_start;
      Guideline gdlBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlBtnStart == null) {
        break missingId;
      }

      id = R.id.gdl_profile_list_end;
      Guideline gdlProfileListEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlProfileListEnd == null) {
        break missingId;
      }

      id = R.id.gdl_profile_list_start;
      Guideline gdlProfileListStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlProfileListStart == null) {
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

      id = R.id.profile_list;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.select_profile_text;
      TextView selectProfileText = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is passed twice, once as
      // rootView and once as drawer.
      return new FragmentSelectProfileBinding((CustomDrawerLayout) rootView, bottomContainer,
          bottomContainerShadow, btnCreateNewProfile, btnLogout, drawer, gdlBtnEnd,
          gdlBtnLogoutTabletEnd, gdlBtnLogoutTabletStart, gdlBtnStart, gdlProfileListEnd,
          gdlProfileListStart, navView, navViewFragmentContainer, profileList, selectProfileText);
    }
    // The message takes the resource's package:id/name form, for example ending in
    // ":id/profile_list" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
