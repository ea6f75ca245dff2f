/*
 * Fetches playback paths, session state and VTT thumbnail text from VideoPathRemoteDataSource and
 * turns each ApiResult into a RepoResult. Each method makes one remote call and branches on the
 * outcome: a success wraps the payload, and an error passes its exception and noserror on
 * unchanged. The four video-path methods also convert the response DTO with toVideoPathEntity and
 * run it through addRemainingParameters before wrapping it. The class keeps no state apart from
 * the data source, so the calls need no particular order.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.VideoPathRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.videopath.toVideoPathEntity
import pt.nos.libraries.data_repository.enums.SessionType
import pt.nos.libraries.data_repository.enums.StreamingFormat
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPathKt.addRemainingParameters

/**
 * Holds no mutable fields, so a result depends only on the arguments and the remote response.
 */
class VideoPathRepository(
    private val videoPathRemoteDataSource: VideoPathRemoteDataSource
) {
    /**
     * On success, the converted entity goes to addRemainingParameters with the same id, format and
     * session type that were sent to the data source, and its return becomes the success value.
     */
    suspend fun getVideoPath(
        id: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
    ): RepoResult<VideoPath> {
        return when (val result =
            videoPathRemoteDataSource.getVideoPath(id, streamingFormat, sessionType)) {
            is ApiResult.Success -> RepoResult.Success(
                addRemainingParameters(result.data.toVideoPathEntity(), id, streamingFormat, sessionType),
            )

            is ApiResult.Error -> {
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    /**
     * Maps results the same way as getVideoPath but calls the data source's getVideoPathBy; the
     * return type is inferred from the when branches, not declared.
     */
    suspend fun getVideoPathBy(
        id: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
    ) = when (val result =
        videoPathRemoteDataSource.getVideoPathBy(id, streamingFormat, sessionType)) {
        is ApiResult.Success -> RepoResult.Success(
            addRemainingParameters(result.data.toVideoPathEntity(), id, streamingFormat, sessionType),
        )

        is ApiResult.Error -> RepoResult.Error(
            result.exception, result.noserror
        )
    }


    /**
     * The device management response and the subscriber, group and profile ids go only to the
     * remote call; the entity mapping uses just id, format and session type.
     */
    suspend fun getVideoPathV2(
        id: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
        response: DeviceManagementInfoResponse,
        subscriberId: String,
        userGroupId: String,
        userProfileId: String
    ): RepoResult<VideoPath> {
        return when (val result =
            videoPathRemoteDataSource.getVideoPathV2(
                id,
                streamingFormat,
                sessionType,
                response,
                subscriberId,
                userGroupId,
                userProfileId
            )) {
            is ApiResult.Success -> RepoResult.Success(
                addRemainingParameters(result.data.toVideoPathEntity(), id, streamingFormat, sessionType),
            )

            is ApiResult.Error -> {
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    /**
     * Sends no userProfileId: it calls the six-argument getVideoPathV2 on the data source rather
     * than a By variant.
     */
    suspend fun getVideoPathV2By(
        id: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
        response: DeviceManagementInfoResponse,
        subscriberId: String,
        userGroupId: String
    ): RepoResult<VideoPath> {
        return when (val result =
            videoPathRemoteDataSource.getVideoPathV2(
                id,
                streamingFormat,
                sessionType,
                response,
                subscriberId,
                userGroupId
            )) {
            is ApiResult.Success -> RepoResult.Success(
                addRemainingParameters(result.data.toVideoPathEntity(), id, streamingFormat, sessionType),
            )

            is ApiResult.Error -> {
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    /**
     * The success payload is Void, so callers can only tell which branch came back.
     */
    suspend fun getVideoSessionState(
        id: String,
        streamingFormat: StreamingFormat,
        sessionId: String
    ): RepoResult<Void> {
        return when (val result =
            videoPathRemoteDataSource.getVideoSessionState(id, streamingFormat, sessionId)) {
            is ApiResult.Success -> RepoResult.Success(result.data)

            is ApiResult.Error -> {
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }
    /**
     * A success may still carry a null string, which is passed on as is, so callers must handle
     * both an error and a null body.
     */
    suspend fun getVttThumbnails(url: String): RepoResult<String?> {
        return when (val result = videoPathRemoteDataSource.getVttThumbnails(url)) {
            is ApiResult.Success -> RepoResult.Success(result.data)
            is ApiResult.Error -> RepoResult.Error(
                result.exception,
                result.noserror
            )
        }
    }
}
