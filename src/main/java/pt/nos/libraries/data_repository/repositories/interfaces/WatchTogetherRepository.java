package pt.nos.libraries.data_repository.repositories.interfaces;

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse;
import pt.nos.libraries.data_repository.repositories.RepoResult;

import kotlin.coroutines.Continuation;

/**
 * Interface class that holds the declaration of the contract that your data layer provides.
 */
public interface WatchTogetherRepository {

    /**
     * Creates a watch together room.
     */
    Object createRoom(
            String assetId,
            String participantName,
            String participantImageUrl,
            Continuation<? super RepoResult<WatchTogetherResponse>> callback
    );

    /**
     * Retrieves the information of a room.
     */
    Object getRoomInfo(
             String roomId,
            Continuation<? super RepoResult<WatchTogetherResponse>> callback
    );

    /**
     * Retrieves the watch together response object.
     */
    Object getWatchTogetherResponse(
            Continuation<? super WatchTogetherResponse> callback
    );

    /**
     * Requests for the user to join a room.
     */
    Object joinRoom(
            String roomId,
            String participantName,
            String participantImageUrl,
            Continuation<? super RepoResult<WatchTogetherResponse>> callback
    );


}
