/*
 * Holds streaming settings as one immutable value: DRM license and session URLs, an AES path find
 * and replace pair, player buffer and live offset numbers, and assorted flags and strings.
 */
package pt.nos.libraries.data_repository.domain.models

/**
 * Every property is nullable, so callers must handle each value being absent; being a data class,
 * it compares by value and offers copy for changing single fields.
 */
data class BootstrapStreamingInfo(
    val drmTodayMerchant: String?,
    val drmTodayLicenseUrl: String?,
    val dorsafenLicenseServerUrl: String?,
    val dorsafenLicenseServerRenewUrl: String?,
    val dorsafenSessionManagerUrl: String?,
    val aesPathTransformationFind: String?,
    val aesPathTransformationReplace: String?,
    val playerLiveResidualBuffer: Long?,
    val playerTriggerBufferGood: Long?,
    val environment: String?,
    val userId: String?,
    val userSA: String?,
    val liveDuration: Long?,
    val hlsExcludedModels: List<String>?,
    val wtNoLinear: Boolean?,
    val wtLinear: Boolean?,
    val wtUrl: String?,
    val wtSectionDeeplink: String?,
    val dashLiveOffset: Long?,
    val wtLiveOffset: Long?,
    val wtAdaptiveStream: Boolean?,
    val wtDynacast: Boolean?,
    val wtSimulcast: Boolean?,
    val wtAnnounceInterval: Long?,
    val wtSyncTolerance: Long?,
)
