package pt.nos.player.ui

import app.actions.PrinoZoEvent
import kf.y_2

internal class VideoPathSendImpulse(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke(scope: y_2) {
        // There is no constructor call, so every call sends the same PrinoZoEvent instance.
        viewModel.sendPrinoZoEvent(impulseEvent = PrinoZoEvent)
    }
}
