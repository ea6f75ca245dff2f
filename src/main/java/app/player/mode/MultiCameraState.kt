/*
 * Multi-camera player mode holding the channel, its optional camera list, the selected camera, the
 * drawer state and optional links; it reports PlayerMode.ExperienceMultiCamera and is enabled.
 */
package app.player.mode

import app.injection.MultiCameraLinks
import kotlin.reflect.KClass
import pt.nos.libraries.analytics.enums.DrawerState
import pt.nos.libraries.analytics.enums.PlayerMode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera
import pt.nos.libraries.data_repository.localsource.entities.multicam.ChannelCameras

/**
 * Equality covers all five values, so states that differ only in currentCamera or drawerState are
 * not equal.
 */
data class MultiCameraState(
	val cameras: ChannelCameras?,
	val channel: Channel,
	val currentCamera: Camera?,
	val drawerState: DrawerState,
	val links: MultiCameraLinks?,
) : PlayerState {
	override val mode: PlayerMode = PlayerMode.ExperienceMultiCamera

	override val isEnabled: Boolean = true

	override fun accept(visitor: KClass<out PlayerState>) = visitor.isInstance(this)
}
