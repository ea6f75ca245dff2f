/*
 * Transforms each value from a player flow before passing it downstream, with the constructor's
 * mode choosing the transform: mode 0 and any unmatched mode turn a participant map into a list,
 * mode 1 replaces the value with the configured player-features delay, and mode 2 builds a
 * features analytics event. The mode is fixed per instance, so one instance serves one kind of
 * flow.
 */
package app.player.events

import kotlinx.coroutines.flow.FlowCollector
import analytics.event.PlayerFeaturesEventModel
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsChannelId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsChannelName
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.actionContentType
import pt.nos.player.ui.PlayerViewModel

// Maps values of the player's flows; the mode selects which mapping is applied.
class PlayerStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: PlayerViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val participantsById = value as Map<String, *>
                val localParticipants = listOf(viewModel.liveKitRoom.localParticipant)
                // Participants come out ordered by sorted key, null entries are dropped, and the
                // local participant is always appended last; e.g. keys {b, a} give [a's, b's,
                // local].
                val participants = participantsById.keys.sorted().mapNotNull {
                    participantsById[it]
                }
                downstream.emit(participants + localParticipants)
            }
            1 -> {
                // The incoming value is ignored; only the bootstrap analytics delay is sent.
                val playerFeaturesDelay =
                    viewModel.bootstrapRepository.getBootstrapAnalytics().playerFeaturesDelay
                downstream.emit(playerFeaturesDelay)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val features = value as Set<String>
                val event = PlayerFeaturesEventModel(
                    viewModel.sessionId,
                    features,
                    viewModel.currentNodeItem?.analyticsAssetId(viewModel.currentAction, null),
                    (viewModel.player?.currentPosition ?: 0L).toInt(),
                    viewModel.currentNodeItem?.analyticsChannelId(),
                    viewModel.currentNodeItem?.analyticsChannelName(),
                    viewModel.currentNodeItem?.analyticsContentId(),
                    viewModel.currentNodeItem?.analyticsContentName(),
                    viewModel.currentAction?.actionContentType
                )
                downstream.emit(event)
            }
            else -> {
                // Same mapping as mode 0.
                @Suppress("UNCHECKED_CAST")
                val participantsById = value as Map<String, *>
                val localParticipants = listOf(viewModel.liveKitRoom.localParticipant)
                val participants = participantsById.keys.sorted().mapNotNull {
                    participantsById[it]
                }
                downstream.emit(participants + localParticipants)
            }
        }
    }
}
