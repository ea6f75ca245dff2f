package app.player.mode

import kotlin.jvm.internal.b_2
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * A singleton with no data, so every audio-only state is equal.
 */
object AudioOnlyState : PlayerState {
	override val mode: PlayerMode = PlayerMode.AudioOnly

	override val isEnabled: Boolean = false

	override fun accept(visitor: b_2) = visitor.d(this)
}
