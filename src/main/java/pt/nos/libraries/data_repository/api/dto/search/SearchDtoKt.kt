/*
 * Turns a search response into a local Search entity, adding the keyword, criteria and sort that
 * the response itself does not hold.
 */
@file:JvmName("SearchDtoKt")

package pt.nos.libraries.data_repository.api.dto.search

import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntityList
import pt.nos.libraries.data_repository.localsource.entities.Search

fun SearchDto.toSearchEntity(
    keyword: String,
    criteria: String,
    sort: String?
): Search {
    return Search(
        keyword = keyword,
        criteria = criteria,
        content = sort,
        totalResults = totalResults,
        criteriaMatch = criteriaMatch,
        results = results?.toNodeItemEntityList(null, null, null)
    )
}
