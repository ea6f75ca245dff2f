/*
 * Watch-together singleton mode, reported as PlayerMode.WatchTogether and disabled; accept is a
 * class instance check on this object.
 */
package app.player.mode

import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

object WatchTogetherState : PlayerState {
	override val mode: PlayerMode = PlayerMode.WatchTogether

	override val isEnabled: Boolean = false

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
