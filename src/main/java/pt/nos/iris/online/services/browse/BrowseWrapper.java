/*
 * Builds one Retrofit client for the browse API and offers two asynchronous lookups that fill in
 * the current profile, app client id and access token. The constructor reads the bootstrap
 * configuration, so it must be loaded before a wrapper is created; its ottnextgen service supplies
 * the base URL and timeouts. Child lookups for the download node are read from offline storage
 * instead of the network, and their callback runs synchronously on the calling thread.
 */
package pt.nos.iris.online.services.browse;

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
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Api methods Wrapper.
 */
public class BrowseWrapper {

    private final BrowseService apiService;
    /**
     * Kept so that responses built locally can be handed to callbacks with the same Retrofit
     * object as network responses.
     */
    private final Retrofit retrofitInstance;

    public BrowseWrapper() {

        Gson gson = new GsonBuilder().create();

        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();

        OkHttpClient httpClient = OkHttpUtils.getHttpTls12Client();

        // Authentication challenges from the server are answered through TokenAuthenticator.
        httpClient.setAuthenticator(tokenAuthenticator);

// Application interceptors run in insertion order, so this optional global one runs before the
// logging and custom-header interceptors.
if(Constants.INTERCEPTOR != null)
    httpClient.interceptors().add(Constants.INTERCEPTOR);


        // When the debug flag is on, full headers and bodies of every request and response are
        // logged.
        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            httpClient.interceptors().add(logInterceptor);
        }
        String id = StaticClass.getVersionCodeString();

        // Custom headers are added only when a version code string exists; the string itself is
        // not passed to the interceptor.
        if (id != null) {
            httpClient.interceptors().add(new CustomHeadersInterceptor());
        }
        Bootstrap bootstrap = StaticClass.getMyBootstrap();

        // The same service timeout in milliseconds applies to both read and connect; for example,
        // 15000 gives 15 seconds each.
        httpClient.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        httpClient.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

    retrofitInstance = new Retrofit.Builder()
            .baseUrl(bootstrap.getService("ottnextgen").getUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build();

        apiService = retrofitInstance.create(BrowseService.class);
}

    /**
     * Get children of the given node item
     * @param callback
     */
    public void getChildItems(final Context context, final String nodeitemid, Callback<NodeItem> callback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        Profile currentProfile = StaticClass.getProfile();

        // The comparison ignores case, so any casing of DOWNLOAD_NODEITEM_ID takes the offline
        // path.
        if(nodeitemid.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)) {
            // get child items - read from local storage
            OfflineOrchestrator offlineOrch = OfflineOrchestrator.getReadOnlyInstance(context);
            // Stored items are looked up by the logged-in user's uid and the node id, then wrapped
            // as a successful response.
            NodeItem nodeItemList =  offlineOrch.getStoreNodeItems(StaticClass.getTokenInfo(context).getUid(), nodeitemid);
            callback.onResponse(Response.success(nodeItemList), retrofitInstance);
        } else  {
            // The call is enqueued, so the callback runs later and asynchronously; profile and
            // token are read at call time, not at construction.
            apiService.getChildItems(nodeitemid,  currentProfile.getProfileId(), bootstrap.getAppClientId(), StaticClass.get_access_token()).enqueue(callback);
        }
    }

    /**
     * Get the root items
     * @param callback
     */
    public void getRootItems(final Context context, Callback<List<NodeItem>> callback) {
        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        Profile currentProfile = StaticClass.getProfile();
        // Root items always come from the network; unlike child items, there is no offline branch.
        apiService.getRootItems(currentProfile.getProfileId(), bootstrap.getAppClientId(), StaticClass.get_access_token()).enqueue(callback);
    }

}
