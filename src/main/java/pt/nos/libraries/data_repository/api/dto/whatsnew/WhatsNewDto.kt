package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

/**
 * Main DTO representing the WhatsNew data
 */
data class WhatsNewDto(
    @SerializedName("ReleaseNotesTitle") val releaseNotesTitle: String?,
    @SerializedName("ReleaseNotesId") val releaseNotesId: String?,
    @SerializedName("ReleaseNotesRead") val releaseNotesRead: Boolean?,
    @SerializedName("ReleaseNotes") val releaseNotes: List<WhatsNewReleaseNotesDto>?,
    @SerializedName("SlideshowNotes") val slideshowNotes: List<WhatsNewSlideshowNotesDto>?
)
