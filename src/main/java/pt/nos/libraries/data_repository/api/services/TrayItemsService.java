/*
 * Declares one suspend Retrofit GET that returns the items of a tray as a list of NodeItemDto. The
 * address, headers and query parameters all come from the caller, and the raw Response is handed
 * back.
 */
package pt.nos.libraries.data_repository.api.services;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TrayItemsService {
    @GET
    public Object getTrayItems(
        @Url String url,
        @HeaderMap Map<String, String> headers,
        @QueryMap Map<String, String> queries,
        Continuation<? super Response<List<NodeItemDto>>> continuation
    );
}
