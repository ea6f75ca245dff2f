/*
 * Retrofit suspend calls for reading catalog nodes from per-call URLs, with caller-supplied
 * headers and query parameters. Results come back as one NodeItemDto, a list of them, or raw JSON.
 */
package pt.nos.libraries.data_repository.api.services;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface CatalogService {
    @GET
    Object getChildItems(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<NodeItemDto>> continuation);

    /**
     * Unlike getChildItems, which parses one NodeItemDto, this returns the untyped JSON tree for
     * the caller to interpret.
     */
    @GET
    Object getChildrenItems(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<JsonElement>> continuation);

    /**
     * Root items arrive as a JSON array and are parsed into a list.
     */
    @GET
    Object getRootItems(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> queryParameters, Continuation<? super Response<List<NodeItemDto>>> continuation);
}
