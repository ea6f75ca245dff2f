/*
 * Reads the client id, the Mage URL and the per-image-type profile ids from bootstrap data, builds
 * a Mage from them and caches it. mage stays null until buildMage has completed once, and each
 * later build replaces the cached value. Callers that read mage synchronously therefore need a
 * finished buildMage call first.
 */
package pt.nos.libraries.data_repository.utils

import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.repositories.BootstrapRepository

class MageProvider(
    private val bootstrapRepository: BootstrapRepository
) {
    /**
     * Written only at the end of buildMage, after every repository call and map fill has
     * succeeded.
     */
    private var _mage: Mage? = null
    val mage get() = _mage

    /**
     * The parameter lets a caller build from another repository, but the result still replaces the
     * shared cached mage.
     */
    suspend fun buildMage(
        bootstrapRepository: BootstrapRepository = this.bootstrapRepository
    ): Mage {
        // An exception from any of these calls propagates before anything is cached, so a failed
        // build leaves the previous mage in place.
        val clientId = bootstrapRepository.getClientIdWithValidation()
        val mageUrl = bootstrapRepository.getMageUrlWithValidation()
        val mageProfiles = bootstrapRepository.getMageProfiles()
        val profilesId = mutableMapOf<ImageAssetType, String>()
        val largeProfilesId = mutableMapOf<ImageAssetType, String?>()

        // Profiles with a null type are skipped, and a later profile with the same type overwrites
        // an earlier one. profileId is forced with !!, so a typed profile without one throws.
        // profileIdLarge may stay null.
        mageProfiles?.forEach { mageProfileBootstrap ->
            mageProfileBootstrap.type?.let { imageAssetType ->
                profilesId[imageAssetType] = mageProfileBootstrap.profileId!!
                largeProfilesId[imageAssetType] = mageProfileBootstrap.profileIdLarge
            }
        }

        return Mage(
            mageUrl,
            clientId,
            profilesId,
            largeProfilesId
        ).also { createdMage ->
            _mage = createdMage
        }
    }
}
