/*
 * Holds a merchant and a license server URL read from JSON; missing keys become null.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class DrmTodayDto(
    @SerializedName("merchant")
    val merchant: String?,
    @SerializedName("license.server.url")
    val licenseServerUrl: String?
)
