/*
 * Suspends on probeNetwork for the given Network and hands back exactly what that probe returns.
 */
package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

private suspend fun wifiApi26ComputeConnectionStep1(network: Network) = probeNetwork(network)
