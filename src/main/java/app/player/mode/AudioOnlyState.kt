/*
 * Singleton audio-only mode, reported as PlayerMode.AudioOnly and disabled; accept is true for its
 * own class or for PlayerState.
 */
package app.player.mode

import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

object AudioOnlyState : PlayerState {
	override val mode: PlayerMode = PlayerMode.AudioOnly

	override val isEnabled: Boolean = false

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
