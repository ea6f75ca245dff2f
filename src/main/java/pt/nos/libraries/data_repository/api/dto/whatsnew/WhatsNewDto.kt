package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * Main DTO representing the WhatsNew data
 */
data class WhatsNewDto(
    @b_2("ReleaseNotesTitle") val releaseNotesTitle: String?,
    @b_2("ReleaseNotesId") val releaseNotesId: String?,
    @b_2("ReleaseNotesRead") val releaseNotesRead: Boolean?,
    @b_2("ReleaseNotes") val releaseNotes: List<WhatsNewReleaseNotesDto>?,
    @b_2("SlideshowNotes") val slideshowNotes: List<WhatsNewSlideshowNotesDto>?
)
