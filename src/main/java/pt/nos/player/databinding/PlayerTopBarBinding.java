/*
 * Wraps the player_top_bar layout, which has a ConstraintLayout root, in typed fields. bind first
 * finds the required views in order, throwing on the first missing one. It then constructs the
 * binding and afterwards fills five more fields with unchecked lookups, so those may be null.
 * rootLayout is the root itself rather than a child, and inflate feeds bind the freshly inflated
 * root.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.player.R;

public final class PlayerTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelListBtn;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final MediaRouteButton playerMediaRouteButton;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sendToTvBtn;

  @NonNull
  public final ImageView topBarBackBtn;

  @NonNull
  public final LinearLayout topIconsContainer;

  @NonNull
  public final ImageView watchTogetherBtn;

  /**
   * This field and the four below are neither final nor set by the constructor; bind assigns them
   * after construction and leaves null any that the layout lacks, so code reading them must check
   * for null.
   */
  public ImageView experienceMultiCameraButton;

  /**
   * The lookup's result type is inferred from this field, so a view of another class under
   * switch_audio_mode throws ClassCastException at the assignment in bind.
   */
  public androidx.appcompat.widget.SwitchCompat switchAudioMode;

  public TextView switchAudioText;

  public LinearLayout topMultiCameraExperienceLayout;

  public ImageView topbarCameraIndicatorImageview;

  /**
   * Takes only the required views; bind assigns the optional ones once the object exists.
   */
  private PlayerTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView channelListBtn,
      @NonNull ImageView channelLogo, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle, @NonNull MediaRouteButton playerMediaRouteButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView sendToTvBtn,
      @NonNull ImageView topBarBackBtn, @NonNull LinearLayout topIconsContainer,
      @NonNull ImageView watchTogetherBtn) {
    this.rootView = rootView;
    this.channelListBtn = channelListBtn;
    this.channelLogo = channelLogo;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.playerMediaRouteButton = playerMediaRouteButton;
    this.rootLayout = rootLayout;
    this.sendToTvBtn = sendToTvBtn;
    this.topBarBackBtn = topBarBackBtn;
    this.topIconsContainer = topIconsContainer;
    this.watchTogetherBtn = watchTogetherBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not parent; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.player_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException only for the required views; a missing optional view never stops
   * bind.
   */
  @NonNull
  public static PlayerTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required lookups run in field order and stop at the first absent id, which id keeps for
      // the error message.
      id = R.id.channel_list_btn;
      ImageView channelListBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelListBtn == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.player_media_route_button;
      MediaRouteButton playerMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (playerMediaRouteButton == null) {
        break missingId;
      }

      // No lookup: the root is reused, and the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.send_to_tv_btn;
      ImageView sendToTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendToTvBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_back_btn;
      ImageView topBarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackBtn == null) {
        break missingId;
      }

      id = R.id.top_icons_container;
      LinearLayout topIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topIconsContainer == null) {
        break missingId;
      }

      id = R.id.watch_together_btn;
      ImageView watchTogetherBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchTogetherBtn == null) {
        break missingId;
      }

      // Every required view was found by this point, so construction cannot receive a null
      // argument.
      PlayerTopBarBinding binding = new PlayerTopBarBinding((ConstraintLayout) rootView, channelListBtn, channelLogo,
          contentSubtitle, contentTitle, playerMediaRouteButton, rootLayout, sendToTvBtn,
          topBarBackBtn, topIconsContainer, watchTogetherBtn);
      // The multi-camera and audio-mode views PlayerTopBar drives.
      binding.experienceMultiCameraButton = ViewBindings.findChildViewById(rootView, R.id.experience_multi_camera_button);
      // Unlike the lookups above, these are not null-checked, so a layout without
      // switch_audio_mode still binds, with the field left null.
      binding.switchAudioMode = ViewBindings.findChildViewById(rootView, R.id.switch_audio_mode);
      binding.switchAudioText = ViewBindings.findChildViewById(rootView, R.id.switch_audio_text);
      binding.topMultiCameraExperienceLayout = ViewBindings.findChildViewById(rootView, R.id.top_multi_camera_experience_layout);
      binding.topbarCameraIndicatorImageview = ViewBindings.findChildViewById(rootView, R.id.topbar_camera_indicator_imageview);
      // Returned whether or not the optional views were found.
      return binding;
    }
    // Only required lookups break to here; the message carries the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
