/*
 * Holds cast settings read by Gson from dotted JSON keys; every field is nullable, so a missing
 * key leaves null.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class ChromecastDto(
    @SerializedName("application.id")
    val applicationId: String?,
    @SerializedName("merchant")
    val merchant: String?,
    @SerializedName("environment")
    val environment: String?,
    @SerializedName("live.duration")
    val liveDuration: Long?
)
