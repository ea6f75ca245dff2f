/*
 * Builds a Retrofit client for the "ottnextgen" service and fetches schedule contents through it.
 * The constructor sets up the authenticator, the optional interceptors, the timeouts and the base
 * URL from the bootstrap, so the bootstrap must be loaded first. range turns both Date values into
 * Calendars, formats them with DataToString and enqueues the request.
 */
package pt.nos.iris.online.services.schedule;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Wraps up the "schedule/range/contents" service
 */
public class ScheduleWrapper {

  private final ScheduleService apiService;

  public ScheduleWrapper() {

    Gson gson = new GsonBuilder().create();
    Log.d("ScheduleWrapper", "inside epgcontentwrapper");
    // OkHttp consults the authenticator when a response carries an authentication challenge.
    TokenAuthenticator authenticator = new TokenAuthenticator();
    OkHttpClient client = OkHttpUtils.getHttpTls12Client();
    client.setAuthenticator(authenticator);

    if (Constants.INTERCEPTOR != null) {
      client.interceptors().add(Constants.INTERCEPTOR);
    }

    // Interceptors run in the order they are added, so the body log comes before
    // CustomHeadersInterceptor and does not show its changes.
    if (Constants.HTTP_REQUEST_DEBUG) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      client.interceptors().add(logging);
    }

    if (StaticClass.getVersionCodeString() != null) {
      client.interceptors().add(new CustomHeadersInterceptor());
    }

    final Bootstrap bootstrap = StaticClass.getMyBootstrap();
    // The bootstrap timeout is taken as milliseconds and used for both read and connect.
    client.setReadTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
    client.setConnectTimeout(bootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);

    // The Retrofit object is kept only as a local, since nothing after construction needs it apart
    // from the service proxy.
    Retrofit retrofitInstance = new Retrofit.Builder()
            .baseUrl(bootstrap.getService("ottnextgen").getUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build();

    apiService = retrofitInstance.create(ScheduleService.class);
  }

  public void range(String channels, Date minDate, Date maxDate, boolean isDateInclusive,
                    Callback<List<Content>> callback) {

    Bootstrap bootstrap = StaticClass.getMyBootstrap();

    // Calendar.getInstance uses the default time zone and locale. setTime throws
    // NullPointerException when either date is null.
    Calendar cminDate = Calendar.getInstance();
    cminDate.setTime(minDate);
    Calendar cmaxDate = Calendar.getInstance();
    cmaxDate.setTime(maxDate);

    // The client id and the token are read at each call rather than at construction, so later
    // changes to them apply to the next request. The callback receives the list asynchronously.
    Call<List<Content>> call = apiService.range(channels,
            DataToString.transformToJSONDate(cminDate), DataToString.transformToJSONDate(cmaxDate), isDateInclusive,
            bootstrap.getAppClientId(), StaticClass.get_access_token());

    call.enqueue(callback);
  }

}
