/*
 * Fetches catalog nodes over the network through CatalogService and returns them as ApiResult
 * values, running each call inside an ApiPerformer's performSafeCall. Each method passes one
 * lambda that builds the request URL from the given url, and another that calls the service with
 * that URL, the time-zone header and the custom queries, then passes the response to getResult.
 * getChildrenItems takes raw JSON first and maps it with gson afterwards, because its body can be
 * an array or a single object.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import payload.ItemListPayload
import payload.ItemPayload
import payload.SingleItemPayload
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.services.CatalogService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class CatalogRemoteDataSource(
    apiRequestUseCase: ApiRequestUseCase,
    private val context: Context,
    private val gson: Gson,
    private val service: CatalogService,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {
    /**
     * This has the same request steps as getChildItems, but getResult is typed to a list of nodes
     * instead of a single node.
     */
    suspend fun getCatalogItems(
        url: String
    ) = ApiPerformer<List<NodeItemDto>>(context, appDictionaryErrorUseCase).performSafeCall(
        {
            buildUrl(url)
        },
        { apiPerformer, absoluteUrl ->
            service.getRootItems(
                absoluteUrl,
                buildCustomHeaderWithTimeZoneOffset(),
                buildCustomQueries()
            ).let {
                apiPerformer.getResult(it)
            }
        }
    )
    
    suspend fun getChildItems(
        url: String
    ) = ApiPerformer<NodeItemDto>(context, appDictionaryErrorUseCase).performSafeCall(
        {
            buildUrl(url)
        },
        { apiPerformer, absoluteUrl ->
            service.getChildItems(
                absoluteUrl,
                buildCustomHeaderWithTimeZoneOffset(),
                buildCustomQueries()
            ).let {
                apiPerformer.getResult(it)
            }
        }
    )
    
    /**
     * Returns an ItemListPayload for a JSON array and a SingleItemPayload for a JSON object. It
     * returns an empty ItemListPayload for any other JSON element, or when gson gives null for the
     * object.
     */
    suspend fun getChildrenItems(
        url: String
    ): ApiResult<ItemPayload<NodeItemDto>> {
        val parsed = ApiPerformer<JsonElement>(context, appDictionaryErrorUseCase).performSafeCall(
            {
                buildUrl(url)
            },
            { apiPerformer, absoluteUrl ->
                service.getChildrenItems(
                    absoluteUrl,
                    buildCustomHeaderWithTimeZoneOffset(),
                    buildCustomQueries()
                ).let {
                    apiPerformer.getResult(it)
                }
            }
        )
        // Errors from the request pass through unchanged, and only a Success is parsed.
        return when (parsed) {
            is ApiResult.Success -> {
                try {
                    // The response may be either a list of nodes or a single node
                    val payload = when (val data = parsed.data) {
                        is JsonArray -> {
                            // For example, an array of two nodes becomes a two-item list: gson is
                            // given the array type, and toList turns the result into a List.
                            val items = gson.fromJson(data, Array<NodeItemDto>::class.java).toList()
                            ItemListPayload(items)
                        }
                        is JsonObject -> {
                            gson.fromJson(data, NodeItemDto::class.java)?.let { SingleItemPayload(it) }
                                ?: ItemListPayload(emptyList())
                        }
                        else -> ItemListPayload(emptyList())
                    }.let { ApiResult.Success(it) }
                    payload
                } catch (e: JsonSyntaxException) {
                    // A JsonSyntaxException from either fromJson call becomes an Error carrying a
                    // default NosError, so malformed nodes are returned as a result and are not
                    // thrown.
                    ApiResult.Error(e, NosError())
                }
            }
            is ApiResult.Error -> parsed
        }
    }
}
