/*
 * Carries three nullable service URLs from bootstrap JSON; Gson maps each dotted key, such as
 * license.server.url, to its property.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class DorsafenDto(
    @SerializedName("license.server.url")
    val licenseServerUrl: String?,

    @SerializedName("license.server.renew.url")
    val licenseServerRenewUrl: String?,

    @SerializedName("session.manager.url")
    val sessionManagerUrl: String?
)
