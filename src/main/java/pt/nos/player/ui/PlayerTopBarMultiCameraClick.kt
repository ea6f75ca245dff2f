/*
 * Handles the top-bar multi-camera button on the main thread within the fragment view's lifecycle.
 * It first logs a live-stream multicam player action built from the current content and its airing
 * channel. It then switches the player into multi-camera mode with the drawer open, for the
 * current channel or else the channel matching the airing channel's service id.
 */
package pt.nos.player.ui

import analytics.event.PlayerActionEventModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.player.mode.MultiCameraState
import pt.nos.libraries.analytics.enums.DrawerState
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.channels.getChannelIdForAnalytics
import app.actions.WatchMulticamEvent

/**
 * Artifact: PlayerTopBarMultiCameraClick
 * Description: Updates analytics with information about the user action.
 *              Then opens the multi camera drawer for the current channel, or for the
 *              airing channel of the current content when there is no current channel.
 */
internal class PlayerTopBarMultiCameraClick(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // The coroutine is tied to the view lifecycle scope, so nothing is logged or switched once
        // the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            // Logging comes first, so the event records the player mode read before the switch
            // below; a missing content id is sent as an empty string.
            fragment.analyticsManager.logPlayerActionEvent(
                PlayerActionEventModel(
                    fragment.playerViewModel.contentId ?: "",
                    fragment.playerViewModel.currentNodeItem?.content?.airingChannel
                        ?.let { it.getChannelIdForAnalytics() },
                    fragment.playerViewModel.currentNodeItem?.content?.airingChannel?.name,
                    fragment.playerViewModel.currentNodeItem?.analyticsContentId(),
                    fragment.playerViewModel.currentNodeItem?.analyticsContentName(),
                    fragment.playerViewModel.currentNodeItem?.analyticsAssetId(
                        fragment.playerViewModel.currentAction,
                        null
                    ),
                    StreamType.LIVE,
                    fragment.playerViewModel.currentNodeItem?.content?.personalSettings?.lastBookmark?.toInt(),
                    WatchMulticamEvent.instance,
                    null, null, null,
                    fragment.playerViewModel.playerModeFlow.value.mode,
                    null, null, null, null, null, null, null, 0
                )
            )
            (fragment.playerViewModel.currentChannel
                ?: fragment.playerViewModel.getChannelById(
                    fragment.playerViewModel.currentNodeItem?.content?.airingChannel?.serviceId ?: ""
                ))?.let {
                // This runs only when a channel was found; if neither lookup yields one, the mode
                // is left unchanged and only the analytics event is recorded.
                fragment.playerViewModel.playerModeFlow.value = MultiCameraState(
                    null,
                    it,
                    null,
                    DrawerState.OPENED,
                    null
                )
            }
        }
    }
}
