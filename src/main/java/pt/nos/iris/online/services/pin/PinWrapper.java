/*
 * Builds a Retrofit client for the PIN service and exposes one asynchronous validation call. The
 * constructor assembles an OkHttp client with a token authenticator, optional interceptors and
 * timeouts, and takes the base URL and timeout from the bootstrap's ottnextgen service, so the
 * bootstrap must be loaded first. validatePin reads the current profile, client id and access
 * token at call time, while URL and timeouts stay fixed for the instance.
 */
package pt.nos.iris.online.services.pin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class PinWrapper {
    private final PinService apiService;

    public PinWrapper() {

        // Setup Gson
        Gson gson = new GsonBuilder().create();
        Log.d("dev",  "inside pinwrapper: ");
        // Setup AuthenticatorClient
        TokenAuthenticator mTokenAuthenticator = new TokenAuthenticator();
        OkHttpClient client = OkHttpUtils.getHttpTls12Client();
        // OkHttp consults the authenticator when a response carries an authentication challenge
        // such as a 401.
        client.setAuthenticator(mTokenAuthenticator);

        // If we have an interceptor add it
        if (Constants.INTERCEPTOR != null) {
            client.interceptors().add(Constants.INTERCEPTOR);
        }

        // If we're debuging requests setup the http logging interceptor
        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor networkInterceptor = new HttpLoggingInterceptor();
            networkInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added after the shared interceptor and before CustomHeadersInterceptor, so it logs
            // each request as it stands before that interceptor runs.
            client.interceptors().add(networkInterceptor);
        }

        if (StaticClass.getVersionCodeString() != null)
            client.interceptors().add(new CustomHeadersInterceptor());

        Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // The same ottnextgen timeout, in milliseconds, bounds both reading and connecting; a
        // value of 30000 gives 30 seconds for each.
        client.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        client.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

        // Setup Retrofit
        this.apiService = new Retrofit.Builder()
                .baseUrl(bootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build().create(PinService.class);

    }

    public void validatePin(String pinType, HashMap<String, String> body,
                                        Callback<Void> responseCallback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        final Profile profile = StaticClass.getProfile();
        // profile must be non-null here; its id goes into the X-Core-ProfileId header, and the
        // callback is invoked asynchronously once the call completes or fails.
        apiService.validatePincode(pinType, profile.getProfileId(), body,
                bootstrap.getAppClientId(), StaticClass.get_access_token())
                .enqueue(responseCallback);
    }

}
