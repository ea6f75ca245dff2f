package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

import mc.b_2

/**
 * Request to start a session for one asset; all three fields are non-null.
 */
data class WatchTogetherCreateRequestDto(
    @b_2("AssetId") val assetId: String,
    @b_2("ParticipantName") val participantName: String,
    @b_2("ParticipantImageUrl") val participantImageUrl: String
) : Serializable
