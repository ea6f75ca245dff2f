/*
 * Retrofit suspend call that registers the device by posting its information and reading back the
 * server's reply.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoRequestDto;
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoResponseDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface DeviceManagementService {
    /**
     * DeviceManagementInfoRequestDto is serialized as the JSON body, and the reply is parsed into
     * DeviceManagementInfoResponseDto. The URL, headers and query parameters are given per call.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object signInDevice(@Url String url, @Body DeviceManagementInfoRequestDto deviceManagementInfoRequestDto, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<DeviceManagementInfoResponseDto>> continuation);
}
