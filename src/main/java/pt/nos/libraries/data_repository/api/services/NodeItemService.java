/*
 * Retrofit suspend calls for a node item: its detail, its sub-items, and its actions, either
 * parsed or as raw JSON. The URL, headers and query parameters come from each caller.
 */
package pt.nos.libraries.data_repository.api.services;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.catalog.ActionDto;
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface NodeItemService {

    /**
     * Actions arrive as a JSON array and are parsed into a list of ActionDto.
     */
    @GET
    Object getNodeItemActions(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<ActionDto>>> continuation);

    /**
     * Same request as getNodeItemActions, but it returns an untyped Gson tree instead of a list of
     * ActionDto.
     */
    @GET
    Object getNodeItemActionsWithJson(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<JsonElement>> continuation);

    @GET
    Object getNodeItemDetail(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<NodeItemDto>> continuation);

    /**
     * Sub-items are parsed into a single NodeItemDto, not a list, so any children come nested
     * inside that one object.
     */
    @GET
    Object getSubNodeItems(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<NodeItemDto>> continuation);
}
