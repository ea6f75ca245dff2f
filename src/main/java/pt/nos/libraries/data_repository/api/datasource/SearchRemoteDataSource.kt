/*
 * Runs keyword searches against the search service and returns the decoded body as an ApiResult.
 * Each method builds its URL and query map inside ApiPerformer.performSafeCall, adds the headers
 * and queries supplied by BaseRemoteDataSource, and passes the service response to
 * performer.getResult. search targets the fixed catalog search path, while searchAggregatedWithUrl
 * targets a path the caller supplies.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.dto.search.SearchDto
import pt.nos.libraries.data_repository.api.services.SearchService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class SearchRemoteDataSource(
    private val context: Context,
    private val service: SearchService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
): BaseRemoteDataSource(apiRequestUseCase) {
    suspend fun search(
        keyword: String,
        criteria: String,
        content: String?
    ): ApiResult<SearchDto> =
        ApiPerformer<SearchDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(SEARCH_ITEMS) }
        ) { performer, url ->
            val queries = mutableMapOf<String, String>().also {
                // Custom queries are added first, so the keyword and criteria set below replace
                // any entries with the same keys.
                it += buildCustomQueries()

                it["keyword"] = keyword
                it["criteria"] = criteria

                // The expand parameter is sent only when content is non-null.
                content?.let { exp -> it["expand"] = exp }
            }

            performer.getResult(
                service.search(
                    url,
                    buildCustomHeaders(),
                    queries
                )
            )
        }

    suspend fun searchAggregatedWithUrl(
        keyword: String,
        url: String,
    ): ApiResult<NodeItemDto> =
        ApiPerformer<NodeItemDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(AGGREGATED_SEARCH_ITEMS.format(url)) }
        ) { performer, builtUrl ->
            val queries = mutableMapOf<String, String>().also {
                // Added before keyword, so a custom keyword entry is overwritten by the caller's
                // keyword.
                it += buildCustomQueries()

                it["keyword"] = keyword
            }

            performer.getResult(
                service.searchAggregatedWithKeyword(
                    builtUrl,
                    buildCustomHeaders(),
                    queries
                )
            )
        }

    companion object {
        /**
         * Formatting with this pattern leaves the given url unchanged, so the caller's path is
         * passed straight to buildUrl.
         */
        const val AGGREGATED_SEARCH_ITEMS = "%s"
        const val SEARCH_ITEMS = "search/catalog/items"
    }
}
