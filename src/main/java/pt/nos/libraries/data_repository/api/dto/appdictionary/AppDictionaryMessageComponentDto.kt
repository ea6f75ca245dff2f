/*
 * Holds one piece of message text with its font enum; either field is null when the JSON omits it.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.AppDictionaryFontType

data class AppDictionaryMessageComponentDto(
    @SerializedName("Text") val text: String?, @SerializedName("Font") val font: AppDictionaryFontType?
)
