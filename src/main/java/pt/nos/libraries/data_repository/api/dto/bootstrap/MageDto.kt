package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonKey

/**
 * Both url and profiles may be null, and so may individual profile entries.
 */
data class MageDto(
    @JsonKey("url")
    val url: String?,
    @JsonKey("profiles")
    val profiles: List<MageProfileDto?>?
)
