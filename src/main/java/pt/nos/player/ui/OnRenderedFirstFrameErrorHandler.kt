/*
 * Calls the error consumer, then clears the experience job; the throwable goes unused.
 */
package pt.nos.player.ui

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.handleRenderedFirstFrameError(
    errorConsumer: suspend () -> Unit,
    model: PlayerViewModel,
    throwable: Throwable
) {
    errorConsumer.invoke()
    model.experienceJob = null
}
