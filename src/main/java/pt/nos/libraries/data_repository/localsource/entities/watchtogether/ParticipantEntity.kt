package pt.nos.libraries.data_repository.localsource.entities.watchtogether

import java.io.Serializable

/** A Watch Together participant kept by the app. */
data class ParticipantEntity(
    val identity: String?,
    val name: String?,
    val imageUrl: String?
) : Serializable
