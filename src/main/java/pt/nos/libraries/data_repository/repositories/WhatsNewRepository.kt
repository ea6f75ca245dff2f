/*
 * Keeps "what's new" release-notes data in step between a remote data source and a local DAO. Both
 * getWhatsNew overloads fetch from the remote source, convert the DTO with toWhatsNewEntity, store
 * the result through the DAO and return it wrapped in a RepoResult. Later reads go straight to the
 * DAO. Marking notes as read can update the remote source only, the local store only, or both in
 * parallel through setAsRead, which merges any failures into one ApiResult.
 */
package pt.nos.libraries.data_repository.repositories

import android.app.Activity
import android.content.res.AssetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.api.dto.whatsnew.toWhatsNewEntity
import pt.nos.libraries.data_repository.api.dto.whatsnew.WhatsNewReleaseNotesReadDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.exceptions.CompositeException
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew

class WhatsNewRepository(
    private val whatsNewDao: WhatsNewDao,
    private val whatsNewDataSource: WhatsNewDataSource
) {

    suspend fun clean() {
        // Clears only the local store; the remote source is not contacted.
        whatsNewDao.deleteWhatsNew()
    }

    suspend fun getWhatsNew(activity: Activity, name: String): RepoResult<WhatsNew> {
        // A successful response is saved before it is returned, so the local copy matches what the
        // caller receives. An exception from conversion or saving becomes an Error that carries a
        // new Exception and a default NosError, not the caught exception.
        return when (val result = whatsNewDataSource.getWhatsNew()){
            is ApiResult.Success -> {
                try {

                    val wn:WhatsNew = result.data.toWhatsNewEntity()
                    saveWhatsNew(wn)

                    RepoResult.Success(wn)
                } catch (e: Exception) {
                    RepoResult.Error(exception = Exception(), noserror = NosError())
                }
            }
            is ApiResult.Error -> {
                RepoResult.Error(exception = result.exception, noserror = result.noserror)
            }
        }
    }

    fun getWhatsNewByReleaseNotesId(releaseNotesId:String): WhatsNew {
        return whatsNewDao.getWhatsNewByReleaseNotesId(releaseNotesId)
    }

    // Marks the release notes as read remotely and locally in parallel, combining any errors.
    suspend fun setAsRead(whatsNew: WhatsNew): ApiResult<Unit> = coroutineScope {

        // Both jobs run at once on the IO dispatcher, and neither waits for the other.
        val webservice = async(Dispatchers.IO){
            whatsNewDataSource.setWhatsNewRead(WhatsNewReleaseNotesReadDto(true, whatsNew.releaseNotesId))
        }
        val local = async(Dispatchers.IO){
            whatsNewDao.setWhatsNewAsRead(whatsNew.releaseNotesId)
            ApiResult.Success(Unit)
        }

        // awaitAll returns results in the order given, so if both fail, the remote exception comes
        // first in the CompositeException and its noserror is reported. The local job only yields
        // Success; it can fail only by throwing, which cancels the scope and rethrows.
        val errors = awaitAll(webservice, local).filterIsInstance<ApiResult.Error>()
        if (errors.isEmpty()) {
            ApiResult.Success(Unit)
        } else {
            ApiResult.Error(CompositeException(errors.map { it.exception }), errors.first().noserror)
        }
    }

    /**
     * Updates only the local record; the remote source is not told.
     */
    fun setWhatsNewAsRead(releaseNotesId: String) = whatsNewDao.setWhatsNewAsRead(releaseNotesId)

    /**
     * Sends the read flag to the remote source only; the local record is left unchanged.
     */
    suspend fun setWhatsNewRead(read:Boolean, releaseNotesId:String): ApiResult<Void> = whatsNewDataSource.setWhatsNewRead(WhatsNewReleaseNotesReadDto(read, releaseNotesId))

    suspend fun getWhatsNew(): RepoResult<WhatsNew> {

        // Follows the same fetch, convert, save and error mapping as the other getWhatsNew
        // overload.
        return when (val result = whatsNewDataSource.getWhatsNew()) {
            is ApiResult.Success -> {
                try {

                    val wn:WhatsNew = result.data.toWhatsNewEntity()
                    saveWhatsNew(wn)

                    RepoResult.Success(wn)
                } catch (e: Exception) {
                    RepoResult.Error(exception = Exception(), noserror = NosError())
                }
            }
            is ApiResult.Error -> {
                RepoResult.Error(exception = result.exception, noserror = result.noserror)
            }
        }
    }

    private fun readAssetsFile(manager: AssetManager, fileName: String): String {
        return manager.open(fileName).bufferedReader().use { it.readText() }
    }

    private fun saveWhatsNew(wn: WhatsNew) = whatsNewDao.insertWhatsNew(wn)

    /**
     * Returns the locally stored entry without contacting the remote source.
     */
    public fun getWhatsNewDb(): WhatsNew = whatsNewDao.getWhatsNew()

}
