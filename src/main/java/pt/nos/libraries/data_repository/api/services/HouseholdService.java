/*
 * Retrofit suspend calls for household operations: listing devices, sync and push, renaming a
 * device, and changing and validating a pin code. Two calls named iris exchange raw bodies. The
 * URL and query parameters come from each caller, and every call except the iris pair also takes a
 * header map.
 */
package pt.nos.libraries.data_repository.api.services;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.household.HouseholdDeviceDto;
import pt.nos.libraries.data_repository.api.dto.household.SyncResponseDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface HouseholdService {
    /**
     * The map is serialized as a flat JSON object of string keys and values. Response<Void> means
     * only the status is returned.
     */
    @PUT
    Object changePinCode(@Url String url, @Body HashMap<String, String> hashMap, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    @GET
    Object getDevices(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<HouseholdDeviceDto>>> continuation);

    /**
     * Takes no header map, and returns the raw ResponseBody for the caller to read itself.
     */
    @GET
    Object irisDiscovery(@Url String url, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Sends a prebuilt RequestBody as-is, with neither the JSON converter nor caller headers.
     */
    @POST
    Object irisSendAction(@Url String url, @Body RequestBody body, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<ResponseBody>> continuation);

    @Headers("Content-Type: application/json")
    @POST
    Object push(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    /**
     * The reply is parsed into a SyncResponseDto.
     */
    @GET
    Object sync(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<SyncResponseDto>> continuation);

    /**
     * The caller must build the RequestBody; the declared header still marks the request as JSON.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Object updateHouseholdDeviceFriendlyName(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    /**
     * Same string-map body as changePinCode, but sent as a POST. Success or failure is read from
     * the status alone.
     */
    @POST
    Object validatePinCode(@Url String url, @Body HashMap<String, String> hashMap, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);
}
