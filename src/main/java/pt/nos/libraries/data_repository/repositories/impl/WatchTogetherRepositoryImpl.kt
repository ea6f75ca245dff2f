/*
 * Wraps a remote watch-together data source and a local DAO. Create, join and room-info calls go
 * to the remote source, and each successful response is mapped to an entity, written through the
 * DAO, then returned. Remote errors are passed on as RepoResult.Error with the same exception and
 * error fields, and nothing is stored for them. The last stored response can be read back without
 * a network call.
 */
package pt.nos.libraries.data_repository.repositories.impl

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherCreateRequestDto
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherJoinRequestDto
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherResponseDto
import pt.nos.libraries.data_repository.api.dto.watchtogether.toWatchTogetherResponseEntity
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.interfaces.WatchTogetherRepository

class WatchTogetherRepositoryImpl (
    private val watchTogetherDao: WatchTogetherDao,
    private val remoteDataSource: WatchTogetherRemoteDataSource
): WatchTogetherRepository{

    /**
     * Saves before returning, so a later getWatchTogetherResponse sees the newest room state. The
     * DAO write runs in the caller's coroutine context, since nothing here switches dispatcher.
     */
    private fun returnSuccess(dto: WatchTogetherResponseDto) : RepoResult.Success<WatchTogetherResponse> {
        val response = dto.toWatchTogetherResponseEntity()
        saveWatchTogetherResponse(response)
        return RepoResult.Success(response)
    }

    override suspend fun createRoom(
        partnerId: String,
        lob: String,
        channel: String
    ): RepoResult<WatchTogetherResponse> {
        val dto = WatchTogetherCreateRequestDto(
            partnerId,
            lob,
            channel
        )
        val result = remoteDataSource.createRoom(dto)

        // Only Success and Error are handled, and the result of the when is returned directly.
        return when (result) {
            is ApiResult.Success -> {
                returnSuccess(result.data)
            }
            is ApiResult.Error -> {
                RepoResult.Error(
                    result.exception,
                    result.noserror
                )
            }
        }
    }

    override suspend fun getRoomInfo(roomID: String): RepoResult<WatchTogetherResponse> {
        // Same success and error mapping as createRoom, but the room id goes to the remote source
        // as is, with no request DTO.
        return when (val result = remoteDataSource.getRoomInfo(roomID)) {
            is ApiResult.Success -> {
                returnSuccess(result.data)
            }
            is ApiResult.Error -> {
                RepoResult.Error(
                    result.exception,
                    result.noserror
                )
            }
        }
    }

    override suspend fun joinRoom(
        partnerId: String,
        lob: String,
        channel: String
    ): RepoResult<WatchTogetherResponse> {
        // Join sends the same three fields as create, only in a different DTO type.
        val dto = WatchTogetherJoinRequestDto(
            partnerId,
            lob,
            channel
        )
        val result = remoteDataSource.joinRoom(dto)

        return when (result) {
            is ApiResult.Success -> {
                returnSuccess(result.data)
            }
            is ApiResult.Error -> {
                RepoResult.Error(
                    result.exception,
                    result.noserror
                )
            }
        }
    }

    private fun saveWatchTogetherResponse(response: WatchTogetherResponse) {
        // Goes through the DAO's update call, so the stored response is replaced by the newest
        // one.
        watchTogetherDao.updateWatchTogetherResponse(response)
    }

    override suspend fun getWatchTogetherResponse(): WatchTogetherResponse? {
       // Reads only local storage, and the result is nullable, so callers must handle a missing
       // stored response.
       return watchTogetherDao.getWatchTogetherResponse()
    }
}
