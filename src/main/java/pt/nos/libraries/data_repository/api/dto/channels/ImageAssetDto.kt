/*
 * Carries one image entry from JSON: its id, an integer type code, the URL and a palette string.
 */
package pt.nos.libraries.data_repository.api.dto.channels

import com.google.gson.annotations.SerializedName

data class ImageAssetDto(
    @SerializedName("ImageId") val imageId: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Url") val url: String?,
    @SerializedName("Palette") val palette: String?
)
