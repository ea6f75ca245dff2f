/*
 * Forwards the network to probeNetwork without changes and returns the suspended call's result.
 */
package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

private suspend fun defaultComputeConnectionStep3(network: Network) = probeNetwork(network)
