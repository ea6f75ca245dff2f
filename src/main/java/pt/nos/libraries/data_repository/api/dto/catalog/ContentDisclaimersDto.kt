/*
 * Holds playback, product and expiration disclaimer texts, read by Gson; any may be null.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class ContentDisclaimersDto(
    @SerializedName("Playback") val playback: String?,
    @SerializedName("Product") val product: String?,
    @SerializedName("Expiration") val expiration: String?
)
