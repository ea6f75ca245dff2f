package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

/**
 * Release Notes DTO representing a single release note in the [WhatsNewDto] list
 */
data class WhatsNewReleaseNotesDto(
    @SerializedName("Title") val title: String?,
    @SerializedName("Overview") val overview: String?,
    @SerializedName("Order") val order: Int?,
    @SerializedName("Icon") val icon: WhatsNewIconDto?
)
