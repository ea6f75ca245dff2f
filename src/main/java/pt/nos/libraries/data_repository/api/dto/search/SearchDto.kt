/*
 * Carries a search response: a total count, the criteria that matched and the result nodes, each
 * nullable for missing JSON keys.
 */
package pt.nos.libraries.data_repository.api.dto.search

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto

data class SearchDto(
    @SerializedName("TotalResults")
    val totalResults: Int?,

    @SerializedName("CriteriaMatch")
    val criteriaMatch: List<String>?,

    @SerializedName("Results")
    val results: List<NodeItemDto>?,
)
