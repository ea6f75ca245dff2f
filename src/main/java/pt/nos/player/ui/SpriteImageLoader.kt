package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p3.n_2
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType

internal suspend fun PlayerViewModel.loadSpriteImage(imageUrl: String, thumbKey: String) {
    // The whole load, including waiting on target, runs on the IO dispatcher rather than the
    // caller's.
    withContext(Dispatchers.IO) {
        try {
            val request = com.bumptech.glide.b_2.e(context).f().g(n_2.b).R(imageUrl)
            val target = c4.e_2<android.graphics.Bitmap>()
            request.N(target, target, request, y4.g_2.c)
            val bitmap = target.get()
            // Replaces any earlier bitmap stored under the same key.
            analyticsParams[thumbKey] = bitmap
        } catch (e: Exception) {
            // On failure, nothing is written under thumbKey, and the error is reported only as a
            // warning.
            reportError(
                error = NosError(
                    ErrorType.NTV8000.errorType,
                    "thumbnail parse exception",
                    e.message,
                ),
                exceptionType = ExceptionType.WARNING,
            )
        }
    }
}
