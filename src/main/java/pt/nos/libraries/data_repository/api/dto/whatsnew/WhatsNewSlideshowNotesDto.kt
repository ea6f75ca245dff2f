/*
 * Holds one slideshow entry read by Gson, with a nested poster and tag object. Every field is
 * nullable, so callers must handle missing keys, including a missing order.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

data class WhatsNewSlideshowNotesDto(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Order")
    val order: Int?,
    @SerializedName("Poster")
    val poster: WhatsNewPosterDto?,
    @SerializedName("Tag")
    val tag: WhatsNewTagDto?,
)
