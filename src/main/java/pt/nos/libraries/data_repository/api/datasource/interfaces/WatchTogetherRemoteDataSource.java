package pt.nos.libraries.data_repository.api.datasource.interfaces;

import pt.nos.libraries.data_repository.api.ApiResult;
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherCreateRequestDto;
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherJoinRequestDto;
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherResponseDto;

import kotlin.coroutines.Continuation;

/**
 * Interface for WatchTogether remote data source
 */
public interface WatchTogetherRemoteDataSource {

    /**
     * Create a new watch together room
     * @param request Room creation request
     * @return Result containing room details
     */
    Object createRoom(WatchTogetherCreateRequestDto request, Continuation<? super ApiResult<WatchTogetherResponseDto>> continuation);

    /**
     * Join an existing watch together room
     * @param request Room join request
     * @return Result containing room details
     */
    Object joinRoom(WatchTogetherJoinRequestDto request, Continuation<? super ApiResult<WatchTogetherResponseDto>> continuation);

    /**
     * Get room information
     * @param roomId Room identifier
     * @return Result containing room information
     */
    Object getRoomInfo(String roomId, Continuation<? super ApiResult<WatchTogetherResponseDto>> continuation);
}
