/*
 * Gson target for a tag's text and color strings, and both may be null.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew

import com.google.gson.annotations.SerializedName

data class WhatsNewTagDto(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Color")
    val color: String?,
)
