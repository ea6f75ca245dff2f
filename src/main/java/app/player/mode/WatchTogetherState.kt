package app.player.mode

import kotlin.jvm.internal.b_2
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * A singleton with no data; isEnabled is false, as in most modes.
 */
object WatchTogetherState : PlayerState {
	override val mode: PlayerMode = PlayerMode.WatchTogether

	override val isEnabled: Boolean = false

	override fun accept(visitor: b_2) = visitor.d(this)
}
