package pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen

/**
 * Both refresh rates are whole seconds held as Long, and either may be null.
 */
data class LeanbackHomeScreenChannel(
    val _id: Long = 0,
    val channelId: String?,
    val displayName: String?,
    val description: String?,
    val appLinkIntentUri: String?,
    val logoUri: String?,
    val programsUrl: String?,
    val refreshRateBrowsableInSeconds: Long?,
    val refreshRateNonBrowsableInSeconds: Long?,
    val livePrograms: Boolean?,
    val isDefault: Boolean?
)
