/*
 * Builds a Retrofit client for ChannelsService against the "ottnextgen" service described by the
 * bootstrap held in StaticClass. It then issues the channel-list and signalling requests using the
 * current profile id, app client id and access token. The constructor reads the bootstrap once; if
 * none is loaded then, apiService stays null for this instance, so the bootstrap must exist before
 * a wrapper is created. Both request methods enqueue asynchronously and pass results to the
 * caller's callback.
 */
package pt.nos.iris.online.services.channels;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.channels.entities.SignallingResponse;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class ChannelsWrapper {
    /**
     * Null when no bootstrap existed at construction time.
     */
    private final ChannelsService apiService;

    public ChannelsWrapper() {
        Gson gson = new GsonBuilder().create();

        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();

        OkHttpClient client = OkHttpUtils.getHttpTls12Client();
        // OkHttp consults this authenticator when a response asks for authentication.
        client.setAuthenticator(tokenAuthenticator);

        if (Constants.INTERCEPTOR != null) {
            // Application interceptors run in the order they are added: this shared one first,
            // then the optional logger, then CustomHeadersInterceptor.
            client.interceptors().add(Constants.INTERCEPTOR);
        }

        //Logging interceptor
        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            client.interceptors().add(interceptor);
        }

        client.interceptors().add(new CustomHeadersInterceptor());

        Bootstrap myBootstrap = StaticClass.getMyBootstrap();

        if (myBootstrap != null) {
            // The service's timeout is taken as milliseconds and is used for both the read and the
            // connect limit.
            client.setReadTimeout(myBootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
            client.setConnectTimeout(myBootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(myBootstrap.getService("ottnextgen").getUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();

            apiService = retrofit.create(ChannelsService.class);
        } else
            apiService = null;
    }

    public void getChannels(Callback<List<Channel>> callback) {
        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        Profile profile = StaticClass.getProfile();

        // Without a bootstrap or a profile the request is skipped and the callback is never
        // called.
        if (myBootstrap != null && profile != null) {
            Call<List<Channel>> call = apiService.getChannels(profile.getProfileId(), myBootstrap.getAppClientId(), StaticClass.get_access_token());
            call.enqueue(callback);
        }
    }

    public void getChannelsSignalling(Callback<SignallingResponse> callback) {
        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        Profile profile = StaticClass.getProfile();

        // There are no null checks here, so the bootstrap, the profile and apiService must all be
        // set or this line throws NullPointerException; the network id header is always "1".
        Call<SignallingResponse> call = apiService.getChannelsSignalling(profile.getProfileId(), "1", myBootstrap.getAppClientId(), StaticClass.get_access_token());

        call.enqueue(callback);
    }
}
