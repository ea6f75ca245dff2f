package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

import mc.b_2

/**
 * Join request that names an existing session by nosRoomId; no field may be null.
 */
data class WatchTogetherJoinRequestDto(
    @b_2("NosRoomId") val nosRoomId: String,
    @b_2("ParticipantName") val participantName: String,
    @b_2("ParticipantImageUrl") val participantImageUrl: String
) : Serializable
