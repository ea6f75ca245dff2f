/*
 * Declares the Retrofit endpoints for content operations: bookmarking a content, posting to an
 * arbitrary URL, and fetching a content's actions, detail and grid items or a node item's detail.
 * Each method returns a Call that has not run yet. Every request sends the profile in the
 * X-Core-ProfileId header and the client id and access token as query parameters. Relative paths
 * resolve against the base URL of whichever Retrofit instance creates this interface.
 */
package pt.nos.iris.online.services.contents;

import com.squareup.okhttp.RequestBody;

import java.util.List;

import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Parameter;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Url;

public interface ContentsService {
	
    /**
     * The body is an already built RequestBody, so it is sent exactly as given and does not pass
     * through the Gson converter.
     */
    @Headers("Content-Type: application/json")
    @POST("contents/{contentId}/bookmark")
    Call<Void> bookmarkContent(@Path("contentId") String contentId, @Header("X-Core-ProfileId") String profileIdHeader, @Body RequestBody body,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);
    
    @POST
    Call<Void> genericPOST(@Url String dynamicUrl, @Header("X-Core-ProfileId") String profileIdHeader,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);
    
    /**
     * Same dynamic-URL POST, but the parameter list is serialized by the Retrofit converter into
     * the JSON body, hence the explicit Content-Type header.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<Void> genericPOST(@Url String dynamicUrl, @Header("X-Core-ProfileId") String profileIdHeader, @Body List<Parameter> parameters,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);
    
	/**
	 * Retrofit substitutes contentId into the path; the same path pattern is used by the detail
	 * and grid item calls below.
	 */
	@GET("contents/{contentId}/actions")
	Call<List<Action>> getActions(@Path("contentId") String contentId, @Header("X-Core-ProfileId") String profileIdHeader,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);

	@GET("nodeItems/{nodeItemId}/detail")
	Call<NodeItem> getAggregatorNodes(@Path("nodeItemId") String nodeItemId, @Header("X-Core-ProfileId") String profileIdHeader,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);

	@GET("contents/{contentId}/detail")
	Call<Content> getDetail(@Path("contentId") String contentId, @Header("X-Core-ProfileId") String profileIdHeader,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);

	@GET("contents/{contentId}/grid/items")
	Call<List<NodeItem>> getGridItems(@Path("contentId") String contentId, @Header("X-Core-ProfileId") String profileIdHeader,@Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);

}
