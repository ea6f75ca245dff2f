package app.player.mode

import app.player.checks.StateChecks
import kotlin.jvm.internal.b_2
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * Sealed: every mode is declared in this package, each calling visitor.d(this).
 */
sealed interface PlayerState {

    val mode: PlayerMode

	val isEnabled: Boolean

	fun accept(visitor: b_2): Boolean

	fun check(visitor: b_2): Boolean = StateChecks.checkState(this, visitor)

	fun verify(visitor: b_2): Boolean = StateChecks.verifyState(this, visitor)
}
