/*
 * Resolves the stream URL for a content item together with the DRM and refresh data the player
 * needs. Each public method reads the bootstrap streaming config and waits once if it is missing.
 * It then picks DASH or HLS and asks the video path repository for a path. Casting uses the plain
 * endpoint, and every other session uses the V2 endpoint with device details. A successful or
 * saved path goes through manipulateVideoPath, which may rewrite an HLS URL and bundles the path
 * with the playback info and the tier 1 update rate. The two overloads differ only in which
 * repository methods they call and in the extra format string passed to the V2 call.
 */
package pt.nos.libraries.data_repository.domain

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfo
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.domain.models.BootstrapStreamingInfoKt.forceDashFormat
import pt.nos.libraries.data_repository.enums.SessionType
import pt.nos.libraries.data_repository.enums.StreamingFormat
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.VideoPathRepository

class GetVideoPathUseCase(
    private val context: Context,
    private val bootstrapRepository: BootstrapRepository,
    private val videoPathRepository: VideoPathRepository,
    private val getDrmInfoUseCase: GetDrmInfoUseCase,
    private val requestUpdateRateUseCase: GetBootstrapRequestUpdateRateUseCase,
) {

    /**
     * Retrieve video path to stream content. It choose the video format based on streaming format availability (from bootstrap)
     */
    suspend fun getVideoPathToStream(
        contentId: String?,
        isCasting: Boolean,
        deviceManagementInfoResponse: DeviceManagementInfoResponse? = null,
        apiVersion: String? = "",
        deviceToken: String? = ""
    ): RepoResult<VideoPathWithDrm> {
        // The streaming config and the DRM playback info are both read up front, but the playback
        // info is checked for null only after the repository call has been made.
        var bootstrapStreaming = bootstrapRepository.getBootstrapStreaming()
        val bootstrapPlayback = getDrmInfoUseCase.getBootstrapStreamingInfo()
        // Retry once after a short wait when the bootstrap streaming is not available yet
        if (bootstrapStreaming == null) {
            // delay suspends the coroutine for 1500 ms without blocking the thread; there is
            // exactly one retry, so a second null ends in the error below.
            delay(1500)
            bootstrapStreaming = bootstrapRepository.getBootstrapStreaming()
        }
        if (bootstrapStreaming == null) return RepoResult.Error(
            NullPointerException("bootstrapStreaming is null"),
            NosError()
        )

        // DASH is chosen if any of three conditions holds: the lowercased bootstrap format equals
        // the DASH value, the session is casting, or forceDashFormat returns true. For example, a
        // bootstrap format of HLS with no casting and no forced DASH gives HLS, while the same
        // format during casting gives DASH.
        val videoPathFormat =
            if (bootstrapStreaming.format?.lowercase(Locale.getDefault()) == StreamingFormat.DASH.value || isCasting || forceDashFormat(
                    bootstrapPlayback, context
                )
            ) {
                StreamingFormat.DASH
            } else {
                StreamingFormat.HLS
            }
        // contentId must be non-null in both branches. The V2 branch also needs
        // deviceManagementInfoResponse, apiVersion and deviceToken to be non-null. The
        // empty-string defaults pass the non-null assertion, but the null default of
        // deviceManagementInfoResponse throws there.
        val videoPathRepositoryResult = if (isCasting) {
            videoPathRepository.getVideoPathBy(
                contentId!!, videoPathFormat, SessionType.VIEW
            )
        } else {
            videoPathRepository.getVideoPathV2By(
                contentId!!,
                videoPathFormat,
                SessionType.VIEW,
                deviceManagementInfoResponse!!,
                apiVersion!!,
                deviceToken!!
            )
        }
        // The tier 1 refresh interval is fetched whatever the repository returned and is carried
        // unchanged into VideoPathWithDrm.
        val bootstrapStreamingResolve =
            requestUpdateRateUseCase.getRequestUpdateRate(GetBootstrapRequestUpdateRateUseCase.RequestUpdateRate.TIER_1)
        // Even when the repository returned a path, missing playback info turns the result into an
        // error carrying a plain Exception.
        bootstrapPlayback ?: return RepoResult.Error(Exception(), NosError())

        // Success and Saved are handled alike, and both come back as Saved after manipulation.
        if (videoPathRepositoryResult is RepoResult.Success) return manipulateVideoPath(
            videoPathFormat, videoPathRepositoryResult.data, bootstrapPlayback, bootstrapStreamingResolve
        )
        if (videoPathRepositoryResult is RepoResult.Saved) return manipulateVideoPath(
            videoPathFormat, videoPathRepositoryResult.data, bootstrapPlayback, bootstrapStreamingResolve
        )
        if(videoPathRepositoryResult is RepoResult.Error) return videoPathRepositoryResult

        // Any RepoResult that is neither Success, Saved nor Error is passed on through an
        // unchecked cast.
        return videoPathRepositoryResult as RepoResult<VideoPathWithDrm>
    }

    /**
     * Retrieve video path to stream content. It choose the video format based on streaming format availability (from bootstrap)
     *
     * @param isLinear Not used.
     */
    suspend fun getVideoPathToStream(
        isLinear: Boolean,
        contentId: String?,
        isCasting: Boolean,
        deviceManagementInfoResponse: DeviceManagementInfoResponse? = null,
        apiVersion: String? = "",
        deviceToken: String? = ""
    ): RepoResult<VideoPathWithDrm> {
        var bootstrapStreaming = bootstrapRepository.getBootstrapStreaming()
        val bootstrapPlayback = getDrmInfoUseCase.getBootstrapStreamingInfo()
        // Retry once after a short wait when the bootstrap streaming is not available yet
        if (bootstrapStreaming == null) {
            delay(1500)
            bootstrapStreaming = bootstrapRepository.getBootstrapStreaming()
        }
        if (bootstrapStreaming == null) return RepoResult.Error(
            NullPointerException("bootstrapStreaming is null"),
            NosError()
        )

        val videoPathFormat =
            if (bootstrapStreaming.format?.lowercase(Locale.getDefault()) == StreamingFormat.DASH.value || isCasting || forceDashFormat(
                    bootstrapPlayback, context
                )
            ) StreamingFormat.DASH else StreamingFormat.HLS
        val videoPathRepositoryResult = if (isCasting) {
            // This overload calls getVideoPath and getVideoPathV2 instead of the ...By variants
            // used above.
            videoPathRepository.getVideoPath(
                contentId!!, videoPathFormat, SessionType.VIEW
            )
        } else {
            videoPathRepository.getVideoPathV2(
                contentId!!,
                videoPathFormat,
                SessionType.VIEW,
                deviceManagementInfoResponse!!,
                apiVersion!!,
                deviceToken!!,
                if (forceDashFormat(bootstrapPlayback, context)) StreamingFormat.DASH.value else bootstrapStreaming.format ?: StreamingFormat.DASH.value
            )
        }
        val bootstrapStreamingResolve =
            requestUpdateRateUseCase.getRequestUpdateRate(GetBootstrapRequestUpdateRateUseCase.RequestUpdateRate.TIER_1)
        bootstrapPlayback ?: return RepoResult.Error(Exception(), NosError())

        if (videoPathRepositoryResult is RepoResult.Success) return manipulateVideoPath(
            videoPathFormat, videoPathRepositoryResult.data, bootstrapPlayback, bootstrapStreamingResolve
        )
        if (videoPathRepositoryResult is RepoResult.Saved) return manipulateVideoPath(
            videoPathFormat, videoPathRepositoryResult.data, bootstrapPlayback, bootstrapStreamingResolve
        )
        if (videoPathRepositoryResult is RepoResult.Error) return videoPathRepositoryResult

        return videoPathRepositoryResult as RepoResult<VideoPathWithDrm>
    }

    /**
     * Both Success and Saved results from either overload arrive here, and the result is always
     * wrapped as Saved.
     */
    private fun manipulateVideoPath(
        videoPathFormat: StreamingFormat,
        videoPathRepositoryResult: VideoPath,
        bootstrapPlayback: BootstrapStreamingInfo,
        bootstrapStreamingResolve: Long
    ): RepoResult.Saved<VideoPathWithDrm> {
        // Only HLS paths are rewritten, and only when both the find and replace strings are set.
        // String.replace swaps every occurrence, so "a/x/b/x" with find "x" and replace "y"
        // becomes "a/y/b/y". The new path is written into the VideoPath instance itself, so any
        // other holder of that object sees it too. A null path stays null.
        if (videoPathFormat == StreamingFormat.HLS) {
            val aesPathTransformationFind = bootstrapPlayback.aesPathTransformationFind
            if (aesPathTransformationFind != null) {
                val aesPathTransformationReplace = bootstrapPlayback.aesPathTransformationReplace
                if (aesPathTransformationReplace != null) {
                    videoPathRepositoryResult.path =
                        videoPathRepositoryResult.path?.replace(
                            aesPathTransformationFind,
                            aesPathTransformationReplace
                        )
                }
            }
        }

        return RepoResult.Saved(
            VideoPathWithDrm(
                videoPathRepositoryResult, bootstrapPlayback, bootstrapStreamingResolve
            )
        )
    }
}
