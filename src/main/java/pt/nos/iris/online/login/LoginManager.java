/*
 * Runs an OAuth2 login inside a WebView and reports the outcome through OnLoginManagerListener.
 * prepareLogin configures the view, installs a client and loads the authorize URL built from the
 * bootstrap templates. The client parses each URL fragment. An intercepted URL with all three
 * tokens stores the session, starts a token-info request and calls bootDevice. A finished page
 * without a token calls finishWithoutAuth. Intercepted URLs without tokens are reloaded by hand
 * and counted, and pendingUrl tells redirect hops apart from final pages.
 */
package pt.nos.iris.online.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.generic.GenericWrapper;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.generic.entities.TokenInfoResponse;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginManager {

    private static final String TAG = "LoginManager";
    private final Context context;
    private final OnLoginManagerListener onLoginManagerListener;
    /**
     * Counts the URLs reloaded by hand. This class resets it only after it exceeds 10, so a
     * successful login does not clear it.
     */
    public int redirect_count = 0;
    private String lastUrl;
    /**
     * Holds the first URL started since the last reset to null. onPageFinished treats a finish at
     * any other URL as a redirect hop.
     */
    private String pendingUrl;

    public LoginManager(Context context, OnLoginManagerListener onLoginManagerListener) {
        this.context = context;
        this.onLoginManagerListener = onLoginManagerListener;

        Log.d(TAG, "START ....................... ");
    }

    public void prepareLogin(WebView myWebView, final AppInstance appInstance) {
        // CookieSyncManager.getInstance throws IllegalStateException until createInstance has run,
        // and shouldOverrideUrlLoading calls getInstance.
        CookieSyncManager.createInstance(context);
        myWebView.getSettings().setJavaScriptEnabled(true);

        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);

        myWebView.setWebChromeClient(new WebChromeClient());
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finished_url) {
                super.onPageFinished(view, finished_url);
                // A finish at a URL other than the recorded start is one hop of a redirect chain.
                // Clearing pendingUrl lets the next onPageStarted record a fresh start.
                if (!finished_url.equals(pendingUrl)) {
                    Log.d(TAG, "Detected HTTP redirect " + pendingUrl + " -> " + finished_url);
                    pendingUrl = null;
                    return;
                }

                String url = finished_url.toString();
                // parts[1] is the text between the first '#' and any second '#'. A URL such as
                // "a#" gives one part, because split drops trailing empty strings.
                String[] parts = url.split("#");
                if (parts.length >= 2) {
                    String querys = parts[1];
                    String[] queryParams = querys.split("&");
                    Map<String, String> map = new HashMap<String, String>();
                    for (String queryParam : queryParams) {
                        String[] paramsVars = queryParam.split("=");
                        // Pairs without a value are skipped and any extra '=' cuts the value
                        // short. For example, "x=" adds no entry, and "a=b=c" maps a to b.
                        if (paramsVars != null && paramsVars.length > 1)
                            map.put(paramsVars[0], paramsVars[1]);
                    }


                    String access_token = map.get("access_token");
                    // If the URL has a token, shouldOverrideUrlLoading handles success, so nothing
                    // is reported here.
                    if (access_token != null) {
                        // the token is handled in shouldOverrideUrlLoading
                        return;
                    } else {
                        // A final page whose fragment has no access_token ends the flow without
                        // authentication.
                        onLoginManagerListener.finishWithoutAuth();
                        Log.d(TAG, "Detected STOP " + finished_url);
                    }
                } else {

                    onLoginManagerListener.finishWithoutAuth();
                    Log.d(TAG, "Detected STOP " + finished_url);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (pendingUrl == null) {
                    pendingUrl = url;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d(TAG, "onReceivedError " + errorCode);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading");
                lastUrl = url;

                CookieSyncManager.getInstance().sync();

                boolean isLoaded = false;
                String[] parts = url.toString().split("#");
                if (parts.length >= 2) {
                    String querys = parts[1];
                    String[] queryParams = querys.split("&");
                    Map<String, String> map = new HashMap<String, String>();
                    for (String queryParam : queryParams) {
                        String[] paramsVars = queryParam.split("=");
                        if (paramsVars != null && paramsVars.length > 1)
                            map.put(paramsVars[0], paramsVars[1]);
                    }


                    String access_token = map.get("access_token");
                    String refresh_token = map.get("refresh_token");
                    String expires_in = map.get("expires_in");

                    // All three values are required. A fragment with only access_token falls
                    // through to the redirect branch below and is loaded again.
                    if (access_token != null && refresh_token != null && expires_in != null) {
                        Log.d(TAG, "Login OK { expires_in: " + expires_in + " }");
                        appInstance.setmSession(access_token, refresh_token);

                        StaticClass.set_access_token(access_token);
                        StaticClass.set_refresh_token(refresh_token);

                        isLoaded = true;

                        // The token-info request is made only when the whole bootstrap chain down
                        // to its URL is present. Without it, the login still succeeds.
                        if (StaticClass.getMyBootstrap() != null && StaticClass.getMyBootstrap().getOauth2() != null &&
                                StaticClass.getMyBootstrap().getOauth2().getTokeninfo() != null && StaticClass.getMyBootstrap().getOauth2().getTokeninfo().getUrl() != null) {

                            String url_tokeninfo = StaticClass.getMyBootstrap().getOauth2().getTokeninfo().getUrl();


                            GenericWrapper genericWrapper = new GenericWrapper();
                            // This request is asynchronous and bootDevice below does not wait for
                            // it, so the gateway flag and token info may be set after boot has
                            // started.
                            genericWrapper.getTokenInfoResponse(url_tokeninfo, new Callback<TokenInfoResponse>() {
                                @Override
                                public void onResponse(Response<TokenInfoResponse> response, Retrofit retrofit) {
                                    TokenInfoResponse tokenInfoResponse = response.body();
                                    // A response with no body, or a failure, leaves the
                                    // StaticClass values as they were.
                                    if (tokenInfoResponse == null) {
                                        return;
                                    }
                                    StaticClass.setInHomeGateway(tokenInfoResponse.inHomeGateway());
                                    StaticClass.setTokenInfo(context, tokenInfoResponse);
                                }

                                @Override
                                public void onFailure(Throwable t) {

                                }
                            });


                        }


                        // Stopping the load and detaching both clients keeps later callbacks from
                        // this view away from these handlers once boot begins.
                        myWebView.stopLoading();
                        myWebView.setWebViewClient(null);
                        myWebView.setWebChromeClient(null);
                        onLoginManagerListener.bootDevice();
                    }

                }

                if (!isLoaded) {

                    // too many redirects: reset the counter and clear the cookies
                    if (redirect_count > 10) {
                        redirect_count = 0;
                        CookieManager.getInstance().removeAllCookie();

                    } else {
                        Log.d(TAG, "REDIRECT " + redirect_count + ": " + url);
                        redirect_count++;
                        // This method always returns true, so the WebView never navigates on its
                        // own. This explicit load continues the chain, and the timeout is armed
                        // again for it.
                        view.loadUrl(url);
                        onLoginManagerListener.setTimeout();
                    }

                }


                return true;
            }
        });

        Bootstrap mBootstrap;
        String authorize_url;
        String callback_url;
        String client_id;

        mBootstrap = StaticClass.getMyBootstrap();

        // Without a bootstrap or its OAuth2 block, nothing is loaded and only the timeout below is
        // armed.
        if (mBootstrap != null && mBootstrap.getOauth2() != null) {

            authorize_url = mBootstrap.getOauth2().getAuthorizeUrl();
            callback_url = mBootstrap.getOauth2().getCallbackUrl();
            client_id = mBootstrap.getAppClientId();


            if (authorize_url != null && callback_url != null && client_id != null) {
                // {client_id} is replaced in both templates first. The finished callback then
                // fills {callback_url}. With client id "abc" and the callback template
                // "cb/{client_id}", the authorize URL receives "cb/abc".
                String url = authorize_url.replace("{client_id}", client_id);
                String callback = callback_url.replace("{client_id}", client_id);
                url = url.replace("{callback_url}", callback);
                Log.d(TAG, "FIRST URL: " + url);
                myWebView.loadUrl(url);
                onLoginManagerListener.setTimeout();
            }
        }
        // This call runs on every path, so after a successful load the listener receives
        // setTimeout twice.
        onLoginManagerListener.setTimeout();

        Log.d(TAG, "END");
    }



}
