/*
 * Runs one attempt of a connectivity retry loop on the given dispatcher: it pings through
 * NetworkManager and, on failure, either hands back to the base class's retry or reports
 * onNetworkException once maxPingAttempts is reached. NetDetect delivers its result on the main
 * thread, so each listener call is launched again on the dispatcher.
 */
package pt.nos.libraries.data_repository.netdetector.retry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import logging.Logger
import pt.nos.libraries.data_repository.netdetector.NetDetect
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import scope.createScope

internal class CheckConnectivityRetryableExecutor(
    private val dispatcher: CoroutineDispatcher,
    private val networkManager: NetworkManager,
    retryPeriodProvider: RetryDelayProvider,
    private val maxPingAttempts: Int,
    private val listener: Listener
) : RetryableExecutor(dispatcher, retryPeriodProvider) {

    override fun startExecution(attempt: Int) {
        Logger.d("etido", "inside startExecution attempt: $attempt")
        createScope(dispatcher).launch {

            // With a single allowed attempt, the first attempt skips the ping and reports success
            // directly.
            if (attempt == 0 && maxPingAttempts == 1) {
                listener.onSuccess(RetryDelayProvider.START_ATTEMPT)
            } else {
                networkManager.checkConnectivity(object : NetDetect.ConnectivityCallback {
                    override fun onDetected(detected: Boolean) {
                        if (detected) {
                            createScope(dispatcher).launch {
                                // Success always reports START_ATTEMPT, not the attempt that
                                // passed.
                                listener.onSuccess(RetryDelayProvider.START_ATTEMPT)
                            }
                        } else {
                            Logger.d(
                                "etido",
                                "Error is related to network problems videoPathRetry attempt: $attempt"
                            )
                            // With maxPingAttempts 3, a failure at attempt 2 calls retry, while
                            // one at attempt 3 reports the network exception.
                            if (attempt >= maxPingAttempts) {
                                createScope(dispatcher).launch {
                                    listener.onNetworkException()
                                }
                            } else {
                                retry(attempt)
                            }
                        }
                    }
                })
            }
        }
    }

    interface Listener : RetryableExecutor.Listener {
        suspend fun onSuccess(attempt: Int)
    }
}
