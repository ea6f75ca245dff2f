package app.catalog2

import kotlinx.coroutines.flow.FlowCollector
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink

/**
 * Passes on only ZalveLixDeeplink values and silently drops every other value.
 */
class DeeplinkFilterCollector(private val delegate: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ZalveLixDeeplink) {
            delegate.emit(value)
        }
    }
}
