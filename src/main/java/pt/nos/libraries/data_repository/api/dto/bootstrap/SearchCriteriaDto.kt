package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Both values are nullable, so a missing criteria or title stays null.
 */
data class SearchCriteriaDto(
    @b_2("criteria") val criteria: String?,
    @b_2("title") val title: String?,
)
