package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonKey

/**
 * Merchant and license server URL are both optional and kept as raw strings.
 */
data class DrmTodayDto(
    @JsonKey("merchant")
    val merchant: String?,
    @JsonKey("license.server.url")
    val licenseServerUrl: String?
)
