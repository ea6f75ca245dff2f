package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonKey

/**
 * Every field is nullable; live.duration is read as a whole-number Long.
 */
data class ChromecastDto(
    @JsonKey("application.id")
    val applicationId: String?,
    @JsonKey("merchant")
    val merchant: String?,
    @JsonKey("environment")
    val environment: String?,
    @JsonKey("live.duration")
    val liveDuration: Long?
)
