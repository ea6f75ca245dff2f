/*
 * Wraps a room's activeSpeakers as a bound property reference, so each get() reads the current
 * value.
 */
package pt.nos.player.ui

import io.livekit.android.room.Room

internal fun activeSpeakersOf(room: Room) = room::activeSpeakers
