/*
 * Maps a multi-camera status change onto player events and the ExperienceMultiCamera feature flag
 * on the participants state.
 */
package pt.nos.player.ui

import app.injection.Availability as MultiCameraAvailability
import app.injection.AvailabilityStatus as MultiCameraStatus
import experience.ExperienceClosed as MultiCameraPaused
import app.player.events.Availability
import app.player.events.MediaBitstreamUtil
import app.player.events.PlayerPause
import pt.nos.libraries.analytics.enums.PlayerFeature

suspend fun onMultiCameraStatusChanged(model: PlayerViewModel, status: MultiCameraStatus) {
    when (status) {
        is MultiCameraAvailability -> {
            // The availability event is emitted before the feature flag changes, carrying the
            // status flag unchanged.
            model.eventChannel.emit(
                Availability(status.available)
            )
            // Available removes the ExperienceMultiCamera feature and unavailable adds it, so the
            // flag is set only while multi-camera is unavailable.
            if (status.available) {
                MediaBitstreamUtil.removePlayerFeature(
                    model.participantsState, PlayerFeature.ExperienceMultiCamera
                )
            } else {
                MediaBitstreamUtil.addPlayerFeature(
                    model.participantsState, PlayerFeature.ExperienceMultiCamera
                )
            }
        }

        is MultiCameraPaused -> {
            // A paused status pauses playback first, then adds the feature just as the unavailable
            // case does.
            model.eventChannel.emit(PlayerPause.INSTANCE)
            MediaBitstreamUtil.addPlayerFeature(
                model.participantsState, PlayerFeature.ExperienceMultiCamera
            )
        }
    }
}
