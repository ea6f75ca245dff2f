package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

import mc.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent, including
 * maxParticipants.
 */
data class WatchTogetherResponseDto(
    @b_2("Token") val token: String?,
    @b_2("ShareLink") val shareLink: String?,
    @b_2("AssetId") val assetId: String?,
    @b_2("StreamType") val streamType: String?,
    @b_2("MaxParticipants") val maxParticipants: Int?
) : Serializable
