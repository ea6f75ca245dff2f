/*
 * Wraps the player control layout so callers reach its thirty-one child views through typed final
 * fields instead of repeated id lookups. Either inflate variant builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child in a fixed order and
 * only then calls the private constructor. If any lookup returns null, bind stops at that point
 * and throws a NullPointerException naming the missing id, so a constructed instance always holds
 * every view. The root view is kept private and exposed through getRoot.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.timebar.SeekViewTimeBar;

import pt.nos.player.R;
import pt.nos.player.elements.AudioOnlyContainer;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing which
 * layout this is.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned exactly once in the constructor. None can be
   * null after bind returns, because bind constructs an instance only after every lookup succeeds,
   * so callers need no null checks.
   */
  @NonNull
  public final AudioOnlyContainer audioOnlyContainer;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * Declared as SeekViewTimeBar, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SeekViewTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn; holding it lets code read or
   * change the line that other views can be constrained to.
   */
  @NonNull
  public final Guideline gdlCenterVertical;

  @NonNull
  public final ImageButton nextEpisodeIcon;

  @NonNull
  public final LinearLayout nextEpisodeInfoLayout;

  @NonNull
  public final TextView nextEpisodeMetadata;

  @NonNull
  public final ImageView playerBackgroundImage;

  @NonNull
  public final ImageView playerBackgroundImageShadow;

  @NonNull
  public final ConstraintLayout playerBottomControllersContainer;

  @NonNull
  public final ConstraintLayout playerCenterControllersContainer;

  @NonNull
  public final TextView playerDurationSlash;

  @NonNull
  public final LinearLayout playerExoFfwdContainer;

  @NonNull
  public final ImageButton playerFullscreen;

  @NonNull
  public final TextView playerLiveBtn;

  @NonNull
  public final TextView playerLivePosition;

  @NonNull
  public final TextView playerLiveSlash;

  @NonNull
  public final LinearLayout playerNextEpisodeBtn;

  @NonNull
  public final ProgressBar playerNextEpisodePbLoading;

  @NonNull
  public final TextView playerNextEpisodeTxt;

  @NonNull
  public final LinearLayout playerPlayPauseContainer;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final ImageButton playerQuality;

  @NonNull
  public final ImageButton playerRestart;

  @NonNull
  public final ImageButton playerScreen;

  @NonNull
  public final TextView playerSeekPositionTxt;

  @NonNull
  public final FrameLayout previewFrameLayout;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument is
   * a view it actually found.
   */
  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioOnlyContainer audioOnlyContainer, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull SeekViewTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull Guideline gdlCenterVertical, @NonNull ImageButton nextEpisodeIcon,
      @NonNull LinearLayout nextEpisodeInfoLayout, @NonNull TextView nextEpisodeMetadata,
      @NonNull ImageView playerBackgroundImage, @NonNull ImageView playerBackgroundImageShadow,
      @NonNull ConstraintLayout playerBottomControllersContainer,
      @NonNull ConstraintLayout playerCenterControllersContainer,
      @NonNull TextView playerDurationSlash, @NonNull LinearLayout playerExoFfwdContainer,
      @NonNull ImageButton playerFullscreen, @NonNull TextView playerLiveBtn,
      @NonNull TextView playerLivePosition, @NonNull TextView playerLiveSlash,
      @NonNull LinearLayout playerNextEpisodeBtn, @NonNull ProgressBar playerNextEpisodePbLoading,
      @NonNull TextView playerNextEpisodeTxt, @NonNull LinearLayout playerPlayPauseContainer,
      @NonNull TextView playerPosition, @NonNull ImageButton playerQuality,
      @NonNull ImageButton playerRestart, @NonNull ImageButton playerScreen,
      @NonNull TextView playerSeekPositionTxt, @NonNull FrameLayout previewFrameLayout) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // verified each argument.
    this.rootView = rootView;
    this.audioOnlyContainer = audioOnlyContainer;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.gdlCenterVertical = gdlCenterVertical;
    this.nextEpisodeIcon = nextEpisodeIcon;
    this.nextEpisodeInfoLayout = nextEpisodeInfoLayout;
    this.nextEpisodeMetadata = nextEpisodeMetadata;
    this.playerBackgroundImage = playerBackgroundImage;
    this.playerBackgroundImageShadow = playerBackgroundImageShadow;
    this.playerBottomControllersContainer = playerBottomControllersContainer;
    this.playerCenterControllersContainer = playerCenterControllersContainer;
    this.playerDurationSlash = playerDurationSlash;
    this.playerExoFfwdContainer = playerExoFfwdContainer;
    this.playerFullscreen = playerFullscreen;
    this.playerLiveBtn = playerLiveBtn;
    this.playerLivePosition = playerLivePosition;
    this.playerLiveSlash = playerLiveSlash;
    this.playerNextEpisodeBtn = playerNextEpisodeBtn;
    this.playerNextEpisodePbLoading = playerNextEpisodePbLoading;
    this.playerNextEpisodeTxt = playerNextEpisodeTxt;
    this.playerPlayPauseContainer = playerPlayPauseContainer;
    this.playerPosition = playerPosition;
    this.playerQuality = playerQuality;
    this.playerRestart = playerRestart;
    this.playerScreen = playerScreen;
    this.playerSeekPositionTxt = playerSeekPositionTxt;
    this.previewFrameLayout = previewFrameLayout;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. Putting it into a hierarchy is the
   * caller's job unless inflate already attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root's layout params are built
   * from parent while the inflater still returns the layout root rather than parent. That keeps
   * bind working on the right view, and attaching happens manually afterwards only when requested.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the order the fields are declared, reassigning id before every
   * lookup so that a failed lookup leaves the missing id in id. For example, if exo_rew is absent,
   * the first six lookups succeed, the seventh breaks out, and the exception names exo_rew.
   */
  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break missingId jumps past the return straight to the error path, so one
    // throw serves all thirty-one checks.
    missingId: {
      id = R.id.audio_only_container;
      // findChildViewById searches beneath rootView, and a null result means no descendant has
      // that id.
      AudioOnlyContainer audioOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyContainer == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      SeekViewTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.gdl_center_vertical;
      Guideline gdlCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (gdlCenterVertical == null) {
        break missingId;
      }

      id = R.id.next_episode_icon;
      ImageButton nextEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.next_episode_info_layout;
      LinearLayout nextEpisodeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeInfoLayout == null) {
        break missingId;
      }

      id = R.id.next_episode_metadata;
      TextView nextEpisodeMetadata = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeMetadata == null) {
        break missingId;
      }

      id = R.id.player_backgroundImage;
      ImageView playerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.player_backgroundImageShadow;
      ImageView playerBackgroundImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundImageShadow == null) {
        break missingId;
      }

      id = R.id.player_bottom_controllers_container;
      ConstraintLayout playerBottomControllersContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomControllersContainer == null) {
        break missingId;
      }

      id = R.id.player_center_controllers_container;
      ConstraintLayout playerCenterControllersContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerCenterControllersContainer == null) {
        break missingId;
      }

      id = R.id.player_duration_slash;
      TextView playerDurationSlash = ViewBindings.findChildViewById(rootView, id);
      if (playerDurationSlash == null) {
        break missingId;
      }

      id = R.id.player_exo_ffwd_container;
      LinearLayout playerExoFfwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerExoFfwdContainer == null) {
        break missingId;
      }

      id = R.id.player_fullscreen;
      ImageButton playerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playerFullscreen == null) {
        break missingId;
      }

      id = R.id.player_live_btn;
      TextView playerLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerLiveBtn == null) {
        break missingId;
      }

      id = R.id.player_live_position;
      TextView playerLivePosition = ViewBindings.findChildViewById(rootView, id);
      if (playerLivePosition == null) {
        break missingId;
      }

      id = R.id.player_live_slash;
      TextView playerLiveSlash = ViewBindings.findChildViewById(rootView, id);
      if (playerLiveSlash == null) {
        break missingId;
      }

      id = R.id.player_next_episode_btn;
      LinearLayout playerNextEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerNextEpisodeBtn == null) {
        break missingId;
      }

      id = R.id.player_next_episode_pb_loading;
      ProgressBar playerNextEpisodePbLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerNextEpisodePbLoading == null) {
        break missingId;
      }

      id = R.id.player_next_episode_txt;
      TextView playerNextEpisodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerNextEpisodeTxt == null) {
        break missingId;
      }

      id = R.id.player_play_pause_container;
      LinearLayout playerPlayPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPauseContainer == null) {
        break missingId;
      }

      id = R.id.player_position;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.player_quality;
      ImageButton playerQuality = ViewBindings.findChildViewById(rootView, id);
      if (playerQuality == null) {
        break missingId;
      }

      id = R.id.player_restart;
      ImageButton playerRestart = ViewBindings.findChildViewById(rootView, id);
      if (playerRestart == null) {
        break missingId;
      }

      id = R.id.player_screen;
      ImageButton playerScreen = ViewBindings.findChildViewById(rootView, id);
      if (playerScreen == null) {
        break missingId;
      }

      id = R.id.player_seek_position_txt;
      TextView playerSeekPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekPositionTxt == null) {
        break missingId;
      }

      id = R.id.previewFrameLayout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned a view; the cast requires the bound root
      // to be a ConstraintLayout.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, audioOnlyContainer,
          exoDuration, exoFfwd, exoPause, exoPlay, exoProgress, exoRew, gdlCenterVertical,
          nextEpisodeIcon, nextEpisodeInfoLayout, nextEpisodeMetadata, playerBackgroundImage,
          playerBackgroundImageShadow, playerBottomControllersContainer,
          playerCenterControllersContainer, playerDurationSlash, playerExoFfwdContainer,
          playerFullscreen, playerLiveBtn, playerLivePosition, playerLiveSlash,
          playerNextEpisodeBtn, playerNextEpisodePbLoading, playerNextEpisodeTxt,
          playerPlayPauseContainer, playerPosition, playerQuality, playerRestart, playerScreen,
          playerSeekPositionTxt, previewFrameLayout);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message identifies the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, not a more specific type, so
    // callers that handle this failure must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
