/*
 * Declares the Retrofit contract for browsing the store tree: one call for the root node list, and
 * one for a single node's children, identified by id. Both calls take the profile header, client
 * id and access token.
 */
package pt.nos.iris.online.services.store;

import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface StoreService {
    /**
     * Returns a JSON array, so the result type is a list rather than a single node.
     */
    @GET("store/v2/root/items")
    Call<List<NodeItem>> getRootItems(@Header("X-Core-ProfileId") String profileId,
                                      @Query("client_id") String clientId,
                                      @Query("access_token") String accessToken);


    /**
     * The node id fills the path segment, and the response is a single node rather than a list.
     */
    @GET("store/{nodeItemId}/children/items")
    Call<NodeItem> getChildItems(@Path("nodeItemId") String nodeItemId,
                                 @Header("X-Core-ProfileId") String profileId,
                                 @Query("client_id") String clientId,
                                 @Query("access_token") String accessToken);
}
