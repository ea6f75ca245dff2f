/*
 * Binds the views of the cast_expanded_controller_activity layout to typed fields, so callers can
 * reach each view without calling findViewById themselves. Callers either inflate the layout
 * through one of the inflate overloads, which then hands the new tree to bind, or pass an already
 * inflated tree straight to bind. bind looks up every required id under the root in a fixed order
 * and builds the binding only when all of them resolve. The first missing id stops it with a
 * NullPointerException that names that resource. A built instance holds the root and 34 public
 * view fields, 33 of them found by id and one being the root itself, and none of them can change
 * afterwards.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import pt.nos.libraries.commons_views.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * every instance has passed bind's check that all required views exist.
 */
public final class CastExpandedControllerActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is reached through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View rather than a widget subtype, so without a cast only View methods are
   * available on it.
   */
  @NonNull
  public final View adBackgroundImageView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adInProgressLabel;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView adSkipButton;

  @NonNull
  public final TextView adSkipText;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView backgroundPlaceHolderImageView;

  @NonNull
  public final ImageView blurredBackgroundImageView;

  @NonNull
  public final ImageButton button0;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final ImageButton buttonPlayPauseToggle;

  @NonNull
  public final TextView castContentTitle;

  /**
   * A CastSeekBar from the Google Cast framework widget package. The layout also holds the plain
   * SeekBar in seekBar, and bind requires both.
   */
  @NonNull
  public final CastSeekBar castSeekBar;

  @NonNull
  public final RelativeLayout controllers;

  @NonNull
  public final TextView endText;

  /**
   * Same object as the root: bind fills it by casting rootView instead of searching for an id, so
   * it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout expandedControllerLayout;

  /**
   * The four gdlImage fields are ConstraintLayout Guideline objects. bind requires them like any
   * other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gdlImageBottom;

  @NonNull
  public final Guideline gdlImageEnd;

  @NonNull
  public final Guideline gdlImageStart;

  @NonNull
  public final Guideline gdlImageTop;

  @NonNull
  public final ImageView liveIndicatorDot;

  @NonNull
  public final TextView liveIndicatorText;

  @NonNull
  public final RelativeLayout liveIndicators;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltip;

  @NonNull
  public final RelativeLayout tooltipContainer;

  /**
   * Only stores the references it is given. All null checking happens in bind before this runs,
   * which is why every parameter can be declared non-null.
   */
  private CastExpandedControllerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adBackgroundImageView, @NonNull RelativeLayout adContainer,
      @NonNull ImageView adImageView, @NonNull TextView adInProgressLabel,
      @NonNull TextView adLabel, @NonNull TextView adSkipButton, @NonNull TextView adSkipText,
      @NonNull ImageView backgroundImageView, @NonNull ImageView backgroundPlaceHolderImageView,
      @NonNull ImageView blurredBackgroundImageView, @NonNull ImageButton button0,
      @NonNull ImageButton button1, @NonNull ImageButton button2, @NonNull ImageButton button3,
      @NonNull ImageButton buttonPlayPauseToggle, @NonNull TextView castContentTitle,
      @NonNull CastSeekBar castSeekBar, @NonNull RelativeLayout controllers,
      @NonNull TextView endText, @NonNull ConstraintLayout expandedControllerLayout,
      @NonNull Guideline gdlImageBottom, @NonNull Guideline gdlImageEnd,
      @NonNull Guideline gdlImageStart, @NonNull Guideline gdlImageTop,
      @NonNull ImageView liveIndicatorDot, @NonNull TextView liveIndicatorText,
      @NonNull RelativeLayout liveIndicators, @NonNull ProgressBar loadingIndicator,
      @NonNull SeekBar seekBar, @NonNull TextView startText, @NonNull TextView statusText,
      @NonNull Toolbar toolbar, @NonNull TextView tooltip, @NonNull RelativeLayout tooltipContainer) {
    this.rootView = rootView;
    this.adBackgroundImageView = adBackgroundImageView;
    this.adContainer = adContainer;
    this.adImageView = adImageView;
    this.adInProgressLabel = adInProgressLabel;
    this.adLabel = adLabel;
    this.adSkipButton = adSkipButton;
    this.adSkipText = adSkipText;
    this.backgroundImageView = backgroundImageView;
    this.backgroundPlaceHolderImageView = backgroundPlaceHolderImageView;
    this.blurredBackgroundImageView = blurredBackgroundImageView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPlayPauseToggle = buttonPlayPauseToggle;
    this.castContentTitle = castContentTitle;
    this.castSeekBar = castSeekBar;
    this.controllers = controllers;
    this.endText = endText;
    this.expandedControllerLayout = expandedControllerLayout;
    this.gdlImageBottom = gdlImageBottom;
    this.gdlImageEnd = gdlImageEnd;
    this.gdlImageStart = gdlImageStart;
    this.gdlImageTop = gdlImageTop;
    this.liveIndicatorDot = liveIndicatorDot;
    this.liveIndicatorText = liveIndicatorText;
    this.liveIndicators = liveIndicators;
    this.loadingIndicator = loadingIndicator;
    this.seekBar = seekBar;
    this.startText = startText;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.tooltip = tooltip;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than View, narrowing the ViewBinding signature so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static CastExpandedControllerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere until the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the method calls parent.addView directly;
   * a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static CastExpandedControllerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent to build layout
    // params for the root but return the root itself instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.cast_expanded_controller_activity, parent, false);
    // Attaching by hand after inflation has the same end result as attachToRoot true, but keeps
    // root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. The root must be a ConstraintLayout, since it is cast
   * twice, and must contain each required id below it. Example: if ad_background_image_view
   * resolves but ad_container does not, id still holds R.id.ad_container when the block is left,
   * so the message names ad_container and no later view is looked up.
   */
  @NonNull
  public static CastExpandedControllerActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The labeled block is the single exit for every failed lookup. The block ends in a return, so
    // control can only leave it early through a break.
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that failed.
      // Lookups run in field-name order, and that order decides which id is reported when several
      // are absent: with both button_1 and seek_bar missing, only button_1 is named.
      id = R.id.ad_background_image_view;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, which the check below turns into a break. The result is assigned to the declared
      // type without an explicit cast, so a view of the wrong class with this id fails with
      // ClassCastException instead.
      View adBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (adBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_image_view;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_in_progress_label;
      TextView adInProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (adInProgressLabel == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_skip_button;
      TextView adSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (adSkipButton == null) {
        break missingId;
      }

      id = R.id.ad_skip_text;
      TextView adSkipText = ViewBindings.findChildViewById(rootView, id);
      if (adSkipText == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.background_place_holder_image_view;
      ImageView backgroundPlaceHolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlaceHolderImageView == null) {
        break missingId;
      }

      id = R.id.blurred_background_image_view;
      ImageView blurredBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.button_0;
      ImageButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      ImageButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_play_pause_toggle;
      ImageButton buttonPlayPauseToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPauseToggle == null) {
        break missingId;
      }

      id = R.id.cast_content_title;
      TextView castContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (castContentTitle == null) {
        break missingId;
      }

      id = R.id.cast_seek_bar;
      CastSeekBar castSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (castSeekBar == null) {
        break missingId;
      }

      id = R.id.controllers;
      RelativeLayout controllers = ViewBindings.findChildViewById(rootView, id);
      if (controllers == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // Not looked up by id: the root doubles as this field. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout expandedControllerLayout = (ConstraintLayout) rootView;

      id = R.id.gdlImageBottom;
      Guideline gdlImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlImageBottom == null) {
        break missingId;
      }

      id = R.id.gdlImageEnd;
      Guideline gdlImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdlImageEnd == null) {
        break missingId;
      }

      id = R.id.gdlImageStart;
      Guideline gdlImageStart = ViewBindings.findChildViewById(rootView, id);
      if (gdlImageStart == null) {
        break missingId;
      }

      id = R.id.gdlImageTop;
      Guideline gdlImageTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlImageTop == null) {
        break missingId;
      }

      id = R.id.live_indicator_dot;
      ImageView liveIndicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorDot == null) {
        break missingId;
      }

      id = R.id.live_indicator_text;
      TextView liveIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorText == null) {
        break missingId;
      }

      id = R.id.live_indicators;
      RelativeLayout liveIndicators = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicators == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      RelativeLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so the root is stored both as rootView and as expandedControllerLayout.
      return new CastExpandedControllerActivityBinding((ConstraintLayout) rootView,
          adBackgroundImageView, adContainer, adImageView, adInProgressLabel, adLabel, adSkipButton,
          adSkipText, backgroundImageView, backgroundPlaceHolderImageView, blurredBackgroundImageView,
          button0, button1, button2, button3, buttonPlayPauseToggle, castContentTitle, castSeekBar,
          controllers, endText, expandedControllerLayout, gdlImageBottom, gdlImageEnd, gdlImageStart,
          gdlImageTop, liveIndicatorDot, liveIndicatorText, liveIndicators, loadingIndicator, seekBar,
          startText, statusText, toolbar, tooltip, tooltipContainer);
    }
    // Turns the numeric id of the first missing view into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException instead of returning null, so
    // callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
