package pt.nos.libraries.commons_utils.impl.network_manager

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import pt.nos.libraries.commons_utils.NetworkStatus

// Producer behind status: sends the current status once per second
// while the scope is active and the channel is open.
internal class LegacyStatusProducer(
    private val manager: LegacyNetworkManager
) : suspend (ProducerScope<NetworkStatus>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<NetworkStatus>) {
        // Stops once the scope is cancelled or the channel closed, so send is not attempted on a
        // closed channel.
        while (scope.isActive && !scope.isClosedForSend) {
            scope.send(manager.legacyCheckStatus())
            delay(1000L)
        }
    }
}
