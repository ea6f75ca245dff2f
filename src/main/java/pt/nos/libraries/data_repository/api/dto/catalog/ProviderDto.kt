/*
 * Describes a content provider read by Gson from capitalized JSON keys: its id, name, image list
 * and nested availability and pricing metadata, all nullable.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

data class ProviderDto(
    @SerializedName("ProviderId")
    val providerId: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Images")
    val images: List<ImageAssetDto>?,
    @SerializedName("Metadata")
    val metadata: ProviderMetadataDto?
)
