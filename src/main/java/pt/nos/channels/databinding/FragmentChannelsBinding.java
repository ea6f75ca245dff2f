/*
 * Binds the channels screen layout to typed references to its child views; the root of that layout
 * is a CustomDrawerLayout. The inflate overloads build the view tree from
 * R.layout.fragment_channels and pass its root to bind. bind looks up each child by id: some views
 * are required and others may be null, and the included shimmer loading block is bound through
 * ShimmerChannelsLoadingBinding.bind. It then passes everything to the private constructor. A
 * missing required view ends binding with a NullPointerException naming that id, so no half-filled
 * binding is returned. After it is built, the binding only holds these final references.
 */
package pt.nos.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pt.nos.channels.R;
import pt.nos.channels.element.FilterChannelElement;
import pt.nos.channels.element.NoResultsView;
import pt.nos.libraries.commons_views.elements.CustomDrawerLayout;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.LiveChannelContentView;

public final class FragmentChannelsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as drawer; getRoot returns it.
   */
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final RelativeLayout allFiltersLayout;

  /**
   * Null when the inflated layout has no view with this id, because bind does not check it; the
   * same holds for every other field marked Nullable here.
   */
  @Nullable
  public final ConstraintLayout channelConstraint;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final SwipeRefreshLayout channelsSwipeRefreshLayout;

  @NonNull
  public final TextView currentFilterText;

  /**
   * Not looked up by id: bind casts the root itself into this field, so drawer and rootView refer
   * to one view.
   */
  @NonNull
  public final CustomDrawerLayout drawer;

  @NonNull
  public final FilterChannelElement filterChannelLayout;

  @NonNull
  public final ImageView filterImage;

  @Nullable
  public final Guideline gdlChannelEnd;

  @Nullable
  public final Guideline gdlChannelTop;

  @Nullable
  public final Guideline gdlPlayerEnd;

  @Nullable
  public final Guideline gdlPlayerStart;

  /**
   * A nested binding over the included loading block, not a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ShimmerChannelsLoadingBinding includeShimmerChannelsLoading;

  @Nullable
  public final LiveChannelContentView liveChannelContentView;

  @NonNull
  public final ErrorFullScreenView menuErrorView;

  @Nullable
  public final FragmentContainerView navPlayerFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FragmentContainerView navViewFragmentContainer;

  @NonNull
  public final NoResultsView noResultsView;

  @NonNull
  public final RelativeLayout searchAndFiltersContainer;

  @Nullable
  public final View spaceFromBottom;

  /**
   * Private, so bind is the only way to build one; the references are stored as given, with no
   * checks.
   */
  private FragmentChannelsBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull RelativeLayout allFiltersLayout, @Nullable ConstraintLayout channelConstraint,
      @NonNull RecyclerView channelList,
      @NonNull SwipeRefreshLayout channelsSwipeRefreshLayout,
      @NonNull TextView currentFilterText, @NonNull CustomDrawerLayout drawer,
      @NonNull FilterChannelElement filterChannelLayout, @NonNull ImageView filterImage,
      @Nullable Guideline gdlChannelEnd, @Nullable Guideline gdlChannelTop,
      @Nullable Guideline gdlPlayerEnd, @Nullable Guideline gdlPlayerStart,
      @NonNull ShimmerChannelsLoadingBinding includeShimmerChannelsLoading,
      @Nullable LiveChannelContentView liveChannelContentView,
      @NonNull ErrorFullScreenView menuErrorView, @Nullable FragmentContainerView navPlayerFragment,
      @NonNull NavigationView navView, @NonNull FragmentContainerView navViewFragmentContainer,
      @NonNull NoResultsView noResultsView, @NonNull RelativeLayout searchAndFiltersContainer,
      @Nullable View spaceFromBottom) {
    this.rootView = rootView;
    this.allFiltersLayout = allFiltersLayout;
    this.channelConstraint = channelConstraint;
    this.channelList = channelList;
    this.channelsSwipeRefreshLayout = channelsSwipeRefreshLayout;
    this.currentFilterText = currentFilterText;
    this.drawer = drawer;
    this.filterChannelLayout = filterChannelLayout;
    this.filterImage = filterImage;
    this.gdlChannelEnd = gdlChannelEnd;
    this.gdlChannelTop = gdlChannelTop;
    this.gdlPlayerEnd = gdlPlayerEnd;
    this.gdlPlayerStart = gdlPlayerStart;
    this.includeShimmerChannelsLoading = includeShimmerChannelsLoading;
    this.liveChannelContentView = liveChannelContentView;
    this.menuErrorView = menuErrorView;
    this.navPlayerFragment = navPlayerFragment;
    this.navView = navView;
    this.navViewFragmentContainer = navViewFragmentContainer;
    this.noResultsView = noResultsView;
    this.searchAndFiltersContainer = searchAndFiltersContainer;
    this.spaceFromBottom = spaceFromBottom;
  }

  /**
   * Returns the drawer layout that inflate created or that bind received.
   */
  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root yet; the adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below; optional views may stay null.
    int id;
    missingId: {
      // Each lookup first stores its id in id. When a required view is missing and the block is
      // left, id still names that view, and the later lookups never run, so they cannot overwrite
      // it.
      id = R.id.all_filters_layout;
      RelativeLayout allFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (allFiltersLayout == null) {
        break missingId;
      }

      // Optional: there is no null check, so binding goes on when this view is absent.
      id = R.id.channelConstraint;
      ConstraintLayout channelConstraint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.channel_list;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.channels_swipe_refresh_layout;
      SwipeRefreshLayout channelsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.current_filter_text;
      TextView currentFilterText = ViewBindings.findChildViewById(rootView, id);
      if (currentFilterText == null) {
        break missingId;
      }

      // The lookups search below the root, so the root cannot be found by its own id and is cast
      // instead; a root of another type throws a ClassCastException here.
      CustomDrawerLayout drawer = (CustomDrawerLayout) rootView;

      id = R.id.filter_channel_layout;
      FilterChannelElement filterChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterChannelLayout == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.gdlChannelEnd;
      Guideline gdlChannelEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdlChannelTop;
      Guideline gdlChannelTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdlPlayerEnd;
      Guideline gdlPlayerEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gdlPlayerStart;
      Guideline gdlPlayerStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.include_shimmer_channels_loading;
      View includeShimmerChannelsLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerChannelsLoading == null) {
        break missingId;
      }
      // Only the include's root is checked at this level; ShimmerChannelsLoadingBinding.bind then
      // checks the include's own required child and throws with that child's id if it is missing.
      ShimmerChannelsLoadingBinding binding_includeShimmerChannelsLoading = ShimmerChannelsLoadingBinding.bind(includeShimmerChannelsLoading);

      id = R.id.live_channel_content_view;
      LiveChannelContentView liveChannelContentView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.menu_error_view;
      ErrorFullScreenView menuErrorView = ViewBindings.findChildViewById(rootView, id);
      if (menuErrorView == null) {
        break missingId;
      }

      id = R.id.nav_player_fragment;
      FragmentContainerView navPlayerFragment = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.no_results_view;
      NoResultsView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.search_and_filters_container;
      RelativeLayout searchAndFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAndFiltersContainer == null) {
        break missingId;
      }

      id = R.id.space_from_bottom;
      View spaceFromBottom = ViewBindings.findChildViewById(rootView, id);

      // The root argument and the drawer argument are the same cast view.
      return new FragmentChannelsBinding((CustomDrawerLayout) rootView, allFiltersLayout,
          channelConstraint, channelList, channelsSwipeRefreshLayout, currentFilterText, drawer,
          filterChannelLayout, filterImage, gdlChannelEnd, gdlChannelTop, gdlPlayerEnd,
          gdlPlayerStart, binding_includeShimmerChannelsLoading, liveChannelContentView,
          menuErrorView, navPlayerFragment, navView, navViewFragmentContainer, noResultsView,
          searchAndFiltersContainer, spaceFromBottom);
    }
    // Reached only through a break, with id holding the missing view. For example, if channel_list
    // is absent, id is R.id.channel_list and the message ends with that resource's full name, one
    // ending in id/channel_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
