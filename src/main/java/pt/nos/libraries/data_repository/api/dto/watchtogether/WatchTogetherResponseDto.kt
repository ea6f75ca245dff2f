/*
 * Response payload describing a shared viewing session: its token, share link, asset, stream type
 * and participant limit.
 */
package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle JSON keys that are absent.
 */
data class WatchTogetherResponseDto(
    @SerializedName("Token") val token: String?,
    @SerializedName("ShareLink") val shareLink: String?,
    @SerializedName("AssetId") val assetId: String?,
    @SerializedName("StreamType") val streamType: String?,
    @SerializedName("MaxParticipants") val maxParticipants: Int?
) : Serializable
