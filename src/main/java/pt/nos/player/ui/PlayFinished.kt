package pt.nos.player.ui

/** Posted while the position has passed the duration (both in seconds). */
data class PlayFinished(val positionSeconds: Long, val durationSeconds: Long)
