/*
 * Switches the player UI into the multi-camera experience when the player state changes. A move
 * between two multi-camera states does nothing. A move into MultiCameraState from the background,
 * or from a state that can transition to it, only toggles the side panel by drawer state. Any
 * other change runs the full entry: launch event, loading view, camera panel built on the main
 * thread, view-model setup in the background, restyled top bar and bottom controls, then the
 * multicam event.
 */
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
import pt.nos.libraries.commons_views.elements.LoadingView
import utils.DimensionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import pt.nos.libraries.analytics.enums.DrawerState
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.channels.getChannelIdForAnalytics

internal suspend fun PlayerFragment.multiCameraSetup(
    previousState: PlayerState,
    currentState: PlayerState,
) {
    if (previousState.accept(MultiCameraState::class) && currentState.accept(MultiCameraState::class)) {
        return
    }
    // Already in the multi-camera flow: only the drawer state changed
    if ((previousState.accept(BackgroundState::class) || previousState.canTransitionTo(
            MultiCameraState::class
        )) && currentState is MultiCameraState
    ) {
        // A CLOSED drawer hides the panel and passes drawerOpened = true; OPENED shows it and
        // passes false, the same pairing the teardown uses when it hides the panel.
        val exit = currentState.drawerState == DrawerState.CLOSED
        if (exit) {
            binding?.sidePanelLayout?.visibility = View.GONE
        } else {
            binding?.sidePanelLayout?.visibility = View.VISIBLE
        }
        updateSidePanel(drawerOpened = exit)
        return
    }
    // Logged with the previous state's mode before any UI change; a null contentId is sent as an
    // empty string.
    analyticsManager.logPlayerActionEvent(
        PlayerActionEventModel(
            playerViewModel.contentId.orEmpty(),
            playerViewModel.currentNodeItem?.content?.airingChannel?.getChannelIdForAnalytics(),
            playerViewModel.currentNodeItem?.content?.airingChannel?.name,
            playerViewModel.currentNodeItem?.analyticsContentId(),
            playerViewModel.currentNodeItem?.analyticsContentName(),
            playerViewModel.currentNodeItem?.analyticsAssetId(
                playerViewModel.currentAction, null
            ),
            StreamType.LIVE,
            playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark?.toInt(),
            LaunchMulticamEvent.instance,
            null, null, null,
            previousState.mode,
            null, null, null, null, null, null, null, 0
        )
    )
    binding?.viewLoading?.show { view ->
        view as LoadingView
        // -1 is match-parent, so the loading view fills its container; the label is cleared before
        // the loading text is set.
        view.layoutParams.height = -1
        view.layoutParams.width = -1
        view.binding.label.text = null
        view.binding.label.setText(R.string.experience_multi_camera_loading)
    }
    withContext(Dispatchers.Main) {
        multiCameraCamerasSetup()
    }
    // Not awaited: the view model's setup runs on Default in viewModelScope while this function
    // goes on restyling the UI.
    playerViewModel.viewModelScope.launch(Dispatchers.Default) {
        playerViewModel.experienceMultiCameraSetup(currentState, previousState)
    }
    // Switch the top bar to its multi-camera layout
    binding?.playerTopBar?.let {
        // The back button becomes a close icon, and titles, audio text and camera indicator are
        // hidden, so only the multi-camera top layout shows.
        DimensionUtils.setDrawable(it.topBarBackButton, IconR.drawable.ic_close)
        it.mBinding.topIconsContainer.visibility = View.GONE
        it.contentTitle.visibility = View.GONE
        it.contentSubtitle.visibility = View.GONE
        it.mBinding.switchAudioText?.visibility = View.GONE
        it.mBinding.topbarCameraIndicatorImageview?.visibility = View.GONE
        it.mBinding.topMultiCameraExperienceLayout?.visibility = View.VISIBLE
    }
    // isOpen is true only for a MultiCameraState whose drawer is OPENED; for example, an OPENED
    // drawer hides the bottom controls.
    updateBottomControllers(
        isMultiCam = currentState is MultiCameraState, isOpen = currentState is MultiCameraState && currentState.drawerState == DrawerState.OPENED
    )
    // This event carries the new state's mode, where the launch event carried the previous one.
    analyticsManager.logPlayerActionEvent(
        PlayerActionEventModel(
            playerViewModel.contentId.orEmpty(),
            playerViewModel.currentNodeItem?.content?.airingChannel?.getChannelIdForAnalytics(),
            playerViewModel.currentNodeItem?.content?.airingChannel?.name,
            playerViewModel.currentNodeItem?.analyticsContentId(),
            playerViewModel.currentNodeItem?.analyticsContentName(),
            playerViewModel.currentNodeItem?.analyticsAssetId(
                playerViewModel.currentAction, null
            ),
            StreamType.LIVE,
            playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark?.toInt(),
            PlayerMulticamEvent.instance,
            null, null, null,
            currentState.mode,
            null, null, null, null, null, null, null, 0
        )
    )
}

/** The bottom controls give way to the camera panel while it is open in multi-camera mode. */
internal fun PlayerFragment.updateBottomControllers(isMultiCam: Boolean, isOpen: Boolean) {
    // Example: isMultiCam true with isOpen false leaves the controls VISIBLE; only both true give
    // GONE.
    binding?.playerView?.findViewById<View>(pt.nos.player.R.id.player_bottom_controllers_container)?.visibility =
        if (isMultiCam && isOpen) View.GONE else View.VISIBLE
}
