/*
 * Retrofit interface for browsing the root and child node items; each call sends the profile id as
 * a header and the client id and access token as query parameters.
 */
package pt.nos.iris.online.services.mytv;

import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface MyTVService {

    @GET("mytv/root/items")
    Call<List<NodeItem>> getRootItems(@Header("X-Core-ProfileId") String profileId,
                                      @Query("client_id") String client_id,
                                      @Query("access_token") String accessToken);

    /**
     * The node id is substituted into the URL path, and the reply is a single NodeItem rather than
     * a list.
     */
    @GET("browse/{nodeItemId}/children/items")
    Call<NodeItem> getChildItems(@Path("nodeItemId") String nodeItemId,
                                 @Header("X-Core-ProfileId") String profileId,
                                 @Query("client_id") String client_id,
                                 @Query("access_token") String accessToken);
}
