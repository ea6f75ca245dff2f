package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

/**
 * Poster DTO representing a single poster
 */
data class WhatsNewPosterDto(
    @SerializedName("Type") val type: Int?,
    @SerializedName("Url") val url: String?
)
