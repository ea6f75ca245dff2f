/*
 * Builds a Retrofit client for the store endpoints and exposes calls for the root list and for a
 * node's children, both reported through a Retrofit callback. The constructor reads the
 * bootstrap's "ottnextgen" entry for the base URL and timeouts, so the bootstrap must be available
 * before construction. Child lookups for the downloads node are served from the offline store and
 * answered synchronously. All other requests are enqueued asynchronously, using the profile,
 * client id and access token read from StaticClass each time a method is called.
 */
package pt.nos.iris.online.services.store;

import android.content.Context;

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
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class StoreWrapper {
    private static final String TAG = "StoreWrapper";
    private final StoreService apiService;
    /**
     * Held so the offline branch can hand a Retrofit instance to the callback's onResponse.
     */
    private final Retrofit retrofitInstance;

    public StoreWrapper() {
        // Gson Parser
        Gson gson = new GsonBuilder()
                .create();

        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();
        // OkHttp Client
        OkHttpClient okHttpClient = OkHttpUtils.getHttpTls12Client();
        // OkHttp asks this authenticator for new credentials when a response carries an
        // authentication challenge.
        okHttpClient.setAuthenticator(tokenAuthenticator);
        if (Constants.INTERCEPTOR != null)
            okHttpClient.interceptors().add(Constants.INTERCEPTOR);

        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient.interceptors().add(logging);
        }
        // The custom headers interceptor is attached only when a version code string exists.
        if (StaticClass.getVersionCodeString() != null) {
            okHttpClient.interceptors().add(new CustomHeadersInterceptor());
        }

        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // One bootstrap timeout, in milliseconds, governs both reading and connecting.
        okHttpClient.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        okHttpClient.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

        // Logs the base URL resolved from the bootstrap, which every endpoint path is appended to.
        Log.d(TAG, "Base url=" + bootstrap.getService("ottnextgen").getUrl());

        retrofitInstance = new Retrofit.Builder()
                .baseUrl(bootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        apiService = retrofitInstance.create(StoreService.class);
    }

    /**
     * Gets the children of a NodeItem. The downloads node is read from offline storage.
     *
     * @param context
     * @param nodeItemId The id of the parent NodeItem
     * @param cb The callback
     */
    public void getChildItems(Context context, String nodeItemId, Callback<NodeItem> cb) {
        Bootstrap myBoostrap = StaticClass.getMyBootstrap();
        // Uses the no-argument getProfile, whereas getRootItems passes the context.
        Profile myProfile = StaticClass.getProfile();

        // The null check lets a null id skip the offline branch and reach the network call instead
        // of throwing here.
        if(nodeItemId != null && nodeItemId.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)){
            final OfflineOrchestrator offline = OfflineOrchestrator.getReadOnlyInstance(context);
            // The offline tree is looked up per user, using the uid from the current token info
            // together with the node id.
            NodeItem root = offline.getStoreNodeItems(StaticClass.getTokenInfo(context).getUid(), nodeItemId);
            cb.onResponse(Response.success(root), retrofitInstance);
            // Returning here stops a network request from also being issued for the downloads
            // node.
            return;
        }

        // Any id other than the downloads node, including null, is fetched from the server.
        Call<NodeItem> call = apiService.getChildItems(nodeItemId, myProfile.getProfileId(), myBoostrap.getAppClientId(), StaticClass.get_access_token());
        call.enqueue(cb);
    }

    /* CALL /store/v2/root/items */
    public void getRootItems(Context context, Callback<List<NodeItem>> cb) {
        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        Profile myProfile = StaticClass.getProfile(context);

        Call<List<NodeItem>> call = apiService.getRootItems(
                myProfile.getProfileId(),
                myBootstrap.getAppClientId(),
                StaticClass.get_access_token());

        call.enqueue(cb);
    }
}
