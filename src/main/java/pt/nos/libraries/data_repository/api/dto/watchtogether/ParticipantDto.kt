package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

/** One participant of a Watch Together room, as the room's metadata lists it. */
data class ParticipantDto(
    val identity: String?,
    val name: String?,
    val imageUrl: String?
) : Serializable
