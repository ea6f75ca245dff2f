/*
 * Failure handler for the blurred hero image load that follows a cover. It releases the waiting
 * caller by resuming the continuation if it is still active.
 */
package pt.nos.zalvelix.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ImageFailedCallback(
    private val continuation: CancellableContinuation<Unit>,
) : (GlideException?, Any, Target<Drawable>, Boolean) -> Boolean {
    override fun invoke(
        error: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // The isActive guard avoids resuming twice, which a CancellableContinuation rejects with
        // an exception.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }

        return false
    }
}
