/*
 * Reports whether the current playerModeFlow value accepts RegularState.
 */
package pt.nos.player.ui

import app.player.mode.RegularState

internal fun getNbaState(viewModel: PlayerViewModel): Boolean = (
    viewModel.playerModeFlow.value.accept(
        RegularState::class,
    )
)
