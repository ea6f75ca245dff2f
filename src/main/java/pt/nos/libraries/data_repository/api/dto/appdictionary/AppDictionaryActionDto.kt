/*
 * Holds one parsed action entry: a type enum and its text, both null when the JSON omits them.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType

data class AppDictionaryActionDto(
    @SerializedName("Type") val type: AppDictionaryActionType?,
    @SerializedName("Text") val text: String?
)
