/*
 * Helpers for connectivity probing, waiting until a wall-clock time, URL-safe Base64 conversion
 * and pairing flow values with their predecessor. Each function stands alone and none shares state
 * with the others. The suspending helpers move their work off the caller's thread with
 * withContext, so they can be called from the main thread.
 */
package pt.nos.libraries.commons_utils

import android.net.Network
import android.util.Base64
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

/** Checks connectivity by opening a connection through this network. */
suspend fun Network.online(): Boolean = withContext(Dispatchers.IO) {
    // Any exception counts as offline, from opening the connection to connecting. Only a completed
    // connect yields true, and the response code is never read.
    try {
        val MD_URL = URL("https://clients1.google.com/generate_204")
        val connection = (this@online.openConnection(MD_URL)) as HttpURLConnection
        try {
            connection.connect()
        } finally {
            connection.disconnect()
        }
        true
    } catch (e: Exception) {
        false
    }
}

/** The connectivity probe of one network (the network managers' per-network checks). */
suspend fun probeNetwork(network: Network): Boolean = network.online()

/** Suspends until [time] is reached, running [block] concurrently while waiting. */
suspend fun alarm(time: ZonedDateTime, block: (suspend () -> Unit)?) {
    val instant = time.toInstant()
    withContext(Dispatchers.Default) {
        suspendCancellableCoroutine<Unit> { cont ->
            val scheduler = Executors.newSingleThreadScheduledExecutor()

            // The delay comes from the wall clock. A time five seconds ahead gives about 5000 ms,
            // and a past time gives a negative value.
            val delayMillis = instant.toEpochMilli() - Instant.now().toEpochMilli()

            // When the time has already passed, the coroutine resumes at once and block is never
            // started.
            if (delayMillis <= 0) {
                cont.resume(Unit)
                scheduler.shutdown()
            } else {
                val future = scheduler.schedule(Runnable {
                    cont.resume(Unit)
                    scheduler.shutdown()
                }, delayMillis, TimeUnit.MILLISECONDS)

                block?.let {
                    // The launch runs as a child of the withContext scope, so alarm returns only
                    // after both the time is reached and block has finished.
                    launch(context = Dispatchers.Default + cont.context) {
                        it()
                    }
                }

                // Cancelling before the alarm fires cancels the pending task and shuts down its
                // thread. After firing, the scheduler has already been shut down.
                cont.invokeOnCancellation {
                    if (!future.isDone) {
                        future.cancel(true)
                        scheduler.shutdown()
                    }
                }
            }
        }
    }
}

suspend fun String.fromBase64(): ByteArray = withContext(Dispatchers.Default) {
    // URL-safe alphabet without line breaks. Input in another format makes decode throw
    // IllegalArgumentException.
    Base64.decode(this@fromBase64, Base64.URL_SAFE or Base64.NO_WRAP)
}

suspend fun ByteArray.toBase64(): String = withContext(Dispatchers.Default) {
    // Uses the same flags as fromBase64, so the two round-trip.
    Base64.encodeToString(this@toBase64, Base64.URL_SAFE or Base64.NO_WRAP)
}

/** Emits each value together with the value received before it. */
fun <T> Flow<T>.withRememberLast(): Flow<Pair<T?, T>> = flow {
    // The first pair carries null. For example, values 1, 2, 3 give (null,1), (1,2), (2,3).
    var last: T? = null
    this@withRememberLast.collect { value ->
        emit(last to value)
        last = value
    }
}

/** Emits each value together with the value received before it, starting from [initial]. */
fun <T> MutableStateFlow<T>.withRememberLast(initial: T): Flow<Pair<T, T>> = flow {
    // A state flow replays its current value on collection, so an initial equal to that value
    // first yields a pair of equal values.
    var last = initial
    this@withRememberLast.collect { value ->
        emit(last to value)
        last = value
    }
}
