/*
 * Collects connection states without end and turns on the local microphone only on Connected; the
 * other three states are ignored.
 */
package pt.nos.player.ui

internal suspend fun PlayerViewModel.collectConnectionState(): Nothing = connectionStateFlow.collect { connectionState ->
    when (connectionState) {
        is ConnectionState.Disconnected -> {}
        is ConnectionState.Connecting -> {}
        is ConnectionState.Connected -> {
            // Runs on each Connected emission, so a return to Connected after Reconnecting enables
            // the microphone again.
            liveKitRoom.localParticipant.setMicrophoneEnabled(true)
        }
        is ConnectionState.Reconnecting -> {}
    }
}
