/*
 * Holds a nullable list of models excluded from HLS, mapped by Gson.
 */
package pt.nos.libraries.data_repository.api.dto

import com.google.gson.annotations.SerializedName

data class StreamingPreferenceDto(
  @SerializedName("hls_excluded_models") var hlsExcludedModels: List<String>?,
)
