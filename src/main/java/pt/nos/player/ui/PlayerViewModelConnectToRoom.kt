/*
 * Joins the watch-together room only when disconnected, switches the player mode, turns off mic
 * and camera and sends the participant list to the UI; failures are logged and stored in
 * connectionState.
 */
package pt.nos.player.ui

import app.player.events.PlayerClosed
import app.player.events.PlayerMuteEvent
import app.player.events.UpdateParticipantsTracks
import app.player.mode.WatchTogetherState
import io.livekit.android.ConnectOptions
import io.livekit.android.room.Room
import logging.Logger

internal suspend fun PlayerViewModel.connectToRoom() {
    // Any other room state makes the call do nothing.
    if (liveKitRoom.state == Room.State.DISCONNECTED) {
        try {
            // If wtUrl is null, the connect is skipped but the steps below still run.
            videoPath?.bootstrapStreamingInfo?.wtUrl?.let { url ->
                liveKitRoom.connect(
                    url = url,
                    token = currentStreamUrl,
                    options = ConnectOptions()
                )
            }
            playerModeFlow.value = WatchTogetherState
            setMicEnabled(false)
            setCameraEnabled(false)

            emitUiModel(PlayerMuteEvent.INSTANCE)
            emitUiModel(PlayerClosed.INSTANCE)

            val localParticipants = listOf(liveKitRoom.localParticipant)
            // Remote participants ordered by key, followed by the local participant
            val remoteParticipants =
                liveKitRoom.remoteParticipants.keys.sortedBy { it }
                    .mapNotNull { liveKitRoom.remoteParticipants[it] }

            emitUiModel(UpdateParticipantsTracks(ArrayList(remoteParticipants + localParticipants)))
        } catch (e: Throwable) {
            Logger.d("etido", "error livekit: ${e.message}")
            // Any Throwable, cancellation included, ends here and is stored rather than rethrown.
            connectionState.value = e
        }
    }
}
