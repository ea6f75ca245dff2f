/*
 * Wraps a downstream FlowCollector and forwards only deeplinks that pass a mode check. Mode 0
 * casts every value to GenericMenuDeeplink, throwing on other types, and forwards CHANNELS menu
 * items only; other modes forward any GenericMenuDeeplink and drop the rest.
 */
package app.channels.navigation

import kotlinx.coroutines.flow.FlowCollector

import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.enums.MenuItemType

class DeeplinkFilterCollector(
    val upstream: FlowCollector<*>,
    val mode: Int) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                if ((value as GenericMenuDeeplink).menuItem == MenuItemType.CHANNELS) {
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                if (value is GenericMenuDeeplink) {
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }
}
