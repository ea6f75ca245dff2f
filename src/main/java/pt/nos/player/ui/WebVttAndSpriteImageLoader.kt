/*
 * Fetches VTT thumbnail text for the current channel and parses it. It starts one coroutine per
 * non-empty sprite image URL. It then prepares a bitmap and a canvas sized from the first cue's
 * first line. Blank text, a failed result or a parse exception is reported as a warning instead.
 */
package pt.nos.player.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.launch
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttParser
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType

internal suspend fun PlayerViewModel.WebVttAndSpriteImageLoader() {
    // A null use case or null result returns quietly, with no warning.
    val result = vttThumbnailsUseCase?.getVttThumbnails(currentChannelId) ?: return
    when (result) {
        is RepoResult.Success<*> -> {
            // This cast sits outside the try, so non-string data throws to the caller.
            val vttText = result.data as String
            if (vttText.isBlank()) {
                showWarning("")
            } else {
                val parser = VttParser("utf-8")
                try {
                    // A parse result that is not a VttObject leaves vttObject null, so no sprites
                    // load and no bitmap is made.
                    vttObject = parser.parseAsString(vttText) as? VttObject
                    vttObject?.let { obj ->
                        obj.vttSprintImageList.forEach { spriteImageUrl ->
                            if (spriteImageUrl.isNotEmpty()) {
                                // The URL gets sessionToken as a prefix; the bare URL is passed as
                                // well.
                                val fullSpriteImageUrl = sessionToken + spriteImageUrl
                                // The launches are not awaited, so this function returns before
                                // any sprite has loaded.
                                coroutineScope.launch {
                                    loadSpriteImage(fullSpriteImageUrl, spriteImageUrl)
                                }
                            }
                        }
                    }
                    val vtt = vttObject
                    if (vtt != null && vtt.vttCues.isNotEmpty()) {
                        // If the first cue has no lines, first() throws NoSuchElementException,
                        // which the catch below reports as a warning.
                        val firstVttLine = vtt.vttCues.first().vttLines.first()
                        // At ARGB_8888 each pixel takes 4 bytes, so a 160x90 thumbnail needs
                        // 57,600 bytes.
                        thumbnailBitmap = Bitmap.createBitmap(firstVttLine.textsW, firstVttLine.textsH, Bitmap.Config.ARGB_8888)
                    }
                    // With no cues, thumbnailBitmap keeps whatever value it had before.
                    thumbnailBitmap?.let { canvas = Canvas(it) }
                } catch (e: Exception) {
                    // createBitmap throws IllegalArgumentException for a zero width or height;
                    // that lands here too.
                    showWarning(e.message)
                }
            }
        }
        else -> {
            showWarning("")
        }
    }
}

/** A thumbnail that can't be had is reported as a warning; playback goes on without it. */
private fun PlayerViewModel.showWarning(message: String?) = PlayerViewModel.reportError(
    this, NosError(ErrorType.NTV8000.errorType, "thumbnail parse exception", message), exceptionType = ExceptionType.WARNING
)
