/*
 * Gets the channel's multi-camera action through getAction and returns its cameras link and video
 * path together, or null when the action, its links or either value is missing.
 */
package pt.nos.core.domain

import app.injection.MultiCameraLinks
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

suspend fun ExperienceMultiCameraUseCase.getLinksOrNull(channel: Channel): MultiCameraLinks? {
    val action = getAction(channel)
    return when (val links = action?.links) {
        null -> null
        else -> when (val camerasLink = links.camerasLink) {
            null -> null
            else -> when (val videoPath = links.videoPath) {
                null -> null
                else -> MultiCameraLinks(
                    camerasLink,
                    videoPath,
                )
            }
        }
    }
}
