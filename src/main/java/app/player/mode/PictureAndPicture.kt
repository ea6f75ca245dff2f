package app.player.mode

import app.player.history.PreviousAware
import kotlin.jvm.internal.b_2
import pt.nos.libraries.analytics.enums.PlayerMode

/**
 * Keeps the state it was entered from; equality also compares that previous state.
 */
data class PictureAndPicture(override val previous: PlayerState) : PlayerState, PreviousAware {
	override val mode: PlayerMode = PlayerMode.PictureAndPicture

	override val isEnabled: Boolean = false

	override fun accept(visitor: b_2) = visitor.d(this)
}
