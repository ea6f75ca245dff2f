package pt.nos.libraries.commons_utils.impl.network_manager

import kotlinx.coroutines.CoroutineScope
import pt.nos.libraries.commons_utils.StatusEnum

// Block run by forceCheck: reads the manager's current status.
internal class NetworkManagerImplForceCheck2(
    private val manager: NetworkManagerImpl
) : suspend (CoroutineScope) -> StatusEnum {
    /**
     * Returns whatever checkStatus reports at the moment forceCheck runs this block.
     */
    override suspend fun invoke(scope: CoroutineScope): StatusEnum = manager.checkStatus()
}
