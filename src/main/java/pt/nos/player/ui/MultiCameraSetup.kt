package pt.nos.player.ui

import android.view.View
import app.actions.LaunchMulticamEvent
import app.actions.PlayerMulticamEvent
import app.player.mode.BackgroundState
import app.player.mode.MultiCameraState
import app.player.mode.PlayerState
import strings.R
import icons.R as IconR
import analytics.event.PlayerActionEventModel
import viewutils.DimensionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import pt.nos.libraries.analytics.enums.DrawerState
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.channels.channelIdForAnalytics

internal suspend fun PlayerFragment.multiCameraSetup(
    previousState: PlayerState,
    currentState: PlayerState,
) {
    // Moving between two states that both accept MultiCameraState rebuilds nothing.
    if (previousState.accept(MultiCameraState::class) && currentState.accept(MultiCameraState::class)) {
        return
    }
    // Already in the multi-camera flow: only the drawer state changed
    if ((previousState.accept(BackgroundState::class) || previousState.canTransitionTo(
            MultiCameraState::class
        )) && currentState is MultiCameraState
    ) {
        // Only CLOSED hides the panel; any other drawer state shows it.
        val exit = currentState.drawerState == DrawerState.CLOSED
        if (exit) {
            binding?.sidePanelLayout?.visibility = View.GONE
        } else {
            binding?.sidePanelLayout?.visibility = View.VISIBLE
        }
        updateSidePanelWidth(false, drawerClosed = exit)
        return
    }
    // Logged with the previous mode; the event at the end uses the current mode.
    analyticsManager.logPlayerActionEvent(
        playerActionEventModel = PlayerActionEventModel(
            contentId = playerViewModel.contentId.orEmpty(),
            channelId = playerViewModel.currentNodeItem?.content?.airingChannel?.channelIdForAnalytics,
            channelName = playerViewModel.currentNodeItem?.content?.airingChannel?.name,
            contentName = playerViewModel.currentNodeItem?.analyticsContentId(),
            programName = playerViewModel.currentNodeItem?.analyticsContentName(),
            mediaAssetId = playerViewModel.currentNodeItem?.analyticsAssetId(
                playerViewModel.currentAction, null
            ),
            streamType = StreamType.LIVE,
            currentTime = playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark?.toInt(),
            actionType = LaunchMulticamEvent,
            playerMode = previousState.mode,
        )
    )
    // The loader fills its parent (-1 is MATCH_PARENT) while the camera grid is built.
    binding?.loadingView?.show {
        layoutParams.height = -1
        layoutParams.width = -1
        binding.label.text = null
        binding.label.setText(R.string.experience_multi_camera_loading)
    }
    // Side-panel view work must run on Main; the top bar is changed only after this returns.
    withContext(Dispatchers.Main) {
        multiCameraCamerasSetup()
    }
    // Launched in viewModelScope without being awaited, so it runs alongside the UI changes below
    // and can outlive this view.
    playerViewModel.viewModelScope.launch(Dispatchers.Default) {
        experienceMultiCameraSetup(previousState, currentState, playerViewModel)
    }
    // Switch the top bar to its multi-camera layout
    binding?.topBar?.let {
        DimensionUtils.setDrawable(it.topBarBackButton, IconR.drawable.ic_close)
        it.binding.topIconsContainer.visibility = View.GONE
        it.binding.topBarContent.visibility = View.GONE
        it.binding.switchAudioText.visibility = View.GONE
        it.binding.topbarCameraIndicatorImageview.visibility = View.GONE
        it.binding.topMultiCameraExperienceLayout.visibility = View.VISIBLE
    }
    // isOpen is true only when the drawer is OPENED in a MultiCameraState.
    updateBottomControllers(
        isMultiCam = currentState is MultiCameraState, isOpen = currentState is MultiCameraState && currentState.drawerState == DrawerState.OPENED
    )
    analyticsManager.logPlayerActionEvent(
        playerActionEventModel = PlayerActionEventModel(
            contentId = playerViewModel.contentId.orEmpty(),
            channelId = playerViewModel.currentNodeItem?.content?.airingChannel?.channelIdForAnalytics,
            channelName = playerViewModel.currentNodeItem?.content?.airingChannel?.name,
            contentName = playerViewModel.currentNodeItem?.analyticsContentId(),
            programName = playerViewModel.currentNodeItem?.analyticsContentName(),
            mediaAssetId = playerViewModel.currentNodeItem?.analyticsAssetId(
                playerViewModel.currentAction, null
            ),
            streamType = StreamType.LIVE,
            currentTime = playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark?.toInt(),
            actionType = PlayerMulticamEvent,
            playerMode = currentState.mode,
        )
    )
}
