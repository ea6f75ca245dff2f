package pt.nos.player.ui

import app.player.mode.PlayerState

/**
 * Ignores the player state and follows the current channel flow.
 */
internal fun PlayerViewModel.currentChannelFlow(state: PlayerState) = currentChannelFlow
