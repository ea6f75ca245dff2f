/*
 * Passes reads, updates and deletes of the stored deep link straight to the injected DeepLinkDao,
 * adding no caching, threading or checks of its own.
 */
package pt.nos.libraries.data_repository.repositories

import javax.inject.Inject

import pt.nos.libraries.data_repository.localsource.dao.DeepLinkDao
import pt.nos.libraries.data_repository.localsource.entities.DeepLinkInfo

class DeepLinkInfoRepository @Inject constructor(private val deepLinkDao: DeepLinkDao) {
    /**
     * The DAO's nullable result is returned unchanged.
     */
    fun getDeepLinkInfo(): DeepLinkInfo? = deepLinkDao.getDeepLinkInfo()

    fun updateDeepLinkInfo(deepLinkInfo: DeepLinkInfo) {
        deepLinkDao.updateDeepLinkInfo(deepLinkInfo)
    }

    fun deleteDeepLinkInfo() {
        deepLinkDao.deleteDeepLinkInfo()
    }
}
