/*
 * Builds a Mage image helper from bootstrap data. The client id and URL come from getters that
 * validate them. Each image profile that has a type adds its normal and large profile ids to two
 * maps keyed by that type.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.utils.Mage

class BuildMageUseCase(
    private val bootstrapRepository: BootstrapRepository
) {
    suspend fun buildMage() : Mage {
        val clientId = bootstrapRepository.getClientIdWithValidation()
        val mageUrl = bootstrapRepository.getMageUrlWithValidation()
        val imageProfiles = bootstrapRepository.getMageProfiles()

        val normalMap = mutableMapOf<ImageAssetType, String>()
        val largeMap = mutableMapOf<ImageAssetType, String?>()
        imageProfiles?.forEach {
            // Profiles without a type are skipped. A later profile with the same type overwrites
            // an earlier one.
            val type = it.type ?: return@forEach
            val profileId = it.profileId!!
            val profileIdLarge = it.profileIdLarge
            normalMap[type] = profileId
            largeMap[type] = profileIdLarge
        }

        return Mage(mageUrl, clientId, normalMap, largeMap)
    }
}
