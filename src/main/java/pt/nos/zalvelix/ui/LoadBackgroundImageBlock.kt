/*
 * Runs one background-image load under the fragment's loadingState lock, unless the condition says
 * to skip it. Runs that are not skipped suspend until BackgroundImageLoader or one of its
 * callbacks resumes the continuation. Unlocking sits in finally, so cancellation and early resumes
 * release the lock as well.
 */
package pt.nos.zalvelix.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class LoadBackgroundImageBlock(
    private val condition: () -> Boolean,
    private val fragment: ZalveLixFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        // The condition is checked before locking, so a skipped run never takes the lock.
        if (condition()) return

        fragment.loadingState.lock()

        try {
            // Suspends until the background image has finished loading or has failed.
            suspendCancellableCoroutine<Unit> { continuation ->
                val context = fragment.context

                // Without a context or a nodeItem there is nothing to load, so the wait ends
                // immediately.
                if (context == null) {
                    continuation.resume(Unit)
                    return@suspendCancellableCoroutine
                }

                val item = fragment.viewModel.nodeItem

                if (item == null) {
                    continuation.resume(Unit)
                    return@suspendCancellableCoroutine
                }

                // Launched in the caller's scope on Main because the loader touches views; this
                // block stays suspended until the continuation is resumed.
                scope.launch(Dispatchers.Main) {
                    BackgroundImageLoader(
                        fragment = fragment,
                        item = item,
                        continuation = continuation,
                        context = context,
                    ).run()
                }
            }
        } finally {
            fragment.loadingState.unlock()
        }
    }
}
