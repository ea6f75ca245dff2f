package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import pt.nos.libraries.commons_utils.probeNetwork

// Probe run by getStatus for the given network.
internal class NetworkManagerImplGetStatus13(
    private val network: Network
) : suspend () -> Boolean {
    /**
     * Every call goes to probeNetwork with the network fixed at construction.
     */
    override suspend fun invoke(): Boolean = probeNetwork(network)
}
