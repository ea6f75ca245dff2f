package pt.nos.player.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsProviderId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsProviderName

import app.player.clicks.PlayerTopBarUpdater

import nextepisode.NextEpisodeClickListener

import app.player.mode.MultiCameraState

import adapters.CamerasAdapter
import pt.nos.libraries.commons_views.button.ProgressButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton

import analytics.events.ExceptionEvent
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera

import app.player.events.Availability
import app.player.events.LoadChannelCameras
import app.player.events.Play
import app.player.events.PlayerBackEvent
import app.player.events.PlayerScreenEvent
import app.player.events.PlayerHideListener
import app.player.events.PlayerPause
import app.player.events.PlayerStopEvent
import app.player.events.PlayerToastText
import app.player.events.ShowActionButton
import app.player.events.ShowEvent

import analytics.event.ExceptionEventModel

import pt.nos.player.R
import functional.types.ClickCallback
import app.actions.PlayerEvent
import pt.nos.libraries.analytics.enums.DrawerState
import pt.nos.player.databinding.PlayerFragmentBinding
import pt.nos.player.elements.SidePanelLayout
import pt.nos.player.listener.OnDismissChannelListListener
import pt.nos.player.ui.channellist.PlayerChannelListFragment
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode

/**
 * Handles one player event for the fragment.
 */
suspend fun PlayerFragment.handlePlayerEvent(playerEvent: PlayerScreenEvent) {
  // Every branch returns on its own except LoadChannelCameras, which falls through to the
  // exception log below only when it carries a NosError.
  when (playerEvent) {
    is Availability -> {
      // Availability is shown only in a mode that applies to multi camera; otherwise the button
      // stays hidden.
      if (playerViewModel.playerModeFlow.value.appliesTo(MultiCameraState::class)) {
        binding?.playerTopBar?.setMultiCameraButtonVisible(playerEvent.available)
      } else {
        binding?.playerTopBar?.setMultiCameraButtonVisible(false)
      }
      return
    }

    is PlayerPause -> {
      // In multi camera mode a pause leaves through back navigation; in any other mode it is
      // ignored here.
      if (playerViewModel.playerModeFlow.value !is MultiCameraState) return
      activity?.onBackPressed()
      return
    }

    is LoadChannelCameras -> {
      updateSidePanel()
      binding?.viewLoading?.let { it.binding.label.text = null }
      binding?.sidePanelLayout?.title = playerEvent.channelCameras?.title
      binding?.sidePanelLayout?.showError(playerEvent.appDictionaryError, retryCallback())
      ((binding?.sidePanelLayout?.content as? RecyclerView)?.adapter as? CamerasAdapter)?.let { adapter ->
        setupMultiCameraList(adapter, playerEvent.channelCameras?.cameras)
        // The indicator is set on the main dispatcher inside mSetCameraIndicator, so the view
        // still changes on the UI thread even though this block runs on IO.
        withContext(Dispatchers.IO) {
          setCameraIndicator(playerEvent.current)
        }
      }
      // Without a NosError nothing is logged. With one, control leaves the when and reaches the
      // analytics log.
      if (playerEvent.nosError == null) return
    }

    is PlayerStopEvent -> {
      binding?.nextBestAction?.hide()
      return
    }

    is ShowEvent -> {
      // With no next best action view, none of this branch runs, including the picture in picture
      // update.
      val nextBestAction = binding?.nextBestAction ?: return
      pipModeState.value = playerEvent.section
      playerViewModel.activeRoomReference.get()?.invoke()
      binding?.playerView?.hideController()
      // Switch the top bar to its next episode look and keep what is needed to restore it
      val restoreTopBar = binding?.playerTopBar?.let { topBar ->
        with(topBar) {
          // Capture the current look before anything below changes it, so PlayerTopBarUpdater can
          // restore the original values and not the hidden ones.
          val backButton = topBarBackButton
          val backRes = backButton.drawable
          val mediaRouteButtonVisible = playerMediaRouteButton.isVisible
          val channelListButtonVisible = channelListButton.isVisible
          val castButtonVisible = playerMediaRouteButton.isVisible
          val watchTogetherVisible = watchTogetherButton.isVisible
          val multiCameraVisible = mBinding.experienceMultiCameraButton.isVisible
          val audioSwitchVisibility = mBinding.switchAudioMode.visibility
          backButton.setImageResource(R.drawable.ic_back)
          playerMediaRouteButton.visibility = View.GONE
          playerMediaRouteButton.visibility = View.GONE
          setChannelListVisible(visible = false)
          playerMediaRouteButton.visibility = View.GONE
          setMultiCameraButtonVisible(visible = false)
          setWatchTogetherVisible(visible = false)
          mBinding.switchAudioMode.visibility = View.VISIBLE
          val updater = PlayerTopBarUpdater(
            this,
            backRes,
            mediaRouteButtonVisible,
            channelListButtonVisible,
            castButtonVisible,
            watchTogetherVisible,
            multiCameraVisible,
            audioSwitchVisibility,
          )
          visibility = View.VISIBLE
          updater
        }
      }
      val dismissListener = NextEpisodeDismissListener(nextBestAction, playerEvent, this)
      // restoreTopBar is null when there is no top bar, and the hide listener receives it as is.
      val hideListener = PlayerHideListener(this, restoreTopBar)
      val nextEpisodeListener = NextBestActionListener(nextBestAction, playerEvent, this)
      val nba = playerEvent.nba
      val nbaSection = playerEvent.section
      val nodeItem = playerEvent.nodeItem
      // Set dismiss listener
      nextBestAction.setOnDismissListener(dismissListener)
      // Set next episode listener
      nextBestAction.setOnNextEpisodeListener(nextEpisodeListener)
      // Set hide listener
      nextBestAction.setOnHideListener(hideListener)
      val metadata = nodeItem.content?.metadata
      val nextBinding = nextBestAction.binding
      nextBinding.contentView.isVisible =
        !metadata?.subTitle.isNullOrBlank() && metadata?.season != null && metadata.episode != null
      (nextBinding.statusView as MaterialButton).text = nba.dismissActionName
      (nextBinding.subtitleView as TextView).text = metadata?.subTitle
      // Season or episode may be null; they are passed to the format string unchanged.
      (nextBinding.actionView as TextView).text = nextBestAction.context.getString(
        R.string.next_best_action_episode_number,
        metadata?.season,
        metadata?.episode,
      )
      (nextBinding.bottomView as TextView).text = nbaSection.title
      val nextEpisodeButton = nextBinding.footer as ProgressButton
      nextEpisodeButton.animation.duration = nba.playNextTimeout
      nextEpisodeButton.text = nbaSection.actionName
      // The indices 0, 1 and 2 tell apart the dismiss button, the next episode button and the
      // container.
      nextBinding.statusView.setOnClickListener(NextEpisodeClickListener(nextBestAction, 0))
      nextEpisodeButton.setOnClickListener(NextEpisodeClickListener(nextBestAction, 1))
      nextBinding.titleView.setOnClickListener(NextEpisodeClickListener(nextBestAction, 2))
      nextBestAction.visibility = View.VISIBLE
      // Run the countdown of the next episode button, replacing any previous one
      val animation = nextEpisodeButton.animation
      val timeout = animation.duration
      // With no timeout no animator is made, but any previous one is still cancelled and the
      // button is left with none.
      val animator = timeout?.let {
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
          setDuration(it.toMillis())
          addListener(animation.revealListener)
          addUpdateListener(animation.revealListener)
          interpolator = LinearInterpolator()
        }.also { animation.running.set(true) }
      }
      // Listeners are removed before cancel so the old animator's cancel and end callbacks never
      // reach the shared revealListener that the new animator also uses.
      animation.animator?.removeAllListeners()
      animation.animator?.removeAllUpdateListeners()
      animation.animator?.cancel()
      animation.animator = animator
      animator?.start()
      return
    }

    is PlayerBackEvent -> {
      updateNowPlaying()
      return
    }

    is ShowActionButton -> {
      // Nothing sends this event, and the player layout has no action button to show.
      return
    }

    is Play -> {
      // Clears the section that ShowEvent stored.
      pipModeState.value = null
      updateNowPlaying()
      return
    }

    is PlayerToastText -> {
      // Launched so the handler does not wait for the toast.
      lifecycleScope.launch {
        showToastText(playerEvent)
      }
      return
    }

    else -> return
  }

  // Only a LoadChannelCameras event with an error gets this far.
  val displayMessage = (playerEvent as? LoadChannelCameras)?.nosError ?: return
  // An empty or non-numeric service id becomes a null channelId through toIntOrNull rather than
  // throwing.
  val serviceId = playerViewModel.currentNodeItem?.content?.airingChannel?.serviceId ?: ""
  playerViewModel.log(
    ExceptionEvent(
      ExceptionEventModel(
        /* profileId = */ null,
        /* channelId = */ serviceId.toIntOrNull(),
        /* channelName = */ playerViewModel.currentChannel?.name,
        /* contentId = */ playerViewModel.currentNodeItem?.analyticsContentId(),
        /* contentName = */ playerViewModel.currentNodeItem?.analyticsContentName(),
        /* providerId = */ playerViewModel.currentNodeItem?.analyticsProviderId(),
        /* providerName = */ playerViewModel.currentNodeItem?.analyticsProviderName(),
        /* exceptionType = */ ExceptionType.SCREEN_ERROR,
        /* exceptionId = */ displayMessage.code,
        /* exceptionMessage = */ displayMessage.message,
        /* technicalMessage = */ displayMessage.rawResponse,
        /* serverCode = */ displayMessage.code,
        /* correlationId = */ displayMessage.correlationId,
        /* httpErrorCode = */ displayMessage.httpcode,
        /* serverMessage = */ displayMessage.message,
        /* exceptionRequest = */ displayMessage.pathRequest,
        /* exoError = */ null,
        /* dorsafenErrorCode = */ null,
        /* edgeServer = */ null,
        /* technicalException = */ null,
        /* nodeId = */ playerViewModel.currentNodeItem?.nodeItemId,
        0,
      ),
    ),
  )
}

/**
 * Callback to retry the failed request.
 */
@JvmInline
private value class RetryClickCallback(private val fragment: PlayerFragment) : ClickCallback {
  override fun invoke(): Any? {
    // The error is hidden and loading is shown before the reload starts.
    fragment.binding?.sidePanelLayout?.showError(null, null)
    fragment.binding?.viewLoading?.show { null }
    fragment.playerViewModel.viewModelScope.launch(Dispatchers.Default) {
      fragment.playerViewModel.experienceMultiCameraGetCameras(fragment.playerViewModel.playerModeFlow.value)
    }
    return null
  }
}

private fun PlayerFragment.retryCallback() = RetryClickCallback(this)

internal suspend fun PlayerFragment.setCameraIndicator(
  camera: Camera?,
) {
  // mSetCameraIndicator switches to the main thread itself for the view change.
  mSetCameraIndicator(camera)
}

private suspend fun PlayerFragment.showToastText(
  playerEvent: PlayerToastText,
) {
  showToastMessage(playerEvent)
}

// PlayerFragment members and binding views that the event handler, the next-episode and the
// multi-camera files call; PlayerFragment was missing from the tree, so these are written from
// their callers.

/** The multi-camera side panel (side_panel_layout in player_fragment). */
val PlayerFragmentBinding.sidePanelLayout: SidePanelLayout?
  get() = root.findViewById(R.id.side_panel_layout)

/** The next-episode overlay (next_best_action in player_fragment). */
val PlayerFragmentBinding.nextBestAction: NextBestActionNextEpisode?
  get() = root.findViewById(R.id.next_best_action)

/** The side panel takes a third of the player's width; drawerOpened gives it back to the player. */
internal fun PlayerFragment.updateSidePanel(drawerOpened: Boolean = false) {
  val panel = binding?.sidePanelLayout ?: return
  panel.setWidth(if (drawerOpened) 0 else (binding?.root?.width ?: 0) / 3)
  panel.requestLayout()
}

/** Fills the camera grid; a click on a camera other than the current one switches to it. */
internal fun PlayerFragment.setupMultiCameraList(adapter: CamerasAdapter, cameras: List<Camera>?) {
  adapter.onCameraClicked = { camera -> CameraSelectCallback(camera, this).invoke() }
  adapter.submit(cameras.orEmpty())
}

/** Back to the content now playing: the next-episode overlay goes, its hide listener restores the top bar. */
internal fun PlayerFragment.updateNowPlaying() {
  binding?.nextBestAction?.hide()
}

/** The next episode taken on the overlay (skip, or the countdown's end): played on the view's scope. */
fun PlayerFragment.launchNextEpisode(event: PlayerEvent, showEvent: ShowEvent, nextEpisode: NextBestActionNextEpisode) {
  viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { handleNextEpisodeShow(event, showEvent, nextEpisode) }
}

/** The overlay dismissed (keep watching, or a tap outside its buttons): the answer is reported, on the player's thread (it reads the player). */
fun PlayerFragment.launchNextEpisodeDismiss(event: PlayerEvent, showEvent: ShowEvent) {
  viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { withContext(Dispatchers.Main) { playerViewModel.sendUserAction(event) } }
}

/** A camera-panel toggle (camera indicator): the user action is reported and the panel opens or closes. */
internal fun PlayerFragment.onDrawerStateChanged(event: PlayerEvent) {
  val state = playerViewModel.playerModeFlow.value as? MultiCameraState ?: return
  playerViewModel.sendUserAction(event)
  playerViewModel.playerModeFlow.value =
    state.copy(drawerState = if (state.drawerState == DrawerState.OPENED) DrawerState.CLOSED else DrawerState.OPENED)
}

/** The channel list (the top bar's list button): PlayerChannelListFragment over the player, on the view model's channels. */
fun PlayerFragment.openChannelList() {
  val vm = playerViewModel
  val channels = vm.channelList ?: return
  val list = PlayerChannelListFragment(
    channels, ArrayList(channels), ArrayList<ChannelLiveContent?>(vm.channelItems.orEmpty()), vm.mage, vm.getCurrentChannel() ?: vm.currentNodeItem?.content?.airingChannel,
    vm, object : OnDismissChannelListListener {},
  )
  binding?.navViewChannelListContainer?.visibility = View.VISIBLE
  childFragmentManager.beginTransaction().replace(R.id.nav_view_channel_list_container, list).commitNowAllowingStateLoss()
}
