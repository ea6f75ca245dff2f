package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonKey

/**
 * A single name/value pair where either may be null; duplicate names are not rejected.
 */
data class CustomSettingsDto(
    @JsonKey("name")
    val name: String?,
    @JsonKey("value")
    val value: String?
)
