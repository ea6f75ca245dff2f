/*
 * Builds one Retrofit client for the node-browsing endpoints and exposes asynchronous calls whose
 * results reach a caller-supplied callback. Profile, client id and access token are read from
 * StaticClass on each call, so they must be set before a request is made. Child lookups for the
 * download node skip the network and are answered from offline storage.
 */
package pt.nos.iris.online.services.mytv;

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

public class MyTVWrapper {

    private final MyTVService apiService;
    private final Retrofit retrofitInstance;

    /**
     * Reads the bootstrap at construction, so it must already be loaded. Its "ottnextgen" service
     * entry supplies both the base URL and the read and connect timeouts in milliseconds.
     */
    public MyTVWrapper() {
        Gson gson = new GsonBuilder()
                .create();

        // With the authenticator installed, 401 and 407 replies on any request are handed to
        // TokenAuthenticator.
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();
        final OkHttpClient httpClient = OkHttpUtils.getHttpTls12Client();
        httpClient.setAuthenticator(tokenAuthenticator);

        // Application interceptors run in the order they are added: the shared interceptor first,
        // then logging, then custom headers. As a result, the logged request does not include
        // headers added after the logger.
        if (Constants.INTERCEPTOR != null) {
            httpClient.interceptors().add(Constants.INTERCEPTOR);
        }

        if (Constants.HTTP_REQUEST_DEBUG) {
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.interceptors().add(httpLoggingInterceptor);
        }

        if (StaticClass.getVersionCodeString() != null) {
            httpClient.interceptors().add(new CustomHeadersInterceptor());
        }

        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        httpClient.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        httpClient.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

        retrofitInstance = new Retrofit.Builder()
                .baseUrl(bootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();

        apiService = retrofitInstance.create(MyTVService.class);
    }

    public void getRootItems(Context context, Callback<List<NodeItem>> callback) {

        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        final Profile profile = StaticClass.getProfile();

        apiService.getRootItems(
                profile.getProfileId(),
                bootstrap.getAppClientId(),
                StaticClass.get_access_token())
                .enqueue(callback);

    }

    public void getChildItems(Context context, String nodeItemId, Callback<NodeItem> callback) {

        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        final Profile profile = StaticClass.getProfile();

        // The download node id is matched case-insensitively and answered synchronously from the
        // read-only offline store for the current user id. The result is wrapped in a successful
        // Response so the callback sees the same shape as a network reply. The callback runs on
        // the calling thread before this method returns.
        if (nodeItemId.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)) {
            OfflineOrchestrator offlineOrchestrator = OfflineOrchestrator.getReadOnlyInstance(context);

            NodeItem returnNodeItem = offlineOrchestrator.getBrowseNodeItems(StaticClass.getTokenInfo(context).getUid(), nodeItemId);

            Response<NodeItem> chlResponse = Response.success(returnNodeItem);

            callback.onResponse(chlResponse, retrofitInstance);
        } else {
            // Other ids go to the server; enqueue runs the request in the background and delivers
            // the result to the callback.
            apiService.getChildItems(
                    nodeItemId,
                    profile.getProfileId(),
                    bootstrap.getAppClientId(),
                    StaticClass.get_access_token())
                    .enqueue(callback);
        }
    }
}
