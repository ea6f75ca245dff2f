/*
 * Declares two suspend Retrofit GETs for search that share the same inputs. They differ only in
 * how the body is decoded: search yields a SearchDto, the aggregated variant a single NodeItemDto.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto;
import pt.nos.libraries.data_repository.api.dto.search.SearchDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SearchService {
    @GET
    public Object search(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<SearchDto>> continuation
    );

    /**
     * There is no keyword parameter, so the caller must put the keyword into the query map or the
     * URL.
     */
    @GET
    public Object searchAggregatedWithKeyword(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<NodeItemDto>> continuation
    );
}
