/*
 * Holds one enabled flag; a missing key leaves its default, false.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class GoogleAnalyticsDto(
    @SerializedName("enabled")
    val enabled: Boolean = false
)
