/*
 * Search settings read by Gson from dotted JSON keys: the endpoint URL, numeric limits for
 * characters, delay and recent searches, three display flags, and texts for an empty result.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class SearchDto(
    @SerializedName("url") val url: String?,
    @SerializedName("minimum.chars") val minimumChars: Int?,
    @SerializedName("search.delay") val searchDelay: Int?,
    @SerializedName("recent.searches") val recentSearches: Int?,
    @SerializedName("bookmarks") val bookmarks: Boolean = false,
    @SerializedName("price.tag") val priceTag: Boolean = false,
    @SerializedName("display.title") val displayTitle: Boolean = false,
    @SerializedName("no.results.title") val noResultsTitle: String?,
    @SerializedName("no.results.message") val noResultsMessage: String?
)
