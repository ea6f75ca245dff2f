package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen

import mc.b_2

/**
 * Every field is nullable, so a payload missing any key still yields an instance. Callers must
 * handle null for each value, including both refresh rates and flags.
 */
data class LeanbackHomeScreenChannelDto(
    @b_2(value = "ChannelId") val channelId: String?,
    @b_2(value = "DisplayName") val displayName: String?,
    @b_2(value = "Description") val description: String?,
    @b_2(value = "AppLinkIntentUri") val appLinkIntentUri: String?,
    @b_2(value = "LogoUri") val logoUri: String?,
    @b_2(value = "ProgramsUrl") val programsUrl: String?,
    @b_2(value = "RefreshRateBrowsable") val refreshRateBrowsable: Long?,
    @b_2(value = "RefreshRateNonBrowsable") val refreshRateNonBrowsable: Long?,
    @b_2(value = "LivePrograms") val livePrograms: Boolean?,
    @b_2(value = "IsDefault") val isDefault: Boolean?,
)
