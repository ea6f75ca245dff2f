package pt.nos.libraries.data_repository.localsource.entities.whatsnew

import java.io.Serializable

/**
 * Both note lists default to empty and can be reassigned; their elements must stay Serializable.
 */
data class WhatsNew(
    val releaseNotesId: String,
    val releaseNotesTitle: String?,
    val releaseNotesRead: Boolean = false,
    var releaseNotes: List<WhatsNewReleaseNotes> = listOf(),
    var slideshowNotes: List<WhatsNewSlideshowNotes> = listOf()
) : Serializable
