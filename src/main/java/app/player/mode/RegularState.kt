package app.player.mode

import app.player.history.PreviousAware
import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * previous defaults to DefaultState, so RegularState() can be built without a prior state.
 */
data class RegularState(override val previous: PlayerState = DefaultState) : PlayerState, PreviousAware {
	override val mode: PlayerMode = PlayerMode.Normal

	override val isEnabled: Boolean = false

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
