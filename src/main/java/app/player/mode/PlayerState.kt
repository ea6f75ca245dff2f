package app.player.mode

import app.player.checks.StateChecks
import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * Sealed: every mode is declared in this package, each answering accept by its own class.
 */
sealed interface PlayerState {

    val mode: PlayerMode

	val isEnabled: Boolean

	fun accept(visitor: KClass<out PlayerState>): Boolean

	fun canTransitionTo(visitor: KClass<out PlayerState>): Boolean = StateChecks.checkState(this, visitor)

	fun verify(visitor: KClass<out PlayerState>): Boolean = StateChecks.verifyState(this, visitor)

	/** True when the given mode may be used now: it is this mode, or the player plays regularly, the mode the others are entered from. */
	fun appliesTo(visitor: KClass<out PlayerState>): Boolean = accept(visitor) || accept(RegularState::class)
}
