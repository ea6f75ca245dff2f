package app.player.events

/**
 * Posted once a second while content plays, so the screen refreshes its progress.
 */
object PlayerProgressCommand : PlayerScreenEvent
