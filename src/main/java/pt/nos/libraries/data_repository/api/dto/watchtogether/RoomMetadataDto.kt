package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

/** The metadata a Watch Together room carries: what is watched and who is in it. */
data class RoomMetadataDto(
    val assetId: String?,
    val streamType: String?,
    val participants: List<ParticipantDto>?
) : Serializable
