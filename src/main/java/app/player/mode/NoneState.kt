/*
 * Singleton mode reported as PlayerMode.None with isEnabled false, which sets it apart from
 * DefaultState.
 */
package app.player.mode

import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

object NoneState : PlayerState {
	override val mode: PlayerMode = PlayerMode.None

	override val isEnabled: Boolean = false

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
