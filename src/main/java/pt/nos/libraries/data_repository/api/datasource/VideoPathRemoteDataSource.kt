/*
 * Fetches video playback paths, session state and VTT thumbnail text from the remote API,
 * returning each outcome as an ApiResult. Every public method creates a fresh ApiPerformer and
 * passes two lambdas to performSafeCall. The first lambda builds the request URL, either from an
 * endpoint template or from a caller-supplied link. The second lambda combines that URL with
 * headers and query parameters from the base class, calls VideoPathService, and converts the
 * response through getResult. The V2 variants swap in signed device headers and a separate query
 * builder.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.videopath.VideoPathDto
import pt.nos.libraries.data_repository.api.services.VideoPathService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.enums.SessionType
import pt.nos.libraries.data_repository.enums.StreamingFormat
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse

/**
 * The context and error use case are kept only to construct a new ApiPerformer in each call. The
 * apiRequestUseCase is handed to BaseRemoteDataSource, which provides buildUrl and the header and
 * query builders used below.
 */
class VideoPathRemoteDataSource(
    private val context: Context,
    private val service: VideoPathService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {

    companion object {
        /**
         * The first slot takes the asset id and the second takes the format string, so asset "a1"
         * with a format whose value is "f" gives "assets/a1/video/f/path" before buildUrl runs.
         */
        const val ENDPOINT = "assets/%s/video/%s/path"
        /**
         * Only the assetId overload of getVideoPathV2 fills this template, and it places the raw
         * nosFormat string in the second slot rather than an enum value.
         */
        const val ENDPOINT_V2 = "v2/assets/%s/video/%s/path"
    }

    suspend fun getVideoPath(
        assetId: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
    ): ApiResult<VideoPathDto> {
        // performSafeCall runs the URL lambda first and then passes the performer plus that
        // lambda's result, typed String?, to the request lambda.
        return ApiPerformer<VideoPathDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                buildUrl(String.format(ENDPOINT, assetId, streamingFormat.value))
            },
            { apiPerformer: ApiPerformer<VideoPathDto>, builtUrl: String? ->
                val customHeaders = buildCustomHeaders()
                // The session type is sent as a query parameter on top of the shared base-class
                // queries rather than as part of the path.
                val customQueries =
                    buildCustomQueries() + Pair("sessionType", sessionType.value)
                val response = service.getVideoPath(
                    builtUrl,
                    customHeaders,
                    customQueries
                )

                // getResult turns the raw service response into the ApiResult returned to the
                // caller.
                val result = apiPerformer.getResult(response)
                result
            }
        )
    }

    suspend fun getVideoPathBy(
        link: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
    ): ApiResult<VideoPathDto> {
        return ApiPerformer<VideoPathDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                // The link is expected to contain a "{format}" placeholder, so ".../{format}/path"
                // with value "f" becomes ".../f/path". A link without the placeholder passes
                // through unchanged.
                buildUrl(link.replace("{format}", streamingFormat.value))
            },
            { apiPerformer: ApiPerformer<VideoPathDto>, builtUrl: String? ->
                val customHeaders = buildCustomHeaders()
                val customQueries =
                    buildCustomQueries() + Pair("sessionType", sessionType.value)
                val response = service.getVideoPath(
                    builtUrl,
                    customHeaders,
                    customQueries
                )

                val result = apiPerformer.getResult(response)
                result
            }
        )
    }

    suspend fun getVideoPathV2(
        assetId: String,
        format: StreamingFormat,
        sessionType: SessionType,
        deviceInfo: DeviceManagementInfoResponse,
        signature: String,
        authorizationTime: String,
        nosFormat: String
    ): ApiResult<VideoPathDto> {
        return ApiPerformer<VideoPathDto>(
            context,
            getAppDictionaryErrorUseCase
        ).performSafeCall(
            {
                // The format argument is not read anywhere in this overload, because the path
                // segment comes from nosFormat instead.
                buildUrl(String.format(ENDPOINT_V2, assetId, nosFormat))
            },
            { apiPerformer: ApiPerformer<VideoPathDto>, builtUrl: String? ->
                val customHeaders = buildCustomHeadersVideoPathV2(
                    deviceInfo,
                    signature,
                    authorizationTime
                )
                val customQueries = this.buildCustomQueriesTestVideoPathV2() +
                        Pair("sessionType", sessionType.value)
                val response = service.getVideoPath(
                    builtUrl,
                    customHeaders,
                    customQueries
                )
                apiPerformer.getResult(response)
            }
        )
    }

    suspend fun getVideoSessionState(
        assetId: String,
        streamingFormat: StreamingFormat,
        videoSessionId: String
    ): ApiResult<Void> {
        return ApiPerformer<Void>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                // This reuses the same path template as getVideoPath but adds no sessionType
                // query. The session is identified by the X-Core-VideoSessionId header added in
                // the next lambda.
                val url = String.format(ENDPOINT, assetId, streamingFormat.value)

                buildUrl(url)
            },
            { apiPerformer: ApiPerformer<Void>, builtUrl: String? ->
                val customHeaders = buildCustomHeaders() + Pair("X-Core-VideoSessionId", videoSessionId)
                val customQueries = buildCustomQueries()
                val response = service.getVideoSessionState(
                    builtUrl,
                    customHeaders,
                    customQueries
                )

                // The ApiResult is typed Void, so callers can rely on its success or error state
                // but not on any body.
                val result = apiPerformer.getResult(response)
                result
            }
        )
    }

    suspend fun getVttThumbnails(url: String): ApiResult<String?> {
        // Because buildUrl is skipped here, the url has to be a complete address already.
        return ApiPerformer<String?>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                url
            },
            // The thumbnails request uses the given url as is.
            { apiPerformer: ApiPerformer<String?>, _: String? ->
                val customHeaders = buildCustomHeaders()
                val customQueries = buildCustomQueries()
                val response = service.getVttThumbnails(
                    url,
                    customHeaders,
                    customQueries
                )

                apiPerformer.getResult(response)
            }
        )
    }

    /**
     * This overload takes the format from streamingFormat.value via the "{format}" placeholder in
     * the link, and it does not use ENDPOINT_V2. Its headers and queries match the assetId
     * variant.
     */
    suspend fun getVideoPathV2(
        link: String,
        streamingFormat: StreamingFormat,
        sessionType: SessionType,
        deviceInfo: DeviceManagementInfoResponse,
        signature: String,
        authorizationTime: String
    ): ApiResult<VideoPathDto> {
        return ApiPerformer<VideoPathDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                buildUrl(link.replace("{format}", streamingFormat.value))
            },
            { apiPerformer: ApiPerformer<VideoPathDto>, builtUrl: String? ->
                val customHeaders = buildCustomHeadersVideoPathV2(deviceInfo, signature, authorizationTime)
                val customQueries = this.buildCustomQueriesTestVideoPathV2() +
                        Pair("sessionType", sessionType.value)
                val response = service.getVideoPath(
                    builtUrl,
                    customHeaders,
                    customQueries
                )
                apiPerformer.getResult(response)
            }
        )
    }
}
