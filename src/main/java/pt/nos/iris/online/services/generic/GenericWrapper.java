/*
 * Builds Retrofit services over OkHttp and runs GenericService calls asynchronously, handing each
 * result to the caller's Callback. The constructor builds one shared client and service with the
 * token authenticator, optional body logging, optional custom headers and 60-second timeouts;
 * getBootstrap, getTokenInfoResponse and getWelcomeScreenMessages go through it. genericGET
 * instead builds a new client and Retrofit instance on each call, aimed at the bootstrap's
 * "ottnextgen" service URL, and overwrites the client field. Bootstrap and profile come from
 * StaticClass: getTokenInfoResponse needs a bootstrap loaded before construction, and genericGET
 * needs a bootstrap and profile when it is called.
 */
package pt.nos.iris.online.services.generic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.generic.entities.TokenInfoResponse;
import pt.nos.iris.online.services.generic.entities.WelcomeScreenMessage;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.RealmExclusionStrategy;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class GenericWrapper {
    /**
     * Uses RealmExclusionStrategy to decide which fields are skipped, and is shared by the
     * constructor's Retrofit instance and every one genericGET builds.
     */
    private final Gson gson;
    private OkHttpClient client;
    private final GenericService apiService;
    /**
     * Read once at construction. If StaticClass later holds a different Bootstrap,
     * getTokenInfoResponse still takes the client id from this one.
     */
    private final Bootstrap mBTS;

    public GenericWrapper() {

        this.gson = new GsonBuilder()
                .setExclusionStrategies(new RealmExclusionStrategy())
                .create();

        TokenAuthenticator myAuthenticator = new TokenAuthenticator();
        client = OkHttpUtils.getHttpTls12Client();
        client.setAuthenticator(myAuthenticator);

        mBTS = StaticClass.getMyBootstrap();

        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.interceptors().add(logging);
        }

        // The custom headers interceptor is added only when StaticClass has a version code string.
        if (StaticClass.getVersionCodeString() != null)
            client.interceptors().add(new CustomHeadersInterceptor());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BOOTSTRAP_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        // 60 * 1000 ms gives read and connect timeouts of 60 seconds on the shared client.
        client.setReadTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        client.setConnectTimeout(60 * 1000, TimeUnit.MILLISECONDS);

        apiService = retrofit.create(GenericService.class);
    }

    /**
     * Drops the final character and returns an empty string unchanged; for example "base/" becomes
     * "base" before the method name is appended.
     */
    private String removeLast(String s) {
        return (s.length() > 0) ? s.substring(0, s.length() - 1) : s;
    }

    public void genericGET(String method, Callback<NodeItem> callback) {

        final Bootstrap mBTS = StaticClass.getMyBootstrap();
        final Profile mProfile = StaticClass.getProfile();

        TokenAuthenticator myAuthenticator = new TokenAuthenticator();

        // The per-call client gets only the authenticator; the logging, custom-header and timeout
        // settings made in the constructor are not applied to it.
        client = OkHttpUtils.getHttpTls12Client();
        client.setAuthenticator(myAuthenticator);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(removeLast(mBTS.getService("ottnextgen").getUrl()) + method + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        GenericService apiService = retrofit.create(GenericService.class);

        // Throws NullPointerException if the bootstrap has no service named "ottnextgen" or no
        // profile is loaded. The access token is read from StaticClass at call time.
        apiService.genericGET(removeLast(mBTS.getService("ottnextgen").getUrl()) + method, mProfile.getProfileId(), mBTS.getAppClientId(), StaticClass.get_access_token()).enqueue(callback);
    }

    /**
     * Logs the address, then enqueues on the shared service; the callback receives either the
     * parsed Bootstrap or the failure.
     */
    public void getBootstrap(String BOOTSTRAP_URL, Callback<Bootstrap> callback) {
        Log.d("OkHttp", "BOOTSTRAP_URL = " + BOOTSTRAP_URL);

        apiService.getBootstrap(BOOTSTRAP_URL).enqueue(callback);
    }

    public void getTokenInfoResponse(String URL, Callback<TokenInfoResponse> callback) {
        // replaceAll replaces every "{client_id}" placeholder with the bootstrap's app client id;
        // for example "info?client_id={client_id}" becomes "info?client_id=" followed by that id.
        URL = URL.replaceAll("\\{client_id\\}", mBTS.getAppClientId());

        // Logged before the access token is filled in so it never reaches the log
        Log.d("OkHttp", "getTokenInfoResponse = " + URL);

        // Every "{access_token}" placeholder is filled with the token StaticClass holds at call
        // time; the token is not cached in this object.
        URL = URL.replaceAll("\\{access_token\\}", StaticClass.get_access_token());

        apiService.getTokenInfoResponse(URL).enqueue(callback);
    }

    /**
     * The URL is passed through as given, with no placeholder substitution.
     */
    public void getWelcomeScreenMessages(String URL, Callback<List<WelcomeScreenMessage>> callback) {
        apiService.getWelcomeScreenMessages(URL).enqueue(callback);
    }

}
