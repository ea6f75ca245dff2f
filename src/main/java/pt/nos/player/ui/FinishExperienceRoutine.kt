/*
 * Marks the multi-camera experience as a player feature on the participants state, then emits a
 * pause event followed by an unavailability event.
 */
package pt.nos.player.ui

import app.player.events.Availability
import app.player.events.MediaBitstreamUtil
import app.player.events.PlayerPause
import pt.nos.libraries.analytics.enums.PlayerFeature

suspend fun finishExperience(model: PlayerViewModel) {
    MediaBitstreamUtil.addPlayerFeature(model.participantsState, PlayerFeature.ExperienceMultiCamera)
    model._eventChannel.emit(PlayerPause.INSTANCE)
    model._eventChannel.emit(Availability(false))
}
