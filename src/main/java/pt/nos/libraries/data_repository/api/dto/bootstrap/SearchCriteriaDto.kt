/*
 * Gson fills criteria and title from JSON keys of the same names; either may be null.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class SearchCriteriaDto(
    @SerializedName("criteria") val criteria: String?,
    @SerializedName("title") val title: String?,
)
