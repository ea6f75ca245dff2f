/*
 * Retrofit suspend-call definitions for submitting actions and fetching sub-actions. Each call
 * takes a full or relative URL, caller-supplied headers and query parameters. The submit calls
 * come in three result shapes (no body, a raw JSON tree, or a parsed ActionSubmitResponse), and
 * each shape has one overload with a parameter-list body and one without.
 */
package pt.nos.libraries.data_repository.api.services;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto;
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitParametersDto;
import pt.nos.libraries.data_repository.api.dto.catalog.ActionSubmitResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface ActionService {
    /**
     * The parameter list is serialized as the JSON request body. Response<Void> discards the
     * response body, so only the status and headers reach the caller.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object submitAction(@Url String url, @Body List<ActionSubmitParametersDto> parameters, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    /**
     * Same POST without a body; the JSON content-type header is still sent.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object submitAction(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<Void>> continuation);

    /**
     * JsonElement leaves the reply as an untyped Gson tree for the caller to inspect, instead of a
     * fixed DTO.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object submitActionWithJson(@Url String url, @Body List<ActionSubmitParametersDto> parameters, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<JsonElement>> continuation);

    @Headers("Content-Type: application/json")
    @POST
    Object submitActionWithJson(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<JsonElement>> continuation);

    /**
     * The reply body is converted into ActionSubmitResponse, for callers that need the server's
     * result and not only the status.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object submitActionWithResponse(@Url String url, @Body List<ActionSubmitParametersDto> parameters, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<ActionSubmitResponse>> continuation);

    @Headers("Content-Type: application/json")
    @POST
    Object submitActionWithResponse(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<ActionSubmitResponse>> continuation);

    /**
     * Sub-actions arrive as a JSON array and are parsed into a list of ActionDto.
     */
    @GET
    Object getSubActions(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<ActionDto>>> continuation);

    /**
     * Same request as getSubActions, but it returns the raw JSON tree instead of parsed ActionDto
     * objects.
     */
    @GET
    Object getSubActionsWithJson(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<JsonElement>> continuation);
}
