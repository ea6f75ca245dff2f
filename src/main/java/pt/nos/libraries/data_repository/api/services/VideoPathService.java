/*
 * Declares three suspend Retrofit GETs used around playback. One fetches a VideoPathDto, one
 * fetches thumbnail data as raw text, and one probes a session state. Every call takes the full
 * URL, headers and queries, and resumes with the raw Response.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.videopath.VideoPathDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface VideoPathService {

    @GET
    public Object getVideoPath(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<VideoPathDto>> continuation
    );

    /**
     * The body is decoded as a String, which needs a converter able to produce plain strings.
     */
    @GET
    public Object getVttThumbnails(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<String>> continuation
    );

    /**
     * Response<Void> ignores any body, so the session state is read from the status code alone.
     */
    @GET
    public Object getVideoSessionState(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<Void>> continuation
    );
}
