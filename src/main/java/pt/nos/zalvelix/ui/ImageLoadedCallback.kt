/*
 * Success handler for the blurred hero image load that follows a cover. It ends the wait by
 * resuming the continuation only while it is still active, and always returns false.
 */
package pt.nos.zalvelix.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ImageLoadedCallback(
    private val continuation: CancellableContinuation<Unit>,
) : (Drawable, Any, Target<Drawable>, DataSource, Boolean) -> Boolean {
    override fun invoke(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }

        return false
    }
}
