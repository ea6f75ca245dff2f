/*
 * Default singleton mode: it reports PlayerMode.None like NoneState but, unlike it, has isEnabled
 * true.
 */
package app.player.mode

import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

object DefaultState : PlayerState {
	override val mode: PlayerMode = PlayerMode.None

	override val isEnabled: Boolean = true

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
