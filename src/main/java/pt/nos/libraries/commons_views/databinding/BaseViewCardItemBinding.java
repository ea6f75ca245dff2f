/*
 * Binds the card item layout, a ConstraintLayout root, to typed fields for its images, texts,
 * overlays, shadow views and a time progress bar. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up 23 child views by id, one after another, and stops at the
 * first that is absent, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does it call the private constructor, so every binding in use holds a non-null
 * reference for each field. Unlike the smaller bindings, no field here aliases the root view.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;
import pt.nos.libraries.commons_views.elements.TimeProgressBar;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life; it holds no other state.
 */
public final class BaseViewCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the library's TimeProgressBar. The generic lookup result is cast on assignment
   * inside bind, so a different view class under this id fails there with ClassCastException.
   */
  @NonNull
  public final TimeProgressBar bookmark;

  @NonNull
  public final TextView cardItemTag;

  @NonNull
  public final CardView cardViewImage2;

  @NonNull
  public final CardView cardViewProgressBar;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final RelativeLayout channelLogoContainer;

  @NonNull
  public final TextView channelNamePlaceholder;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView contentImage2;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This and the other three background shadow fields are typed as plain View, so any view class
   * can carry these ids without a cast failure.
   */
  @NonNull
  public final View liveChannelsBackgroundShadow;

  @NonNull
  public final RelativeLayout overtext;

  @NonNull
  public final View overtextBackgroundShadow;

  @NonNull
  public final ImageView overtextImage;

  @NonNull
  public final TextView overtextText;

  @NonNull
  public final View playableIndicatorBackgroundShadow;

  @NonNull
  public final ImageView playableIndicatorImage;

  @NonNull
  public final RelativeLayout playableIndicatorRelativeLayout;

  @NonNull
  public final View recordingCategoryBackgroundShadow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBehindCover;

  @NonNull
  public final TextView underText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Argument order must match the call at the end of bind, because many parameters share
   * a type and a swap would still compile.
   */
  private BaseViewCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeProgressBar bookmark, @NonNull TextView cardItemTag,
      @NonNull CardView cardViewImage2, @NonNull CardView cardViewProgressBar,
      @NonNull ImageView channelLogo, @NonNull RelativeLayout channelLogoContainer,
      @NonNull TextView channelNamePlaceholder, @NonNull ImageView contentImage,
      @NonNull ImageView contentImage2, @NonNull FrameLayout frameLayout,
      @NonNull View liveChannelsBackgroundShadow, @NonNull RelativeLayout overtext,
      @NonNull View overtextBackgroundShadow, @NonNull ImageView overtextImage,
      @NonNull TextView overtextText, @NonNull View playableIndicatorBackgroundShadow,
      @NonNull ImageView playableIndicatorImage,
      @NonNull RelativeLayout playableIndicatorRelativeLayout,
      @NonNull View recordingCategoryBackgroundShadow, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView titleBehindCover, @NonNull TextView underText) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.cardItemTag = cardItemTag;
    this.cardViewImage2 = cardViewImage2;
    this.cardViewProgressBar = cardViewProgressBar;
    this.channelLogo = channelLogo;
    this.channelLogoContainer = channelLogoContainer;
    this.channelNamePlaceholder = channelNamePlaceholder;
    this.contentImage = contentImage;
    this.contentImage2 = contentImage2;
    this.frameLayout = frameLayout;
    this.liveChannelsBackgroundShadow = liveChannelsBackgroundShadow;
    this.overtext = overtext;
    this.overtextBackgroundShadow = overtextBackgroundShadow;
    this.overtextImage = overtextImage;
    this.overtextText = overtextText;
    this.playableIndicatorBackgroundShadow = playableIndicatorBackgroundShadow;
    this.playableIndicatorImage = playableIndicatorImage;
    this.playableIndicatorRelativeLayout = playableIndicatorRelativeLayout;
    this.recordingCategoryBackgroundShadow = recordingCategoryBackgroundShadow;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBehindCover = titleBehindCover;
    this.underText = underText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_view_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it holds exactly the id that failed and
    // the code after the block can report it.
    missingId: {
      // Lookups run in field order and only the first absent id is reported. A layout missing both
      // subtitle and title reports subtitle, since it is checked before title.
      id = R.id.bookmark;
      TimeProgressBar bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.card_item_tag;
      TextView cardItemTag = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTag == null) {
        break missingId;
      }

      id = R.id.card_view_image2;
      CardView cardViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage2 == null) {
        break missingId;
      }

      id = R.id.card_view_progress_bar;
      CardView cardViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProgressBar == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_logo_container;
      RelativeLayout channelLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoContainer == null) {
        break missingId;
      }

      id = R.id.channel_name_placeholder;
      TextView channelNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (channelNamePlaceholder == null) {
        break missingId;
      }

      // These ids use a different naming style from most others here, so each R.id constant must
      // match the layout's id exactly as written there.
      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentImage2;
      ImageView contentImage2 = ViewBindings.findChildViewById(rootView, id);
      if (contentImage2 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.live_channels_background_shadow;
      View liveChannelsBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelsBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.overtext;
      RelativeLayout overtext = ViewBindings.findChildViewById(rootView, id);
      if (overtext == null) {
        break missingId;
      }

      id = R.id.overtext_background_shadow;
      View overtextBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (overtextBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.overtext_image;
      ImageView overtextImage = ViewBindings.findChildViewById(rootView, id);
      if (overtextImage == null) {
        break missingId;
      }

      id = R.id.overtext_text;
      TextView overtextText = ViewBindings.findChildViewById(rootView, id);
      if (overtextText == null) {
        break missingId;
      }

      id = R.id.playableIndicator_background_shadow;
      View playableIndicatorBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (playableIndicatorBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.playableIndicatorImage;
      ImageView playableIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (playableIndicatorImage == null) {
        break missingId;
      }

      id = R.id.playableIndicatorRelativeLayout;
      RelativeLayout playableIndicatorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playableIndicatorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.recording_category_background_shadow;
      View recordingCategoryBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (recordingCategoryBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_behind_cover;
      TextView titleBehindCover = ViewBindings.findChildViewById(rootView, id);
      if (titleBehindCover == null) {
        break missingId;
      }

      id = R.id.underText;
      TextView underText = ViewBindings.findChildViewById(rootView, id);
      if (underText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all 23 lookups succeed, so a root of
      // the wrong type surfaces as ClassCastException only when every child id is present.
      return new BaseViewCardItemBinding((ConstraintLayout) rootView, bookmark, cardItemTag,
          cardViewImage2, cardViewProgressBar, channelLogo, channelLogoContainer,
          channelNamePlaceholder, contentImage, contentImage2, frameLayout,
          liveChannelsBackgroundShadow, overtext, overtextBackgroundShadow, overtextImage,
          overtextText, playableIndicatorBackgroundShadow, playableIndicatorImage,
          playableIndicatorRelativeLayout, recordingCategoryBackgroundShadow, subtitle, title,
          titleBehindCover, underText);
    }
    // Resolves the failing id to its resource name; a missing underText yields a message ending in
    // id/underText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
