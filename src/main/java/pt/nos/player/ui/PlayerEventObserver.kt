/*
 * Reacts to player screen events by changing a PlayerFragment's bound views, listeners, navigation
 * and view model, and adds PlayerFragment extension helpers that those branches and the control
 * listeners call. PlayerEventObserver is a function object: each event takes exactly one `when`
 * branch, which reads state from fragment.playerViewModel (linear or on demand, audio-only, player
 * mode, watch-together flags) and writes to fragment.binding. PlayerGeneratedCommand must come
 * first in practice, because it attaches the player to playerView and wires the control listeners;
 * later branches such as PlayerTimelineChanged and ExitPlayerCommand read the player back from
 * that view. Most view writes use safe calls and are skipped when binding is null, but branches
 * that call requireContext, requireActivity or findNavController still need the fragment to be
 * attached. Toast timing and watch-together sync run as coroutines on fragment.lifecycleScope.
 */
package pt.nos.player.ui

import app.actions.ChannelsListEvent
import app.actions.VideoQualitySelectorEvent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.audioOnlyButton
import bindings.channelsPager
import bindings.drawerHeader
import bindings.drawerTitle
import bindings.gestureFeedbackText
import bindings.leftActionButton
import bindings.rightActionButton
import bindings.sideFragmentContainer
import bindings.currentPositionText
import bindings.qualityButton
import bindings.liveControls
import bindings.liveIndicator
import bindings.moreOptionsButton
import bindings.rewindButton
import bindings.resizeModeButton
import bindings.playButton
import bindings.pauseButton
import bindings.replayButton
import bindings.forwardButton
import bindings.secondaryTimeView
import bindings.timeBar
import bindings.vodControls
import bindings.fullscreenButton
import pt.nos.libraries.commons_views.isTablet
import app.resources4.isTabletDevice
import dialogs.QualityDialogFactory
import app.player.events.PlayerPauseEvent
import app.player.events.PlayerProgressCommand
import app.player.events.WatchTogetherStarted
import app.player.events.ExitPlayerCommand
import app.player.events.FocusActiveSpeaker
import app.player.events.OpenPrinoZoEvent
import app.player.events.PlayPauseVisibilityCommand
import events.PlayerFirstReadyEvent
import app.player.events.PlayerBackPressed
import app.player.events.PlayerChannelChangedEvent
import app.player.events.PlayerClosed
import app.player.events.PlayerCommandStart
import app.player.events.PlayerDismissListener
import app.player.events.PlayerDismissed
import app.player.events.PlayerScreenEvent
import app.player.events.PlayerExitEvent
import app.player.events.PlayerFragmentHolder
import app.player.events.PlayerGeneratedCommand
import app.player.events.PlayerIdleCommand
import app.player.events.PlayerLayoutChangeListener
import app.player.events.PlayerMuteEvent
import app.player.events.PlayerRemoteDevicesListDialogOpen
import app.player.events.PlayerResumeEvent
import app.player.events.PlayerSetSendToTVButton
import app.player.events.PlayerStopCommand
import app.player.events.PlayerTimeBarListener
import app.player.events.PlayerTimelineChanged
import app.player.events.PlayerToastText
import app.player.events.PlayerTouchListener
import app.player.events.ChannelSwipeTouchListener
import app.player.events.PlayerVisibilityListener
import app.player.events.QualityDialogOpenCommand
import app.player.events.ShareLink
import app.player.events.ShowChannelListEvent
import app.player.events.StubInstanceTwo
import app.player.events.ToastTextCommand
import app.player.events.ToastVisibilityCommand
import app.ui.gesture.TextFlingListener
import kotlinx.coroutines.launch
import logging.Logger
import app.player.mode.AudioOnlyState
import app.player.mode.MultiCameraState
import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.player.R
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.player.ui.sendtotv.RemoteDeviceAdapter
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogFragment
import app.util.AppUtils
import com.google.android.exoplayer2.ui.R as ExoPlayerUiR
import com.google.android.exoplayer2.ui.PlayerView
import app.player.events.CarouselPageTransformer
import functional.types.ErrorConsumer
import pt.nos.libraries.commons_views.elements.LoadingView
import pt.nos.player.adapter.SliderAdapter

/**
 * Handles each PlayerScreenEvent on the fragment's views; event types not listed fall through to the
 * empty else branch.
 */
internal class PlayerEventObserver(private val fragment: PlayerFragment) : (PlayerScreenEvent) -> Unit {

    /**
     * Called once per emitted event. Any state a branch needs between events is kept on the
     * fragment, its binding or its view model, not on this object.
     */
    override fun invoke(event: PlayerScreenEvent) {
        when (event) {
            is PlayerGeneratedCommand -> {
                val player = event.player
                // The player is attached before any controller setup. The PlayerTimelineChanged,
                // ExitPlayerCommand and PlayerMuteEvent branches later read it back through
                // playerView.player, and they see null until this runs.
                fragment.binding?.playerView?.player = player
                // The controller is hidden and auto-show is turned off. It stays hidden until
                // showController is called, as the PlayerFirstReadyEvent branch does in
                // multi-camera mode, or until the user touches the view.
                fragment.binding?.playerView?.hideController()
                fragment.binding?.playerView?.setControllerAutoShow(false)
                // Linear playback shows only the live indicator among the time views and leaves
                // the controls to fragment.hideControls. On-demand playback shows the position,
                // slash and duration texts plus vodControls, and hides the live views.
                if (fragment.playerViewModel.isLinear) {
                    fragment.binding?.liveIndicator?.visibility = View.VISIBLE
                    fragment.binding?.secondaryTimeView?.visibility = View.GONE
                    fragment.hideControls()
                } else {
                    fragment.binding?.liveIndicator?.visibility = View.GONE
                    fragment.binding?.secondaryTimeView?.visibility = View.GONE
                    fragment.binding?.liveControls?.visibility = View.GONE
                    fragment.binding?.currentPositionText?.visibility = View.VISIBLE
                    // These two TextViews have no binding accessor, so they are found by id under
                    // the root. A layout without these ids gives null, and the visibility change
                    // is then skipped.
                    fragment.binding?.root?.findViewById<TextView>(R.id.player_duration_slash)?.visibility = View.VISIBLE
                    fragment.binding?.root?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.VISIBLE
                    fragment.binding?.vodControls?.visibility = View.VISIBLE
                }
                fragment.binding?.timeBar?.setAutoHidePreview(true)
                fragment.binding?.timeBar?.setBarPreviewEnabled(true)
                // The listener is added only when the time bar state's listener list does not
                // already contain it. A new PlayerFragmentHolder is built on every
                // PlayerGeneratedCommand, so whether a repeat is skipped depends on how that class
                // defines equality.
                fragment.binding?.timeBar?.let { timeBar ->
                    val listener = PlayerFragmentHolder(fragment)
                    val listeners = timeBar.state.listeners
                    if (!listeners.contains(listener)) {
                        listeners.add(listener)
                    }
                }

                // The buffering spinner is looked up by ExoPlayer's UI id inside playerView. If
                // the layout has no such ProgressBar, or it has no indeterminate drawable, the
                // tint is skipped.
                val indeterminateDrawable = fragment.binding?.playerView
                    ?.findViewById<ProgressBar>(ExoPlayerUiR.id.exo_buffering)
                    ?.indeterminateDrawable
                if (indeterminateDrawable != null) {
                    val bufferingColor = ContextCompat.getColor(fragment.requireContext(), R.color.nos_lime_bad80a)
                    // SRC_IN keeps the drawable's own shape and alpha and paints it with the solid
                    // buffering colour.
                    indeterminateDrawable.colorFilter = PorterDuffColorFilter(bufferingColor, PorterDuff.Mode.SRC_IN)
                }

                fragment.binding?.playerView?.setControllerVisibilityListener(PlayerVisibilityListener(fragment))
                // Everything from here to the end of the branch needs a Context. On a detached
                // fragment, none of the touch, click, gesture-exclusion or audio-only wiring below
                // happens.
                val context = fragment.context
                if (context != null) {
                    val viewModel = fragment.playerViewModel
                    val textView = fragment.binding?.gestureFeedbackText
                    GestureDetectorCompat(context, TextFlingListener(textView))
                    fragment.binding?.playerView?.let { view ->
                        // Run immediately when already laid out, otherwise wait for the next layout pass
                        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                            fragment.setSystemGestureExclusion(view)
                            fragment.setupWindowInsets()
                        } else {
                            view.addOnLayoutChangeListener(PlayerLayoutChangeListener(fragment))
                        }
                    }

                    // setOnTouchListener replaces any touch listener already on playerView, so
                    // only one ChannelSwipeTouchListener is active even after repeated player
                    // generation.
                    fragment.binding?.playerView?.setOnTouchListener(ChannelSwipeTouchListener(context, fragment))
                    // Every control button gets its own PlayerControlClickListener built from the
                    // fragment and an integer. The buttons differ only by that integer, and each
                    // number here is distinct.
                    fragment.binding?.qualityButton?.setOnClickListener(PlayerControlClickListener(fragment, 5))
                    fragment.binding?.fullscreenButton?.setOnClickListener(PlayerControlClickListener(fragment, 8))
                    fragment.binding?.resizeModeButton?.setOnClickListener(PlayerControlClickListener(fragment, 9))
                    fragment.binding?.liveIndicator?.setOnClickListener(PlayerControlClickListener(fragment, 10))
                    fragment.binding?.playButton?.setOnClickListener(PlayerControlClickListener(fragment, 11))
                    fragment.binding?.pauseButton?.setOnClickListener(PlayerControlClickListener(fragment, 12))
                    fragment.binding?.rewindButton?.setOnClickListener(PlayerControlClickListener(fragment, 13))
                    fragment.binding?.forwardButton?.setOnClickListener(PlayerControlClickListener(fragment, 14))
                    fragment.binding?.timeBar?.setOnTouchListener(PlayerTouchListener(fragment))
                    fragment.binding?.timeBar?.addListener(PlayerTimeBarListener(fragment))
                    // On tablets, isActivated is read from isAudioOnly before
                    // manageAudioOnly(false) runs, so the button shows the mode the screen entered
                    // with.
                    if (isTablet(context)) {
                        fragment.binding?.audioOnlyButton?.let { button ->
                            button.isActivated = viewModel.isAudioOnly
                            viewModel.manageAudioOnly(false)
                        }
                    }
                    // Visibility is decided once, from the mode flow's current value when the
                    // player is generated. Later mode changes do not reach this button through
                    // this branch.
                    fragment.binding?.audioOnlyButton?.visibility =
                        if (!viewModel.playerModeFlow.value.appliesTo(AudioOnlyState::class)) View.GONE else View.VISIBLE
                    fragment.binding?.audioOnlyButton?.setOnClickListener(PlayerClickListener(fragment, context, 1))
                    fragment.binding?.leftActionButton?.setOnClickListener(PlayerControlClickListener(fragment, 6))
                    fragment.binding?.rightActionButton?.setOnClickListener(PlayerControlClickListener(fragment, 7))
                }
            }

            is PlayerStopCommand -> {
                // When DRM is enabled, the whole stop handling is skipped: immersive mode, the
                // resize, more-options and replay buttons, the top bar actions and the error state
                // all stay as they were.
                if (!fragment.playerViewModel.isDrmEnabled) {
                    if (fragment.activity != null) {
                        if (fragment.activity?.window != null && !fragment.isPipAllowed()) {
                            AppUtils.enableImmersiveMode(fragment.activity?.window!!)
                        }
                    }
                    val displayMetrics = fragment.resources.displayMetrics
                    // Height divided by width as a double. For example, 1080 by 1920 gives 0.5625
                    // and 1080 by 2400 gives 0.45.
                    val ratio = displayMetrics.heightPixels * 1.0 / (displayMetrics.widthPixels * 1.0)
                    val context = fragment.context
                    // `&&` binds tighter than `||`. The resize button is hidden when the device is
                    // a non-tablet (or the context is null) with a ratio of at least 0.55, or
                    // whenever audio-only is on. So a phone at 0.5625 hides it, a phone at 0.45
                    // shows it, and a tablet shows it unless audio-only is on.
                    if ((context == null || !isTablet(context)) && !(ratio < 0.55) || fragment.playerViewModel.isAudioOnly) {
                        fragment.binding?.resizeModeButton?.visibility = View.GONE
                    } else {
                        fragment.binding?.resizeModeButton?.visibility = View.VISIBLE
                    }
                    fragment.binding?.moreOptionsButton?.visibility = View.GONE
                    if (fragment.playerViewModel.isLinear) {
                        // Linear content turns off the buffering indicator when stopped;
                        // PlayerFirstReadyEvent sets it back to SHOW_BUFFERING_ALWAYS.
                        fragment.binding?.playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                        fragment.binding?.replayButton?.visibility = View.VISIBLE
                        // Only linear content gets a visible replay button with its click
                        // listener. On-demand content hides the button and leaves any earlier
                        // listener in place.
                        fragment.binding?.replayButton?.setOnClickListener(PlayerControlClickListener(fragment, 3))
                    } else {
                        fragment.binding?.replayButton?.visibility = View.GONE
                    }
                    // The top bar receives three separate click handlers for back, watch together
                    // and multi-camera, each bound to this fragment.
                    fragment.binding?.playerTopBar?.setupActions(fragment.playerViewModel, PlayerTopBarBackClick(fragment), PlayerTopBarWatchTogetherClick(fragment), PlayerTopBarMultiCameraClick(fragment))
                    // Runs last, after the buttons above have their stop-state visibility.
                    fragment.refreshErrorState()
                }
            }

            is StubInstanceTwo -> {}
            is PlayerCommandStart -> {
                // The top bar is refreshed only when the room's sid is null.
                if (fragment.playerViewModel.liveKitRoom.sid == null) {
                    fragment.updateTopBarVisibility()
                }
                // On a tablet with the cast service available and no ad playing, the channel list,
                // watch-together and multi-camera buttons are hidden from the top bar. In any
                // other case their visibility is left unchanged.
                if (isTabletDevice(fragment.requireContext()) && fragment.playerViewModel.isCastServiceAvailable() && !fragment.playerViewModel.isAdPlaying) {
                    fragment.binding?.playerTopBar?.setChannelListVisible(false)
                    fragment.binding?.playerTopBar?.setWatchTogetherVisible(false)
                    fragment.binding?.playerTopBar?.setMultiCameraButtonVisible(false)
                }
                if (fragment.playerViewModel.isLinear) {
                    // setupViewPager itself does nothing when the pager or the channel list is
                    // missing.
                    fragment.setupViewPager()
                }
                fragment.binding?.playerView?.setControllerHideOnTouch(true)
            }

            is PlayerChannelChangedEvent -> {
                // Buffering is turned off during a zap. PlayerFirstReadyEvent turns it back to
                // SHOW_BUFFERING_ALWAYS once the new channel is ready.
                fragment.binding?.playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                fragment.binding?.channelsPager?.offscreenPageLimit = -1
                // The pager jumps to the new channel's index without smooth scrolling (false), so
                // no intermediate pages are shown.
                fragment.binding?.channelsPager?.setCurrentItem(fragment.playerViewModel.indexOfChannel(event.channel.assetId), false)
                // An error screen left over from the previous channel is hidden before the pager
                // is shown again.
                val addWtVisible = fragment.binding?.playerErrorScreen?.visibility == View.VISIBLE
                if (addWtVisible) {
                    fragment.binding?.playerErrorScreen?.visibility = View.GONE
                }
                fragment.binding?.channelsPager?.visibility = View.VISIBLE
            }

            is ShowChannelListEvent -> {
                // Buffering is hidden before the list opens, and the opening is then reported to
                // the view model as a ChannelsListEvent user action.
                fragment.binding?.playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                fragment.showChannelList()
                fragment.playerViewModel.sendUserAction(ChannelsListEvent.instance)
            }

            is PlayerRemoteDevicesListDialogOpen -> {
                val listener = event.remoteDeviceListDialogListener
                val remoteDeviceList = event.remoteDeviceList
                // Tablets list the devices in the side drawer, phones open a dialog
                if (isTabletDevice(fragment.requireContext())) {
                    fragment.binding?.drawerTitle?.text = fragment.getString(R.string.player_send_to_tv_dialog_title)
                    // A new LinearLayoutManager and RemoteDeviceAdapter replace the previous ones
                    // each time the drawer opens, so the list always shows this event's devices.
                    fragment.binding?.remoteDevicesList?.let {
                        it.layoutManager = LinearLayoutManager(fragment.context)
                    }
                    // The cast to List<RemoteDevice> is unchecked for the element type, so a wrong
                    // element type would only fail when the adapter reads an item.
                    fragment.binding?.remoteDevicesList?.adapter = RemoteDeviceAdapter(remoteDeviceList as List<RemoteDevice>, listener)
                    // The drawer opens toward navView, which holds the device list.
                    fragment.binding?.let { it.drawer.openDrawer(it.navView) }
                } else {
                    val dialog = RemoteDeviceListDialogFragment()
                    val bundle = Bundle()
                    // Both values go into the dialog's arguments through putSerializable, so the
                    // listener must be Serializable. The list must be an ArrayList, or this cast
                    // throws ClassCastException.
                    bundle.putSerializable("arg_remote_device_list_listener", listener)
                    bundle.putSerializable("arg_remote_device_list", remoteDeviceList as ArrayList<*>)
                    dialog.arguments = bundle
                    // The static instance is set before show, so other code that reads
                    // RemoteDeviceListDialogFragment.instance finds this dialog while it is shown.
                    RemoteDeviceListDialogFragment.instance = dialog
                    dialog.show(fragment.requireActivity().supportFragmentManager, "remote_device_list_dialog")
                }
            }

            is QualityDialogOpenCommand -> {
                val builder = event.trackSelector
                // The user action is reported before the dialog is built.
                fragment.playerViewModel.sendUserAction(VideoQualitySelectorEvent.instance)
                val dialog = QualityDialogFactory.create(builder, fragment.playerViewModel, PlayerDismissListener(fragment, 0), event.trackTypeToShow)
                // activeRoomReference is given an OpenQualityListCallback for this fragment,
                // replacing whatever it held before.
                fragment.playerViewModel.activeRoomReference.set(OpenQualityListCallback(fragment))
                val transaction = fragment.childFragmentManager.beginTransaction()
                // commit schedules the replace instead of running it at once, so the tab fragment
                // may attach after the drawer has started opening below.
                transaction.replace(R.id.nav_view_fragment_container, dialog.tabFragment, null)
                transaction.commit()
                fragment.binding?.drawerTitle?.text = fragment.getString(R.string.player_quality_title)
                // The drawer shows the header, title and fragment container. It hides the device
                // list and the side fragment container that other drawer contents use.
                fragment.binding?.drawerHeader?.visibility = View.VISIBLE
                fragment.binding?.drawerTitle?.visibility = View.VISIBLE
                fragment.binding?.remoteDevicesList?.visibility = View.GONE
                fragment.binding?.navViewFragmentContainer?.visibility = View.VISIBLE
                fragment.binding?.sideFragmentContainer?.visibility = View.GONE
                fragment.binding?.let { it.drawer.openDrawer(it.navView) }
            }

            is PlayerBackPressed -> {
                // Only tablets close the drawers here. On phones this branch does nothing.
                if (isTabletDevice(fragment.requireContext())) {
                    fragment.binding?.drawer?.closeDrawers()
                }
            }

            is PlayerSetSendToTVButton -> {
                fragment.binding?.playerTopBar?.let { topBar ->
                    topBar.sendToTvButton.visibility = if (!event.hasSendToTvAction) View.GONE else View.VISIBLE
                }
            }

            is PlayPauseVisibilityCommand -> {
                fragment.setPlayerOverlayVisibility(event.playPauseVisible)
            }

            is WatchTogetherStarted -> fragment.setupWatchTogetherUi()

            is PlayerTimelineChanged -> {
                // The duration is taken from the attached player. With no player, this part is
                // skipped.
                val player = fragment.binding?.playerView?.player
                if (player != null) {
                    fragment.binding?.timeBar?.setDuration(player.duration)
                    if (!fragment.playerViewModel.isLinear) {
                        val position = player.currentPosition
                        // Applies only to on-demand content whose position is exactly 0. For
                        // example, item index 2 at 0 ms is moved to index 2 at 1 ms, so the player
                        // is not left at 0 ms.
                        if (position == 0L) {
                            // Move a live-less stream off position 0 in its current item
                            player.seekTo(player.currentMediaItemIndex, 1L)
                        }
                    }
                }
                // Linear content redraws the time text from the event's own timeline, but only
                // while a player is attached. The go-live colours are applied even without a
                // player.
                if (fragment.playerViewModel.isLinear) {
                    if (fragment.binding?.playerView?.player != null) {
                        fragment.updateTimeText(event.timeline)
                    }
                    fragment.applyLiveTextColors()
                }
            }

            is ExitPlayerCommand -> {
                if (fragment.playerViewModel.isLinear) {
                    fragment.binding?.playerView?.player?.let {
                        // The no-argument updateTimeText is used here, unlike the timeline-based
                        // call in PlayerTimelineChanged.
                        fragment.updateTimeText()
                    }
                } else {
                    val positionText = fragment.binding?.currentPositionText
                    if (positionText != null) {
                        // With a player, the text becomes its formatted current position. Without
                        // one, the expression is null and the text is cleared.
                        val text = fragment.binding?.playerView?.player?.let { AppUtils.formatDuration(it.currentPosition) }
                        positionText.text = if (text != null) text else null
                    }
                }
            }

            is PlayerProgressCommand -> fragment.updateTimeDisplay()

            is PlayerToastText -> {
                // Each toast starts its own coroutine. Two toasts close together run side by side,
                // and the first one to finish its delay hides the toast view.
                fragment.lifecycleScope.launch(block = PlayerStateFlowHandler(fragment, event))
            }

            is ToastVisibilityCommand -> fragment.setToastVisibility(event.visible)
            is ToastTextCommand -> fragment.showMessage(event.toastText)

            is PlayerFirstReadyEvent -> {
                // Buffering is shown again here after the stop and zap branches turned it off. The
                // loading view becomes INVISIBLE, which keeps its layout space, while the error
                // screen becomes GONE.
                fragment.binding?.playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                fragment.binding?.viewLoading?.visibility = View.INVISIBLE
                fragment.binding?.playerErrorScreen?.visibility = View.GONE
                val state = fragment.playerViewModel.playerModeFlow.value
                if (state is MultiCameraState) {
                    fragment.binding?.playerTopBar?.let { topBar ->
                        val currentCamera = state.currentCamera
                        // The switch is shown only when a current camera exists, it is not a live
                        // broadcast, and the view model reports a Qaa audio track. A null camera
                        // falls back to true through `?:`, so the switch is hidden.
                        topBar.showAudioModeSwitch(
                            if ((currentCamera?.isLiveBroadcast ?: true) || !fragment.playerViewModel.hasQaaAudioTrack()) false else true,
                            PlayerAudioLanguageCallback(fragment)
                        )
                    }
                    // Only multi-camera mode shows the controller on first ready. Other modes hide
                    // the audio switch and leave the controller hidden.
                    fragment.binding?.playerView?.showController()
                } else {
                    fragment.binding?.playerTopBar?.hideAudioModeSwitch()
                }
            }

            is PlayerDismissed -> {
                // The loading view's label is cleared by LoadingStateCallback before the view is
                // set to GONE.
                fragment.binding?.viewLoading?.hide(LoadingStateCallback)
            }

            is PlayerClosed -> fragment.collapseSidePanel()
            is PlayerPauseEvent -> fragment.resetWatchTogetherState()

            is PlayerResumeEvent -> fragment.resetWatchTogetherState(true)

            is PlayerMuteEvent -> {
                // The HELLO sync is sent on every mute event. isPlaying is the player's
                // playWhenReady, or null when no player is attached.
                fragment.playerViewModel.syncWatchTogetherPlayers(
                    messageType = WtMessageType.HELLO.value,
                    isPlaying = fragment.binding?.playerView?.player?.playWhenReady,
                    officialized = true
                )
                // The flag is set before the loop is launched. A second PlayerMuteEvent therefore
                // sends another HELLO but does not start a second periodic sync while isLivePaused
                // stays true.
                if (!fragment.playerViewModel.isLivePaused) {
                    fragment.playerViewModel.isLivePaused = true
                    fragment.lifecycleScope.launch { fragment.playerViewModel.startWtPeriodicSync() }
                }
            }

            is PlayerExitEvent -> fragment.onPlayerExit()

            is FocusActiveSpeaker -> {}
            is ShareLink -> {
                fragment.shareLink(event.shareLink)
            }

            is PlayerIdleCommand -> {
                // Idle handling runs only when pipModeState has no value. Otherwise the screen is
                // left as it is.
                if (fragment.pipModeState.value == null) {
                    // isInPictureInPictureMode exists from API 24 (N). Below that, the code always
                    // pops the back stack.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val isInPip = fragment.activity?.isInPictureInPictureMode == true
                        if (isInPip) {
                            Logger.d("devuser", "close pip")
                            // In picture-in-picture mode, the task is sent to the background
                            // instead of popping navigation. false means this happens only if the
                            // activity is the task's root.
                            fragment.activity?.moveTaskToBack(false)
                        } else {
                            fragment.findNavController().popBackStack()
                        }
                    } else {
                        fragment.findNavController().popBackStack()
                    }
                }
            }

            is OpenPrinoZoEvent -> {
                val action = event.action
                // The event's action is passed on unchanged to the PrinoZo dialog.
                fragment.showPrinoZoDialog(action)
            }

            else -> {}
        }
    }
}


/*
 * The player screen's view updates that PlayerEventObserver and the control listeners ask of
 * PlayerFragment.
 */

/** Linear playback: the channel logos pager (swipe zapping), on the current channel's page. */
fun PlayerFragment.setupViewPager() {
    // Returns without changes if there is no pager or no channel list.
    val pager = binding?.playerSliderViewPager ?: return
    val channels = playerViewModel.channelList ?: return
    // The adapter and transformer are set only on the first call. Later calls, such as from each
    // PlayerCommandStart on linear content, only move to the current page.
    if (pager.adapter == null) {
        pager.adapter = SliderAdapter(requireContext(), channels, playerViewModel)
        // The transformer gets a quarter of the screen width in pixels. For example, a 1080 px
        // wide screen gives 270.
        pager.setPageTransformer(CarouselPageTransformer(resources.displayMetrics.widthPixels / 4))
    }
    // The airing channel of the current node item is preferred, and the current channel is the
    // fallback. Both may be missing, in which case a null id goes to indexOfChannel.
    val assetId = playerViewModel.currentNodeItem?.content?.airingChannel?.assetId ?: playerViewModel.currentChannel?.assetId
    pager.setCurrentItem(playerViewModel.indexOfChannel(assetId), false)
}

/** The position text: on demand the player's position, live the time text. */
fun PlayerFragment.updateTimeDisplay() {
    // Without an attached player, neither the live nor the on-demand text is touched.
    val player = binding?.playerView?.player ?: return
    if (playerViewModel.isLinear) {
        // Linear content uses the player's current timeline, so the live text and colours follow
        // the same refresh as PlayerTimelineChanged.
        updateTimeText(player.currentTimeline)
        applyLiveTextColors()
    } else {
        binding?.currentPositionText?.text = AppUtils.formatDuration(player.currentPosition)
    }
}

/** The go-live button is lit at the live edge and plain behind it. */
fun PlayerFragment.applyLiveTextColors() {
    // The colour is chosen again on every call from isNearLive, so the button changes back to
    // white as soon as playback falls behind the live edge.
    val color = if (playerViewModel.isNearLive()) R.color.nos_lime_bad80a else R.color.nos_white_FFFFFF
    binding?.liveIndicator?.setTextColor(ContextCompat.getColor(requireContext(), color))
}

/** After a go-live seek: the go-live button lit. */
fun PlayerFragment.setLiveBadgeColors() {
    binding?.liveIndicator?.setTextColor(ContextCompat.getColor(requireContext(), R.color.nos_lime_bad80a))
}

/** While the next-episode prompt runs, the go-live button takes no clicks. */
fun PlayerFragment.disableLiveAction() {
    binding?.liveIndicator?.isEnabled = false
}

/** The watch-together panel closed and its state cleared; resume keeps the room's channel id. */
fun PlayerFragment.resetWatchTogetherState(resume: Boolean = false) {
    // resume true passes clearChannelId false, which keeps the room's channel id. The default
    // pause path clears it.
    playerViewModel.resetWatchTogetherState(clearChannelId = !resume)
    updateLayoutWidths(false, true)
    binding?.playerTopBar?.setWatchTogetherIcon(false)
}

/** Hides the loading overlay after the callback has reset it. */
fun LoadingView.hide(callback: ErrorConsumer) {
    // The callback receives this view before it is hidden, so the callback's changes are done
    // while the view is still visible.
    callback.invoke(this)
    visibility = View.GONE
}

/** Clears the loading overlay's text. */
object LoadingStateCallback : ErrorConsumer {
    override fun invoke(value: Any?): Any? {
        (value as? LoadingView)?.binding?.label?.text = null
        // Returns Unit in every case, including when nothing was cleared.
        return Unit
    }
}

/** Shows the toast's text on the player for its duration, then hides it. */
internal class PlayerStateFlowHandler(
    private val fragment: PlayerFragment,
    private val event: app.player.events.PlayerToastText
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs in the fragment's lifecycleScope. If that scope is cancelled during the delay, the
     * delay throws CancellationException and the toast is not hidden by this coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.binding?.playerToastTextView?.text = event.toastText
        fragment.setToastVisibility(true)
        // The wait lasts the event's duration in milliseconds. For example, a duration of 3
        // seconds gives delay(3000).
        kotlinx.coroutines.delay(event.duration.toMillis())
        fragment.setToastVisibility(false)
    }
}

/** A side-panel button (collapse, multi-camera): reported, and the collapse closes the panel. */
fun PlayerFragment.onDrawerStateChanged(event: app.actions.PlayerEvent, drawerState: Any?) {
    // Every event is reported to the view model first. Only a CollapseButtonEvent then collapses
    // the side panel, and drawerState does not affect either step.
    playerViewModel.sendUserAction(event)
    if (event is app.actions.CollapseButtonEvent) collapseSidePanel()
}
