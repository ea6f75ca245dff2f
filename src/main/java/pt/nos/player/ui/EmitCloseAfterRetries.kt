/*
 * Asks the player UI to close by emitting the close-player action.
 */
package pt.nos.player.ui

import app.player.events.ClosePlayerAction

internal suspend fun PlayerViewModel.emitCloseAfterRetries() {
    emitUiModel(ClosePlayerAction.INSTANCE)
}
