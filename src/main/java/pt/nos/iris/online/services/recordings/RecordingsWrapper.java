/*
 * Builds one Retrofit client for the "ottnextgen" service described by the bootstrap, and answers
 * requests for recordings nodes through it. Each method reads the bootstrap, the current profile
 * and the access token from StaticClass at call time, then enqueues the request asynchronously.
 * The one exception is the download node, which is answered straight away from the offline store.
 * The bootstrap must be loaded before construction, because the constructor reads its URL and
 * timeout.
 */
package pt.nos.iris.online.services.recordings;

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

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Wraps the recordings services; downloaded items are read from the offline store.
 */

public class RecordingsWrapper {

  /**
   * Kept as a field because the offline branch has to hand a Retrofit instance to
   * callback.onResponse.
   */
  private final Retrofit retrofitInstance;

  private final RecordingsService apiService;

  public RecordingsWrapper() {
    Gson gson = new GsonBuilder().create();

    // OkHttp asks the authenticator for a new request when the server answers with an
    // authentication challenge.
    TokenAuthenticator authenticator = new TokenAuthenticator();
    OkHttpClient client = OkHttpUtils.getHttpTls12Client();
    client.setAuthenticator(authenticator);

    // Application interceptors run in the order they are added. The body log is therefore written
    // before CustomHeadersInterceptor runs, so it does not show what that interceptor changes.
    if (Constants.INTERCEPTOR != null) {
      client.interceptors().add(Constants.INTERCEPTOR);
    }

    if (Constants.HTTP_REQUEST_DEBUG) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      client.interceptors().add(logging);
    }

    if (StaticClass.getVersionCodeString() != null) {
      client.interceptors().add(new CustomHeadersInterceptor());
    }

    final Bootstrap bootstrap = StaticClass.getMyBootstrap();
    // The service timeout is taken as milliseconds and used for both reading and connecting.
    client.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
    client.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

    this.retrofitInstance = new Retrofit.Builder()
        .baseUrl(bootstrap.getService("ottnextgen").getUrl())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build();

    apiService = retrofitInstance.create(RecordingsService.class);
  }

  /**
   * nodeItemId must be non-null, because it is compared before any request is made.
   */
  public void getChildItems(Context context, String nodeItemId, Callback<NodeItem> callback) {

    Bootstrap bootstrap = StaticClass.getMyBootstrap();

    Profile profile = StaticClass.getProfile(context);

    // Offline mode
    if (nodeItemId.equalsIgnoreCase(DownloadHelper.DOWNLOAD_NODEITEM_ID)) {

      // The download node id, matched ignoring case, never reaches the server. Its items come from
      // the read-only offline store, looked up by the user's uid.
      OfflineOrchestrator readOrchestrator = OfflineOrchestrator.getReadOnlyInstance(context);

      NodeItem nodeItems = readOrchestrator.getRecordingsNodeItems(StaticClass.getTokenInfo(context).getUid(), nodeItemId);

      // Wrapping the stored node as a successful response lets callers treat online and offline
      // results the same way. Unlike enqueue, the callback here runs at once on the calling
      // thread.
      Response<NodeItem> response = Response.success(nodeItems);

      callback.onResponse(response, retrofitInstance);
    } else {
      // Every other id goes to the server, and the callback receives the result when it arrives.
      Call<NodeItem> call = apiService.getRecordingsChildItems(nodeItemId, profile.getProfileId(),
              bootstrap.getAppClientId(),
              StaticClass.get_access_token());

      call.enqueue(callback);
    }
  }

  public void getRootItems(Context context, Callback<List<NodeItem>> callback) {

    Bootstrap bootstrap = StaticClass.getMyBootstrap();

    Profile profile = StaticClass.getProfile(context);

    // This method has no offline branch, so the top level always comes from the server.
    Call<List<NodeItem>> call = apiService.getRecordingsRootItems(profile.getProfileId(),
            bootstrap.getAppClientId(),
            StaticClass.get_access_token());

    call.enqueue(callback);
  }

  public void getTopChildItems(Context context, String nodeItemId, String top, Callback<NodeItem> callback) {
    Bootstrap bootstrap = StaticClass.getMyBootstrap();

    Profile profile = StaticClass.getProfile(context);


    // top is passed through as text, and the download node id gets no special handling here.
    Call<NodeItem> call = apiService.getTopRecordingsChildItems(nodeItemId, profile.getProfileId(),
            bootstrap.getAppClientId(),
            StaticClass.get_access_token(), top);

    call.enqueue(callback);
  }

}
