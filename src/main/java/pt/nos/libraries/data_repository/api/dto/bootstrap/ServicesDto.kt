/*
 * Gson reads one named service entry: its URL, an integer timeout, and a settings value kept as a
 * plain string.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class ServicesDto(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("timeout") val timeout: Int?,
    @SerializedName("settings") val settings: String?
)
