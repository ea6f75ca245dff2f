/*
 * Wraps ContentsService so callers pass only an id and a callback. Each public method reads the
 * bootstrap, profile and access token from StaticClass at call time, builds the Call and enqueues
 * it, and the result arrives asynchronously on the callback. The constructor builds one OkHttp
 * client with the token authenticator, optional interceptors and the bootstrap timeouts, plus one
 * service bound to the ottnextgen base URL. The genericPOST overloads reuse that client but build
 * a new Retrofit instance per call. StaticClass must hold a bootstrap before construction and a
 * profile before any request.
 */
package pt.nos.iris.online.services.contents;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Parameter;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class ContentsWrapper {

	private final ContentsService apiService;
	private final Gson gson = new GsonBuilder().create();
	/**
	 * Kept as a field so genericPOST can give its per-call Retrofit instances the same
	 * authenticator, interceptors and timeouts.
	 */
	private final OkHttpClient client;
    
    public ContentsWrapper() {
    	TokenAuthenticator tokenAuthenticator = new TokenAuthenticator();
        client =  OkHttpUtils.getHttpTls12Client();
        // OkHttp consults the authenticator when a response asks for authentication, letting
        // TokenAuthenticator supply new credentials.
        client.setAuthenticator(tokenAuthenticator);
        // Application interceptors run in list order, so the global interceptor, when set, runs
        // before logging and custom headers.
        if ((Constants.INTERCEPTOR != null))client.interceptors().add(Constants.INTERCEPTOR);
        Bootstrap newBootstrap = StaticClass.getMyBootstrap();
        // Both timeouts take the ottnextgen service timeout read as milliseconds; for example a
        // value of 15000 gives 15 seconds each for connect and read.
        client.setReadTimeout(newBootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
        client.setConnectTimeout(newBootstrap.getService("ottnextgen").getTimeout(), TimeUnit.MILLISECONDS);
		if (Constants.HTTP_REQUEST_DEBUG){
			Log.d("OkHttp", "BASEURL = "+ newBootstrap.getService("ottnextgen").getUrl());
			HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        	logging.setLevel(HttpLoggingInterceptor.Level.BODY);
			client.interceptors().add(logging);
		}
		// Custom headers are added only when a version code string is available.
		if (StaticClass.getVersionCodeString() != null) client.interceptors().add(new CustomHeadersInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
     		   .baseUrl(newBootstrap.getService("ottnextgen").getUrl())
     		   .addConverterFactory(GsonConverterFactory.create(gson))
     		   .client(client)
     		   .build();
		// Used by every request method except the two genericPOST overloads.
		apiService = retrofit.create(ContentsService.class);
    }
    
    private String removeLast(String s) {
    	if (s.length() > 0) {
    	    return s.substring(0, s.length() -1) ;
    	} else {
    	    return s;
    	}
    }
    
    /**
     * Sends the bookmark as a single JSON field built by hand; for example bookmark 120 gives the
     * body {"Bookmark":120}.
     */
    public void bookmarkContent(String contentId, int bookmark,final Callback<Void> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	Profile profile = StaticClass.getProfile();
    	String json_text = "{\"Bookmark\":"+bookmark+"}";

    	RequestBody body = RequestBody.create(MediaType.parse("application/json"), json_text);
    	Call<Void> call = apiService.bookmarkContent(contentId, profile.getProfileId(), body, newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }
    
    public void genericPOST(String serviceName, List<Parameter> parameters,final Callback<Void> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	// A fresh Retrofit instance per call, still backed by the shared client, so only the base
    	// URL differs from the constructor's setup.
    	Retrofit retrofit = new Retrofit.Builder()
 		   .baseUrl(removeLast(newBootstrap.getService("ottnextgen").getUrl())+serviceName+"/")
 		   .addConverterFactory(GsonConverterFactory.create(gson))
 		   .client(client)
 		   .build();
    	Log.d("OkHttp", "BASEURL POST = "+ removeLast(newBootstrap.getService("ottnextgen").getUrl())+serviceName+"/");
		ContentsService apiS = retrofit.create(ContentsService.class);
    	Profile profile = StaticClass.getProfile();
    	// The derived URL, without the trailing slash that the base URL received, is passed as
    	// @Url and so decides the request target.
    	Call<Void> call = apiS.genericPOST(removeLast(newBootstrap.getService("ottnextgen").getUrl())+serviceName, profile.getProfileId(), parameters, newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }
    
    /**
     * Same URL derivation as the list overload, but the request carries no body.
     */
    public void genericPOST(String serviceName, final Callback<Void> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	Retrofit retrofit = new Retrofit.Builder()
 		   .baseUrl(removeLast(newBootstrap.getService("ottnextgen").getUrl())+serviceName+"/")
 		   .addConverterFactory(GsonConverterFactory.create(gson))
 		   .client(client)
 		   .build();
    	Log.d("OkHttp", "BASEURL POST = "+ removeLast(newBootstrap.getService("ottnextgen").getUrl())+serviceName+"/");
		ContentsService apiS = retrofit.create(ContentsService.class);
    	Profile profile = StaticClass.getProfile();
    	Call<Void> call = apiS.genericPOST(removeLast(newBootstrap.getService("ottnextgen").getUrl())+serviceName, profile.getProfileId(), newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }
    
    /**
     * Read the bootstrap for the client id, the profile for the X-Core-ProfileId header and the
     * current access token, then enqueue on the shared service; the next three methods follow the
     * same steps.
     */
    public void getActions(String contentId, final Callback<List<Action>> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	Profile profile = StaticClass.getProfile();
    	Call<List<Action>> call = apiService.getActions(contentId, profile.getProfileId(), newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }
    
    public void getAggregatorNodes(String nodeItemId, final Callback<NodeItem> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	Profile profile = StaticClass.getProfile();
    	Call<NodeItem> call = apiService.getAggregatorNodes(nodeItemId, profile.getProfileId(), newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }
    
    public void getDetail(String contentId, final Callback<Content> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	Profile profile = StaticClass.getProfile();
    	Call<Content> call = apiService.getDetail(contentId, profile.getProfileId(), newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }
    
    /**
     * Keyed by a content id, yet returns its grid entries as a list of NodeItem.
     */
    public void getGridItems(String contentId, final Callback<List<NodeItem>> callback) {
    	Bootstrap newBootstrap = StaticClass.getMyBootstrap();
    	Profile profile = StaticClass.getProfile();
    	Call<List<NodeItem>> call = apiService.getGridItems(contentId, profile.getProfileId(), newBootstrap.getAppClientId(), StaticClass.get_access_token());
    	call.enqueue(callback);
    }

}
