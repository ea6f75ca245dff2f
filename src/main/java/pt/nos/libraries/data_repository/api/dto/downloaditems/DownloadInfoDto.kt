package pt.nos.libraries.data_repository.api.dto.downloaditems

import json.JsonField

import pt.nos.libraries.data_repository.api.dto.TransitionErrorDto

/**
 * Status and VideoFormat arrive as raw Ints and dates as unparsed strings. Unlike the device
 * management DTOs, this class does not implement Serializable.
 */
data class DownloadInfoDto(
    @field:JsonField("DownloadId") val downloadId: String?,
    @field:JsonField("SessionId") val sessionId: String?,
    @field:JsonField("AssetId") val assetId: String?,
    @field:JsonField("VideoFormat") val videoFormat: Int?,
    @field:JsonField("UserId") val userId: String?,
    @field:JsonField("Status") val status: Int?,
    @field:JsonField("DownloadedDate") val downloadedDate: String?,
    @field:JsonField("ExpirationDate") val expirationDate: String?,
    @field:JsonField("PlayDuration") val playDuration: Long?,
    @field:JsonField("TransitionError") val transitionErrorDto: TransitionErrorDto?
)
