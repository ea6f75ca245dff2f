package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonKey

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto

/**
 * Every field is nullable, so a key missing from the response leaves its property null.
 */
data class ProviderDto(
    @JsonKey("ProviderId")
    val providerId: String?,
    @JsonKey("Name")
    val name: String?,
    @JsonKey("Images")
    val images: List<ImageAssetDto>?,
    @JsonKey("Metadata")
    val metadata: ProviderMetadataDto?
)
