package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.Network
import android.net.NetworkCapabilities
import functional.types.ErrorConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import pt.nos.libraries.commons_utils.NetworkStatus

// BaseNetworkManager's flow and callback glue (its Java was written against coroutine internals):
// one status snapshot on collection, then each update the callbacks report; shared, distinct, replaying the last.
fun BaseNetworkManager.statusFlow(scope: CoroutineScope): SharedFlow<NetworkStatus> =
    merge(statusCollect(), statusListener()).unregisterOnError(this).distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(1000L, 1000L), 1)

/** Hands a status to the collecting producer, if one is listening. */
@Suppress("UNCHECKED_CAST")
fun BaseNetworkManager.notifyStatus(status: NetworkStatus) {
    (listenerHolder.get() as ProducerScope<NetworkStatus>?)?.trySend(status)
}

suspend fun BaseNetworkManager.checkStatus(): NetworkStatus = withContext(Dispatchers.IO) { forceCheck() }

/** Online check of one network: whether the system validated its internet access. */
fun BaseNetworkManager.networkProbe(network: Network): suspend () -> Boolean = {
    connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
}

/** The same probe for the Java network states, which call it with their continuation. */
@Suppress("UNCHECKED_CAST")
fun BaseNetworkManager.probeConsumer(network: Network): ErrorConsumer {
    val probe = networkProbe(network)
    return ErrorConsumer { continuation -> probe.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>) }
}
