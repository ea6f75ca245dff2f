/*
 * Gson maps the DeveloperMessage and RefDocUrl keys into two non-null strings.
 */
package pt.nos.libraries.data_repository.api.dto

import com.google.gson.annotations.SerializedName

data class MoreInfoDto(
  @SerializedName("DeveloperMessage") val developerMessage: String,
  @SerializedName("RefDocUrl") val refDocUrl: String,
)
