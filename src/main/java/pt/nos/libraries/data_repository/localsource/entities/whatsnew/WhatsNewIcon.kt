package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import java.io.Serializable

/**
 * Nested inside WhatsNewReleaseNotes, so it must stay Serializable for that class to serialize.
 */
data class WhatsNewIcon(
    val _id: Long = 0,
    val type: Int?,
    val url: String?
) : Serializable
