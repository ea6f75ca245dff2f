package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

/**
 * Builds the deferred check that probes [network] for connectivity.
 */
internal fun WifiNetworkManager.computeConnectionProbe3(network: Network) = suspend {
    // Each invocation of the returned lambda runs a new probe.
    probeNetwork(network)
}
