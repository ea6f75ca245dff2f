/*
 * Fetches channel data from the remote API: channel lists, categories, per-channel actions and
 * camera feeds, and a profile's favourite channels, plus saving those favourites. Every public
 * method creates a new ApiPerformer from the context and error-dictionary use case, then calls
 * performSafeCall with two lambdas. The first yields a URL through buildUrl. The second gathers
 * headers from buildCustomHeaders and queries from buildCustomQueries, calls the matching
 * ChannelsService method and passes the response to getResult.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto
import pt.nos.libraries.data_repository.api.dto.channels.ChannelDto
import pt.nos.libraries.data_repository.api.dto.channels.ChannelsCategoryDto
import pt.nos.libraries.data_repository.api.dto.channels.UpdateFavouritesDto
import pt.nos.libraries.data_repository.api.dto.multicam.ChannelCamerasDto
import pt.nos.libraries.data_repository.api.services.ChannelsService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

/**
 * apiRequestUseCase is not kept as a field here; it is only handed to BaseRemoteDataSource.
 */
class ChannelsRemoteDataSource(
    private val context: Context,
    internal val service: ChannelsService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {

    /**
     * Relative paths that are passed through buildUrl. Templates containing %s must first be
     * filled with String.format, or the literal %s stays in the path.
     */
    companion object {
        const val GET_CHANNELS = "channels"
        const val GET_CHANNELS_CATEGORY = "channels/categories"
        const val GET_CHANNELS_CATEGORY_V2 = "v2/channels/categories"
        const val GET_FAVOURITES = "profiles/%s/favouriteChannels"
        const val GET_CHANNEL_ACTIONS = "v2/channels/%s/actions"
        const val SET_FAVOURITES = "profiles/%s/favouriteChannels/set"
    }

    /**
     * The caller supplies the path, which goes to buildUrl as given, whereas getChannelActions
     * builds its path from a service id.
     */
    suspend fun getActions(url: String): ApiResult<List<ActionDto>> =
        ApiPerformer<List<ActionDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(url) },
            { apiPerformer, finalUrl ->
                val headers: MutableMap<String, String> = buildCustomHeaders()
                val queries: Map<String, String> = buildCustomQueries()
                val result = service.getChannelActions(finalUrl, headers, queries)
                apiPerformer.getResult(result)
            }
        )

    suspend fun getChannelActions(
        serviceId: String
    ) = ApiPerformer<List<ActionDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
        {
            // serviceId fills the single %s, so "s1" gives "v2/channels/s1/actions".
            val baseUrl: String =
                GET_CHANNEL_ACTIONS.format(serviceId)
            buildUrl(baseUrl)
        },
        { apiPerformer, finalUrl ->
            val baseUrl: String =
                GET_CHANNEL_ACTIONS.format(serviceId)
            val url: String = buildUrl(baseUrl)            ;
            val headers: MutableMap<String, String> = buildCustomHeaders()
            val queries: Map<String, String> = buildCustomQueries()
            val result = service.getChannelActions(url, headers, queries)
            apiPerformer.getResult(result)
        }
    )

    /**
     * Like getActions, the camera path comes from the caller and is not built from a template
     * here.
     */
    suspend fun getChannelCameras(url: String): ApiResult<ChannelCamerasDto> =
        ApiPerformer<ChannelCamerasDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(url) },
            { apiPerformer, finalUrl ->
                val headers: MutableMap<String, String> = buildCustomHeaders()
                val queries: Map<String, String> = buildCustomQueries()
                val result = service.getChannelCameras(finalUrl, headers, queries)
                apiPerformer.getResult(result)
            }
        )

    /**
     * This parameter shadows the Context field, which is why the performer below is built with
     * this.context.
     */
    suspend fun getChannelCategories(
        context: String? = null
    ): ApiResult<List<ChannelsCategoryDto>> {
        val performer = ApiPerformer<List<ChannelsCategoryDto>>(this.context, getAppDictionaryErrorUseCase)
        // When a context is given, the queries gain a context entry and the v2 path is chosen. For
        // example, "home" adds context=home and requests "v2/channels/categories"; null keeps the
        // default queries and "channels/categories".
        var queries: Map<String, String> = buildCustomQueries()
        if (context != null) {
            queries = queries + ("context" to context)
        }
        val url = if (context != null) GET_CHANNELS_CATEGORY_V2 else GET_CHANNELS_CATEGORY
        buildUrl(url)
        // The queries are computed once before the call and captured by the lambda, so only the
        // headers are rebuilt inside it.
        return performer.performSafeCall(
            { buildUrl(url) },
            { apiPerformer, finalUrl ->
                val headers: MutableMap<String, String> = buildCustomHeaders()
                val result = service.getChannelCategories(finalUrl, headers, queries)
                apiPerformer.getResult(result)
            }
        )
    }

    /**
     * This takes no arguments; it always requests the fixed channels path with the default headers
     * and queries.
     */
    suspend fun getChannels(): ApiResult<List<ChannelDto>> =
        ApiPerformer<List<ChannelDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(GET_CHANNELS) },
            { apiPerformer, finalUrl ->
                val headers: MutableMap<String, String> = buildCustomHeaders()
                val queries: Map<String, String> = buildCustomQueries()
                val result = service.getChannels(finalUrl, headers, queries)
                apiPerformer.getResult(result)
            }
        )

    suspend fun getFavourites(
        profileId: String
    ) = ApiPerformer<List<String>>(context, getAppDictionaryErrorUseCase).performSafeCall(
        {
            // profileId fills the %s, so "p1" gives "profiles/p1/favouriteChannels". The result
            // type is a list of strings rather than channel objects.
            val baseUrl: String =
                GET_FAVOURITES.format(profileId)
            buildUrl(baseUrl)
        },
        { apiPerformer, finalUrl ->
            val headers: MutableMap<String, String> = buildCustomHeaders()
            val queries: Map<String, String> = buildCustomQueries()
            val result = service.getFavourites(finalUrl, headers, queries)
            apiPerformer.getResult(result)
        }
    )

    /**
     * The body list is sent as the request payload, and the response is typed as Void, so no
     * response content is read.
     */
    suspend fun setFavourites(
        body: List<UpdateFavouritesDto>,
        profileId: String
    ) = ApiPerformer<Void>(context, getAppDictionaryErrorUseCase).performSafeCall(
        {
            // This uses the same profile substitution as getFavourites, with a "/set" suffix, for
            // example "profiles/p1/favouriteChannels/set".
            val baseUrl: String =
                SET_FAVOURITES.format(profileId)
            buildUrl(baseUrl)
        },
        { apiPerformer, finalUrl ->
            val headers: MutableMap<String, String> = buildCustomHeaders()
            val queries: Map<String, String> = buildCustomQueries()
            val result = service.setFavourites(finalUrl, body, headers, queries)
            apiPerformer.getResult(result)
        }
    )
}
