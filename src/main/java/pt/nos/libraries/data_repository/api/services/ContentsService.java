/*
 * Retrofit suspend calls for content: fetching detail, actions and grid items for a content or a
 * node item, and posting a bookmark. The URL, headers and query parameters are supplied on each
 * call.
 */
package pt.nos.libraries.data_repository.api.services;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto;
import pt.nos.libraries.data_repository.api.dto.catalog.ContentDto;
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface ContentsService {
    /**
     * The body is a prebuilt OkHttp RequestBody, which Retrofit sends as-is without the JSON
     * converter. The reply body is discarded.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object bookmarkContent(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    /**
     * Actions arrive as a JSON array and are parsed into a list of ActionDto.
     */
    @GET
    Object getContentActions(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<ActionDto>>> continuation);

    /**
     * Content detail is parsed into a single ContentDto.
     */
    @GET
    Object getContentDetail(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<ContentDto>> continuation);

    /**
     * Content grid items and node-item grid items both parse into lists of NodeItemDto; they
     * differ only in the URL the caller passes.
     */
    @GET
    Object getContentGridItems(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<NodeItemDto>>> continuation);

    @GET
    Object getNodeItemDetail(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<NodeItemDto>> continuation);

    @GET
    Object getNodeItemGridItems(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<NodeItemDto>>> continuation);
}
