package app.player.mode

import app.player.history.PreviousAware
import kotlin.jvm.internal.b_2
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * previous defaults to DefaultState, so Regular() can be built without a prior state.
 */
data class Regular(override val previous: PlayerState = DefaultState) : PlayerState, PreviousAware {
	override val mode: PlayerMode = PlayerMode.Normal

	override val isEnabled: Boolean = false

	override fun accept(visitor: b_2) = visitor.d(this)
}
