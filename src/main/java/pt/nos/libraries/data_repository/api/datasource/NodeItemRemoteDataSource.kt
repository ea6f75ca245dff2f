/*
 * Fetches node item actions, node details and sub-items from a remote catalogue service and
 * returns each as an ApiResult. Every request goes through ApiPerformer.performSafeCall. Its first
 * lambda builds the URL, and its second sends the request with time-zone headers and custom
 * queries. getNodeItemActions turns an id into a path and hands it to getNodeItemActionsWithUrl.
 * The JSON variant fetches a raw JsonElement and parses it with Gson afterwards.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.EOFException
import kotlin.coroutines.cancellation.CancellationException
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.services.NodeItemService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class NodeItemRemoteDataSource(
    private val context: Context,
    private val service: NodeItemService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {

    suspend fun getNodeItemActions(nodeItemId: String): ApiResult<List<ActionDto>> {
        // For example, the id "42" becomes "nodeItems/42/actions" before it is turned into a full
        // URL.
        val actionsLink = GET_NODE_ITEM_ACTIONS.format(nodeItemId)
        return getNodeItemActionsWithUrl(actionsLink )
    }

    suspend fun getNodeItemActionsWithUrl(actionsLink: String): ApiResult<List<ActionDto>> {
        // The url given to the second lambda is the value built by the first lambda, so path
        // formatting and URL building stay out of the request code.
        return ApiPerformer<List<ActionDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                buildUrl(url = actionsLink)
            }
        ) { apiPerformer, url ->
            val customHeaders = buildCustomHeaderWithTimeZoneOffset()
            val customQueries = buildCustomQueries()

            val apiCall = service.getNodeItemActions(
                url,
                customHeaders,
                customQueries
            )

            apiPerformer.getResult(apiCall)

        }
    }

    suspend fun getNodeItemActionsWithUrlWithJson(actionsLink: String): ApiResult<List<ActionDto>> {


        // The body is fetched as a generic JsonElement so that mapping it into ActionDto happens
        // below, where a mismatch can be caught here.
        val responseOfAPI = ApiPerformer<JsonElement>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                buildUrl(url = actionsLink)
            }
        ) { apiPerformer, url ->

            try {
                val customHeaders = buildCustomHeaderWithTimeZoneOffset()
                val customQueries = buildCustomQueries()

                val apiCall = service.getNodeItemActionsWithJson(
                    url,
                    customHeaders,
                    customQueries
                )

                apiPerformer.getResult(apiCall)
            } catch (_: EOFException) {
                // An unreadable body is treated as an empty JSON element
                ApiResult.Success(JsonObject())
            }

        }

        // An Error from the performer is returned unchanged. Only Success bodies are parsed.
        return when (responseOfAPI) {
            is ApiResult.Success -> {
                val gson = Gson()
                try {
                    val type = object : TypeToken<List<ActionDto>>() {}.type
                    // A body that does not map to a list of actions ends in one of the catches and
                    // yields Success with an empty list. One example is the empty JsonObject from
                    // the EOF path.
                    val parsedGson = gson.fromJson(responseOfAPI.data, type) as List<ActionDto>
                    ApiResult.Success(parsedGson)
                }
                catch (e: JsonSyntaxException) {
                    ApiResult.Success(emptyList())
                }
                catch (e: Exception) {
                    ApiResult.Success(emptyList())
                }
            }

            is ApiResult.Error -> responseOfAPI
        }
    }

    suspend fun getNodeItemDetail(nodeItemId: String): ApiResult<NodeItemDto> {
        return ApiPerformer<NodeItemDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                // Unlike the actions call, the id is formatted inside the URL lambda, so
                // formatting runs within performSafeCall.
                val endpoint = GET_NODE_ITEM_DETAIL.format(nodeItemId)
                buildUrl(url = endpoint)
            }
        ) { apiPerformer, url ->
            val customHeaders = buildCustomHeaderWithTimeZoneOffset()
            val customQueries = buildCustomQueries()

            val apiCall = service.getNodeItemDetail(
                url,
                customHeaders,
                customQueries
            )

            apiPerformer.getResult(apiCall)
        }
    }

    /**
     * This call wraps performSafeCall in its own try. Cancellation is rethrown so that coroutine
     * cancellation still propagates. Any other exception becomes an Error with a default NosError.
     */
    suspend fun getSubNodeItems(subNodeItemsNavLink: String): ApiResult<NodeItemDto> = try {
        ApiPerformer<NodeItemDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                val endpoint = GET_SUB_NODE_ITEMS.format(subNodeItemsNavLink)
                buildUrl(url = endpoint)
            }
        ) { apiPerformer, url ->
            val customHeaders = buildCustomHeaderWithTimeZoneOffset()
            val customQueries = buildCustomQueries()

            val apiCall = service.getSubNodeItems(url, customHeaders, customQueries)
            apiPerformer.getResult(apiCall)
        }
    }catch (exception: CancellationException){
        throw exception
    }catch (exception: Exception){
        ApiResult.Error(exception, NosError())
    }

    companion object {
        const val GET_NODE_ITEM_DETAIL = "nodeItems/%s/detail"
        /**
         * Because the pattern is just "%s", the navigation link passes through unchanged as the
         * endpoint.
         */
        const val GET_SUB_NODE_ITEMS = "%s"
        const val GET_NODE_ITEM_ACTIONS = "nodeItems/%s/actions"
    }
}
