package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

/**
 * Builds the deferred check that probes [network] for connectivity.
 */
internal fun WifiNetworkManager.computeConnectionProbe1(network: Network) = suspend {
    // Nothing is probed until the returned suspend lambda is invoked.
    probeNetwork(network)
}
