/*
 * Wraps ProfileService in a Retrofit client and turns each of its endpoints into an asynchronous
 * method that takes a callback. The constructor builds the OkHttp client once, with a token
 * authenticator, optional shared, logging and custom-header interceptors, and the base URL and
 * timeout of the bootstrap's ottnextgen service, so the bootstrap must already be loaded. Each
 * public method reads the bootstrap client id and the current access token from StaticClass at
 * call time, fills in the remaining arguments and enqueues the call; results arrive only through
 * the callback.
 */
package pt.nos.iris.online.services.profile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.entities.ProfileInfo;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.services.profile.entities.Avatar;
import pt.nos.iris.online.services.profile.entities.FavChannel;
import pt.nos.iris.online.services.profile.entities.ProfileCreate;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class ProfileWrapper {
    private final ProfileService apiService;

    public ProfileWrapper() {

        // Setup Gson
        Gson gson = new GsonBuilder().create();

        // Setup AuthenticatorClient
        TokenAuthenticator mTokenAuthenticator = new TokenAuthenticator();
        OkHttpClient client = OkHttpUtils.getHttpTls12Client();
        client.setAuthenticator(mTokenAuthenticator);

        // If we have an interceptor add it
        if (Constants.INTERCEPTOR != null) {
            // Application interceptors run in the order they are added here: the shared one first,
            // then logging, then CustomHeadersInterceptor.
            client.interceptors().add(Constants.INTERCEPTOR);
        }

        // If we're debuging requests setup the http logging interceptor
        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor networkInterceptor = new HttpLoggingInterceptor();
            networkInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.interceptors().add(networkInterceptor);
        }

        if (StaticClass.getVersionCodeString() != null)
            client.interceptors().add(new CustomHeadersInterceptor());

        // getMyBootstrap must return a bootstrap that lists an ottnextgen service, because its
        // timeout and URL are read here.
        Bootstrap bootstrap = StaticClass.getMyBootstrap();
        client.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        // The client, and with it these timeouts, stays fixed for the lifetime of this wrapper.
        client.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

        // Setup Retrofit
        this.apiService = new Retrofit.Builder()
                .baseUrl(bootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build().create(ProfileService.class);

    }

    public void activateProfile(String profileId, String deviceId, String code,
                                        Callback<Void> responseCallback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // The code goes into a one-entry map, so Gson sends it as a JSON object; for example code
        // 1234 becomes {"Code":"1234"}.
        HashMap<String, String> body = new HashMap<>();
        body.put("Code", code);
        // The response has no body, so the callback only learns the HTTP status.
        apiService.activateProfile(profileId, deviceId, body,
                bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

    /*
     * Create a new profile to be associated with a customer
     */
    public void createProfile(ProfileCreate profileCreate,Callback<Profile> responseCallback) {
        // The created Profile is handed to the callback; client id and token are read afresh on
        // each call.
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        apiService.createProfile(profileCreate,
                bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

    /*
     * Gets the avatars available for a profile
     */
    public void getAvatars(Callback<List<Avatar>> responseCallback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        apiService.getAvatars(bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

    /*
     * 	Gets information about the device being used
     */
    public void getDeviceBootInfo(String deviceId, Callback<ProfileInfo> responseCallback) {
        // deviceId goes only into the X-Core-DeviceId header.
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        apiService.getDeviceBootInfo(deviceId, bootstrap.getAppClientId(),
                StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

    /*
     *	Get a profile base on its identifier
     */
    public void getProfile(String profileId, Callback<Profile> responseCallback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // The profile is fetched by id alone, without a profile header, unlike the
        // favourite-channel call.
        apiService.getProfile(profileId,
                bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

    /*
     * Defines the user-configuration of favourite channels
     */
    public void setProfileFavouriteChannels(String profileId, ArrayList<FavChannel> favChannels,
                                            Callback<Void> responseCallback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // The same profileId fills both the path and the X-Core-ProfileId header, so the header
        // always names the profile being changed.
        apiService.setProfileFavouriteChannels(profileId,
                profileId, favChannels,
                bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

    /*
     * 	Updates an existing profile
     */
    public void updateProfile(String profileId, ProfileCreate profileCreate,
                                      Callback<Profile> responseCallback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // Sends the full ProfileCreate body with PUT and hands the returned Profile to the
        // callback.
        apiService.updateProfile(profileId, profileCreate,
                bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }
}
