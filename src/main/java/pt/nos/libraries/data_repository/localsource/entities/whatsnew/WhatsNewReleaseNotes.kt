package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import java.io.Serializable

/**
 * order and icon may be null; icon must stay Serializable for this class to serialize.
 */
data class WhatsNewReleaseNotes(
    val _id: Long = 0,
    val title: String?,
    val overview: String?,
    val order: Int?,
    val icon: WhatsNewIcon?
) : Serializable
