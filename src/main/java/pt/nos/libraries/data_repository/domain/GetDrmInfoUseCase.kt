/*
 * Builds the streaming and DRM settings for playback from three sources: the stored bootstrap
 * streaming record, the user's id and SA from auth data, and the HLS excluded models from
 * streaming preferences. getBootstrapStreamingInfo reads all of them and returns null only when no
 * bootstrap streaming record exists.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository

class GetDrmInfoUseCase(
	private val authDataRepository: AuthDataRepository,
	private val bootstrapRepository: BootstrapRepository,
	private val streamingPreferenceRepository: StreamingPreferenceRepository
) {

	suspend fun getBootstrapStreamingInfo(): BootstrapStreamingInfo? {
		// All four reads run in sequence before the null check, so every repository is queried
		// even when no bootstrap record exists.
		val bootstrapStreamingDb = bootstrapRepository.getBootstrapStreaming()
		val userId = authDataRepository.getUserId()
		val userSA = authDataRepository.getUserSA()
		// A missing preference record leaves hlsExcludedModels null instead of failing the whole
		// build.
		val hlsExcludedModels = streamingPreferenceRepository.getStreamingPreferenceDb()?.hlsExcludedModels

		// Only the bootstrap record decides the null result, and the user id and SA pass through
		// exactly as read.
		return bootstrapStreamingDb?.let {
			// Most fields copy across unchanged, but a few are renamed: drmTodayLicenseServerUrl
			// becomes drmTodayLicenseUrl, and chromecastEnvironment and chromecastLiveDuration
			// become environment and liveDuration.
			BootstrapStreamingInfo(
				drmTodayMerchant = bootstrapStreamingDb.drmTodayMerchant,
				drmTodayLicenseUrl = bootstrapStreamingDb.drmTodayLicenseServerUrl,
				dorsafenLicenseServerUrl = bootstrapStreamingDb.dorsafenLicenseServerUrl,
				dorsafenLicenseServerRenewUrl = bootstrapStreamingDb.dorsafenLicenseServerRenewUrl,
				dorsafenSessionManagerUrl = bootstrapStreamingDb.dorsafenSessionManagerUrl,
				aesPathTransformationFind = bootstrapStreamingDb.aesPathTransformationFind,
				aesPathTransformationReplace = bootstrapStreamingDb.aesPathTransformationReplace,
				playerLiveResidualBuffer = bootstrapStreamingDb.playerLiveResidualBuffer,
				playerTriggerBufferGood = bootstrapStreamingDb.playerTriggerBufferGood,
				environment = bootstrapStreamingDb.chromecastEnvironment,
				userId = userId,
				userSA = userSA,
				liveDuration = bootstrapStreamingDb.chromecastLiveDuration,
				hlsExcludedModels = hlsExcludedModels,
				wtNoLinear = bootstrapStreamingDb.wtNoLinear,
				wtLinear = bootstrapStreamingDb.wtLinear,
				wtUrl = bootstrapStreamingDb.wtUrl,
				wtSectionDeeplink = bootstrapStreamingDb.wtSectionDeeplink,
				dashLiveOffset = bootstrapStreamingDb.dashLiveOffset,
				wtLiveOffset = bootstrapStreamingDb.wtLiveOffset,
				wtAdaptiveStream = bootstrapStreamingDb.wtAdaptiveStream,
				wtDynacast = bootstrapStreamingDb.wtDynacast,
				wtSimulcast = bootstrapStreamingDb.wtSimulcast,
				wtAnnounceInterval = bootstrapStreamingDb.wtAnnounceInterval,
				wtSyncTolerance = bootstrapStreamingDb.wtSyncTolerance
			)
		}
	}
}
