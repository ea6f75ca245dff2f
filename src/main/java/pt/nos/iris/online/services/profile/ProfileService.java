/*
 * Declares the Retrofit endpoints for profiles, avatars and device boot info. Every method carries
 * the client id and access token as query parameters, and its relative path resolves against the
 * base URL given when the interface is built. Every POST and PUT method adds a static JSON
 * Content-Type header, while X-Core-DeviceId and X-Core-ProfileId are supplied per call.
 */
package pt.nos.iris.online.services.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.entities.ProfileInfo;
import pt.nos.iris.online.services.profile.entities.Avatar;
import pt.nos.iris.online.services.profile.entities.FavChannel;
import pt.nos.iris.online.services.profile.entities.ProfileCreate;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ProfileService {
    /**
     * Posts a string map as the request body, with the profile in the path and the device id sent
     * as a header.
     */
    @Headers("Content-Type: application/json")
    @POST("profiles/{profileId}/activate")
    Call<Void> activateProfile(@Path("profileId") String profileId,
                               @Header("X-Core-DeviceId") String deviceId, @Body HashMap<String, String> body,
                               @Query("client_id") String client_id, @Query("access_token") String access_token);

    @Headers("Content-Type: application/json")
    @POST("profiles")
    Call<Profile> createProfile(@Body ProfileCreate profileCreate,
                                @Query("client_id") String client_id,
                                @Query("access_token") String access_token);

    @GET("avatars")
    Call<List<Avatar>> getAvatars(@Query("client_id") String client_id,
                                  @Query("access_token") String access_token);

    /**
     * Reads profile info for the device named in the X-Core-DeviceId header.
     */
    @GET("users/me/profile/info")
    Call<ProfileInfo> getDeviceBootInfo(@Header("X-Core-DeviceId") String deviceId,
                                        @Query("client_id") String client_id,
                                        @Query("access_token") String access_token);

    @GET("profiles/{profileId}")
    Call<Profile> getProfile(@Path("profileId") String profileId,
                             @Query("client_id") String client_id,
                             @Query("access_token") String access_token);

    /**
     * Takes a profile id both in the path and in the X-Core-ProfileId header, and sends the whole
     * channel list as a JSON array.
     */
    @Headers("Content-Type: application/json")
    @PUT("profiles/{profileId}/favouriteChannels/set")
    Call<Void> setProfileFavouriteChannels(@Path("profileId") String profileId,
                                           @Header("X-Core-ProfileId") String coreProfileId, @Body ArrayList<FavChannel> favChannels,
                                           @Query("client_id") String client_id, @Query("access_token") String access_token);

    /**
     * Uses PUT with the same ProfileCreate body as createProfile, but targets an existing profile
     * by id and returns the updated Profile.
     */
    @Headers("Content-Type: application/json")
    @PUT("profiles/{profileId}")
    Call<Profile> updateProfile(@Path("profileId") String profileId,
                                @Body ProfileCreate profileCreate,
                                @Query("client_id") String client_id,
                                @Query("access_token") String access_token);
}
