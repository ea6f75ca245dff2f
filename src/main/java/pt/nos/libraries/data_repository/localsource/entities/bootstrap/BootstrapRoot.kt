package pt.nos.libraries.data_repository.localsource.entities.bootstrap

/**
 * Only _id is required and has no default; every other field may be null.
 */
data class BootstrapRoot (
    val _id: Long,
    val appClientId: String?,
    val appName: String?,
    val bootstrapVersion: String?,
    val appStateBuildVersion: Int?,
    val appStateStoreId: String?,
    val appStateUpdateRequired: Boolean?,
    val appStateUpdateNotificationRecurrence: Int?,
    val expireTime: Long?,
    val xCoreAppVersion: Int?
)
