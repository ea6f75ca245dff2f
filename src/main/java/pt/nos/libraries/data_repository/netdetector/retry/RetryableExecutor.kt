package pt.nos.libraries.data_repository.netdetector.retry

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scope.createScope

/**
 * Runs startExecution from attempt 0; each retry(attempt) runs the next attempt after the delay
 * that the RetryDelayProvider gives for it, and stops once the provider gives none. cancel() drops
 * a pending retry.
 */
internal abstract class RetryableExecutor(
    private val dispatcher: CoroutineDispatcher,
    private val retryDelayProvider: RetryDelayProvider
) {
    private var pending: Job? = null

    abstract fun startExecution(attempt: Int)

    fun execute() = startExecution(0)

    fun retry(attempt: Int) {
        val next = attempt + 1
        val delayMs = retryDelayProvider.next(next) ?: return
        pending = createScope(dispatcher).launch {
            delay(delayMs)
            startExecution(next)
        }
    }

    fun cancel() {
        pending?.cancel()
        pending = null
    }

    interface Listener {
        suspend fun onNetworkException()
    }
}
