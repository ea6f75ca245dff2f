package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Only the three flags are non-null, defaulting to false; later parameters lack defaults, so
 * skipping flags requires named arguments.
 */
data class SearchDto(
    @b_2("url") val url: String?,
    @b_2("minimum.chars") val minimumChars: Int?,
    @b_2("search.delay") val searchDelay: Int?,
    @b_2("recent.searches") val recentSearches: Int?,
    @b_2("bookmarks") val bookmarks: Boolean = false,
    @b_2("price.tag") val priceTag: Boolean = false,
    @b_2("display.title") val displayTitle: Boolean = false,
    @b_2("no.results.title") val noResultsTitle: String?,
    @b_2("no.results.message") val noResultsMessage: String?
)
