/*
 * Gson maps the JSON keys ReleaseNotesRead and ReleaseNotesId onto these two nullable fields, and
 * either may be absent.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

data class WhatsNewReleaseNotesReadDto(
    @SerializedName("ReleaseNotesRead")
    val releaseNotesRead: Boolean?,
    @SerializedName("ReleaseNotesId")
    val releaseNotesId: String?,
)
