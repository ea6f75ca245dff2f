package pt.nos.libraries.commons_utils.impl.network_manager

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pt.nos.libraries.commons_utils.NetworkStatus

/**
 * Emits the [NetworkStatus] updates sent through this flow's producer.
 *
 * The producer is handed to [listenerHolder] when collection starts and
 * cleared from it when the flow closes.
 */
internal fun BaseNetworkManager.statusListener(): Flow<NetworkStatus> = callbackFlow {
    listenerHolder.set(this)
    // Suspends until the flow closes, then clears the holder so updates stop reaching this
    // producer.
    awaitClose { listenerHolder.set(null) }
}
