/*
 * Models the possible outcomes of a catalog comparison as a closed set: no change, an error with
 * both exception and API error, differing child items with an optional rail action, or differing
 * root items.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

sealed class CatalogUpdateModel {
    object CatalogIsEqual : CatalogUpdateModel()
    data class CatalogError(val exception: Exception, val nosError: NosError): CatalogUpdateModel()
    data class CatalogChildIsDifferent(
        val nodeItemList: List<NodeItem>,
        val railAction: Action?
    ) : CatalogUpdateModel()
    /**
     * The list is a var here, unlike the child variant, so holders can replace it after
     * construction.
     */
    data class CatalogRootItemsAreDifferent(
        var nodeItemList: List<NodeItem>
    ) : CatalogUpdateModel()
}
