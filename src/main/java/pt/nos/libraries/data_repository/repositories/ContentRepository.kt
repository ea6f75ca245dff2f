/*
 * Adapts results from a remote contents data source into RepoResult values for callers. Each
 * public suspend method makes one data-source call and matches on its ApiResult. On Success it
 * either passes the payload through or maps the DTO into a local catalog entity (Action, Content
 * or NodeItem). On Error it carries the exception and NosError over into RepoResult.Error through
 * returnRepoError. The class holds no state beyond the injected data source, so calls are
 * independent and may be made in any order, and most methods also turn exceptions thrown during
 * the call or mapping into a fixed fallback error.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.catalog.toActionEntityList
import pt.nos.libraries.data_repository.api.dto.catalog.toContentEntity
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntity
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntityList
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content

/**
 * The remote data source is the only dependency, and no cache or local store is read or written
 * here.
 */
class ContentRepository constructor(
    private val contentsRemoteDataSource: ContentsRemoteDataSource,
) {
    /**
     * Passes the Void payload through unchanged. There is no try/catch here, so an exception
     * thrown by the data source call reaches the caller instead of becoming RepoResult.Error.
     */
    suspend fun bookmarkContent(contentId: String, bookmarkId: Int): RepoResult<Void> {
        return when (val result = contentsRemoteDataSource.bookmarkContent(contentId, bookmarkId)) {
            is ApiResult.Success -> RepoResult.Success(result.data)
            is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
        }
    }

    /**
     * Same flow as bookmarkContent but also forwards navigateUri to the data source, and likewise
     * lets thrown exceptions propagate.
     */
    suspend fun bookmarkContentWithBookmarkSubmitLink(
        contentId: String,
        bookmarkId: Int,
        navigateUri: String,
    ): RepoResult<Void> {
        return when (val result = contentsRemoteDataSource.bookmarkContentWithBookmarkSubmitLink(
            contentId,
            bookmarkId,
            navigateUri
        )) {
            is ApiResult.Success -> RepoResult.Success(result.data)
            is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
        }
    }

    suspend fun getContentActions(contentId: String): RepoResult<List<Action>> {
        // The try covers both the data source call and toActionEntityList, so a failing conversion
        // is reported the same way as a thrown call error.
        return try {
            when (val result = contentsRemoteDataSource.getContentActions(contentId)) {
                is ApiResult.Success -> {
                    val response = result.data.toActionEntityList()
                    RepoResult.Success(response)
                }

                is ApiResult.Error -> returnRepoError(
                    exception = result.exception,
                    noserror = result.noserror
                )
            }
        } catch (e: Exception) {
            // Builds a fallback NosError from fixed values, because a thrown exception comes
            // without a NosError of its own.
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    /**
     * Same flow as getContentActions, but the request is addressed by a full URL instead of a
     * content id.
     */
    suspend fun getContentActionsWithUrl(url: String): RepoResult<List<Action>> {
        return try {
            when (val result = contentsRemoteDataSource.getContentActionsWithUrl(url)) {
                is ApiResult.Success -> {
                    val response = result.data.toActionEntityList()
                    RepoResult.Success(response)
                }

                is ApiResult.Error -> returnRepoError(
                    exception = result.exception,
                    noserror = result.noserror
                )
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    /**
     * On success the single DTO is converted with toContentEntity, and thrown exceptions get the
     * same fallback error as the other read methods.
     */
    suspend fun getContentDetail(contentId: String): RepoResult<Content> {
        return try {
            when (val result = contentsRemoteDataSource.getContentDetail(contentId)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toContentEntity())
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    /**
     * Maps grid items with toNodeItemEntityList, passing three empty strings and false for its
     * extra parameters, the same arguments used by getRelatedContent and getRelatedNodeItem.
     */
    suspend fun getGridItemsWithUrl(url: String): RepoResult<List<NodeItem>> {
        return try {
            when (val result = contentsRemoteDataSource.getGridItemsWithUrl(url)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toNodeItemEntityList("", "", "", false))
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    /**
     * Fetches by id, while getNodeItemDetailWithUrl below fetches by URL; both map the result with
     * toNodeItemEntity and share the same error handling.
     */
    suspend fun getNodeItemDetailWithId(id: String): RepoResult<NodeItem> {
        return try {
            when (val result = contentsRemoteDataSource.getNodeItemDetail(id)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toNodeItemEntity())
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    suspend fun getNodeItemDetailWithUrl(url: String): RepoResult<NodeItem> {
        return try {
            when (val result = contentsRemoteDataSource.getNodeItemDetailWithUrl(url)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toNodeItemEntity())
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    /**
     * Reads through getContentGridItems, whereas getRelatedNodeItem uses getNodeItemGridItems; the
     * mapping and error handling are otherwise identical.
     */
    suspend fun getRelatedContent(url: String): RepoResult<List<NodeItem>> {
        return try {
            when (val result = contentsRemoteDataSource.getContentGridItems(url)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toNodeItemEntityList("", "", "", false))
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    suspend fun getRelatedNodeItem(url: String): RepoResult<List<NodeItem>> {
        return try {
            when (val result = contentsRemoteDataSource.getNodeItemGridItems(url)) {
                is ApiResult.Success -> RepoResult.Success(result.data.toNodeItemEntityList("", "", "", false))
                is ApiResult.Error -> returnRepoError(result.exception, result.noserror)
            }
        } catch (e: Exception) {
            returnRepoError(
                exception = e,
                noserror = NosError("", "", "Ocorreu um erro")
            )
        }
    }

    /**
     * Single place that builds RepoResult.Error, so every failure path in this class yields the
     * same pairing of exception and NosError.
     */
    private fun returnRepoError(exception: Exception,noserror : NosError): RepoResult.Error {
        return RepoResult.Error(exception,noserror)
    }
}
