package pt.nos.libraries.commons_utils.impl.network_manager

import kotlinx.coroutines.CoroutineScope
import pt.nos.libraries.commons_utils.NetworkStatus

// Block run by forceCheck: reads the manager's current status.
internal class LegacyForceCheckBlock(
    private val manager: LegacyNetworkManager
) : suspend (CoroutineScope) -> NetworkStatus {
    /**
     * Returns whatever checkStatus reports at the moment forceCheck runs this block.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkStatus = manager.legacyCheckStatus()
}
