package app.catalog2

import kotlinx.coroutines.flow.FlowCollector
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink

/**
 * Forwards only deeplinks whose menuItem equals the fragment's current menuItemType. Every value
 * must be a ZalveLixDeeplink.
 */
class ZalveLixFilterCollector(
    private val delegate: FlowCollector<Any>,
    private val fragment: CatalogFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if ((value as ZalveLixDeeplink).menuItem == fragment.catalogViewModel.menuItemType) {
            delegate.emit(value)
        }
    }
}
