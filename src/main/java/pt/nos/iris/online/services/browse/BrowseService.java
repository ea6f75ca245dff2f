/*
 * Retrofit declarations for the browse endpoints. One fetches the root item list and one fetches
 * the children of a node; each sends the profile id as the X-Core-ProfileId header, and the client
 * id and access token as query parameters.
 */
package pt.nos.iris.online.services.browse;

import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface BrowseService {
    @GET("browse/v2/root/items")
    Call<List<NodeItem>> getRootItems(@Header("X-Core-ProfileId") String contentType,
                                             @Query("client_id") String client_id,
                                             @Query("access_token") String access_token);

    /**
     * The first argument fills the nodeItemId path segment; the response is a single NodeItem, not
     * a list.
     */
    @GET("browse/{nodeItemId}/children/items")
    Call<NodeItem> getChildItems(@Path("nodeItemId") String audience,
                                @Header("X-Core-ProfileId") String contentType,
                                @Query("client_id") String client_id,
                                @Query("access_token") String access_token);

}
