/*
 * Possible results of a continuous catalog update check: changed children with their rail action
 * and title, a changed rail node list, no change, or an error holding both the exception and a
 * NosError.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

sealed class CatalogContinuousUpdateModel {
    data class CatalogChildNeedUpdate(
        val children: List<NodeItem>, val railAction: Action?, val title: String?
    ) : CatalogContinuousUpdateModel()

    data class CatalogRailNeedUpdate(var nodeItemList: List<NodeItem>) :
        CatalogContinuousUpdateModel()

    object CatalogIsEqual : CatalogContinuousUpdateModel()
    data class CatalogError(
        val exception: Exception,
        val nosError: NosError
    ) : CatalogContinuousUpdateModel()
}
