/*
 * Failure handler for the main background image load started by BackgroundImageLoader. It resumes
 * the continuation if it is still active, so the caller stops waiting and unlocks loadingState.
 */
package pt.nos.zalvelix.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LoadFailedCallback(
    private val continuation: CancellableContinuation<Unit>,
) : (GlideException?, Any, Target<Drawable>, Boolean) -> Boolean {
    override fun invoke(
        error: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // A guard is needed because resuming an already resumed continuation throws.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }

        return false
    }
}
