package pt.nos.player.ui

import android.content.Intent

private suspend fun PlayerViewModel.startScreenCapture(
    localParticipant: io.livekit.android.room.participant.a_2, intent: Intent
) {
    val track = io.livekit.android.room.participant.a_2.o(localParticipant, intent)
    io.livekit.android.room.participant.a_2.v(localParticipant, track)
    track.h()
    track.j.startCapture(
        track.k.d.a,
        track.k.d.b,
        track.k.d.c
    )
    // channelState is read once after capture starts and is not kept in sync here.
    audioTrackRef = track

    channelState.value = track.m.enabled()
}
