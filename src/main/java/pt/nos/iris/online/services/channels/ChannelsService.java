/*
 * Declares the two Retrofit GET endpoints under the service base URL: the channel list and the
 * signalling parameters. Each sends the profile id as a header and the client id and access token
 * as query parameters, and returns a Call that the caller must enqueue or execute.
 */
package pt.nos.iris.online.services.channels;

import java.util.List;

import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.channels.entities.SignallingResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface ChannelsService {
    @GET("channels")
    Call<List<Channel>> getChannels(@Header("X-Core-ProfileId") String X_Core_ProfileId, @Query("client_id") String client_id, @Query("access_token") String access_token);
    /**
     * The signalling endpoint also takes a network id header, which ChannelsWrapper sends as a
     * fixed value.
     */
    @GET("channels/signalling/params/")
    Call<SignallingResponse> getChannelsSignalling(@Header("X-Core-ProfileId") String X_Core_ProfileId, @Header("X-Core-NetworkId") String X_Core_NetworkId, @Query("client_id") String client_id, @Query("access_token") String access_token);
}
