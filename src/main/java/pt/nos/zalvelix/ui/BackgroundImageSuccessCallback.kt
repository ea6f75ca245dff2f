/*
 * Handles a successful main background load by showing or hiding the season divider and close
 * image according to the cover kind. For non-covers it resumes the continuation straight away. For
 * covers it starts a blurred load of the same URL into the hero image, and that load's callbacks
 * resume the continuation instead.
 */
package pt.nos.zalvelix.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BackgroundImageSuccessCallback(
    private val continuation: CancellableContinuation<Unit>,
    private val fragment: ZalveLixFragment,
    private val isVodCover: Boolean,
    private val url: String,
) : (Drawable, Any, Target<Drawable>, DataSource, Boolean) -> Boolean {
    override fun invoke(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // A continuation already resumed or cancelled means the wait is over, so views are left
        // untouched.
        if (!continuation.isActive) {
            return false
        }

        val binding = fragment.binding
        binding?.seasonDivider?.visibility = if (isVodCover) View.VISIBLE else View.GONE
        binding?.closeImage?.visibility = if (isVodCover) View.VISIBLE else View.GONE

        // Covers keep the continuation pending until the blurred hero load reports, so the caller
        // waits for both images.
        if (!isVodCover) {
            continuation.resume(Unit)
        } else {
            // Covers are additionally shown blurred in the hero image behind them.
            fragment.loadImage(
                imageUrl = url,
                imageView = binding?.heroImage,
                blur = true,
                onResourceReady = ImageLoadedCallback(continuation),
                onLoadFailed = ImageFailedCallback(continuation),
            )
        }

        // false is returned on every path, including the inactive one.
        return false
    }
}
