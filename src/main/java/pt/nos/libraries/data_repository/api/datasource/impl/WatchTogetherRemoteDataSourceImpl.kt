/*
 * Sends the watch-together room requests (create, join and room info) to the remote service and
 * returns each reply as an ApiResult of WatchTogetherResponseDto. Each method creates its own
 * ApiPerformer and passes performSafeCall two lambdas. The first turns a relative path into a URL
 * with buildUrl. The second receives the performer and that URL, gathers headers and query
 * parameters from the base class, makes the service call and hands it to getResult. Calls share
 * nothing beyond the injected dependencies, so no call order is required.
 */
package pt.nos.libraries.data_repository.api.datasource.impl

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.ApiPerformer
import pt.nos.libraries.data_repository.api.datasource.performSafeCall
import pt.nos.libraries.data_repository.api.datasource.BaseRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherCreateRequestDto
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherJoinRequestDto
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherResponseDto
import pt.nos.libraries.data_repository.api.services.WatchTogetherService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class WatchTogetherRemoteDataSourceImpl(
    private val context: Context,
    private val service: WatchTogetherService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase), WatchTogetherRemoteDataSource {
    /**
     * Relative paths passed to buildUrl; each %s is filled with a room id through String.format,
     * so JOIN_ROOM.format("r1") gives "watchtogether/rooms/r1/join".
     */
    companion object {
       const val CREATE_ROOM = "watchtogether/rooms/create"
       const val JOIN_ROOM = "watchtogether/rooms/%s/join"
       const val GET_ROOM_INFO = "watchtogether/rooms/%s/info"
    }

    /**
     * The create path has no placeholder; the request DTO is sent to the service as the call's
     * body.
     */
    override suspend fun createRoom(createRequestDto: WatchTogetherCreateRequestDto): ApiResult<WatchTogetherResponseDto> {
        return ApiPerformer<WatchTogetherResponseDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(CREATE_ROOM) },
            { apiPerformer, url ->

                val headers = buildCustomHeadersForWatchTogether()
                val queries = buildCustomQueries()

                // Headers and queries are built inside the call lambda, so every request gets
                // freshly built values rather than cached ones.
                val call = service.createRoom(url, createRequestDto, headers, queries)
                apiPerformer.getResult(call)
            }
        )
    }
    /**
     * The room id for the path is read from the request DTO's nosRoomId, and the same DTO is also
     * passed to the service.
     */
    override suspend fun joinRoom(joinRequestDto: WatchTogetherJoinRequestDto): ApiResult<WatchTogetherResponseDto> {
        return ApiPerformer<WatchTogetherResponseDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(JOIN_ROOM.format(joinRequestDto.nosRoomId)) },
            { apiPerformer, url ->

                val headers = buildCustomHeadersForWatchTogether()
                val queries = buildCustomQueries()

                val call = service.joinRoom(url, joinRequestDto, headers, queries)
                apiPerformer.getResult(call)
            }
        )
    }

    /**
     * Only the room id is sent, inside the path; the service call takes no request body.
     */
    override suspend fun getRoomInfo(roomId: String): ApiResult<WatchTogetherResponseDto> {
        return ApiPerformer<WatchTogetherResponseDto>(context, getAppDictionaryErrorUseCase).performSafeCall(
            { buildUrl(GET_ROOM_INFO.format(roomId)) },
            { apiPerformer, url ->

                val headers = buildCustomHeadersForWatchTogether()
                val queries = buildCustomQueries()

                val call = service.getRoomInfo(url, headers, queries)
                apiPerformer.getResult(call)
            }
        )
    }
}
