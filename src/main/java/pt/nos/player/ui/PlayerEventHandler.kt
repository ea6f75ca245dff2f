package pt.nos.player.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import d7.actionButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsProviderId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsProviderName

import app.player.clicks.PlayerTopBarUpdater

import s4.setBackgroundRes

import nextepisode.NextBestActionClickListener

import app.player.mode.MultiCameraState
import app.player.mode.PlayerState

import vd.CameraListAdapter

import analytics.events.ExceptionEvent

import app.player.events.Availability
import app.player.events.LoadChannelCameras
import app.player.events.Play
import app.player.events.PlayerBackEvent
import app.player.events.PlayerEvent2
import app.player.events.PlayerHideListener
import app.player.events.PlayerPause
import app.player.events.PlayerStopEvent
import app.player.events.PlayerToastText
import app.player.events.ShowActionButton
import app.player.events.ShowEvent

import analytics.event.ExceptionEventModel

import z5.PlayerConfig

/**
 * Handles one player event for the fragment.
 */
suspend fun PlayerFragment.handlePlayerEvent(playerEvent: PlayerEvent2) {
  // Every branch returns on its own except LoadChannelCameras, which falls through to the
  // exception log below only when it carries an app dictionary error.
  when (playerEvent) {
    is Availability -> {
      // The mode value is cast to PlayerState, so any other type throws ClassCastException.
      // Availability is shown only in a mode that applies to multi camera; otherwise the button
      // stays hidden.
      if ((playerViewModel.playerModeFlow.value as PlayerState).appliesTo(MultiCameraState::class)) {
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
      updateSidePanel(false, 3)
      binding?.viewLoading?.let { it.binding.loadingText.text = null }
      binding?.sidePanel?.title = playerEvent.channelCameras?.title
      binding?.sidePanel?.showError(
        displayMessage = playerEvent.message,
        callback = retryCallback(),
      )
      ((binding?.sidePanel?.content as? RecyclerView)?.adapter as? CameraListAdapter)?.let { adapter ->
        setupMultiCameraList(adapter, playerEvent.channelCameras?.cameras)
        // The indicator is set via runOnUiThread inside setCameraIndicator, so the view still
        // changes on the UI thread even though this block runs on IO.
        withContext(Dispatchers.IO) {
          setCameraIndicator(playerEvent.cameraIndex)
        }
      }
      // Without an app dictionary error nothing is logged. With one, control leaves the when and
      // reaches the analytics log.
      if (playerEvent.appDictionaryError == null) return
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
      binding?.playerView?.b()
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
          val audioSwitchVisibility = mBinding.audioModeSwitch.visibility
          backButton.setBackgroundRes(app.resources4.R.drawable.ic_back)
          playerMediaRouteButton.visibility = View.GONE
          playerMediaRouteButton.visibility = View.GONE
          setChannelListVisible(visible = false)
          playerMediaRouteButton.visibility = View.GONE
          setMultiCameraButtonVisible(visible = false)
          setWatchTogetherVisible(visible = false)
          mBinding.audioModeSwitch.visibility = View.VISIBLE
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
          PlayerConfig(updater, 13, this)
        }
      }
      val dismissListener = NextEpisodeClickListener(nextBestAction, playerEvent, this)
      // restoreTopBar is null when there is no top bar, and the hide listener receives it as is.
      val hideListener = PlayerHideListener(this, restoreTopBar)
      val nextEpisodeListener = TrackSelectionListener(nextBestAction, playerEvent, this)
      val nba = playerEvent.nba
      val nbaSection = playerEvent.section
      val nodeItem = playerEvent.nodeItem
      // Set dismiss listener
      nextBestAction.onDismissListener = dismissListener
      // Set next episode listener
      nextBestAction.onNextEpisodeListener = nextEpisodeListener
      // Set hide listener
      nextBestAction.onHideListener = hideListener
      val metadata = nodeItem.content?.metadata
      val nextBinding = nextBestAction.mBinding
      nextBinding.nextEpisodeDetailsSeparator.isVisible =
        !metadata?.subTitle.isNullOrBlank() && metadata?.season != null && metadata.episode != null
      nextBinding.dismissButton.text = nba.dismissActionName
      nextBinding.nextEpisodeSubtitle.text = metadata?.subTitle
      // Season or episode may be null; they are passed to the format string unchanged.
      nextBinding.nextEpisodeNumber.text = nextBestAction.context.getString(
        mk.R.string.next_best_action_episode_number,
        metadata?.season,
        metadata?.episode,
      )
      nextBinding.nextEpisodeTitle.text = nbaSection.title
      val nextEpisodeButton = nextBinding.nextEpisodeButton
      nextEpisodeButton.progressAnimation.timeout = nba.playNextTimeout
      nextEpisodeButton.text = nbaSection.actionName
      // The indices 0, 1 and 2 tell apart the dismiss button, the next episode button and the
      // container.
      nextBinding.dismissButton.setOnClickListener(NextBestActionClickListener(nextBestAction, 0))
      nextEpisodeButton.setOnClickListener(NextBestActionClickListener(nextBestAction, 1))
      nextBinding.nextEpisodeContainer.setOnClickListener(NextBestActionClickListener(nextBestAction, 2))
      nextBestAction.visibility = View.VISIBLE
      // Run the countdown of the next episode button, replacing any previous one
      val animation = nextEpisodeButton.progressAnimation
      val timeout = animation.timeout
      // With no timeout no animator is made, but any previous one is still cancelled and the
      // button is left with none.
      val animator = timeout?.let {
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
          setDuration(it.g())
          addListener(animation.animatorListener)
          addUpdateListener(animation.animatorListener)
          interpolator = LinearInterpolator()
        }.also { animation.started.set(true) }
      }
      // Listeners are removed before cancel so the old animator's cancel and end callbacks never
      // reach the shared animatorListener that the new animator also uses.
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
      binding?.let { actionButton(it) }?.isEnabled = true
      binding?.let { actionButton(it) }?.visibility = View.VISIBLE
      binding?.let { actionButton(it).setOnClickListener(ActionButtonClickListener(this, playerEvent, 0)) }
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
  val displayMessage = (playerEvent as? LoadChannelCameras)?.appDictionaryError ?: return
  // An empty or non-numeric service id becomes a null channelId through toIntOrNull rather than
  // throwing.
  val serviceId = playerViewModel.currentNodeItem?.content?.airingChannel?.serviceId ?: ""
  playerViewModel.log(
    viewModelEvent = ExceptionEvent(
      ExceptionEventModel(
        source = playerViewModel.analyticsSource,
        channelId = serviceId.toIntOrNull(),
        channelName = playerViewModel.currentChannel?.name,
        contentId = playerViewModel.currentNodeItem?.analyticsContentId(),
        contentName = playerViewModel.currentNodeItem?.analyticsContentName(),
        providerId = playerViewModel.currentNodeItem?.analyticsProviderId(),
        providerName = playerViewModel.currentNodeItem?.analyticsProviderName(),
        exceptionType = ExceptionType.SCREEN_ERROR,
        errorCode = displayMessage.code,
        errorMessage = displayMessage.message,
        apiErrorCode = displayMessage.code,
        correlationId = displayMessage.correlationId,
        httpCode = displayMessage.httpcode,
        apiErrorMessage = displayMessage.message,
        pathRequest = displayMessage.pathRequest,
        rawResponse = displayMessage.rawResponse,
        nodeItemId = playerViewModel.currentNodeItem?.nodeItemId,
      ),
    ),
  )
}

/**
 * Callback to retry the failed request.
 */
@JvmInline
private value class RetryClickCallback(private val fragment: PlayerFragment) : () -> Unit {
  override fun invoke() {
    // The error is hidden and loading is shown before the reload starts.
    fragment.binding?.sidePanel?.hideError()
    fragment.binding?.viewLoading?.show()
    fragment.playerViewModel.reloadParticipant()
  }
}

private fun PlayerFragment.retryCallback() = RetryClickCallback(this)

private fun PlayerFragment.setCameraIndicator(
  cameraIndex: Int?,
) {
  // requireActivity throws IllegalStateException when the fragment is not attached.
  requireActivity().runOnUiThread {
    setMultiCameraIndicator(cameraIndex)
  }
}

private fun PlayerFragment.showToastText(
  playerEvent: PlayerToastText,
) {
  requireActivity().runOnUiThread {
    showToast(
      toastText = playerEvent.toastText,
      duration = playerEvent.duration,
    )
  }
}
