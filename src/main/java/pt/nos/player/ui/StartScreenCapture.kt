/*
 * Creates a screencast track from the projection permission intent, publishes and starts it,
 * stores it, and exposes its enabled flag.
 */
package pt.nos.player.ui

import android.content.Intent

internal suspend fun PlayerViewModel.startScreenCapture(
    localParticipant: io.livekit.android.room.participant.LocalParticipant, intent: Intent
) {
    val track = localParticipant.createScreencastTrack(mediaProjectionPermissionResultData = intent)
    localParticipant.publishVideoTrack(track)
    track.startCapture()
    audioTrackRef = track

    channelState.value = track.enabled
}
