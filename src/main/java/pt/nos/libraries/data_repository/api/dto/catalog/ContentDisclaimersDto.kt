package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonName

/**
 * Disclaimer texts for playback, product and expiration. Each one may be null.
 */
data class ContentDisclaimersDto(
    @JsonName("Playback") val playback: String?,
    @JsonName("Product") val product: String?,
    @JsonName("Expiration") val expiration: String?
)
