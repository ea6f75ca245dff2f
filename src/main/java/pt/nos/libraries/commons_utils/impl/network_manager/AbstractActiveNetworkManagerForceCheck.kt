package pt.nos.libraries.commons_utils.impl.network_manager

import pt.nos.libraries.commons_utils.NetworkStatus

/**
 * Computes the current [NetworkStatus] from the device's active network
 * and its capabilities alone.
 *
 * When there is no active network, or its capabilities are unavailable,
 * the status is computed from the connections already known.
 */
internal suspend fun BaseNetworkManager.forceCheck(): NetworkStatus {
    // With no active network, the status comes from the connections already tracked instead.
    val activeNetwork = connectivityManager.activeNetwork
        ?: return BaseNetworkManager.collectStatus(capabilitiesByNetwork)

    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        ?: return BaseNetworkManager.collectStatus(capabilitiesByNetwork)

    val connection = computeConnection(activeNetwork, capabilities)

    // Only the active network is passed here, so other known networks cannot change this result.
    return BaseNetworkManager.collectStatus(
        mapOf(activeNetwork to connection),
    )
}
