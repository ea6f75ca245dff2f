/*
 * Retrofit suspend calls for posting to any URL, with or without a parameter list, where only the
 * response status matters.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.catalog.ParameterDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface GenericService {
    /**
     * The parameters are serialized as a JSON array, and the response body is discarded.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object genericPOST(@Url String url, @Body List<ParameterDto> parameters, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    /**
     * Bodyless variant; unlike the overload above, it sets no content-type header.
     */
    @POST
    Object genericPOST(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);
}
