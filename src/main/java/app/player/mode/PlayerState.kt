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

	/** True while this mode, or a mode it was entered from, is of the given kind (the callers' name for canTransitionTo). */
	fun appliesTo(visitor: KClass<out PlayerState>): Boolean = canTransitionTo(visitor)
}
