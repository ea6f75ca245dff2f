/*
 * Builds a Retrofit client for the video path endpoints and exposes calls for fetching a playback
 * path and for sending heartbeats. The constructor reads the bootstrap's "ottnextgen" entry for
 * the base URL and timeouts, and the context it is given is kept to resolve the device id on each
 * call. Unlike the store and search wrappers, no token authenticator is installed, and a streaming
 * URL interceptor built from the bootstrap is added last. Each call reads the profile, client id
 * and access token from StaticClass when it runs and is enqueued asynchronously.
 */
package pt.nos.iris.online.services.videopath;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.services.interceptor.StreamingUrlManagerInterceptor;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.services.videopath.enums.SessionType;
import pt.nos.iris.online.services.videopath.enums.StreamingFormat;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class VideopathWrapper {

    private final VideopathService apiService;
    /**
     * Kept for the lifetime of the wrapper because getDeviceId needs it on every request.
     */
    private final Context context;

    public VideopathWrapper(Context context) {
        // Gson Parser
        Gson gson = new GsonBuilder()
                .create();
        this.context = context;

        // Clients Bootstrap
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();

        // OkHttp Client
        OkHttpClient okHttpClient = OkHttpUtils.getHttpTls12Client();

        // Builds an interceptor that will intercept each call and log it to the console if it is in
        // debug mode.
        if (Constants.HTTP_REQUEST_DEBUG) {
            // Added before the other interceptors, so it logs requests before any later
            // interceptor changes them.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient.interceptors().add(logging);
        }

        // Application Interceptor
        if (Constants.INTERCEPTOR != null) {
            okHttpClient.interceptors().add(Constants.INTERCEPTOR);
        }

        if (StaticClass.getVersionCodeString() != null) {
            okHttpClient.interceptors().add(new CustomHeadersInterceptor());
        }

        // Added after the other interceptors, so it runs last, and it is given the same bootstrap
        // used for the base URL.
        okHttpClient.interceptors().add(new StreamingUrlManagerInterceptor(bootstrap));

        // The bootstrap timeout is applied in milliseconds to both read and connect.
        okHttpClient.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        okHttpClient.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

        final Retrofit retrofitInstance = new Retrofit.Builder()
                .baseUrl(bootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        apiService = retrofitInstance.create(VideopathService.class);
    }


    /**
     * Sends the session id currently held in StaticClass, so that id must be set before heartbeats
     * are useful.
     */
    public void getHeartBeat(String assetId, Callback<Void> cb) {
        Bootstrap myBoostrap = StaticClass.getMyBootstrap();
        Profile myProfile = StaticClass.getProfile();

        String videoSessionId = StaticClass.getHBSessionId();

        Call<Void> call = apiService.getHeartbeat(
                assetId,
                myProfile.getProfileId(),
                StaticClass.getDeviceId(context),
                videoSessionId,
                myBoostrap.getAppClientId(),
                StaticClass.get_access_token());
        call.enqueue(cb);
    }

    /**
     * The streaming format is always HLS here, and only the session type varies between calls.
     */
    public void getVideopath(String assetId, SessionType sessionType, Callback<Videopath> cb) {
        Bootstrap myBoostrap = StaticClass.getMyBootstrap();
        Profile myProfile = StaticClass.getProfile();

        Call<Videopath> call = apiService.getVideopath(
                assetId,
                StreamingFormat.HLS.getValue(),
                myProfile.getProfileId(),
                StaticClass.getDeviceId(context),
                myBoostrap.getAppClientId(),
                StaticClass.get_access_token(),
                sessionType.getValue());
        call.enqueue(cb);
    }

    public void getVideopath(String assetId, Callback<Videopath> cb) {
        // Defaults the session type to PLAY for callers that do not choose one.
        getVideopath(assetId, SessionType.PLAY, cb);
    }
}
