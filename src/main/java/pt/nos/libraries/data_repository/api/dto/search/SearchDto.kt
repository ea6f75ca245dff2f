package pt.nos.libraries.data_repository.api.dto.search

import mc.b_2
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto

/**
 * Every field may be null, so callers must handle absent lists.
 */
data class SearchDto(
    @b_2("TotalResults")
    val totalResults: Int?,

    @b_2("CriteriaMatch")
    val criteriaMatch: List<String>?,

    @b_2("Results")
    val results: List<NodeItemDto>?,
)
