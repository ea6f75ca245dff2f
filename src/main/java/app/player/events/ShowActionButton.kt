package app.player.events

/**
 * Shows and enables the player's action button.
 */
object ShowActionButton : PlayerScreenEvent
