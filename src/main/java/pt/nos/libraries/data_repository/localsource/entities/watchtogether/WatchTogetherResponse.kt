package pt.nos.libraries.data_repository.localsource.entities.watchtogether

import java.io.Serializable

/**
 * Every field except _id may be null, so callers must check each one before using it.
 */
data class WatchTogetherResponse(
    val _id: Long = 0,
    val token: String?,
    val shareLink: String?,
    val roomId: String?,
    val assetId: String?,
    val streamType: String?,
    val maxParticipants: Int?
) : Serializable
