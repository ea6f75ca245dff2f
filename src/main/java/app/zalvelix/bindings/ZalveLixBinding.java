/*
 * Holds every view of one screen, stored as passed to a single constructor, and getRoot returns
 * the outer drawer layout. Most fields keep their constructor parameter names, but several are
 * renamed, so a call site must follow the parameter order rather than the field names. The shimmer
 * member is a nested ShimmerListBinding, not a View, and its views are reached through it.
 */
package app.zalvelix.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import pt.nos.libraries.commons_views.elements.CustomDrawerLayout;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.NosTextView;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView;
import pt.nos.zalvelix.elements.DescriptionMetadata;
import pt.nos.zalvelix.elements.HeroActionsContainer;
import pt.nos.zalvelix.elements.SeriesSeasonEpisodesContainer;
import pt.nos.zalvelix.elements.TvShowEpisodesContainer;
import pt.nos.zalvelix.elements.WatchTrailerContainer;

public final class ZalveLixBinding implements ViewBinding {

  public final CustomDrawerLayout root;

  public final RelativeLayout contentLayout;

  public final ImageView backdrop;

  /**
   * Filled from imgContainer. heroImage comes from imgHero and backdrop from imgBackdrop.
   */
  public final ConstraintLayout headerLayout;

  public final ImageView heroImage;

  public final TimeProgressBar progressBar;

  public final CardView programmeCard;

  public final TextView txtTitle;

  public final DescriptionMetadata metadata;

  /**
   * Filled from the actionDrawerZalveLix parameter. It has the same type as root, so swapping
   * those two arguments still compiles.
   */
  public final CustomDrawerLayout secondaryDrawer;

  public final ConstraintLayout actionsLayout;

  public final HeroActionsContainer heroActions;

  /**
   * Use shimmer.getRoot() to reach its ShimmerFrameLayout. The nested binding's secondaryShimmer
   * and shimmerContentList sit beside it.
   */
  public final ShimmerListBinding shimmer;

  public final NavigationView navigationView;

  /**
   * Filled from scrollLayout. navigationView above comes from navigationContainer, and errorView
   * below comes from viewError.
   */
  public final NestedScrollView scrollView;

  public final TextView txtDescribe;

  public final ImageView closeImage;

  public final ImageButton btnBack;

  public final ErrorFullScreenView errorView;

  public final OrientationAwareRecyclerView recyclerView;

  /**
   * episodesLayout comes from programmeEpisodesLayout, and seasonEpisodes comes from
   * programmeLiveSeries.
   */
  public final ConstraintLayout episodesLayout;

  public final SeriesSeasonEpisodesContainer seasonEpisodes;

  /**
   * Filled from separatorSeriesProgramme. seasonDivider, trailerDivider and tvDivider are all
   * plain Views, so the compiler does not check their argument order.
   */
  public final View seasonDivider;

  public final ImageButton shareButtonItemDetail;

  public final View shareDescription;

  public final RecyclerView titleEpisodes;

  public final View titleUnderlineZalveLix;

  public final NosTextView txtAgeRestriction;

  public final ImageButton txtPlay;

  public final TextView programmeText;

  /**
   * trailerLayout, trailerDivider, tvShowEpisodes and tvDivider are filled, in that order, from
   * the watchTrailerBackground, watchTrailerDivider, watchTrailerEpisodes and
   * watchTrailerLastDivider parameters.
   */
  public final ConstraintLayout trailerLayout;

  public final View trailerDivider;

  public final TvShowEpisodesContainer tvShowEpisodes;

  public final View tvDivider;

  public final WatchTrailerContainer watchTrailerView;

  /**
   * Takes 35 arguments by position, each stored in its own field unchanged. Many types repeat,
   * such as ImageButton for btnBack, shareButtonItemDetail and txtPlay, and View for several
   * dividers.
   */
  public ZalveLixBinding(CustomDrawerLayout rootView, RelativeLayout contentLayout, ImageView imgBackdrop, ConstraintLayout imgContainer, ImageView imgHero, TimeProgressBar progressBar, CardView programmeCard, TextView txtTitle, DescriptionMetadata uiDescription, CustomDrawerLayout actionDrawerZalveLix, ConstraintLayout layoutActions, HeroActionsContainer heroActions, ShimmerListBinding shimmer, NavigationView navigationContainer, NestedScrollView scrollLayout, TextView txtDescribe, ImageView imgClose, ImageButton btnBack, ErrorFullScreenView viewError, OrientationAwareRecyclerView recyclerView, ConstraintLayout programmeEpisodesLayout, SeriesSeasonEpisodesContainer programmeLiveSeries, View separatorSeriesProgramme, ImageButton shareButtonItemDetail, View shareDescription, RecyclerView titleEpisodes, View titleUnderlineZalveLix, NosTextView txtAgeRestriction, ImageButton txtPlay, TextView programmeText, ConstraintLayout watchTrailerBackground, View watchTrailerDivider, TvShowEpisodesContainer watchTrailerEpisodes, View watchTrailerLastDivider, WatchTrailerContainer watchTrailerView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.backdrop = imgBackdrop;
    this.headerLayout = imgContainer;
    this.heroImage = imgHero;
    this.progressBar = progressBar;
    this.programmeCard = programmeCard;
    this.txtTitle = txtTitle;
    // Filled from uiDescription. actionsLayout below comes from layoutActions.
    this.metadata = uiDescription;
    this.secondaryDrawer = actionDrawerZalveLix;
    this.actionsLayout = layoutActions;
    this.heroActions = heroActions;
    this.shimmer = shimmer;
    this.navigationView = navigationContainer;
    this.scrollView = scrollLayout;
    this.txtDescribe = txtDescribe;
    // Filled from imgClose.
    this.closeImage = imgClose;
    this.btnBack = btnBack;
    this.errorView = viewError;
    this.recyclerView = recyclerView;
    this.episodesLayout = programmeEpisodesLayout;
    this.seasonEpisodes = programmeLiveSeries;
    this.seasonDivider = separatorSeriesProgramme;
    this.shareButtonItemDetail = shareButtonItemDetail;
    this.shareDescription = shareDescription;
    this.titleEpisodes = titleEpisodes;
    this.titleUnderlineZalveLix = titleUnderlineZalveLix;
    this.txtAgeRestriction = txtAgeRestriction;
    this.txtPlay = txtPlay;
    this.programmeText = programmeText;
    this.trailerLayout = watchTrailerBackground;
    this.trailerDivider = watchTrailerDivider;
    this.tvShowEpisodes = watchTrailerEpisodes;
    this.tvDivider = watchTrailerLastDivider;
    this.watchTrailerView = watchTrailerView;
  }

  /**
   * Returns the outer drawer layout, not contentLayout or actionDrawerZalveLix.
   */
  @Override
  public final View getRoot() {
    return this.root;
  }
}
