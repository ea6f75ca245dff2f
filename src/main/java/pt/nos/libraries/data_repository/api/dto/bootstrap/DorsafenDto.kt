package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonName

/**
 * All three endpoint URLs are nullable and may be absent.
 */
data class DorsafenDto(
    @JsonName("license.server.url")
    val licenseServerUrl: String?,

    @JsonName("license.server.renew.url")
    val licenseServerRenewUrl: String?,

    @JsonName("session.manager.url")
    val sessionManagerUrl: String?
)
