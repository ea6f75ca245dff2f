/*
 * Wraps a remote action data source and a local action DAO behind one API. The three submit
 * methods call the remote source and turn its ApiResult into a RepoResult: success data passes
 * through unchanged, and errors go through returnRepoError. The two sub-action fetches keep the
 * ApiResult type and only map successful DTO data to Action entities. The remaining methods are
 * synchronous pass-throughs to the DAO for stored shortcut actions.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitParametersDto
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitResponse
import pt.nos.libraries.data_repository.api.dto.catalog.toActionEntityList
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.models.ActionSubmitLocalResponse
import pt.nos.libraries.data_repository.localsource.dao.ActionDao
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction

class ActionRepository(
    private val actionRemoteDataSource: ActionRemoteDataSource,
    private val actionDao: ActionDao
) {
    /**
     * actionId must be non-null even though its type accepts null; the !! throws
     * NullPointerException before any remote call. parameters defaults to null and is handed to
     * the data source as is.
     */
    suspend fun submitActionWithLocalResponse(actionId: String?, parameters:List<ActionSubmitParametersDto>? = null): RepoResult<ActionSubmitLocalResponse> {
        return when(val result = actionRemoteDataSource.submitActionWithJson(actionId!!, parameters)){
            is ApiResult.Success -> {
                RepoResult.Success(result.data)
            }
            is ApiResult.Error -> {
                returnRepoError(result.exception, result.noserror)
            }
        }
    }
    /**
     * With a Void payload the caller learns only success or failure; result.data is wrapped
     * without inspection.
     */
    suspend fun submitAction(actionId: String?, parameters:List<ActionSubmitParametersDto>? = null): RepoResult<Void> {
        return when(val result = actionRemoteDataSource.submitAction(actionId!!, parameters)){
            is ApiResult.Success -> {
                RepoResult.Success(result.data)
            }
            is ApiResult.Error -> {
                returnRepoError(result.exception, result.noserror)
            }
        }
    }

    suspend fun submitActionWithResponse(actionId: String?, parameters:List<ActionSubmitParametersDto>? = null): RepoResult<ActionSubmitResponse> {
        return when(val result = actionRemoteDataSource.submitActionWithResponse(actionId!!, parameters)){
            is ApiResult.Success -> {
                RepoResult.Success(result.data)
            }
            is ApiResult.Error -> {
                returnRepoError(result.exception, result.noserror)
            }
        }
    }

    /**
     * Keeps both the exception and the NosError, so callers can inspect either.
     */
    private fun returnRepoError(exception: Exception, noserror: NosError): RepoResult.Error {
        return RepoResult.Error(exception,noserror)
    }


    /**
     * Unlike the submit methods this returns ApiResult, so an Error is handed back as the same
     * object instead of being rebuilt. Only Success data is converted with toActionEntityList, and
     * a null id throws at the !!.
     */
    suspend fun getSubActions(id: String?): ApiResult<List<Action>>{
        return when(val result = actionRemoteDataSource.getSubActions(id!!)){
            is ApiResult.Success -> {
                ApiResult.Success(result.data.toActionEntityList())
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    /**
     * Same mapping as getSubActions, but through the data source's JSON variant of the request.
     */
    suspend fun getSubActionsWithJson(id: String?): ApiResult<List<Action>>{
        return when(val result = actionRemoteDataSource.getSubActionsWithJson(id!!)){
            is ApiResult.Success -> {
                ApiResult.Success(result.data.toActionEntityList())
            }
            is ApiResult.Error -> {
                result
            }
        }
    }

    fun insertShortcutAndPrimordialActions(actions: List<ShortcutAction>) {
        return actionDao.insertShortcutOrPrimordialActions(actions)
    }

    fun deleteShortcutAndPrimordialActions() {
        return actionDao.deleteShortcutAndPrimordialActions()
    }

    /**
     * The true flag passed here, and in getTrailerAction and getMoreActions, is forwarded to the
     * DAO query; its meaning is defined by ActionDao.
     */
    fun getHeroActions(): List<ShortcutAction> {
        return actionDao.getHeroActions(true)
    }

    fun getTrailerAction(): ShortcutAction {
        return actionDao.getTrailerAction(true)
    }

    fun getMoreActions(): List<ShortcutAction> {
        return actionDao.getMoreActions(true)
    }
    /**
     * Passes three false flags to the DAO query, where the hero, trailer and more lookups pass a
     * single true flag.
     */
    fun getShortcutActions(): List<ShortcutAction> {
        return actionDao.getShortcutActions(false,false,false)
    }
}
