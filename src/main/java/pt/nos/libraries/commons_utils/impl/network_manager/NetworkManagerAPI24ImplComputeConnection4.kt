package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

/**
 * Builds the deferred check that probes [network] for connectivity.
 */
internal fun WifiNetworkManager.computeConnectionProbe4(network: Network) = suspend {
    // Building this lambda does no work; invoking it probes the network.
    probeNetwork(network)
}
