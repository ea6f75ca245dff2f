/*
 * Finds the channel's multi-camera watch action: null when the channel has no streaming-actions
 * link or the repository returns no data, otherwise the first WATCH_MULTI_CAMERA action, or null
 * if there is none.
 */
package pt.nos.core.domain

import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

suspend fun ExperienceMultiCameraUseCase.getAction(channel: Channel): Action? =
    when(val streamingActionsLink = channel.streamingActionsLink) {
        null -> null
        else -> when(val actions = channelsRepository.getChannelStreamingActions(streamingActionsLink).dataOrNull()) {
            null -> null
            else -> actions.firstOrNull { it.actionType == ActionType.WATCH_MULTI_CAMERA }
        }
    }
