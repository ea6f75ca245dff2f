package watchtogether

/** Raised instead of a sync message when nobody else is left in the watch-together room. */
object EmptyRoomEvent
