package pt.nos.libraries.commons_utils.impl.network_manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pt.nos.libraries.commons_utils.NetworkStatus

/**
 * Registers the network manager and then emits a single
 * [NetworkStatus] snapshot.
 */
internal fun BaseNetworkManager.statusCollect(): Flow<NetworkStatus> = flow {
    // Runs again on every collection, so each collector registers first.
    register()
    emit(checkStatus())
}
