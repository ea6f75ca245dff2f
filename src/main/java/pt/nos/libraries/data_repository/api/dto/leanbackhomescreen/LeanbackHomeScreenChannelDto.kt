/*
 * Holds one home screen channel as parsed by Gson from JSON, where each PascalCase key maps to a
 * camelCase property through @SerializedName.
 */
package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; programs are not
 * embedded but referenced by programsUrl, with separate refresh rates for browsable and
 * non-browsable states.
 */
data class LeanbackHomeScreenChannelDto(
    @SerializedName(value = "ChannelId") val channelId: String?,
    @SerializedName(value = "DisplayName") val displayName: String?,
    @SerializedName(value = "Description") val description: String?,
    @SerializedName(value = "AppLinkIntentUri") val appLinkIntentUri: String?,
    @SerializedName(value = "LogoUri") val logoUri: String?,
    @SerializedName(value = "ProgramsUrl") val programsUrl: String?,
    @SerializedName(value = "RefreshRateBrowsable") val refreshRateBrowsable: Long?,
    @SerializedName(value = "RefreshRateNonBrowsable") val refreshRateNonBrowsable: Long?,
    @SerializedName(value = "LivePrograms") val livePrograms: Boolean?,
    @SerializedName(value = "IsDefault") val isDefault: Boolean?,
)
