/*
 * Declares the Retrofit endpoints for household devices. Relative paths resolve against the base
 * URL that the wrapper configures, while the two @Url methods take a full address built by the
 * caller. The device list, push and sync calls carry three things: the household id as a path
 * segment, the profile id in a header, and client_id and access_token as query parameters. Every
 * method returns an unexecuted Call that the caller must enqueue or execute.
 */
package pt.nos.iris.online.services.household;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.List;

import pt.nos.iris.online.services.household.entities.HouseholdDevice;
import pt.nos.iris.online.services.household.entities.SyncResponse;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Url;

public interface HouseholdService {

    @GET("households/{householdId}/devices")
    Call<List<HouseholdDevice>> getDevices(
            @Path("householdId") String _householdId,
            @Header("X-Core-ProfileId") String profileId,
            @Query("client_id") String clientId,
            @Query("access_token") String timestamp);

    @GET
    Call<ResponseBody> irisDiscovery(
            @Url String url,
            @Query("client_id") String clientId);

    /**
     * These fixed headers apply only to this call; the SOAP action names the PushNotification
     * operation that the XML body built by the wrapper invokes.
     */
    @Headers({
            "Content-Type: text/xml; charset=\"utf-8\"",
            "SoapAction: \"urn:schemas-nds-com:service:Command:1#PushNotification\""
    })
    @POST
    Call<ResponseBody> irisSendAction(
            @Url String url,
            @Body RequestBody body,
            @Query("client_id") String clientId);


    /**
     * Call<Void> means any response body is discarded, so success can be judged from the status
     * alone.
     */
    @Headers({"Content-Type: application/json"})
    @POST("households/{householdId}/devices/{deviceId}/notifications/push")
    Call<Void> push(
            @Path("householdId") String _householdId,
            @Path("deviceId") String _deviceId,
            @Header("X-Core-ProfileId") String profileId,
            @Query("client_id") String clientId,
            @Query("access_token") String timestamp);

    @GET("households/{householdId}/devices/{deviceId}/sync")
    Call<SyncResponse> sync(
        @Path("householdId") String _householdId,
        @Path("deviceId") String _deviceId,
        @Header("X-Core-ProfileId") String profileId,
        @Query("client_id") String clientId,
        @Query("access_token") String timestamp);

}
