package app.player.history

import app.player.mode.PlayerState

/**
 * A player mode entered from another one, which it keeps to go back to.
 */
interface PreviousAware {
    val previous: PlayerState
}
