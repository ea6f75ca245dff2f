/*
 * Chooses DASH or HLS from the bootstrap streaming settings and the caller's preference, then asks
 * the video path repository for the session state in that format.
 */
package pt.nos.libraries.data_repository.domain

import java.util.Locale

import pt.nos.libraries.data_repository.enums.StreamingFormat
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.VideoPathRepository

import kotlinx.coroutines.delay

class GetVideoSessionStateUseCase(
    private val videoPathRepository: VideoPathRepository,
    private val bootstrapRepository: BootstrapRepository
) {

    suspend fun getVideoSessionState(
        sessionId: String?,
        contentId: String?,
        isLive: Boolean,
        preferDash: Boolean
    ): RepoResult<Void> {
        var streamingFormat = bootstrapRepository.getBootstrapStreaming()
        if (streamingFormat == null) {
            // Streaming settings may not be loaded yet: wait briefly and read them again
            delay(1500)
            // If the settings are still missing after the wait, this throws NullPointerException
            // instead of returning a result.
            streamingFormat = bootstrapRepository.getBootstrapStreaming()!!
        }
        // Lowercasing uses the device's default locale, and a null format stays null.
        val format = streamingFormat.format?.lowercase(Locale.getDefault())
        var finalStreamingFormat = StreamingFormat.DASH
        // DASH is kept when the lowercased format equals DASH's value or preferDash is true;
        // otherwise HLS is used, so a null format with preferDash false gives HLS.
        if (format != finalStreamingFormat.value && !preferDash) {
            finalStreamingFormat = StreamingFormat.HLS
        }
        // Null sessionId or contentId throws NullPointerException here.
        return videoPathRepository.getVideoSessionState(
            sessionId!!,
            finalStreamingFormat,
            contentId!!,
        )
    }

}
