/*
 * Picture-and-picture mode that keeps the state it was entered from in previous; equality of two
 * instances depends only on that value.
 */
package app.player.mode

import app.player.history.PreviousAware
import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.PlayerMode

data class PictureAndPicture(override val previous: PlayerState) : PlayerState, PreviousAware {
	override val mode: PlayerMode = PlayerMode.PictureAndPicture

	override val isEnabled: Boolean = false

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
