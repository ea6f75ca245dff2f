/*
 * Binds the programme info layout, rooted at a CustomDrawerLayout, to fields for its background,
 * toolbar, title, bookmark, episode, trailer, related-list and error views, plus the binding of an
 * included loading layout. Both inflate overloads end in bind, which walks the ids in a fixed
 * order. Optional views are fetched without a check and may be null; required ones end the lookup
 * at the first miss and raise NullPointerException. The private constructor runs only when every
 * required view and the included layout are bound, so each @NonNull field refers to a found view.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pt.nos.libraries.commons_views.elements.CustomDrawerLayout;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.NosTextView;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView;
import pt.nos.zalvelix.R;
import pt.nos.zalvelix.elements.DescriptionMetadata;
import pt.nos.zalvelix.elements.HeroActionsContainer;
import pt.nos.zalvelix.elements.SeriesSeasonEpisodesContainer;
import pt.nos.zalvelix.elements.TvShowEpisodesContainer;
import pt.nos.zalvelix.elements.WatchTrailerContainer;

/**
 * Instances are fixed holders: every field is final and set once in the private constructor, and
 * the view tree belongs to whoever inflated it or passed in the root.
 */
public final class FragmentZalveLixBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @Nullable
  public final RelativeLayout actionsContainer;

  @Nullable
  public final ImageView backgroundBlurredImage;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View backgroundImageShadow;

  @NonNull
  public final TimeProgressBar bookmark;

  @NonNull
  public final CardView bookmarkCardView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final DescriptionMetadata descriptionMetadata;

  /**
   * Refers to the same CustomDrawerLayout instance as rootView and getRoot, not to a child found
   * by id.
   */
  @NonNull
  public final CustomDrawerLayout drawer;

  @Nullable
  public final ConstraintLayout firstContainer;

  @NonNull
  public final HeroActionsContainer heroActionsContainer;

  /**
   * Holds the included loading layout's binding, not a View; bind creates it from the view found
   * under R.id.include_shimmer_programme_info_loading.
   */
  @NonNull
  public final ShimmerZalveLixLoadingBinding includeShimmerZalveLixLoading;

  @Nullable
  public final LinearLayout mainContainerPi;

  @Nullable
  public final NavigationView navView;

  @Nullable
  public final FragmentContainerView navViewFragmentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final TextView personBirthDatePlace;

  @NonNull
  public final ImageView personPlaceHolder;

  /**
   * Bound to R.id.programme_info_back_btn, not an id named after this field; zalveLixToolbar is
   * likewise bound to R.id.programme_info_toolbar.
   */
  @NonNull
  public final ImageButton zalveLixBackBtn;

  @NonNull
  public final ErrorFullScreenView zalveLixErrorView;

  @NonNull
  public final OrientationAwareRecyclerView zalveLixRelatedRv;

  @NonNull
  public final ConstraintLayout zalveLixToolbar;

  @NonNull
  public final SeriesSeasonEpisodesContainer seriesSeasonsEpisodesContainer;

  @NonNull
  public final View shadowBackgroundImage;

  @NonNull
  public final ImageButton shimmerBackBtn;

  /**
   * Unlike shimmerBackBtn, which is required, this shimmer view may be null.
   */
  @Nullable
  public final View shimmerBackgroundImageShadow;

  @NonNull
  public final RecyclerView shortcutActionsList;

  @NonNull
  public final View spokeBackgroundImage;

  @NonNull
  public final NosTextView subTitle;

  @Nullable
  public final LinearLayout titleSubTitleProgressBarContainer;

  @NonNull
  public final ImageButton toolbarBackBtn;

  @NonNull
  public final ImageButton toolbarFakeBackBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final View transparentBackgroundView;

  @NonNull
  public final TvShowEpisodesContainer tvShowEpisodesContainer;

  @NonNull
  public final View viewForToolbarVisibility;

  @NonNull
  public final WatchTrailerContainer watchTrailerContainer;

  /**
   * Private, so bind is the only caller. Several parameters share a type, such as the four
   * ImageButton and six View parameters, so swapping two arguments in bind's call still compiles;
   * keep the argument order equal to the parameter order.
   */
  private FragmentZalveLixBinding(@NonNull CustomDrawerLayout rootView,
      @Nullable RelativeLayout actionsContainer, @Nullable ImageView backgroundBlurredImage,
      @NonNull ConstraintLayout backgroundContainer, @NonNull ImageView backgroundImage,
      @NonNull View backgroundImageShadow, @NonNull TimeProgressBar bookmark,
      @NonNull CardView bookmarkCardView, @NonNull TextView contentTitle,
      @NonNull DescriptionMetadata descriptionMetadata, @NonNull CustomDrawerLayout drawer,
      @Nullable ConstraintLayout firstContainer, @NonNull HeroActionsContainer heroActionsContainer,
      @NonNull ShimmerZalveLixLoadingBinding includeShimmerZalveLixLoading,
      @Nullable LinearLayout mainContainerPi, @Nullable NavigationView navView,
      @Nullable FragmentContainerView navViewFragmentContainer,
      @NonNull NestedScrollView nestedScrollView, @Nullable TextView personBirthDatePlace,
      @NonNull ImageView personPlaceHolder, @NonNull ImageButton zalveLixBackBtn,
      @NonNull ErrorFullScreenView zalveLixErrorView,
      @NonNull OrientationAwareRecyclerView zalveLixRelatedRv,
      @NonNull ConstraintLayout zalveLixToolbar,
      @NonNull SeriesSeasonEpisodesContainer seriesSeasonsEpisodesContainer,
      @NonNull View shadowBackgroundImage, @NonNull ImageButton shimmerBackBtn,
      @Nullable View shimmerBackgroundImageShadow, @NonNull RecyclerView shortcutActionsList,
      @NonNull View spokeBackgroundImage, @NonNull NosTextView subTitle,
      @Nullable LinearLayout titleSubTitleProgressBarContainer, @NonNull ImageButton toolbarBackBtn,
      @NonNull ImageButton toolbarFakeBackBtn, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout topBarLayout, @NonNull View transparentBackgroundView,
      @NonNull TvShowEpisodesContainer tvShowEpisodesContainer,
      @NonNull View viewForToolbarVisibility, @NonNull WatchTrailerContainer watchTrailerContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.backgroundBlurredImage = backgroundBlurredImage;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImage = backgroundImage;
    this.backgroundImageShadow = backgroundImageShadow;
    this.bookmark = bookmark;
    this.bookmarkCardView = bookmarkCardView;
    this.contentTitle = contentTitle;
    this.descriptionMetadata = descriptionMetadata;
    this.drawer = drawer;
    this.firstContainer = firstContainer;
    this.heroActionsContainer = heroActionsContainer;
    this.includeShimmerZalveLixLoading = includeShimmerZalveLixLoading;
    this.mainContainerPi = mainContainerPi;
    this.navView = navView;
    this.navViewFragmentContainer = navViewFragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.personBirthDatePlace = personBirthDatePlace;
    this.personPlaceHolder = personPlaceHolder;
    this.zalveLixBackBtn = zalveLixBackBtn;
    this.zalveLixErrorView = zalveLixErrorView;
    this.zalveLixRelatedRv = zalveLixRelatedRv;
    this.zalveLixToolbar = zalveLixToolbar;
    this.seriesSeasonsEpisodesContainer = seriesSeasonsEpisodesContainer;
    this.shadowBackgroundImage = shadowBackgroundImage;
    this.shimmerBackBtn = shimmerBackBtn;
    this.shimmerBackgroundImageShadow = shimmerBackgroundImageShadow;
    this.shortcutActionsList = shortcutActionsList;
    this.spokeBackgroundImage = spokeBackgroundImage;
    this.subTitle = subTitle;
    this.titleSubTitleProgressBarContainer = titleSubTitleProgressBarContainer;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarFakeBackBtn = toolbarFakeBackBtn;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.transparentBackgroundView = transparentBackgroundView;
    this.tvShowEpisodesContainer = tvShowEpisodesContainer;
    this.viewForToolbarVisibility = viewForToolbarVisibility;
    this.watchTrailerContainer = watchTrailerContainer;
  }

  /**
   * Returns the root already typed as CustomDrawerLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalveLixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalveLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is R.layout.fragment_programme_info. Attaching is done separately so
    // that bind always receives the layout root rather than the parent, which the inflater would
    // return if asked to attach; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_programme_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalveLixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view;
    // optional views may be null.
    int id;
    missingId: {
      // Optional lookups pass the id directly without assigning id, so a later failure message
      // never names an optional view, and a miss here just leaves the field null.
      RelativeLayout actionsContainer = ViewBindings.findChildViewById(rootView, R.id.actions_container);

      ImageView backgroundBlurredImage = ViewBindings.findChildViewById(rootView, R.id.backgroundBlurredImage);

      // First required view: if backgroundContainer is missing, the block is left here with id
      // naming it, and no later view is looked up.
      id = R.id.backgroundContainer;
      ConstraintLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageShadow;
      View backgroundImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageShadow == null) {
        break missingId;
      }

      id = R.id.bookmark;
      // findChildViewById hands back the match as the declared type, so a view under R.id.bookmark
      // that is not a TimeProgressBar throws ClassCastException here instead of the missing-view
      // exception.
      TimeProgressBar bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmark_card_view;
      CardView bookmarkCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCardView == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.description_metadata;
      DescriptionMetadata descriptionMetadata = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMetadata == null) {
        break missingId;
      }

      // The drawer is the root itself, and findChildViewById looks only among the root's
      // descendants, so the drawer is obtained by a cast, which throws ClassCastException when the
      // root is another view type.
      CustomDrawerLayout drawer = (CustomDrawerLayout) rootView;

      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, R.id.first_container);

      id = R.id.hero_actions_container;
      HeroActionsContainer heroActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroActionsContainer == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing include reports
      // include_shimmer_programme_info_loading before any of its inner views are checked.
      id = R.id.include_shimmer_programme_info_loading;
      View includeShimmerZalveLixLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmerZalveLixLoading == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the exception comes from
      // ShimmerZalveLixLoadingBinding and names that view, not an id of this layout.
      ShimmerZalveLixLoadingBinding binding_includeShimmerZalveLixLoading = ShimmerZalveLixLoadingBinding.bind(includeShimmerZalveLixLoading);

      // Three optional lookups in a row: mainContainerPi, navView and navViewFragmentContainer can
      // each be null without stopping the bind.
      LinearLayout mainContainerPi = ViewBindings.findChildViewById(rootView, R.id.main_container_pi);

      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);

      FragmentContainerView navViewFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.nav_view_fragment_container);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      TextView personBirthDatePlace = ViewBindings.findChildViewById(rootView, R.id.person_birth_date_place);

      id = R.id.person_place_holder;
      ImageView personPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (personPlaceHolder == null) {
        break missingId;
      }

      // Because the id name differs from the field name, a failure here reports
      // programme_info_back_btn, not zalveLixBackBtn.
      id = R.id.programme_info_back_btn;
      ImageButton zalveLixBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (zalveLixBackBtn == null) {
        break missingId;
      }

      // zalveLixErrorView and zalveLixRelatedRv use ids equal to their field names, unlike the two
      // programme_info ids around them.
      id = R.id.zalveLixErrorView;
      ErrorFullScreenView zalveLixErrorView = ViewBindings.findChildViewById(rootView, id);
      if (zalveLixErrorView == null) {
        break missingId;
      }

      id = R.id.zalveLixRelatedRv;
      OrientationAwareRecyclerView zalveLixRelatedRv = ViewBindings.findChildViewById(rootView, id);
      if (zalveLixRelatedRv == null) {
        break missingId;
      }

      id = R.id.programme_info_toolbar;
      ConstraintLayout zalveLixToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zalveLixToolbar == null) {
        break missingId;
      }

      // Checks follow source order; a missing series_seasons_episodes_container is reported even
      // if optional views earlier in the sequence were also absent.
      id = R.id.series_seasons_episodes_container;
      SeriesSeasonEpisodesContainer seriesSeasonsEpisodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (seriesSeasonsEpisodesContainer == null) {
        break missingId;
      }

      id = R.id.shadowBackgroundImage;
      View shadowBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowBackgroundImage == null) {
        break missingId;
      }

      id = R.id.shimmer_back_btn;
      ImageButton shimmerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBackBtn == null) {
        break missingId;
      }

      // Optional: shimmer_background_image_shadow can be absent, while shimmer_back_btn, checked
      // just above, is required.
      View shimmerBackgroundImageShadow = ViewBindings.findChildViewById(rootView, R.id.shimmer_background_image_shadow);

      id = R.id.shortcut_actions_list;
      RecyclerView shortcutActionsList = ViewBindings.findChildViewById(rootView, id);
      if (shortcutActionsList == null) {
        break missingId;
      }

      id = R.id.spoke_background_image;
      View spokeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (spokeBackgroundImage == null) {
        break missingId;
      }

      // For example, if both sub_title and toolbar_title were absent, id holds sub_title when the
      // block is left, because it is checked first, so only that id appears in the message.
      id = R.id.sub_title;
      NosTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      LinearLayout titleSubTitleProgressBarContainer = ViewBindings.findChildViewById(rootView, R.id.title_subTitle_progressBar_container);

      id = R.id.toolbar_back_btn;
      ImageButton toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_fake_back_btn;
      ImageButton toolbarFakeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFakeBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.transparent_background_view;
      View transparentBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (transparentBackgroundView == null) {
        break missingId;
      }

      id = R.id.tv_show_episodes_container;
      TvShowEpisodesContainer tvShowEpisodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEpisodesContainer == null) {
        break missingId;
      }

      id = R.id.view_for_toolbar_visibility;
      View viewForToolbarVisibility = ViewBindings.findChildViewById(rootView, id);
      if (viewForToolbarVisibility == null) {
        break missingId;
      }

      // Last required check; reaching the return below means every required id was found.
      id = R.id.watchTrailerContainer;
      WatchTrailerContainer watchTrailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchTrailerContainer == null) {
        break missingId;
      }

      // Passes the cast root twice, as rootView and as drawer, and passes the included layout's
      // binding in place of the View that was found for it.
      return new FragmentZalveLixBinding((CustomDrawerLayout) rootView, actionsContainer,
          backgroundBlurredImage, backgroundContainer, backgroundImage, backgroundImageShadow,
          bookmark, bookmarkCardView, contentTitle, descriptionMetadata, drawer, firstContainer,
          heroActionsContainer, binding_includeShimmerZalveLixLoading, mainContainerPi, navView,
          navViewFragmentContainer, nestedScrollView, personBirthDatePlace, personPlaceHolder,
          zalveLixBackBtn, zalveLixErrorView, zalveLixRelatedRv, zalveLixToolbar,
          seriesSeasonsEpisodesContainer, shadowBackgroundImage, shimmerBackBtn,
          shimmerBackgroundImageShadow, shortcutActionsList, spokeBackgroundImage, subTitle,
          titleSubTitleProgressBarContainer, toolbarBackBtn, toolbarFakeBackBtn, toolbarTitle,
          topBarLayout, transparentBackgroundView, tvShowEpisodesContainer, viewForToolbarVisibility,
          watchTrailerContainer);
    }
    // getResourceName returns the package:type/entry form, so a missing watchTrailerContainer
    // gives a message ending in id/watchTrailerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
