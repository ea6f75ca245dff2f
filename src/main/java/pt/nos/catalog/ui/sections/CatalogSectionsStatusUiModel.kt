/*
 * Sealed states for the catalog sections screen, so an observer can branch over loading, received
 * menu or root items, an error with optional retry, empty results, or a request to open the grid.
 */
package pt.nos.catalog.ui.sections

import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

sealed class CatalogSectionsStatusUiModel {

	/**
	 * True only for the Loading object; every other state, errors included, reads false.
	 */
	val isLoading: Boolean
		get() = this is Loading

	object Loading : CatalogSectionsStatusUiModel()

	data class CatalogMenuItemReceived(var menuItem: BootstrapMenuItem) : CatalogSectionsStatusUiModel()
	data class CatalogSectionsRootItemsReceived(var rootItems: List<NodeItem>) : CatalogSectionsStatusUiModel()
	data class CatalogSectionsError(
		var title: String?, var message: String, val showRetryBtn: Boolean, val retryBtnText: String?
	) : CatalogSectionsStatusUiModel()

	object CatalogEmptyResults : CatalogSectionsStatusUiModel()
	object NavigateToGridCatalog : CatalogSectionsStatusUiModel()
}
