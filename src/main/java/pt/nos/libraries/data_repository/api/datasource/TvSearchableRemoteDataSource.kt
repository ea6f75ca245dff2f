package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.dto.tvsearchable.TvSearchableItemDto
import pt.nos.libraries.data_repository.api.services.TvSearchableService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

/**
 * Remote source for keyword search of tv items. Each call goes through an ApiPerformer built with
 * the context and the dictionary error use case.
 */
class TvSearchableRemoteDataSource constructor(
    private val context: Context,
    private val service: TvSearchableService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) :
    BaseRemoteDataSource(apiRequestUseCase) {

    companion object {
        const val TV_SEARCHABLE_ITEMS = "system/search"
    }

    /**
     * Performs a search of tv items by keyword
     * @param keyword the keyword to be used to search tv items
     */
    suspend fun tvSearchableWithKeyword(keyword: String) =
        ApiPerformer<List<TvSearchableItemDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                // The first lambda yields the path. The second receives it as it and sends it as
                // pagingEligiblePath.
                val url = TV_SEARCHABLE_ITEMS.buildUrl()
                // The built url is passed through buildUrl a second time
                url.buildUrl()
            },
            {
                val queries = buildCustomQueries() + Pair("keyword", keyword)
                // Headers include the language here, unlike the plain custom headers in
                // WhatsNewDataSource.
                getResult(service.tvSearchableWithKeyword(it, buildCustomHeadersWithLanguage(), queries))
            },
        )
}
