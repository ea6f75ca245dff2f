/*
 * Retrofit interface with four GET calls, each taking its full address through @Url, so the
 * Retrofit base URL is used only to resolve relative addresses. Responses become a Bootstrap, a
 * TokenInfoResponse, a list of WelcomeScreenMessage or a NodeItem, using whichever converter the
 * building Retrofit instance was given.
 */
package pt.nos.iris.online.services.generic;

import java.util.List;

import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.generic.entities.TokenInfoResponse;
import pt.nos.iris.online.services.generic.entities.WelcomeScreenMessage;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;
import retrofit.http.Url;

public interface GenericService {

    @GET
    Call<Bootstrap> getBootstrap(@Url String url);

    @GET
    Call<TokenInfoResponse> getTokenInfoResponse(@Url String url);

    @GET
    Call<List<WelcomeScreenMessage>> getWelcomeScreenMessages(@Url String url);

    /**
     * Sends the profile id in the X-Core-ProfileId header and appends client_id and access_token
     * to the given URL as query parameters.
     */
    @GET
    Call<NodeItem> genericGET(@Url String url, @Header("X-Core-ProfileId") String x_core_profileId, @Query("client_id") String client_id, @Query("access_token") String access_token);
}
