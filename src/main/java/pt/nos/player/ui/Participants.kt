/*
 * Exposes a Room's remoteParticipants as a bound property reference, not its value.
 */
package pt.nos.player.ui

import io.livekit.android.room.Room

internal val Room.participants
    get() = this::remoteParticipants
