package pt.nos.player.ui

import app.actions.PrinoZoEvent
import kotlinx.coroutines.CoroutineScope

internal class VideoPathSendImpulse(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // There is no constructor call, so every call sends the same PrinoZoEvent instance.
        PlayerViewModel.sendPrinoZoEvent(viewModel, prinoZoAction = PrinoZoEvent.instance)
    }
}
