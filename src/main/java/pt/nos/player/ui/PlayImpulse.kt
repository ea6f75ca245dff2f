package pt.nos.player.ui

import app.actions.PrinoZoEvent

internal fun PlayerViewModel.playImpulse() {
    // PrinoZoEvent is passed as a single object, with no data specific to this call.
    PlayerViewModel.sendPrinoZoEvent(this, prinoZoAction = PrinoZoEvent.instance)
}
