/*
 * Carries one download's record as Gson reads it from JSON, binding each capitalized key through
 * its SerializedName annotation; all fields are nullable, so missing keys come through as null
 * rather than failing.
 */
package pt.nos.libraries.data_repository.api.dto.downloaditems

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.api.dto.TransitionErrorDto

/**
 * Status and VideoFormat stay raw integers here, and both dates stay unparsed strings.
 */
data class DownloadInfoDto(
    @field:SerializedName("DownloadId") val downloadId: String?,
    @field:SerializedName("SessionId") val sessionId: String?,
    @field:SerializedName("AssetId") val assetId: String?,
    @field:SerializedName("VideoFormat") val videoFormat: Int?,
    @field:SerializedName("UserId") val userId: String?,
    @field:SerializedName("Status") val status: Int?,
    @field:SerializedName("DownloadedDate") val downloadedDate: String?,
    @field:SerializedName("ExpirationDate") val expirationDate: String?,
    @field:SerializedName("PlayDuration") val playDuration: Long?,
    @field:SerializedName("TransitionError") val transitionErrorDto: TransitionErrorDto?
)
