@file:JvmName("BindingViews")

package bindings

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.timebar.SeekViewTimeBar
import pt.nos.player.R
import pt.nos.player.databinding.PlayerFragmentBinding
import pt.nos.player.elements.AudioOnlyContainer

/*
 * The player's controls, by the role the player code gives them. Most live in the controller
 * layout (exo_player_control_view) that the PlayerView inflates, so they are looked up under it;
 * null while the controller is not inflated.
 */

private fun <T : View> PlayerFragmentBinding.control(id: Int): T? = playerView.findViewById(id)

/** Quality dialog button (click kind 5). */
val PlayerFragmentBinding.qualityButton: ImageButton? get() = control(R.id.player_quality)

/** Full screen toggle (click kind 8). */
val PlayerFragmentBinding.fullscreenButton: ImageButton? get() = control(R.id.player_fullscreen)

/** Resize mode button (click kind 9); its icon shows the mode. */
val PlayerFragmentBinding.resizeModeButton: ImageButton? get() = control(R.id.player_screen)
val PlayerFragmentBinding.screenIcon: ImageButton? get() = resizeModeButton

/** Go-live button (click kind 10). */
val PlayerFragmentBinding.liveIndicator: TextView? get() = control(R.id.player_live_btn)
val PlayerFragmentBinding.goLiveButton: TextView? get() = liveIndicator

/** Play (11), pause (12), rewind (13) and forward (14). */
val PlayerFragmentBinding.playButton: ImageButton? get() = control(R.id.exo_play)
val PlayerFragmentBinding.pauseButton: ImageButton? get() = control(R.id.exo_pause)
val PlayerFragmentBinding.rewindButton: ImageButton? get() = control(R.id.exo_rew)
val PlayerFragmentBinding.forwardButton: ImageButton? get() = control(R.id.exo_ffwd)

/** Start over (click kind 3). */
val PlayerFragmentBinding.replayButton: ImageButton? get() = control(R.id.player_restart)

val PlayerFragmentBinding.currentPositionText: TextView? get() = control(R.id.player_position)
val PlayerFragmentBinding.positionText: TextView? get() = currentPositionText
val PlayerFragmentBinding.secondaryTimeView: TextView? get() = control(R.id.player_seek_position_txt)
val PlayerFragmentBinding.liveControls: TextView? get() = control(R.id.player_live_position)
val PlayerFragmentBinding.vodControls: View? get() = control(R.id.player_exo_ffwd_container)
val PlayerFragmentBinding.moreOptionsButton: View? get() = control(R.id.player_next_episode_btn)
val PlayerFragmentBinding.timeBar: SeekViewTimeBar? get() = control(R.id.exo_progress)
val PlayerFragmentBinding.audioOnlyButton: AudioOnlyContainer? get() = control(R.id.audio_only_container)

/** The centre (play, pause, seek) and bottom (time bar, times) control groups. */
val PlayerFragmentBinding.mainControls: View? get() = control(R.id.player_center_controllers_container)
val PlayerFragmentBinding.extraControls: View? get() = control(R.id.player_bottom_controllers_container)
/** A tablet's controls: the same bottom row, which audio-only mode hides and back to video shows again. */
val PlayerFragmentBinding.wideControls: View? get() = extraControls

/** Watch-together side panel: collapse (click kind 6) and invite (click kind 7). */
val PlayerFragmentBinding.leftActionButton: View get() = btnCollapseWatchTogetherContainer
val PlayerFragmentBinding.rightActionButton: View get() = inviteMorePeopleButton

/** Debug label the fling detector writes into. */
val PlayerFragmentBinding.gestureFeedbackText: TextView get() = debugTextView

/** The channel pages (swipe zapping) and the drawer's title and containers. */
val PlayerFragmentBinding.channelsPager get() = playerSliderViewPager
val PlayerFragmentBinding.viewPager get() = playerSliderViewPager
val PlayerFragmentBinding.loadingView get() = viewLoading
val PlayerFragmentBinding.drawerTitle: TextView get() = dialogTitle
val PlayerFragmentBinding.drawerHeader: TextView get() = dialogTitle
val PlayerFragmentBinding.sideFragmentContainer: View get() = navViewChannelListContainer
val PlayerFragmentBinding.drawerLayout get() = drawer

/** Play and pause (one of the two shows, by the playing state). */
val PlayerFragmentBinding.playView: View? get() = playButton
val PlayerFragmentBinding.pauseView: View? get() = pauseButton

/** The centre controls and the shadow behind the controls. */
val PlayerFragmentBinding.controlsContainer: View? get() = mainControls
val PlayerFragmentBinding.controlsBackground: View? get() = control(R.id.player_backgroundImageShadow)

/** While scrubbing: the scrub time, the thumbnail frame (the time bar's preview container) and its image. */
val PlayerFragmentBinding.scrubTimeText: TextView? get() = secondaryTimeView
val PlayerFragmentBinding.actionLabel: View? get() = secondaryTimeView
val PlayerFragmentBinding.seekBarContainer: View? get() = control(R.id.previewFrameLayout)
val PlayerFragmentBinding.thumbnailFrame: View? get() = seekBarContainer
val PlayerFragmentBinding.actionIcon: ImageView? get() = control(R.id.player_preview_image)
val PlayerFragmentBinding.thumbnailImage: ImageView? get() = actionIcon
val PlayerFragmentBinding.seekTimeBar: SeekViewTimeBar? get() = timeBar
