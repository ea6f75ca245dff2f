/*
 * Declares the Retrofit endpoints for browsing recordings. Every call sends the profile id in the
 * X-Core-ProfileId header, and client_id and access_token as query parameters. Each method returns
 * a Call that the caller must execute or enqueue.
 */
package pt.nos.iris.online.services.recordings;

import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface RecordingsService {

  /**
   * Fetches one node by id with its child items. The id is substituted into the path.
   */
  @GET("recordings/{nodeItemId}/children/items")
  Call<NodeItem> getRecordingsChildItems(@Path("nodeItemId") String nodeItemId,
                                         @Header("X-Core-ProfileId") String profileId,
                                         @Query("client_id") String clientId,
                                         @Query("access_token") String accessToken);

  /**
   * Returns a list of nodes for the top level instead of a single node.
   */
  @GET("recordings/root/items")
  Call<List<NodeItem>> getRecordingsRootItems(@Header("X-Core-ProfileId") String profileId,
                                              @Query("client_id") String clientId,
                                              @Query("access_token") String accessToken);

  /**
   * Uses the same path as getRecordingsChildItems and adds a top query parameter. Retrofit skips a
   * query parameter whose value is null, so a null top sends the same request as the plain method.
   */
  @GET("recordings/{nodeItemId}/children/items")
  Call<NodeItem> getTopRecordingsChildItems(@Path("nodeItemId") String nodeItemId,
                                            @Header("X-Core-ProfileId") String profileId,
                                            @Query("client_id") String clientId,
                                            @Query("access_token") String accessToken,
                                            @Query("top") String top);
}
