/*
 * Gives the player fragment binding typed accessors for controller views, each found by id under
 * the binding's root view. Every call searches the view tree again rather than caching the view.
 * Each accessor ends in !!, so a layout without the id makes the call throw NullPointerException
 * instead of returning null. A view of a different class at that id makes the typed lookup fail
 * with ClassCastException.
 */
package pt.nos.player.util

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ui.timebar.SeekViewTimeBar

import pt.nos.player.R
import pt.nos.player.databinding.PlayerFragmentBinding
import pt.nos.player.elements.AudioOnlyContainer

fun PlayerFragmentBinding.playerCenterControllersContainer(): ConstraintLayout = this.root.findViewById<ConstraintLayout>(R.id.player_center_controllers_container)!!
fun PlayerFragmentBinding.playerPlayPauseContainer(): LinearLayout = this.root.findViewById<LinearLayout>(R.id.player_play_pause_container)!!
fun PlayerFragmentBinding.playerBottomControllersContainer(): ConstraintLayout = this.root.findViewById<ConstraintLayout>(R.id.player_bottom_controllers_container)!!
fun PlayerFragmentBinding.playerBackgroundImage(): ImageView = this.root.findViewById<ImageView>(R.id.player_backgroundImage)!!
fun PlayerFragmentBinding.playerBackgroundImageShadow(): ImageView = this.root.findViewById<ImageView>(R.id.player_backgroundImageShadow)!!
fun PlayerFragmentBinding.playerNextEpisodePbLoading(): ProgressBar = this.root.findViewById<ProgressBar>(R.id.player_next_episode_pb_loading)!!
/**
 * exoPlay is typed AppCompatImageButton while exoPause is a plain ImageButton, so the view at
 * exo_play must be that subclass or the cast fails.
 */
fun PlayerFragmentBinding.exoPlay(): AppCompatImageButton = this.root.findViewById<AppCompatImageButton>(R.id.exo_play)!!
fun PlayerFragmentBinding.exoPause(): ImageButton = this.root.findViewById<ImageButton>(R.id.exo_pause)!!
fun PlayerFragmentBinding.exoFfwd(): ImageButton = this.root.findViewById<ImageButton>(R.id.exo_ffwd)!!
fun PlayerFragmentBinding.exoRew(): ImageButton = this.root.findViewById<ImageButton>(R.id.exo_rew)!!
fun PlayerFragmentBinding.playerExoFfwdContainer(): LinearLayout = this.root.findViewById<LinearLayout>(R.id.player_exo_ffwd_container)!!
/**
 * The view at exo_progress must be a SeekViewTimeBar or a subclass of it for this typed lookup to
 * succeed.
 */
fun PlayerFragmentBinding.exoProgress(): SeekViewTimeBar = this.root.findViewById<SeekViewTimeBar>(R.id.exo_progress)!!
fun PlayerFragmentBinding.playerSeekPositionTxt(): TextView = this.root.findViewById<TextView>(R.id.player_seek_position_txt)!!
fun PlayerFragmentBinding.playerQuality(): ImageButton = this.root.findViewById<ImageButton>(R.id.player_quality)!!
fun PlayerFragmentBinding.playerScreen(): ImageButton = this.root.findViewById<ImageButton>(R.id.player_screen)!!
fun PlayerFragmentBinding.playerFullScreen(): ImageButton = this.root.findViewById<ImageButton>(R.id.player_fullscreen)!!
fun PlayerFragmentBinding.playerRestart(): ImageButton = this.root.findViewById<ImageButton>(R.id.player_restart)!!
/**
 * Despite the accessor name, this looks up R.id.player_position rather than an exo_ id.
 */
fun PlayerFragmentBinding.exoPosition(): TextView = this.root.findViewById<TextView>(R.id.player_position)!!
fun PlayerFragmentBinding.playerDurationSlash(): TextView = this.root.findViewById<TextView>(R.id.player_duration_slash)!!
fun PlayerFragmentBinding.exoDuration(): TextView = this.root.findViewById<TextView>(R.id.exo_duration)!!
fun PlayerFragmentBinding.playerLivePosition(): TextView = this.root.findViewById<TextView>(R.id.player_live_position)!!
fun PlayerFragmentBinding.playerLiveSlash(): TextView = this.root.findViewById<TextView>(R.id.player_live_slash)!!
/**
 * The live button is looked up as a TextView, so the view at player_live_btn is expected to be
 * text rather than an ImageButton.
 */
fun PlayerFragmentBinding.playerLiveBtn(): TextView = this.root.findViewById<TextView>(R.id.player_live_btn)!!
fun PlayerFragmentBinding.playerNextEpisodeBtn(): LinearLayout = this.root.findViewById<LinearLayout>(R.id.player_next_episode_btn)!!
fun PlayerFragmentBinding.playerNextEpisodeTxt(): TextView = this.root.findViewById<TextView>(R.id.player_next_episode_txt)!!
/**
 * The next-episode info layout and title use ids without the player_ prefix:
 * next_episode_info_layout and next_episode_metadata.
 */
fun PlayerFragmentBinding.playerNextEpisodeInfoLayout(): LinearLayout = this.root.findViewById<LinearLayout>(R.id.next_episode_info_layout)!!
fun PlayerFragmentBinding.playerNextEpisodeTitle(): TextView = this.root.findViewById<TextView>(R.id.next_episode_metadata)!!
/**
 * Typed as the project's AudioOnlyContainer, so the layout must hold that class at
 * audio_only_container.
 */
fun PlayerFragmentBinding.audioOnlyContainer(): AudioOnlyContainer = this.root.findViewById<AudioOnlyContainer>(R.id.audio_only_container)!!
