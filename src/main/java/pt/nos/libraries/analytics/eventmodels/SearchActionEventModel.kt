/*
 * Carries a search term, plus an optional result count and method.
 */
package pt.nos.libraries.analytics.eventmodels

data class SearchActionEventModel(
    val searchTerm: String,
    val totalResults: Int? = null,
    val method: String? = null,
)
