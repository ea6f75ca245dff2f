/*
 * Retrofit suspend calls that fetch the channels and the programs for the Leanback home screen.
 * Each reply is a JSON array parsed into a list, and the URL, headers and query parameters are
 * passed in.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.LeanbackHomeScreenChannelDto;
import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.LeanbackHomeScreenProgramDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface LeanbackHomeScreenService {
    @GET
    Object getLeanbackHomeScreenChannels(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<LeanbackHomeScreenChannelDto>>> continuation);

    /**
     * Programs are fetched by a separate call from channels, each with its own URL from the
     * caller.
     */
    @GET
    Object getLeanbackHomeScreenPrograms(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<LeanbackHomeScreenProgramDto>>> continuation);
}
