/*
 * Maps the StartDate and EndDate JSON keys to raw strings, and both default to null.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class MetadataDto(
    @SerializedName("StartDate")
    val start: String? = null,
    @SerializedName("EndDate")
    val end: String? = null
)
