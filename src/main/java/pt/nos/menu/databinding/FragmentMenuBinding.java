/*
 * Binds the views of the fragment_menu layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by resource ID under that root, wraps the two included shimmer
 * layouts in their own binding objects, and hands everything to the private constructor. If any
 * lookup returns null, bind stops there and throws a NullPointerException naming the missing
 * resource, so no instance is ever built with a null field. The finished object only holds
 * references and changes no view.
 */
package pt.nos.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pt.nos.libraries.commons_views.elements.ChannelBanner;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.GuideSelector;
import pt.nos.libraries.commons_views.elements.LoadingView;
import pt.nos.menu.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the public
 * fields give access to everything else. Each field is final, so it keeps pointing at the view
 * found during bind even if the hierarchy later changes.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so a layout whose root has another type fails with ClassCastException, but only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View auxToolbarForSuggestions;

  @NonNull
  public final View avatarBorder;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnManageDevices;

  /**
   * Holds the ViewStub itself, not what it inflates. Once a stub is inflated it removes itself
   * from the hierarchy, so this reference then points at a detached view; the inflated content
   * comes from the stub's inflate result or from a separate lookup.
   */
  @NonNull
  public final ViewStub castMiniController;

  @NonNull
  public final ChannelBanner channelBanner;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ErrorFullScreenView errorView;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final Guideline gdlButtonMarginLeft;

  @NonNull
  public final Guideline gdlButtonMarginRight;

  @NonNull
  public final Guideline gdlButtonTop;

  @NonNull
  public final Guideline gdlIllustrationBottom;

  @NonNull
  public final Guideline gdlIllustrationTop;

  @NonNull
  public final Guideline gdlLogoutTop;

  @NonNull
  public final Guideline gdlLogoutTop2;

  @NonNull
  public final Guideline gdlMarginLeft;

  @NonNull
  public final Guideline gdlMarginRight;

  @NonNull
  public final Guideline gdlSubtitleTop;

  @NonNull
  public final Guideline gdlTitleTop;

  @NonNull
  public final GuideSelector guideSelector;

  @NonNull
  public final ImageView illustration;

  /**
   * A nested binding object rather than a view, so the included shimmer's children are reached
   * through that binding's own members.
   */
  @NonNull
  public final ShimmerChannelBannerLoadingBinding includeShimmerChannelsBannerLoading;

  /**
   * Same arrangement as the banner shimmer field above: a nested binding for an included layout.
   */
  @NonNull
  public final ShimmerGuideChannelSelectorLoadingBinding includeShimmerGuideChannelSelectorLoading;

  @NonNull
  public final ImageView itemImgProfile;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView logout2;

  @NonNull
  public final CoordinatorLayout menuCoordinator;

  @NonNull
  public final MediaRouteButton menuMediaRouteButton;

  @NonNull
  public final ConstraintLayout menuRootLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ConstraintLayout snackBarChildRootLayout;

  @NonNull
  public final ImageView snackBarCloseBtn;

  @NonNull
  public final ImageView snackBarInfoImage;

  @NonNull
  public final ConstraintLayout snackBarRootLayout;

  @NonNull
  public final Guideline snackBarTabletEnd;

  @NonNull
  public final Guideline snackBarTabletStart;

  @NonNull
  public final TextView snackBarText;

  @NonNull
  public final View spokeAppbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout topBarCtl;

  @NonNull
  public final View transparentToolbarBackgroundImageShadow;

  @NonNull
  public final ConstraintLayout transparentToolbarContainer;

  @NonNull
  public final FrameLayout transparentToolbarProfile;

  @NonNull
  public final View transparentToolbarSearchClickable;

  @NonNull
  public final SearchView transparentToolbarSearchNonClickable;

  @NonNull
  public final LoadingView viewLoading;

  /**
   * Private so that bind is the only way to create an instance; by the time this runs, every
   * argument has passed a null check, which is what backs the NonNull annotations on the fields.
   * Argument order must match the call at the end of bind exactly: many parameters share a type
   * (thirteen Guideline, plus several ConstraintLayout, TextView, ImageView and View), so a swap
   * would still compile and bind the wrong view.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View auxToolbarForSuggestions, @NonNull View avatarBorder,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Button btnManageDevices,
      @NonNull ViewStub castMiniController, @NonNull ChannelBanner channelBanner,
      @NonNull ConstraintLayout errorLayout, @NonNull ErrorFullScreenView errorView,
      @NonNull ConstraintLayout feedbackLayout, @NonNull Guideline gdlButtonMarginLeft,
      @NonNull Guideline gdlButtonMarginRight, @NonNull Guideline gdlButtonTop,
      @NonNull Guideline gdlIllustrationBottom, @NonNull Guideline gdlIllustrationTop,
      @NonNull Guideline gdlLogoutTop, @NonNull Guideline gdlLogoutTop2,
      @NonNull Guideline gdlMarginLeft, @NonNull Guideline gdlMarginRight,
      @NonNull Guideline gdlSubtitleTop, @NonNull Guideline gdlTitleTop,
      @NonNull GuideSelector guideSelector, @NonNull ImageView illustration,
      @NonNull ShimmerChannelBannerLoadingBinding includeShimmerChannelsBannerLoading,
      @NonNull ShimmerGuideChannelSelectorLoadingBinding includeShimmerGuideChannelSelectorLoading,
      @NonNull ImageView itemImgProfile, @NonNull TextView logout, @NonNull TextView logout2,
      @NonNull CoordinatorLayout menuCoordinator, @NonNull MediaRouteButton menuMediaRouteButton,
      @NonNull ConstraintLayout menuRootLayout, @NonNull FragmentContainerView navHostContainer,
      @NonNull ConstraintLayout snackBarChildRootLayout, @NonNull ImageView snackBarCloseBtn,
      @NonNull ImageView snackBarInfoImage, @NonNull ConstraintLayout snackBarRootLayout,
      @NonNull Guideline snackBarTabletEnd, @NonNull Guideline snackBarTabletStart,
      @NonNull TextView snackBarText, @NonNull View spokeAppbar, @NonNull TextView subtitle,
      @NonNull RecyclerView suggestionsList, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout topBarCtl,
      @NonNull View transparentToolbarBackgroundImageShadow,
      @NonNull ConstraintLayout transparentToolbarContainer,
      @NonNull FrameLayout transparentToolbarProfile,
      @NonNull View transparentToolbarSearchClickable,
      @NonNull SearchView transparentToolbarSearchNonClickable,
      @NonNull LoadingView viewLoading) {
    // Plain reference assignments with no further checks; each field is set once here and never
    // reassigned.
    this.rootView = rootView;
    this.appbar = appbar;
    this.auxToolbarForSuggestions = auxToolbarForSuggestions;
    this.avatarBorder = avatarBorder;
    this.bottomNavigation = bottomNavigation;
    this.btnManageDevices = btnManageDevices;
    this.castMiniController = castMiniController;
    this.channelBanner = channelBanner;
    this.errorLayout = errorLayout;
    this.errorView = errorView;
    this.feedbackLayout = feedbackLayout;
    this.gdlButtonMarginLeft = gdlButtonMarginLeft;
    this.gdlButtonMarginRight = gdlButtonMarginRight;
    this.gdlButtonTop = gdlButtonTop;
    this.gdlIllustrationBottom = gdlIllustrationBottom;
    this.gdlIllustrationTop = gdlIllustrationTop;
    this.gdlLogoutTop = gdlLogoutTop;
    this.gdlLogoutTop2 = gdlLogoutTop2;
    this.gdlMarginLeft = gdlMarginLeft;
    this.gdlMarginRight = gdlMarginRight;
    this.gdlSubtitleTop = gdlSubtitleTop;
    this.gdlTitleTop = gdlTitleTop;
    this.guideSelector = guideSelector;
    this.illustration = illustration;
    this.includeShimmerChannelsBannerLoading = includeShimmerChannelsBannerLoading;
    this.includeShimmerGuideChannelSelectorLoading = includeShimmerGuideChannelSelectorLoading;
    this.itemImgProfile = itemImgProfile;
    this.logout = logout;
    this.logout2 = logout2;
    this.menuCoordinator = menuCoordinator;
    this.menuMediaRouteButton = menuMediaRouteButton;
    this.menuRootLayout = menuRootLayout;
    this.navHostContainer = navHostContainer;
    this.snackBarChildRootLayout = snackBarChildRootLayout;
    this.snackBarCloseBtn = snackBarCloseBtn;
    this.snackBarInfoImage = snackBarInfoImage;
    this.snackBarRootLayout = snackBarRootLayout;
    this.snackBarTabletEnd = snackBarTabletEnd;
    this.snackBarTabletStart = snackBarTabletStart;
    this.snackBarText = snackBarText;
    this.spokeAppbar = spokeAppbar;
    this.subtitle = subtitle;
    this.suggestionsList = suggestionsList;
    this.title = title;
    this.toolbar = toolbar;
    this.topBarCtl = topBarCtl;
    this.transparentToolbarBackgroundImageShadow = transparentToolbarBackgroundImageShadow;
    this.transparentToolbarContainer = transparentToolbarContainer;
    this.transparentToolbarProfile = transparentToolbarProfile;
    this.transparentToolbarSearchClickable = transparentToolbarSearchClickable;
    this.transparentToolbarSearchNonClickable = transparentToolbarSearchNonClickable;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns the view that was passed to bind, which for both inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the root detached, so the root's own layout_ attributes
   * are not turned into layout params until it is added to a container.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so it must then be
   * non-null. When false, parent may be null and serves only to let the inflater build layout
   * params for the root.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching: LayoutInflater returns the parent
    // rather than the layout root when asked to attach, and bind needs the root. Passing parent
    // here still lets the inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Adding the root by hand after inflation attaches it just as the inflater would, while
    // keeping the root reference for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws; when attachToParent was true, the root has
    // already been added to parent by then and stays there.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, as long as the view is a
   * ConstraintLayout and its hierarchy contains every required ID. Lookups go through
   * ViewBindings.findChildViewById, which searches the children beneath rootView, so an ID carried
   * only by rootView itself is not found.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block used for early exit. Each failed lookup breaks out of it, skipping the
    // return and landing on the throw below. The id variable is declared outside the block and
    // reassigned before every lookup, so at the break it still holds the ID that was not found.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and that order decides which
      // ID is reported when several are missing, since only the first failure is seen. For
      // example, if both appbar and avatar_border are absent, the message names appbar and
      // avatar_border is never checked.
      id = R.id.appbar;
      // findChildViewById is generic and casts without checking, so a view with the right ID but
      // the wrong class fails with ClassCastException at this assignment rather than taking the
      // missing-ID path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.aux_toolbar_for_suggestions;
      View auxToolbarForSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (auxToolbarForSuggestions == null) {
        break missingId;
      }

      id = R.id.avatar_border;
      View avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_manage_devices;
      Button btnManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnManageDevices == null) {
        break missingId;
      }

      id = R.id.cast_mini_controller;
      ViewStub castMiniController = ViewBindings.findChildViewById(rootView, id);
      if (castMiniController == null) {
        break missingId;
      }

      id = R.id.channel_banner;
      ChannelBanner channelBanner = ViewBindings.findChildViewById(rootView, id);
      if (channelBanner == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorFullScreenView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // Guidelines are ordinary child views of a ConstraintLayout, so they are found and required
      // like any other child even though they draw nothing.
      id = R.id.gdlButtonMarginLeft;
      Guideline gdlButtonMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdlButtonMarginLeft == null) {
        break missingId;
      }

      id = R.id.gdlButtonMarginRight;
      Guideline gdlButtonMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (gdlButtonMarginRight == null) {
        break missingId;
      }

      id = R.id.gdlButtonTop;
      Guideline gdlButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlButtonTop == null) {
        break missingId;
      }

      id = R.id.gdlIllustrationBottom;
      Guideline gdlIllustrationBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlIllustrationBottom == null) {
        break missingId;
      }

      id = R.id.gdlIllustrationTop;
      Guideline gdlIllustrationTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlIllustrationTop == null) {
        break missingId;
      }

      id = R.id.gdlLogoutTop;
      Guideline gdlLogoutTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlLogoutTop == null) {
        break missingId;
      }

      id = R.id.gdlLogoutTop2;
      Guideline gdlLogoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (gdlLogoutTop2 == null) {
        break missingId;
      }

      id = R.id.gdlMarginLeft;
      Guideline gdlMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdlMarginLeft == null) {
        break missingId;
      }

      id = R.id.gdlMarginRight;
      Guideline gdlMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (gdlMarginRight == null) {
        break missingId;
      }

      id = R.id.gdlSubtitleTop;
      Guideline gdlSubtitleTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSubtitleTop == null) {
        break missingId;
      }

      id = R.id.gdlTitleTop;
      Guideline gdlTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlTitleTop == null) {
        break missingId;
      }

      id = R.id.guide_selector;
      GuideSelector guideSelector = ViewBindings.findChildViewById(rootView, id);
      if (guideSelector == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // Looked up as a plain View because this ID belongs to an include; the view found is the
      // root of the included layout, which is wrapped just below.
      id = R.id.include_shimmer_channels_banner_loading;
      View includeShimmerChannelsBannerLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerChannelsBannerLoading == null) {
        break missingId;
      }
      // Wraps the included root in its own binding at once, before the later lookups run. The
      // field stores this wrapper, not the raw view, and anything this call throws leaves the
      // method before the missing-view message below is built.
      ShimmerChannelBannerLoadingBinding binding_includeShimmerChannelsBannerLoading = ShimmerChannelBannerLoadingBinding.bind(includeShimmerChannelsBannerLoading);

      // Same two-step pattern as the banner shimmer: require the include's root, then wrap it in
      // its binding.
      id = R.id.include_shimmer_guide_channel_selector_loading;
      View includeShimmerGuideChannelSelectorLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerGuideChannelSelectorLoading == null) {
        break missingId;
      }
      ShimmerGuideChannelSelectorLoadingBinding binding_includeShimmerGuideChannelSelectorLoading = ShimmerGuideChannelSelectorLoadingBinding.bind(includeShimmerGuideChannelSelectorLoading);

      id = R.id.item_img_profile;
      ImageView itemImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemImgProfile == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout2;
      TextView logout2 = ViewBindings.findChildViewById(rootView, id);
      if (logout2 == null) {
        break missingId;
      }

      id = R.id.menu_coordinator;
      CoordinatorLayout menuCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (menuCoordinator == null) {
        break missingId;
      }

      id = R.id.menu_media_route_button;
      MediaRouteButton menuMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (menuMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.menu_root_layout;
      ConstraintLayout menuRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuRootLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.snack_bar_child_root_layout;
      ConstraintLayout snackBarChildRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarChildRootLayout == null) {
        break missingId;
      }

      id = R.id.snack_bar_close_btn;
      ImageView snackBarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackBarCloseBtn == null) {
        break missingId;
      }

      id = R.id.snack_bar_info_image;
      ImageView snackBarInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (snackBarInfoImage == null) {
        break missingId;
      }

      id = R.id.snack_bar_root_layout;
      ConstraintLayout snackBarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarRootLayout == null) {
        break missingId;
      }

      id = R.id.snack_bar_tablet_end;
      Guideline snackBarTabletEnd = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTabletEnd == null) {
        break missingId;
      }

      id = R.id.snack_bar_tablet_start;
      Guideline snackBarTabletStart = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTabletStart == null) {
        break missingId;
      }

      id = R.id.snack_bar_text;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      id = R.id.spoke_appbar;
      View spokeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (spokeAppbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggestionsList;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bar_ctl;
      CollapsingToolbarLayout topBarCtl = ViewBindings.findChildViewById(rootView, id);
      if (topBarCtl == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar_backgroundImageShadow;
      View transparentToolbarBackgroundImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbarBackgroundImageShadow == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar_container;
      ConstraintLayout transparentToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbarContainer == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar_profile;
      FrameLayout transparentToolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbarProfile == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar_search_clickable;
      View transparentToolbarSearchClickable = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbarSearchClickable == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar_search_non_clickable;
      SearchView transparentToolbarSearchNonClickable = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbarSearchNonClickable == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every value passed to the
      // constructor is non-null.
      id = R.id.view_loading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is not cast to ConstraintLayout until
      // this point, so a root of another type fails here with ClassCastException rather than with
      // the missing-view message. The two shimmer arguments are the wrapper bindings, not the raw
      // include views.
      return new FragmentMenuBinding((ConstraintLayout) rootView, appbar, auxToolbarForSuggestions,
          avatarBorder, bottomNavigation, btnManageDevices, castMiniController, channelBanner,
          errorLayout, errorView, feedbackLayout, gdlButtonMarginLeft, gdlButtonMarginRight,
          gdlButtonTop, gdlIllustrationBottom, gdlIllustrationTop, gdlLogoutTop, gdlLogoutTop2,
          gdlMarginLeft, gdlMarginRight, gdlSubtitleTop, gdlTitleTop, guideSelector, illustration,
          binding_includeShimmerChannelsBannerLoading,
          binding_includeShimmerGuideChannelSelectorLoading, itemImgProfile, logout, logout2,
          menuCoordinator, menuMediaRouteButton, menuRootLayout, navHostContainer,
          snackBarChildRootLayout, snackBarCloseBtn, snackBarInfoImage, snackBarRootLayout,
          snackBarTabletEnd, snackBarTabletStart, snackBarText, spokeAppbar, subtitle,
          suggestionsList, title, toolbar, topBarCtl, transparentToolbarBackgroundImageShadow,
          transparentToolbarContainer, transparentToolbarProfile, transparentToolbarSearchClickable,
          transparentToolbarSearchNonClickable, viewLoading);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry so the message
    // is readable. For example, a failure at the aux_toolbar_for_suggestions lookup yields a name
    // ending in id/aux_toolbar_for_suggestions. If the ID has no name in these resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with no cause, so a layout variant lacking one of these IDs
    // fails at bind time rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
