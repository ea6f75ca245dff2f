/*
 * Declares suspend Retrofit calls for shared-viewing rooms. Creating and joining are POSTs whose
 * typed request bodies go through the configured converter, and reading room info is a GET. All
 * three decode the same WatchTogetherResponseDto, so callers can handle the replies with one code
 * path.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherCreateRequestDto;
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherJoinRequestDto;
import pt.nos.libraries.data_repository.api.dto.watchtogether.WatchTogetherResponseDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WatchTogetherService {

    /**
     * Unlike the profile calls, this POST carries no fixed Content-Type header, so the body
     * converter alone sets the media type.
     */
    @POST
    public Object createRoom(
        @Url String url,
        @Body WatchTogetherCreateRequestDto body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<WatchTogetherResponseDto>> continuation
    );

    /**
     * Same endpoint shape as room creation, but the body is a WatchTogetherJoinRequestDto. On
     * success the reply describes the joined room.
     */
    @POST
    public Object joinRoom(
        @Url String url,
        @Body WatchTogetherJoinRequestDto body,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<WatchTogetherResponseDto>> continuation
    );

    /**
     * Which room is read depends entirely on the URL and query map, as no room parameter exists.
     */
    @GET
    public Object getRoomInfo(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<WatchTogetherResponseDto>> continuation
    );
}
