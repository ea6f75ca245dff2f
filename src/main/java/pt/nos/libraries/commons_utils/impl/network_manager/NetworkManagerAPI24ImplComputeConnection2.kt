package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

/**
 * Builds the deferred check that probes [network] for connectivity.
 */
internal fun WifiNetworkManager.computeConnectionProbe2(network: Network) = suspend {
    // The probe runs only when the returned lambda is invoked.
    probeNetwork(network)
}
