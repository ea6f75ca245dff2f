package app.player.events

/**
 * Sent when the current action asks to start a watch-together session.
 */
object WatchTogetherStarted : PlayerScreenEvent
