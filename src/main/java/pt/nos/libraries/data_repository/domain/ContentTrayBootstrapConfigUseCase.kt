/*
 * Assembles a ContentTrayBootstrapConfig from two bootstrap repository reads, smart bookmarks and
 * then multi-camera, each giving linear and non-linear availability flags.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.repositories.BootstrapRepository

class ContentTrayBootstrapConfigUseCase(
    val bootstrapRepository: BootstrapRepository
) {
    suspend fun getContentTrayBootstrapConfig(): ContentTrayBootstrapConfig {
        val config = ContentTrayBootstrapConfig()
        val smartBookmarks = bootstrapRepository.getBootstrapSmartBookmarks()
        // Missing smart-bookmark flags default to false, while the multi-camera flags are copied
        // unchanged.
        config.isSmartBookmarksAvailableLinear = smartBookmarks.linear ?: false
        config.isSmartBookmarksAvailableNonLinear = smartBookmarks.noLinear ?: false

        val multiCamera = bootstrapRepository.getMultiCamera()
        config.isMultiCameraLinear = multiCamera.linear
        config.isMultiCameraNonLinear = multiCamera.noLinear

        return config
    }
}
