/*
 * Builds a Retrofit client for the search endpoint and exposes two search calls that report
 * results through a Retrofit callback. The constructor reads the bootstrap's "ottnextgen" service
 * entry for the base URL and timeouts, so the bootstrap must be loaded before a wrapper is
 * created. The four-argument search sends the downloads criteria to the local offline store and
 * answers synchronously, before the method returns. Every other request is enqueued
 * asynchronously, with the profile, client id and access token read from StaticClass at call time,
 * not at construction.
 */
package pt.nos.iris.online.services.search;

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
import pt.nos.iris.online.services.search.entities.Search;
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

public class SearchWrapper {
    private final SearchService apiService;
    /**
     * Kept as a field because the offline branch must pass a Retrofit instance to the callback's
     * onResponse.
     */
    private final Retrofit retrofitInstance;

    public SearchWrapper() {
        // Gson Parser
        Gson gson = new GsonBuilder()
                .create();

        Log.d("SearchWrapper", "inside searchwrapper: ");
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();

        // OkHttp Client
        OkHttpClient okHttpClient = OkHttpUtils.getHttpTls12Client();
        // OkHttp consults the authenticator when a response carries an authentication challenge,
        // so a refreshed credential can be retried without the caller seeing the failure.
        okHttpClient.setAuthenticator(tokenAuthenticator);
        if (Constants.INTERCEPTOR != null) {
            okHttpClient.interceptors().add(Constants.INTERCEPTOR);
        }
        // BODY level logs full request and response bodies, so this only runs when the debug flag
        // is set.
        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient.interceptors().add(logging);
        }
        // The custom headers interceptor is added only when a version code string is available.
        if (StaticClass.getVersionCodeString() != null) {
            okHttpClient.interceptors().add(new CustomHeadersInterceptor());
        }

        final Bootstrap bootstrap = StaticClass.getMyBootstrap();
        // The same bootstrap timeout is applied to both read and connect, interpreted in
        // milliseconds.
        okHttpClient.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        okHttpClient.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

        retrofitInstance = new Retrofit.Builder()
                .baseUrl(bootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        apiService = retrofitInstance.create(SearchService.class);
    }


    /**
     * This form always goes to the network, even for the downloads criteria.
     */
    public void search(Context context, String keyword, String criteria, String expand, Callback<Search> cb) {
        Bootstrap myBoostrap = StaticClass.getMyBootstrap();
        Profile myProfile = StaticClass.getProfile(context);
        Call<Search> call = apiService.search(keyword, criteria, expand, myProfile.getProfileId(), myBoostrap.getAppClientId(), StaticClass.get_access_token());
        call.enqueue(cb);
    }

    public void search(Context context,String keyword, String criteria, Callback<Search> cb) {
        Bootstrap myBoostrap = StaticClass.getMyBootstrap();
        Profile myProfile = StaticClass.getProfile(context);

        // The comparison ignores case, and criteria must not be null because equalsIgnoreCase is
        // called on it.
        if(criteria.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)){
            final OfflineOrchestrator offline = OfflineOrchestrator.getReadOnlyInstance(context);
            // The Search object from DownloadHelper supplies the shell, and its results are then
            // replaced with the offline matches.
            Search results = DownloadHelper.getSearchItem(criteria);
            List<NodeItem> searchResults = offline.search(keyword);
            results.setResults(searchResults);
            // The total is the local match count, so three offline matches give TotalResults 3,
            // not a server-side count.
            results.setTotalResults(searchResults.size());
            // The callback runs directly on the calling thread, unlike the enqueued branch.
            cb.onResponse(Response.success(results), retrofitInstance);
        }else {
            Call<Search> call = apiService.search(keyword, criteria, myProfile.getProfileId(), myBoostrap.getAppClientId(), StaticClass.get_access_token());
            call.enqueue(cb);
        }
    }



}
