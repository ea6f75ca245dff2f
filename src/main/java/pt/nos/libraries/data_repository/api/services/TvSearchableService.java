/*
 * Declares one suspend Retrofit GET that returns a list of TvSearchableItemDto for a keyword
 * search. The keyword travels in the query map or URL, and the raw Response lets callers inspect
 * the error status.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.tvsearchable.TvSearchableItemDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TvSearchableService {
    @GET
    public Object tvSearchableWithKeyword(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<List<TvSearchableItemDto>>> continuation
    );
}
