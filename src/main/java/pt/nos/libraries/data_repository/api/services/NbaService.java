/*
 * Retrofit suspend call, named get, that fetches one NbaDto from a URL given per call, with
 * caller-supplied headers and query parameters.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.nba.NbaDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface NbaService {
    @GET
    Object get(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<NbaDto>> continuation);
}
