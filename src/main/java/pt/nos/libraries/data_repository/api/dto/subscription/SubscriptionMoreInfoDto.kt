/*
 * Holds a subscription's further-information link, QR-code link and text, each null when missing
 * from the JSON.
 */
package pt.nos.libraries.data_repository.api.dto.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionMoreInfoDto(
    @SerializedName("Url")
    val url: String?,

    @SerializedName("QRCodeUrl")
    val qrCodeUrl: String?,

    @SerializedName("Text")
    val text: String?,
)
