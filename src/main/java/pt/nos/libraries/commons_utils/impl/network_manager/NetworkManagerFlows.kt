package pt.nos.libraries.commons_utils.impl.network_manager

import android.net.ConnectivityManager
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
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
fun BaseNetworkManager.networkProbe(network: Network): suspend () -> Boolean = networkProbe(connectivityManager, network)

fun networkProbe(connectivityManager: ConnectivityManager, network: Network): suspend () -> Boolean = {
    connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
}

/** The same probe for the Java network states, which call it with their continuation. */
fun BaseNetworkManager.probeConsumer(network: Network): ErrorConsumer = probeConsumer(connectivityManager, network)

@Suppress("UNCHECKED_CAST")
fun probeConsumer(connectivityManager: ConnectivityManager, network: Network): ErrorConsumer {
    val probe = networkProbe(connectivityManager, network)
    return ErrorConsumer { continuation -> probe.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>) }
}

// LegacyNetworkManager (no network callbacks): the status of every network the system lists, polled once a second
// while collected; shared, distinct, replaying the last.
fun LegacyNetworkManager.legacyStatusFlow(scope: CoroutineScope): SharedFlow<NetworkStatus> =
    flow {
        while (true) {
            emit(LegacyNetworkManager.getStatus(this@legacyStatusFlow))
            delay(1000L)
        }
    }.flowOn(Dispatchers.IO).distinctUntilChanged().shareIn(scope, SharingStarted.WhileSubscribed(1000L, 1000L), 1)

suspend fun LegacyNetworkManager.legacyCheckStatus(): NetworkStatus = withContext(Dispatchers.IO) { LegacyNetworkManager.getStatus(this@legacyCheckStatus) }
