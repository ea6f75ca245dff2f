package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonKey

/**
 * Unlike its sibling DTOs, enabled is non-null and defaults to false when not supplied.
 */
data class GoogleAnalyticsDto(
    @JsonKey("enabled")
    val enabled: Boolean = false
)
