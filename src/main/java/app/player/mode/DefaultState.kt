package app.player.mode

import kotlin.jvm.internal.b_2
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * Same mode as NoneState; only isEnabled being true tells them apart.
 */
object DefaultState : PlayerState {
	override val mode: PlayerMode = PlayerMode.None

	override val isEnabled: Boolean = true

	override fun accept(visitor: b_2) = visitor.d(this)
}
