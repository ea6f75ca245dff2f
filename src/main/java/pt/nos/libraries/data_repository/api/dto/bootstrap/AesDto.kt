/*
 * Holds the AES key settings from the bootstrap payload, which Gson maps from dotted JSON key
 * names.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the payload is left null.
 */
data class AesDto(
    @SerializedName("key.override.url") val keyOverrideUrlOverrideUrl: String?,
    @SerializedName("path.transformation.find") val pathTransformationFind: String?,
    @SerializedName("path.transformation.replace") val pathTransformationReplace: String?,
)
