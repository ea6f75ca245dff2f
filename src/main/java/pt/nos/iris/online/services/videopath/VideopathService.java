/*
 * Declares the Retrofit contract for video playback paths. One call fetches the playback path of
 * an asset for a given streaming format and session type. The other hits the HLS path while
 * sending a video session id header and ignores the response body, which serves as a heartbeat.
 * Both send the profile and device headers and the client id and access token query parameters.
 */
package pt.nos.iris.online.services.videopath;

import pt.nos.iris.online.services.videopath.entities.Videopath;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface VideopathService {
    /**
     * Both the asset id and the streaming format fill path segments, and the session type is sent
     * as a query parameter.
     */
    @GET("assets/{assetId}/video/{streamingFormat}/path")
    Call<Videopath> getVideopath(@Path("assetId") String assetId,
                                 @Path("streamingFormat") String streamingFormat,
                                 @Header("X-Core-ProfileId") String profileId,
                                 @Header("X-Core-DeviceId") String deviceId,
                                 @Query("client_id") String clientId,
                                 @Query("access_token") String accessToken,
                                 @Query("sessionType") String sessionType);

    /**
     * The format segment is fixed to hls, and the Void result means only the status of the
     * response matters to callers.
     */
    @GET("assets/{assetId}/video/hls/path")
    Call<Void> getHeartbeat(@Path("assetId") String assetId,
                            @Header("X-Core-ProfileId") String profileId,
                            @Header("X-Core-DeviceId") String deviceId,
                            @Header("X-Core-VideoSessionId") String videoSessionId,
                            @Query("client_id") String clientId,
                            @Query("access_token") String accessToken);
}
