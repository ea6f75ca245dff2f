package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

/**
 * Icon DTO representing the icon of a [WhatsNewReleaseNotesDto]
 */
data class WhatsNewIconDto(
    @SerializedName("Type") val type: Int?,
    @SerializedName("Url") val url: String?
)
