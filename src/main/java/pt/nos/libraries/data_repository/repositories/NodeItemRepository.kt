/*
 * Wraps the node-item remote data source. Action lists and node details are mapped from DTOs into
 * entity types, while sub-node items are returned as raw DTO results. Actions stay wrapped in
 * ApiResult and details are converted to RepoResult, and only the detail call guards against
 * thrown exceptions.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.NodeItemRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.dto.catalog.toActionEntityList
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntity
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

class NodeItemRepository(
    private val nodeItemRemoteDataSource: NodeItemRemoteDataSource
) {

    /**
     * Errors from the data source are returned unchanged; only a success is rebuilt with the
     * mapped action list.
     */
    suspend fun getNodeItemActions(url: String): ApiResult<List<Action>> {
        return when (val nodeItemActionsApiResult = nodeItemRemoteDataSource.getNodeItemActionsWithUrlWithJson(url)) {
            is ApiResult.Success -> {
                val actions = nodeItemActionsApiResult.data.toActionEntityList()
                ApiResult.Success(actions)
            }

            is ApiResult.Error -> {
                nodeItemActionsApiResult
            }
        }
    }

    /**
     * Makes the same data-source call and mapping as getNodeItemActions, so both give the same
     * result for a given url.
     */
    suspend fun getNodeItemActionsWithUrl(url: String): ApiResult<List<Action>> {
        return when (val nodeItemActionsApiResult = nodeItemRemoteDataSource.getNodeItemActionsWithUrlWithJson(url)) {
            is ApiResult.Success -> {
                val actions = nodeItemActionsApiResult.data.toActionEntityList()
                ApiResult.Success(actions)
            }

            is ApiResult.Error -> {
                nodeItemActionsApiResult
            }
        }
    }

    /**
     * Any exception thrown by the data source or by toNodeItemEntity is caught and turned into a
     * RepoResult.Error carrying a fixed NosError with the message 'Ocorreu um erro', so callers
     * get a result instead of a throw.
     */
    suspend fun getNodeItemDetail(id: String): RepoResult<NodeItem> {
        return try {
            when (val nodeItemDetailApiResult = nodeItemRemoteDataSource.getNodeItemDetail(id)) {
                is ApiResult.Success -> {
                    val nodeItemDetail = nodeItemDetailApiResult.data.toNodeItemEntity()
                    RepoResult.Success(nodeItemDetail)
                }

                is ApiResult.Error -> {
                    returnRepoError(
                        nodeItemDetailApiResult.exception,
                        nodeItemDetailApiResult.noserror
                    )
                }
            }
        } catch (e: Exception) {
            // Handle other unexpected exceptions
            returnRepoError(e, NosError("", "", "Ocorreu um erro"))

        }
    }

    private fun returnRepoError(e: Exception, noserror: NosError) =
        RepoResult.Error(
            exception = e,
            noserror = noserror
        )


    /**
     * No mapping or error conversion happens here: the caller receives the data source's ApiResult
     * with the NodeItemDto as is.
     */
    suspend fun getSubNodeItemsRemote(id: String): ApiResult<NodeItemDto> {
        return nodeItemRemoteDataSource.getSubNodeItems(id)
    }
}
