/*
 * Wraps DownloadItemsService for syncing download items and reporting their status. Each call
 * attaches the device id, client id and access token and enqueues the request, so results arrive
 * on the caller's callback. The constructor builds the OkHttp client and the service once, against
 * the ottnextgen service of the bootstrap held in StaticClass, which must be set beforehand.
 */
package pt.nos.iris.online.services.downloaditems;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.downloaditems.entities.DownloadItemsRequestItem;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class DownloadItemsWrapper {
	
	/**
	 * Kept only so each request can look up the device id.
	 */
	private final Context context;
    private final DownloadItemsService apiService;

    public DownloadItemsWrapper(Context context) {
	Gson gson = new GsonBuilder()
    .create();    
	this.context = context;

    TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();
    OkHttpClient client =  OkHttpUtils.getHttpTls12Client();
    client.setAuthenticator(tokenAuthenticator);
    // Interceptors are added in the same order as in the content wrapper: global, then logging,
    // then custom headers.
    if ((Constants.INTERCEPTOR != null))client.interceptors().add(Constants.INTERCEPTOR);
	if (Constants.HTTP_REQUEST_DEBUG){
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    	logging.setLevel(HttpLoggingInterceptor.Level.BODY);
		client.interceptors().add(logging);
	}
	if (StaticClass.getVersionCodeString() != null) client.interceptors().add(new CustomHeadersInterceptor());
	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
	// Both timeouts use the ottnextgen timeout in milliseconds, as in the content wrapper.
	client.setReadTimeout(newBootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
	client.setConnectTimeout(newBootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
    Retrofit retrofit = new Retrofit.Builder()
		   .baseUrl(newBootstrap.getService("ottnextgen").getUrl())
		   .addConverterFactory(GsonConverterFactory.create(gson))
		   .client(client)
		   .build();
    apiService = retrofit.create(DownloadItemsService.class);
     }

    /**
     * The device id is looked up on every call rather than cached, and Gson serializes the list as
     * the request body.
     */
    public void syncDownload(List<DownloadItemsRequestItem> list, final Callback<List<DownloadInfo>> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	String deviceId = StaticClass.getDeviceId(context);
        Call<List<DownloadInfo>> call = apiService.syncDownload(list, deviceId, newBootstrap.getAppClientId(), StaticClass.get_access_token());
        call.enqueue(callback);
    } 
    
    /**
     * Same request shape as syncDownload, posted to the status update endpoint instead.
     */
    public void updateStatus(List<DownloadItemsRequestItem> list, final Callback<List<DownloadInfo>> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	String deviceId = StaticClass.getDeviceId(context);
        Call<List<DownloadInfo>> call = apiService.updateStatus(list, deviceId, newBootstrap.getAppClientId(), StaticClass.get_access_token());
        call.enqueue(callback);
    } 
    
}
