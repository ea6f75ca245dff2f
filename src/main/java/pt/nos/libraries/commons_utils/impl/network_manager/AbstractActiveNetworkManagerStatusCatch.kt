package pt.nos.libraries.commons_utils.impl.network_manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Ensures the network manager is unregistered if the flow fails.
 */
internal fun <T> Flow<T>.unregisterOnError(manager: BaseNetworkManager): Flow<T> = catch { manager.unregister() }
