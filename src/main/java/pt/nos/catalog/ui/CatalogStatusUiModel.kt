/*
 * Sealed hierarchy of catalog screen states and one-off events: singleton objects carry no data,
 * while data classes carry the error texts, menu item, node lists or single cells needed to render
 * each case. Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package pt.nos.catalog.ui

import pt.nos.libraries.analytics.eventmodels.ExceptionEventModel
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

sealed class CatalogStatusUiModel {
    object None : CatalogStatusUiModel()

    object Loading : CatalogStatusUiModel()

    /**
     * isRailChild defaults to false; retry visibility and retry text are separate fields, so
     * retryBtnText is nullable even when showRetryBtn is true.
     */
    data class CatalogError(
        var title: String?,
        var message: String,
        var isRailChild: Boolean = false,
        val showRetryBtn: Boolean,
        val retryBtnText: String?,
    ) : CatalogStatusUiModel()

    data class CatalogMenuItemReceived(
        var menuItem: BootstrapMenuItem
    ) : CatalogStatusUiModel()

    data class CatalogReceivedRails(
        var nodeItems: List<NodeItem>
    ) : CatalogStatusUiModel()

    data class CatalogReceivedGrid(
        var nodeItems: List<NodeItem>
    ) : CatalogStatusUiModel()

    data class CatalogReceivedPlaceholder(
        var nodeItem: NodeItem
    ) : CatalogStatusUiModel()

    object CatalogEmptyPlaceHolder : CatalogStatusUiModel()

    object CatalogRailUpdate : CatalogStatusUiModel()

    /**
     * railIndexHome defaults to -1, which is never a valid list index; the retry fields default to
     * no button and no text.
     */
    data class RailCellReceived(
        var requestedNodeItemId: String,
        var nodeItem: NodeItem,
        var railIndexHome: Int = -1,
        val showRetryBtn: Boolean = false,
        val retryBtnText: String? = null
    ) : CatalogStatusUiModel()

    data class ManageHomeToolbar(
        val showGreenBar: Boolean,
        var immediate: Boolean
    ) : CatalogStatusUiModel()

    data class SearchCatalogNoResults(
        val noResultsTitle: String,
        val noResultsMessage: String
    ) : CatalogStatusUiModel()

    /**
     * Carries an analytics exception model rather than anything to draw.
     */
    data class LogExceptionEvent(
        val exceptionEventModel: ExceptionEventModel
    ) : CatalogStatusUiModel()

    data class ShowSnackBar(val message: String) : CatalogStatusUiModel()

    object EmptyGrid: CatalogStatusUiModel()
}
