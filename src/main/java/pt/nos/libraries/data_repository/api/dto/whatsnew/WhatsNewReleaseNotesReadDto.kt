package pt.nos.libraries.data_repository.api.dto.whatsnew

import mc.b_2

/**
 * A missing read flag stays null rather than becoming false.
 */
data class WhatsNewReleaseNotesReadDto(
    @b_2("ReleaseNotesRead")
    val releaseNotesRead: Boolean?,
    @b_2("ReleaseNotesId")
    val releaseNotesId: String?,
)
