/*
 * Fetches catalogue contents and node items from a remote API and sends bookmark positions for
 * contents. Each method creates a new ApiPerformer from the context and appDictionaryErrorUseCase
 * and passes it two lambdas. The first lambda makes the address, either from a companion template
 * filled with an id or from a URL the caller supplies, and passes it through buildUrl. The second
 * lambda receives that address as `it` and calls ContentsService with it, along with the custom
 * headers and queries. It then wraps the response with getResult.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto
import pt.nos.libraries.data_repository.api.dto.catalog.ContentDto
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.services.ContentsService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

/**
 * Holds no mutable state of its own, so calls do not depend on each other's order. Each request
 * gets a new ApiPerformer.
 */
class ContentsRemoteDataSource(
    private val context: Context,
    private val service: ContentsService,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {

    // ===== CONTENTS ENDPOINTS =====

    suspend fun bookmarkContent(contentId: String, position: Int): ApiResult<Void> {
        // The id fills the template's single %s, so contentId "123" gives "contents/123/bookmark"
        // before buildUrl runs.
        return ApiPerformer<Void>(context, appDictionaryErrorUseCase).performSafeCall(
            { BOOKMARK_CONTENT.format(contentId).buildUrl() },
            {
                // The JSON is built by string interpolation. Because position is an Int, no
                // quoting or escaping is needed: 42 gives {"Bookmark":42}.
                val body = "{\"Bookmark\":$position}".toRequestBody("application/json".toMediaType())
                getResult(service.bookmarkContent(it, body, buildCustomHeaders(), buildCustomQueries()))
            }
        )
    }

    // The content id is not used; the submit link already addresses the bookmark endpoint.
    suspend fun bookmarkContentWithBookmarkSubmitLink(
        contentId: String,
        position: Int,
        bookmarkSubmitLink: String
    ): ApiResult<Void> {
        // The submit link goes to buildUrl unchanged, and the request body and service call match
        // bookmarkContent.
        return ApiPerformer<Void>(context, appDictionaryErrorUseCase).performSafeCall(
            { bookmarkSubmitLink.buildUrl() },
            {
                val body = "{\"Bookmark\":$position}".toRequestBody("application/json".toMediaType())
                getResult(service.bookmarkContent(it, body, buildCustomHeaders(), buildCustomQueries()))
            }
        )
    }

    /**
     * The id is written into the "contents/%s/actions" path, and the response list is passed
     * through getResult.
     */
    suspend fun getContentActions(
        contentId: String
    ): ApiResult<List<ActionDto>> = ApiPerformer<List<ActionDto>>(context, appDictionaryErrorUseCase).performSafeCall(
        { GET_CONTENT_ACTIONS.format(contentId).buildUrl() },
        {
            getResult(
                service.getContentActions(
                    it,
                    buildCustomHeaders(),
                    buildCustomQueries()
                )
            )
        }
    )

    /**
     * Sends the same service request as getContentActions, but the caller supplies the address
     * instead of an id.
     */
    suspend fun getContentActionsWithUrl(
        url: String
    ): ApiResult<List<ActionDto>> = ApiPerformer<List<ActionDto>>(context, appDictionaryErrorUseCase).performSafeCall(
        { url.buildUrl() },
        {
            getResult(
                service.getContentActions(
                    it,
                    buildCustomHeaders(),
                    buildCustomQueries()
                )
            )
        }
    )

    suspend fun getContentDetail(
        contentId: String,
    ): ApiResult<ContentDto> = ApiPerformer<ContentDto>(context, appDictionaryErrorUseCase).performSafeCall(
        { GET_CONTENT_DETAIL.format(contentId).buildUrl() },
        { getResult(service.getContentDetail(it, buildCustomHeaders(), buildCustomQueries())) }
    )

    suspend fun getContentGridItems(
        contentId: String,
    ): ApiResult<List<NodeItemDto>> = ApiPerformer<List<NodeItemDto>>(context, appDictionaryErrorUseCase).performSafeCall(
        { GET_CONTENT_GRID_ITEMS.format(contentId).buildUrl() },
        { getResult(service.getContentGridItems(it, buildCustomHeaders(), buildCustomQueries())) }
    )

    /**
     * Whatever address is given, this calls the service's getNodeItemGridItems method, not
     * getContentGridItems.
     */
    suspend fun getGridItemsWithUrl(
        url: String
    ): ApiResult<List<NodeItemDto>> = ApiPerformer<List<NodeItemDto>>(context, appDictionaryErrorUseCase).performSafeCall(
        { url.buildUrl() },
        { getResult(service.getNodeItemGridItems(it, buildCustomHeaders(), buildCustomQueries())) }
    )

    suspend fun getNodeItemDetail(
        nodeItemId: String,
    ): ApiResult<NodeItemDto> = ApiPerformer<NodeItemDto>(context, appDictionaryErrorUseCase).performSafeCall(
        { GET_NODE_ITEM_DETAIL.format(nodeItemId).buildUrl() },
        { getResult(service.getNodeItemDetail(it, buildCustomHeaders(), buildCustomQueries())) }
    )

    /**
     * This is the URL-based form of getNodeItemDetail and uses the same service call and result
     * type.
     */
    suspend fun getNodeItemDetailWithUrl(
        url: String
    ): ApiResult<NodeItemDto> = ApiPerformer<NodeItemDto>(context, appDictionaryErrorUseCase).performSafeCall(
        { url.buildUrl() },
        { getResult(service.getNodeItemDetail(it, buildCustomHeaders(), buildCustomQueries())) }
    )

    /**
     * The node item id fills the "nodeItems/%s/grid/items" template.
     */
    suspend fun getNodeItemGridItems(
        nodeItemId: String,
    ): ApiResult<List<NodeItemDto>> = ApiPerformer<List<NodeItemDto>>(context, appDictionaryErrorUseCase).performSafeCall(
        { GET_NODE_ITEM_GRID_ITEMS.format(nodeItemId).buildUrl() },
        { getResult(service.getNodeItemGridItems(it, buildCustomHeaders(), buildCustomQueries())) }
    )

    /**
     * These are relative path templates, each with one %s that String.format fills with an id. The
     * id is inserted as it is, with no encoding in this class.
     */
    companion object {
        const val BOOKMARK_CONTENT = "contents/%s/bookmark"
        const val GET_CONTENT_ACTIONS = "contents/%s/actions"
        const val GET_CONTENT_DETAIL = "contents/%s/detail"
        const val GET_CONTENT_GRID_ITEMS = "contents/%s/grid/items"
        const val GET_NODE_ITEM_DETAIL = "nodeItems/%s/detail"
        const val GET_NODE_ITEM_GRID_ITEMS = "nodeItems/%s/grid/items"
    }
}
