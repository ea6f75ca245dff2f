/*
 * Holds typed references to the views of one screen layout so callers can reach them without
 * looking each one up. The constructor only stores the references it is given, and getRoot()
 * returns rootView as the top of the hierarchy. Two fields are nested ShimmerPlaceholderBinding
 * objects rather than views, so their inner views are reached through those bindings' own fields.
 */
package app.views.primary;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pt.nos.libraries.commons_views.elements.ChannelBanner;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.GuideSelector;

import androidx.viewbinding.ViewBinding;

public final class GuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final View appBarToggleGroupDivider;

  public final View dividerView;

  public final BottomNavigationView navigation;

  /**
   * Under the standard ViewStub contract, inflating the stub replaces it in its parent with the
   * inflated layout, but this field keeps pointing at the stub itself, not at the inflated view.
   */
  public final ViewStub viewStub;

  public final ChannelBanner channelBanner;

  public final ConstraintLayout bannerLayout;

  public final ErrorFullScreenView topErrorView;

  public final GuideSelector carousellSelect;

  /**
   * A nested binding: use primaryShimmer.getRoot() or its fields to reach the shimmer views, since
   * this binding holds no direct reference to them.
   */
  public final ShimmerPlaceholderBinding primaryShimmer;

  public final ShimmerPlaceholderBinding secondaryShimmer;

  public final ImageView fatura;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MediaRouteButton mediaRouteButton;

  public final ConstraintLayout bannerTextContainer;

  public final FragmentContainerView fragmentContainer;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final ConstraintLayout headerLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView labelText;

  public final View separator;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ConstraintLayout toolbarLayout;

  public final View overlay;

  /**
   * Arguments are bound purely by position, and several share a type, e.g. titleText, subtitleText
   * and labelText are all TextView, so passing them out of order still compiles but wires the
   * wrong view to each field.
   */
  public GuideBinding(ConstraintLayout rootView, AppBarLayout appBar,
      View appBarToggleGroupDivider, View dividerView, BottomNavigationView navigation,
      ViewStub viewStub, ChannelBanner channelBanner, ConstraintLayout bannerLayout,
      ErrorFullScreenView topErrorView, GuideSelector carousellSelect,
      ShimmerPlaceholderBinding primaryShimmer, ShimmerPlaceholderBinding secondaryShimmer,
      ImageView fatura, TextView titleText, TextView subtitleText,
      MediaRouteButton mediaRouteButton, ConstraintLayout bannerTextContainer,
      FragmentContainerView fragmentContainer, ConstraintLayout contentLayout,
      ImageView iconImage, ConstraintLayout headerLayout, Guideline startGuideline,
      Guideline endGuideline, TextView labelText, View separator, RecyclerView recyclerView,
      MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout toolbarLayout, View overlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarToggleGroupDivider = appBarToggleGroupDivider;
    this.dividerView = dividerView;
    this.navigation = navigation;
    this.viewStub = viewStub;
    this.channelBanner = channelBanner;
    this.bannerLayout = bannerLayout;
    this.topErrorView = topErrorView;
    this.carousellSelect = carousellSelect;
    this.primaryShimmer = primaryShimmer;
    this.secondaryShimmer = secondaryShimmer;
    this.fatura = fatura;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.mediaRouteButton = mediaRouteButton;
    this.bannerTextContainer = bannerTextContainer;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.labelText = labelText;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarLayout = toolbarLayout;
    this.overlay = overlay;
  }

  /**
   * Returns only rootView; no other field takes part in the ViewBinding contract.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
