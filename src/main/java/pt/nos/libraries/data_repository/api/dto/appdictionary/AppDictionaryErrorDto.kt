/*
 * Holds one parsed error entry, with title, plain message, styled message components, actions and
 * help or QR links; every field is nullable.
 */
package pt.nos.libraries.data_repository.api.dto.appdictionary

import com.google.gson.annotations.SerializedName

data class AppDictionaryErrorDto(
    @SerializedName("ServerCode") val serverCode: String?,
    @SerializedName("Code") val code: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("MessageComponents") val messageComponents: List<AppDictionaryMessageComponentDto>?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Actions") val actions: List<AppDictionaryActionDto>?,
    @SerializedName("HelpPageUrl") val helpPageUrl: String?,
    @SerializedName("QRCodeUrl") val qrCodeUrl: String?
)
