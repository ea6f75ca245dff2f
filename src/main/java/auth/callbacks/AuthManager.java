/*
 * Drives an OAuth-style sign-in against configurable endpoints. It builds authorization, token,
 * refresh and revocation requests, hands them to an AuthService, and reports outcomes through
 * listener fields that the callback classes read back from this instance. Endpoint URIs are built
 * lazily from string fields, fall back to values recorded in the shared AuthState, and are cached
 * in Uri fields once built. Session state lives in an AuthSessionStore that all instances share
 * while any of them holds it, so state written by one manager is visible to the others.
 * startAuthorization and refreshAuthorization need the activity field set first, because they
 * build their AuthService from it.
 */
package auth.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import browser.DefaultBrowserMatcher;
import checks.Checks;
import com.bumptech.glide.manager.u_2;
import config.ConfigBuilder;
import credentials.ClientCredentials;
import customtabs.BrowserResult;
import logging.LogUtil;
import net.openid.appauth.AuthState;
import network.HttpConnector;
import network.HttpsOnlyConnectionFactory;
import oauth.AuthConfig;
import oauth.AuthRequest;
import oauth.AuthRequestBuilder;
import oauth.AuthResult;
import oauth.AuthService;
import oauth.ServiceConfiguration;
import oauth.TokenExchangeRequest;
import oauth.TokenRequestAsyncTask;
import oauth.TokenRequestBuilder;
import operation.PendingOperation;
import response.AuthorizationResult;
import session.AuthSessionStore;
import app.auth.token.UserInfo;
import app.util.AppUtils;

import pt.nos.libraries.data_repository.login.LoginManager$register$2$1;
import pt.nos.nosauth.activities.ResumeActivity;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

@SuppressWarnings("unused")
public final class AuthManager  {


    public static final String KEY_USERNAME;
    public static final String KEY_PASSWORD;
    public static final String KEY_DEVICE_ID;
    public static final String KEY_TOKEN;
    public static final String KEY_TOKEN_TYPE_HINT;
    public static final String KEY_CONNECTION;
    public static final String KEY_PHONE_NUMBER;
    public static final String KEY_VERIFICATION_CODE;
    public static final String KEY_CLIENT_ID;


    /**
     * Static and created once in the static block, so every instance sees the same reference.
     */
    public static final AtomicReference<Object> sharedStateCache;


    public static final String REDIRECT_PATH = "oauth2redirect";
    public static final String AUTHORIZE_PATH = "authorize";
    public static final String LOGOUT_PATH = "logout";
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final String ERROR_INVALID_ACCESS_TOKEN = "invalid_access_token";
    public static final String ERROR_ACCESS_TOKEN_EXPIRED = "access_token_expired";

    public final Context appContext;
    public Activity activity;
    public final AuthSessionStore sessionStore;
    public String mState;
    public String loginHint;
    public PendingOperation pendingRefresh;
    public AuthorizeListener authorizeCallback;
    public AuthorizeErrorListener authorizeListener;
    public TokenListener tokenListener;
    public AuthenticationListener refreshListener;
    public AuthenticationListener2 userInfoListener;
    public LogoutListener connectionListener;
    public PendingOperation pendingRequest;
    public PendingOperation pendingLogout;
    /**
     * The Uri fields below cache what the getters build; once a Uri is set, later changes to the
     * matching string field are ignored until the cached Uri is cleared.
     */
    public Uri authorizeUri;
    public Uri authZtokenUri;
    public Uri tokenExchangeUri;
    public Uri userInfoUri;
    public Uri logoutUri;
    public Uri redirectUri;
    public Uri cachedClientUri;
    public Uri cachedRevocationUri;
    public Uri cachedAuthorizeUri;
    public Uri cachedEndSessionUri;
    public Uri cachedUserInfoUri;
    public UserInfo idTokenClaims;
    /**
     * cancelTimeout stops this timer and then clears it.
     */
    public DevicePollingTimer timeoutTimer;
    public AuthService authService;
    public String redirectScheme;
    public String authorizeUrl;
    public String tokenExchangeUrl;
    public String authClientId;
    public String clientId;
    public String scope;
    public String grantType;
    public String userInfoUrl;
    public String clientSecret;
    public String tokenEndpoint;
    public String authorizeEndpoint;
    public String customGrantType;
    public String userInfoEndpoint;
    public String registerUrl;
    public String accountUrl;
    public String baseUrl;
    public String revocationEndpoint;
    public String tokenSecret;
    public boolean tokenValidationEnabled;
    /**
     * When true and customGrantType is non-null, getAuthZgrantType returns customGrantType ahead
     * of grantType.
     */
    public boolean hasCustomGrantType = false;

    static {
        KEY_USERNAME = "username";
        KEY_PASSWORD = "password";
        KEY_DEVICE_ID = "device_id";
        KEY_TOKEN = "token";
        KEY_TOKEN_TYPE_HINT = "token_type_hint";
        KEY_CONNECTION = "connection";
        KEY_PHONE_NUMBER = "phone_number";
        KEY_VERIFICATION_CODE = "verification_code";
        KEY_CLIENT_ID = "client_id";

        sharedStateCache = new AtomicReference<>();
    }


    /**
     * Holds the request that startAuthorization launches; cancelAuthorization resets it to null.
     */
    public final AtomicReference<AuthRequest> pendingAuthorizeResult = new AtomicReference<>();
    /**
     * startAuthorization replaces this holder and the latch below with fresh objects on each run,
     * then blocks on the latch before it reads the browser result.
     */
    public AtomicReference<BrowserResult> pendingBrowserResult = new AtomicReference<>();
    public CountDownLatch authorizeLatch = new CountDownLatch(1);
    /**
     * startAuthorization requires this to be non-null and throws NullPointerException otherwise.
     */
    public final DefaultBrowserMatcher browserMatcher = DefaultBrowserMatcher.DEFAULT;




    public AuthManager(Context context, SharedPreferences sharedPreferences) {
        this.appContext = context;
        // The session store is shared between instances while it is still referenced
        AtomicReference instanceRef = AuthSessionStore.instanceRef;
        // Expects instanceRef to already hold a WeakReference. If that reference has been cleared,
        // get() yields null, and a new store is created and published for later instances.
        AuthSessionStore manager = (AuthSessionStore) ((WeakReference) instanceRef.get()).get();
        if (manager == null) {
            manager = new AuthSessionStore(sharedPreferences);
            instanceRef.set(new WeakReference<>(manager));
        }
        this.sessionStore = manager;
    }

    /**
     * Because the store is shared, clearing it affects every manager that uses it.
     */
    public final void clearSession() {
        sessionStore.setAuthState(null);
    }

    /**
     * Records the decoded id token claims on the manager, and TokenExchangeListener calls it after
     * a successful exchange. claims must be non-null, because its displayName is read.
     */
    public static void storeIdToken(AuthManager authManager, UserInfo claims) {
        authManager.idTokenClaims = claims;
        AuthState authState = authManager.getAuthState();
        String accessToken = authState.a();
        String displayName = authManager.idTokenClaims.displayName;
    }

    /**
     * Nulling the field afterwards makes repeated calls harmless.
     */
    public final void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Context.getColor exists only from API 23, so older releases go through the Resources
     * variant.
     */
    public static int getColorCompat(AuthManager authManager, int color) {
        Context context = authManager.appContext;
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(color) : context.getResources().getColor(color);
    }

    /**
     * Cached apart from authorizeUri and built once from authorizeUrl. For example, authorizeUrl
     * ".../authorize" with clientId "abc" gives ".../authorize?client_id=abc".
     */
    public static Uri buildAuthorizeUri(AuthManager authManager) {
        Uri uri = authManager.cachedAuthorizeUri;
        if (uri == null) {
            uri = Uri.parse(authManager.authorizeUrl)
                    .buildUpon()
                    .appendQueryParameter(KEY_CLIENT_ID, authManager.clientId)
                    .build();
            authManager.cachedAuthorizeUri = uri;
        }
        return uri;
    }

    /**
     * For each resolved activity, asks the package manager whether the same package also exposes a
     * Custom Tabs service. Only those packages go into the set, so duplicates collapse and an
     * empty list gives an empty set.
     */
    public static HashSet findCustomTabsPackages(PackageManager pm, List<ResolveInfo> resolveInfos) {
        HashSet packagesSupportingCustomTabs = new HashSet();
        Iterator iterator = resolveInfos.iterator();

        while (iterator.hasNext() ) {
            ResolveInfo info = (ResolveInfo) iterator.next();
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        return packagesSupportingCustomTabs;
    }

    /**
     * Both no-access-token types share one message, as do both server-error types. Any type not
     * listed here yields an Error whose message is null.
     */
    public static Error createAuthError(NOSAuthErrorManager.NOSAuthErrorType errorType)
    {
        String errorMessage = null;

        switch (errorType)
        {

            case NOSAuthErrorNoAuthorizeEndpoint:
                errorMessage = "No authorize endpoint available.";
                break;

            case NOSAuthErrorNoTokenEndpoint:
                errorMessage = "No token endpoint available.";
                break;

            case NOSAuthErrorNoUserInfoEndpoint:
                errorMessage = "No user info endpoint available.";
                break;

            case NOSAuthErrorNoUserAccessNetworkEndpoint:
                errorMessage = "No user access network endpoint available.";
                break;

            case NOSAuthErrorNoLogoutEndpoint:
                errorMessage = "No logout endpoint available.";
                break;

            case NOSAuthErrorTokenUnsupportedMethod:
                errorMessage = "Token request cannot be made, client authentication for the token endpoint could not be constructed. Client authentication method is unsupported";
                break;

            case NOSAuthErrorTokenCodeExchangeFailed:
                errorMessage = "Authorization code exchange failed";
                break;

            case NOSAuthErrorUserInfoNoAccessToken:
            case NOSAuthErrorUserAccessNetworkNoAccessToken:
                errorMessage = "Can't request user info. No access token available.";
                break;

            case NOSAuthErrorUserInfoServerError:
            case NOSAuthErrorUserAccessNetworkServerError:
                errorMessage = "Can't request user info. Server error.";
                break;

            case NOSAuthErrorNoEditProfileEndpoint:
                errorMessage = "No edit profile network endpoint available.";
                break;

            case NOSAuthErrorNoChangeProfileEndpoint:
                errorMessage = "No change profile endpoint available.";
                break;

            case NOSAuthErrorEditProfileUnsucceeded:
                errorMessage = "Profile editing was unsuccessful.";
                break;

            case NOSAuthErrorChangeProfileUnsucceeded:
                errorMessage = "Profile change was unsuccessful.";
                break;

            case NOSAuthErrorPubliIpServerError:
                errorMessage = "Can't request public ip. Server error";
                break;

            case NOSAuthErrorRevokeToken:
                errorMessage = "Something went wrong with Revoke Token Request";
                break;

            default:
                break;

        }

        return new Error(errorMessage);
    }


    /**
     * Sends a token request to the token endpoint with the last known id token as an assertion.
     * The outcome reaches the listener through TokenExchangeListener. Non-empty arguments
     * overwrite clientSecret and tokenEndpoint, while null or empty ones keep the earlier values.
     */
    public final void authorize(String clientSecret, String tokenEndpoint, AuthorizeListener listener) {
        if (clientSecret != null && !clientSecret.isEmpty()) {
            this.clientSecret = clientSecret;
        }
        if (tokenEndpoint != null && !tokenEndpoint.isEmpty()) {
            this.tokenEndpoint = tokenEndpoint;
        }
        authorizeCallback = listener;

        // With no token URI the method returns silently, and the listener is never called.
        if (this.getAuthZtokenUri() == null) return;

        Context context = this.appContext;

        Map<String, String> headers = new HashMap<>();

        // The last known id token is sent as the "assertion" parameter
        AuthState authState = getAuthState();
        AuthResult lastResult = authState.f;
        String idTokenHint;
        // The id token in AuthState field f comes first and field i is the fallback. A null hint
        // is still put into the map.
        if (lastResult == null || (idTokenHint = lastResult.idToken) == null) {
            AuthorizationResult authorizationResult = authState.i;
            idTokenHint = authorizationResult != null ? authorizationResult.idToken : null;
        }
        headers.put("assertion", idTokenHint);


        // If no authorize endpoint is known either, the concatenation with "" produces the Uri
        // "null" instead of failing.
        if (authorizeUri == null) {
            Log.w("AuthClient", "_authorizeUri is null the one from authstate is: " +
                    Uri.parse("" + getAuthorizeEndpoint()));

            authorizeUri = Uri.parse(getAuthorizeEndpoint() + "");
        }

        ServiceConfiguration authorizationServiceConfig =
                new ServiceConfiguration(
                        authorizeUri, // authorization endpoint
                        this.getAuthZtokenUri(), // token endpoint
                        null);


        TokenRequestBuilder authRequestBuilder =
                new TokenRequestBuilder(
                        authorizationServiceConfig,
                        this.getAuthZclientId2());


        // A null scope falls back to the scope of the request recorded in AuthState field e, and
        // stays null if there is none.
        String _scope = scope;

        if (_scope == null) {
            AuthResult lastTokenResult = getAuthState().e;
            Log.w("AuthClient", "mAuthZscope is null the one from authstate is: " + (lastTokenResult != null ? lastTokenResult.request.scope : null));
            AuthResult lastTokenResult2 = getAuthState().e;
            _scope = lastTokenResult2 != null ? lastTokenResult2.request.scope : null;
        }

        authRequestBuilder.setScope(_scope);
        authRequestBuilder.setState(null);
        authRequestBuilder.setGrantType(this.getAuthZgrantType());
        authRequestBuilder.setNonce(null);
        authRequestBuilder.setPrompt(null);
        authRequestBuilder.setAdditionalParameters(headers);

        ConfigBuilder configBuilder = new ConfigBuilder(22);
        configBuilder.connectionBuilder = HttpsOnlyConnectionFactory.INSTANCE;
        AuthConfig authConfig = configBuilder.build();

        authService = new AuthService(context, authConfig);

        ClientCredentials clientAuth = null;
        // getAuthZclientSecret2 returns "" rather than null when no secret is known. If building
        // the credentials throws, the listener gets the unsupported-method error with
        // APP_AUTH_OTHER and no request is sent.
        try {
            String secret = this.getAuthZclientSecret2();
            clientAuth = new ClientCredentials(secret, 6);
        } catch (Exception e) {
            e.toString();
            if (authorizeCallback != null)
            {

                authorizeCallback.onAuthorizeFailed(
                        AuthManager.createAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod),
                        NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER,
                        null);
            }

            return;
        }
        // TokenExchangeListener reads authorizeCallback from this manager when the response
        // arrives, so the listener must stay assigned until then.
        authService.requestToken(authRequestBuilder.build(), clientAuth, new TokenExchangeListener(this));
    }

    /**
     * Fails at once with the no-access-token error when getAuthState().e() is false, unless
     * testLostOrBlocked is true. Otherwise it refreshes when token validation is off or
     * getAuthState().f() is false. Only when validation is on and f() is true does it start a
     * PublicIpFetchTask instead.
     */
    public final void checkAuthorization(CheckAuthorizationListener listener, boolean testLostOrBlocked)
    {
        if (!getAuthState().e() && !testLostOrBlocked)
        {
            NOSAuthErrorManager.NOSAuthErrorType errorType = NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken;
            listener.onCheckAuthorizationFailed(AuthManager.createAuthError(errorType), errorType, null);
            return;
        }
        if (!tokenValidationEnabled) {
            refreshAuthorization(listener);
        } else if(!getAuthState().f()) {
            refreshAuthorization(listener);
        } else {
            new PublicIpFetchTask(this, new ConfigBuilder(this, 25, listener)).execute();
        }
    }

    /**
     * Starts a browser authorization. It checks both endpoints and builds a first request. It then
     * launches a second request whose authorization endpoint is str followed by the Base64 of the
     * first request's URI.
     */
    public final void startAuthorization(String str, LoginManager$register$2$1 listener) {
        authorizeListener = listener;

        // getAuthorizeUri turns a null authorizeEndpoint into the Uri "null", so comparing the
        // string catches that case as well as a null Uri.
        if (this.getAuthorizeUri() == null || "null".equals(this.getAuthorizeUri().toString()))
        {
            if (authorizeListener != null)
            {
                NOSAuthErrorManager.NOSAuthErrorType error = NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAuthorizeEndpoint;
                authorizeListener.onAuthorizeFailed(AuthManager.createAuthError(error), error, null);
            }

            return;
        }

        Context context = appContext;

        // getTokenExchangeUri returns Uri.EMPTY when tokenExchangeUrl is null, which is why EMPTY
        // counts as missing here.
        if (this.getTokenExchangeUri() == null || Uri.EMPTY.equals(this.getTokenExchangeUri()))
        {
            if (authorizeListener != null) {
                NOSAuthErrorManager.NOSAuthErrorType error = NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoTokenEndpoint;
                authorizeListener.onAuthorizeFailed(AuthManager.createAuthError(error), error, null);
            }

            return;
        }

        if (this.getAuthorizeUri() != null) {this.getAuthorizeUri().toString();}

        // Disposes any earlier service and clears pending results before new ones are set.
        this.cancelAuthorization();

        ServiceConfiguration authorizationServiceConfig = new ServiceConfiguration(this.getAuthorizeUri(), this.getTokenExchangeUri(), null);
        AuthSessionStore sessionStore = this.sessionStore;
        // This AuthState is replaced further down, once the wrapped endpoint has been built.
        sessionStore.setAuthState(new AuthState(authorizationServiceConfig));

        ConfigBuilder configBuilder = new ConfigBuilder(22);
        DefaultBrowserMatcher matcher = browserMatcher;
        if (matcher == null) {
            throw new NullPointerException("browserMatcher cannot be null");
        }
        configBuilder.browserMatcher = matcher;
        configBuilder.connectionBuilder = HttpsOnlyConnectionFactory.INSTANCE;

        // activity must be non-null, since it also supplies the class for the cancel intent.
        authService = new AuthService(activity, configBuilder.build());

        AuthRequestBuilder authRequestBuilder = new AuthRequestBuilder(authorizationServiceConfig, clientId, "code", getRedirectUri());


        authRequestBuilder.setLoginHint(loginHint);

        pendingAuthorizeResult.set(authRequestBuilder.build());

        // The first request is Base64-encoded and appended to the given prefix to form the authorization endpoint
        String _requestBuilderUri = str + Base64.encodeToString(this.pendingAuthorizeResult.get().toUri().toString().getBytes(), Base64.NO_WRAP);

        // The wrapped URI becomes the authorization endpoint. NO_WRAP keeps the Base64 text on one
        // line, so no newline ends up in the URI.
        ServiceConfiguration atd_authorizationServiceConfig = new ServiceConfiguration(Uri.parse(_requestBuilderUri), this.getTokenExchangeUri(), null);
        sessionStore.setAuthState(new AuthState(atd_authorizationServiceConfig));

        ConfigBuilder configBuilder2 = new ConfigBuilder(22);
        if (matcher == null) {
            throw new NullPointerException("browserMatcher cannot be null");
        }
        configBuilder2.browserMatcher = matcher;
        configBuilder2.connectionBuilder = HttpsOnlyConnectionFactory.INSTANCE;

        authService = new AuthService(activity, configBuilder2.build());

        AuthRequestBuilder atd_authBuilder = new AuthRequestBuilder(atd_authorizationServiceConfig, clientId, "code", getRedirectUri());
        atd_authBuilder.setLoginHint(loginHint);

        // This second request overwrites the first, and it is the one that gets launched.
        pendingAuthorizeResult.set(atd_authBuilder.build());

        // The browser session is prepared on a background thread; wait until it is ready
        AtomicReference<BrowserResult> atomicCustomTab = new AtomicReference<>();
        pendingBrowserResult = atomicCustomTab;
        // The fresh holder and latch are installed before the task is submitted, so the wait below
        // concerns only this run.
        authorizeLatch = new CountDownLatch(1);
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(new ExchangeRunnable(this, 0));
        // shutdown lets the single worker thread end after its task instead of staying alive.
        pool.shutdown();
        try {
            // An interrupt ends the wait silently, and the browser result may then still be null
            // when it is passed on.
            authorizeLatch.await();
        } catch (InterruptedException e) {
        }

        // The completion intent opens ResumeActivity. The cancel intent reopens the calling
        // activity's class with the extra "failed" set to true.
        Intent completionIntent = new Intent(context, ResumeActivity.class);
        Intent cancelIntent = new Intent(context, activity.getClass());
        cancelIntent.putExtra("failed", true);
        cancelIntent.setFlags(67108864);

        // From API 31, PendingIntents must declare their mutability, so that branch passes
        // explicit flags while older versions pass 0.
        if (Build.VERSION.SDK_INT >= 31) {
            authService.performAuthorization(
                    this.pendingAuthorizeResult.get(),
                    PendingIntent.getActivity(context, 0, completionIntent, 33554432),
                    PendingIntent.getActivity(context, 0, cancelIntent, PendingIntent.FLAG_MUTABLE),
                    pendingBrowserResult.get());
        } else {
            authService.performAuthorization(
                    this.pendingAuthorizeResult.get(),
                    PendingIntent.getActivity(context, 0, completionIntent, 0),
                    PendingIntent.getActivity(context, 0, cancelIntent, 0),
                    pendingBrowserResult.get());
        }
    }

    /**
     * Exceptions are swallowed so callers can always invoke this before starting over. The
     * authService field itself stays assigned after dispose.
     */
    public final void cancelAuthorization() {
        try {
            if (this.authService != null) {
                this.authService.dispose();
            }
            this.pendingAuthorizeResult.set(null);
            this.pendingBrowserResult.set(null);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new service bound to the current activity and passes it, with a RefreshCallback
     * wrapping the listener, to the session AuthState's method i.
     */
    public final void refreshAuthorization(CheckAuthorizationListener listener) {
        Activity context = this.activity;
        ConfigBuilder value = new ConfigBuilder(22);
        value.connectionBuilder = HttpsOnlyConnectionFactory.INSTANCE;
        AuthConfig authConfig = value.build();
        authService = new AuthService(context, authConfig);
        getAuthState().i(authService, new RefreshCallback(this, listener));
    }

    /**
     * For example, a fallback endpoint ".../token" with client id "abc" gives
     * ".../token?client_id=abc". A null result is not cached, so a later call retries once both
     * values exist.
     */
    public final Uri getAuthZtokenUri() {
        if (authZtokenUri != null) {
            return authZtokenUri;
        }
        Log.w("AuthClient", "_authZtokenUri is null");
        if (getAuthZtokenEndpoint2() == null || getAuthZclientId2() == null) {
            Log.w("AuthClient", "getAuthZtokenEndpoint() or getAuthZclientId() is null");
            return null;
        }
        Uri parse = Uri.parse(getAuthZtokenEndpoint2());
        authZtokenUri = parse.buildUpon().appendQueryParameter(KEY_CLIENT_ID, getAuthZclientId2()).build();
        return authZtokenUri;
    }



    /**
     * Falls back to the client id of the request recorded in AuthState field e, and returns null
     * if there is none.
     */
    public final String getAuthZclientId2() {
        if (authClientId != null) {
            return authClientId;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("mAuthZclientId is null the one from authstate is ");
        AuthResult authResult = getAuthState().e;
        sb.append(authResult != null ? authResult.request.clientId : null);
        Log.w("AuthClient", sb.toString());
        AuthResult authResult2 = getAuthState().e;
        if (authResult2 != null) {
            return authResult2.request.clientId;
        }
        return null;
    }

    /**
     * The log shows only "[hidden]" or null, never the secret itself. When neither the field nor
     * AuthState.c() gives a value, the result is "" rather than null.
     */
    public final String getAuthZclientSecret2() {
        String str = clientSecret;
        if (str != null) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("mAuthZclientSecret is null the one from authstate is: ");
        AuthState authState2 = getAuthState();
        sb.append(authState2.c() != null ? "[hidden]" : null);
        Log.w("AuthClient", sb.toString());
        AuthState authState2C = getAuthState();
        if ((authState2C.c() != null ? authState2C.c() : null) != null) {
            AuthState authState2A = getAuthState();
            return authState2A.c() != null ? authState2A.c() : null ;
        }
        Log.w("AuthClient", "getAuthState().getAuthZclientSecret() is null");
        return "";
    }

    /**
     * Order: customGrantType (only with hasCustomGrantType), then grantType, then the grant type
     * of the request in AuthState field e, else null.
     */
    public final String getAuthZgrantType() {
        if (hasCustomGrantType) {
            String str = customGrantType;
            if (str != null) {
                return str;
            }
        }
        String str2 = grantType;
        if (str2 != null) {
            return str2;
        }
        AuthResult authResult = getAuthState().e;
        Log.w("AuthClient", "mAuthZgrantType is null the one from authstate is: " + (authResult != null ? authResult.request.grantType : null));
        AuthResult authResult2 = getAuthState().e;
        if (authResult2 != null) {
            return authResult2.request.grantType;
        }
        return null;
    }

    /**
     * The fallback derives the endpoint from the recorded authorization endpoint, so
     * ".../oauth/authorize" becomes ".../oauth/token". String.replace changes every occurrence.
     */
    public final String getAuthZtokenEndpoint2() {
        if (tokenEndpoint != null) {
            return tokenEndpoint;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("mAuthZtokenEndpoint is null the one from authstate is: ");
        AuthResult authResult = getAuthState().e;
        String endpoint = authResult != null ? authResult.request.configuration.authorizationEndpoint.toString() : null;
        sb.append(endpoint != null ? endpoint.replace("/authorize", "/token") : null);
        Log.w("AuthClient", sb.toString());
        AuthResult authResult2 = getAuthState().e;
        String endpoint2 = authResult2 != null ? authResult2.request.configuration.authorizationEndpoint.toString() : null;
        return endpoint2 != null ? endpoint2.replace("/authorize", "/token") : null;
    }


    /**
     * Unlike the token endpoint and client id fallbacks, this one reads AuthState field f rather
     * than e.
     */
    public final String getAuthorizeEndpoint() {
        if (authorizeEndpoint != null) {
            return authorizeEndpoint;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("mAuthorizeEndpoint is null the one from authstate is: ");
        AuthResult authResult = getAuthState().f;
        sb.append((authResult != null ? authResult.request.configuration.authorizationEndpoint.toString() : null));
        Log.w("AuthClient", sb.toString());
        AuthResult authResult2 = getAuthState().f;
        return (authResult2 != null ? authResult2.request.configuration.authorizationEndpoint.toString(): null);
    }


    public final Uri getRedirectUri() {
        if (redirectUri != null) {
            return redirectUri;
        }
        return redirectUri = Uri.parse(redirectScheme + "://" + REDIRECT_PATH + "/" + AUTHORIZE_PATH);
    }

    /**
     * A null authorizeEndpoint is cached as the Uri "null", so startAuthorization keeps rejecting
     * it until authorizeUri is reset.
     */
    public final Uri getAuthorizeUri()
    {
        if (authorizeUri != null) return authorizeUri;

        authorizeUri = Uri.parse(authorizeEndpoint + "");

        return authorizeUri;
    }


    public final Uri getLogoutUri()
    {
        if (logoutUri != null) return logoutUri;

        logoutUri = Uri.parse(redirectScheme + "://" + REDIRECT_PATH + "/" +  "logout");


        return logoutUri;
    }

    /**
     * A null userInfoUrl is parsed as "", so an empty Uri is cached and returned from then on.
     */
    public final Uri getUserInfoUri() {
        if (userInfoUri != null) {
            return userInfoUri;
        }
        String str2 = userInfoUrl;
        if (str2 == null) {
            str2 = "";
        }
        userInfoUri = Uri.parse(str2).buildUpon().build();
        return userInfoUri;
    }

    /**
     * Uri.EMPTY is returned without being cached, so a tokenExchangeUrl set later is still picked
     * up. Otherwise client_id is appended, as in the token URI.
     */
    public final Uri getTokenExchangeUri() {
        if (tokenExchangeUri != null) {
            return tokenExchangeUri;
        }
        String str = tokenExchangeUrl;
        if (str == null) {
            return Uri.EMPTY;
        }
        tokenExchangeUri = Uri.parse(str).buildUpon().appendQueryParameter(KEY_CLIENT_ID, clientId).build();
        return tokenExchangeUri;
    }

    public final AuthState getAuthState() {
        return sessionStore.getAuthState();
    }


    /**
     * Parsed on every call rather than cached.
     */
    public final Uri getBaseUri() {
        return Uri.parse(baseUrl);
    }

    /**
     * Sends the value from AuthState.a() to the revocation endpoint with token_type_hint
     * "access_token". The result goes to a callback built from this manager, fireAndForget and the
     * listener.
     */
    public final void revokeToken(boolean fireAndForget, RevokeTokenListener listener) {
        Uri uri = cachedRevocationUri;
        if (uri == null) {
            String revocationEndpoint2 = revocationEndpoint;
            if (revocationEndpoint2 != null) {
                uri = Uri.parse(revocationEndpoint2).buildUpon().build();
                cachedRevocationUri = uri;
            }
            uri = cachedRevocationUri;
        }
        // With no revocation endpoint, the error reported is the missing-logout-endpoint type.
        if (uri == null) {
            listener.onRevokeTokenFailed(
                    createAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoLogoutEndpoint));
            return;
        }
        AuthSessionStore sessionStore = this.sessionStore;
        // With no value to revoke, the call counts as completed and no request is made.
        if (sessionStore.getAuthState().a() == null) {
            listener.onRevokeTokenCompleted();
            return;
        }

        Uri mAuthorizeUri = getAuthorizeUri();

        Uri mTokenExchangeUri = getTokenExchangeUri();

        Uri _tokenRevocationUri = cachedRevocationUri;
        if (_tokenRevocationUri == null) {
            String str3 = revocationEndpoint;
            if (str3 != null) {
                _tokenRevocationUri = Uri.parse(str3).buildUpon().build();
                cachedRevocationUri = _tokenRevocationUri;
            }
        }

        ServiceConfiguration authorizationServiceConfig = new ServiceConfiguration(mAuthorizeUri, mTokenExchangeUri, _tokenRevocationUri, 0);


        // The parameters pass through ADDITIONAL_PARAMS_FILTER and are wrapped read-only before
        // they go into the request.
        Map<String, String> params = new HashMap<>();
        params.put(KEY_TOKEN, sessionStore.getAuthState().a());
        params.put(KEY_TOKEN_TYPE_HINT, "access_token");
        String str = clientId;
        Checks.checkNotEmpty("clientId cannot be null or empty", str);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map filterAdditionalParameters = AppUtils.filterAdditionalParameters(params, TokenExchangeRequest.ADDITIONAL_PARAMS_FILTER);

        Activity context = this.activity;
        ConfigBuilder value = new ConfigBuilder(22);
        value.connectionBuilder = HttpsOnlyConnectionFactory.INSTANCE;
        AuthConfig authConfig = value.build();

        authService = new AuthService(context, authConfig);

        ClientCredentials clientAuth = null;
        try {
            // Credentials here come from tokenSecret, not clientSecret. If building them throws,
            // the listener gets the revoke-token error.
            String str4 = tokenSecret;
            clientAuth = new ClientCredentials(str4, 6);
        } catch (Exception e) {
            e.toString();
            listener.onRevokeTokenFailed(
                    createAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorRevokeToken));
            return;
        }
        AuthService authService = this.authService;
        Map unmodifiableMap = Collections.unmodifiableMap(filterAdditionalParameters);
        TokenExchangeRequest tokenRequest = new TokenExchangeRequest(authorizationServiceConfig, str, unmodifiableMap);
        u_2 callback = new u_2(this, fireAndForget, listener);
        authService.prepare();
        LogUtil.debug("Initiating code exchange request to %s", _tokenRevocationUri);
        HttpConnector connectionBuilder = authService.config.connectionBuilder;
        // The request runs asynchronously on TokenRequestAsyncTask, using the connection factory
        // from the service's config.
        new TokenRequestAsyncTask(tokenRequest, clientAuth, connectionBuilder, callback, 0).execute(new Void[0]);

    }

}
