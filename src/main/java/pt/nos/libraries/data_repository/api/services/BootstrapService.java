/*
 * Retrofit suspend call that fetches the bootstrap document from a URL given per call. It sends
 * the caller's headers and converts the reply body into BootstrapDto.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.bootstrap.BootstrapDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface BootstrapService {
    @GET
    Object getBootstrap(@Url String url, @HeaderMap Map<String, String> headerMap, Continuation<? super Response<BootstrapDto>> continuation);
}
