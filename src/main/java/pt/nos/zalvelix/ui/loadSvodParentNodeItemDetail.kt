/*
 * Runs getDetail first, then loads the detail of the current node item and navigates to the
 * catalog with it. A missing node item id or a repository error is logged instead.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.repositories.RepoResult

suspend fun ZalveLixViewModel.loadSvodParentNodeItemDetail() {
    getDetail()

    val svodNodeItemId = nodeItem?.nodeItemId
    if (svodNodeItemId == null) {
        logExceptionEvent(NosError(), true)
        return
    }

    when (val result = nodeItemRepository.getNodeItemDetail(id = svodNodeItemId)) {
        is RepoResult.Success -> {
            emitNavigationEvent(ZalveLixNavigationEvent.ZalveLixNavigationToCatalog(result.data))
        }
        is RepoResult.Error -> {
            logExceptionEvent(result.noserror, true)
        }
    }
}
