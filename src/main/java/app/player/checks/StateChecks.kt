package app.player.checks

import app.player.history.PreviousAware
import app.player.mode.PlayerState
import kotlin.reflect.KClass

/**
 * Checks on a player mode and the modes it was entered from.
 */
object StateChecks {

    /** True when the state, or any state it was entered from, is of the given mode. */
    fun checkState(state: PlayerState, type: KClass<out PlayerState>): Boolean =
        state.accept(type) || (state is PreviousAware && checkState(state.previous, type))

    /** True when the state is of the given mode and enabled. */
    fun verifyState(state: PlayerState, type: KClass<out PlayerState>): Boolean =
        state.isEnabled && state.accept(type)
}
