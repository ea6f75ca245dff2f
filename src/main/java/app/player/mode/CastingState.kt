/*
 * Casting singleton mode, reported as PlayerMode.Cast with isEnabled false; accept checks the
 * given class against this object.
 */
package app.player.mode

import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

object CastingState : PlayerState {
	override val mode: PlayerMode = PlayerMode.Cast

	override val isEnabled: Boolean = false

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
