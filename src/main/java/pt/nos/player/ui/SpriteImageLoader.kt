/*
 * Loads an image from a URL with Glide on Dispatchers.IO and keeps the bitmap in spriteBitmaps
 * under thumbKey; a failure is reported as a warning and not thrown.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType

internal suspend fun PlayerViewModel.loadSpriteImage(imageUrl: String, thumbKey: String) {
    withContext(Dispatchers.IO) {
        try {
            val request = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(imageUrl)
            val target = request.submit()
            // get() blocks until the bitmap is ready, which is why the call runs on the IO
            // dispatcher; an existing entry for the same key is replaced.
            val bitmap = target.get()
            spriteBitmaps[thumbKey] = bitmap
        } catch (e: Exception) {
            // On failure spriteBitmaps is left unchanged, and e.message may be null.
            PlayerViewModel.reportError(
                this@loadSpriteImage,
                NosError(
                    ErrorType.NTV8000.errorType,
                    "thumbnail parse exception",
                    e.message,
                ),
                exceptionType = ExceptionType.WARNING,
            )
        }
    }
}
