/*
 * Runs sign-in and token handling for an Android app on top of AppAuth, through one shared object
 * whose setup methods store the endpoints, client credentials and calling activity that later
 * calls read. The browser flows (Authorize, Register, EditProfile, ChangeProfile, Logout) build a
 * Custom Tabs intent on a worker thread, wait for it, then hand control to a browser. The resume
 * methods finish those flows when the app gets control back. The direct token flows (password,
 * phone number, passwordless, home based, home gateway, device code, id-token exchange) post one
 * token request and store the reply through AuthStateManager before calling back. Many flows clear
 * or replace the single stored AuthState first, so starting one can drop tokens left by another.
 * User info, access network and public IP lookups run as AsyncTasks doing a blocking GET, and they
 * report on the main thread.
 */
package pt.nos.nosauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import com.auth0.android.jwt.JWT;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.RevokeRequest;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.CustomTabManager;
import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationRequest;
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationResponse;
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationService;
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationServiceConfiguration;
import net.openid.appauth.passwordlessAuthentication.PasswordlessAuthenticationRequest;
import net.openid.appauth.passwordlessAuthentication.PasswordlessAuthenticationResponse;
import net.openid.appauth.passwordlessAuthentication.PasswordlessAuthenticationService;
import net.openid.appauth.passwordlessAuthentication.PasswordlessAuthenticationServiceConfiguration;
import net.openid.appauth.passwordlessLogin.PasswordlessLoginRequest;
import net.openid.appauth.passwordlessLogin.PasswordlessLoginResponse;
import net.openid.appauth.passwordlessLogin.PasswordlessLoginService;
import net.openid.appauth.passwordlessLogin.PasswordlessLoginServiceConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import pt.nos.iris.online.R;
import pt.nos.nosauth.activities.ResumeActivity;
import pt.nos.nosauth.entities.NOSAuthUserInfo;
import pt.nos.nosauth.managers.AuthStateManager;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

/**
 * Configuration and per-flow state live in instance fields. Callbacks are also kept in fields that
 * the response handlers read when the answer arrives. Starting a second flow of the same kind
 * before the first one answers therefore sends the first flow's result to the newer callback.
 */
public class NOSAuth {

    private static final String TAG = "NOSAuth";
    /**
     * Holds the shared instance that getInstance hands out. The constructor is private, so
     * instances are only created through getInstance.
     */
    private static final AtomicReference<NOSAuth> INSTANCE_REF = new AtomicReference<>();

    /**
     * Names of the extra form parameters that the flows below put into the HashMap passed to
     * setAdditionalParameters. Examples are app, username and password, device_id, token with
     * token_type_hint, and connection, phone_number and verification_code for passwordless.
     */
    private static String kAdditionalParamApp = "app";
    private static String kAdditionalParamUsername = "username";
    private static String kAdditionalParamPassword = "password";
    private static String kAdditionalParamDeviceId = "device_id";
    private static String kAdditionalParamToken = "token";
    private static String kAdditionalParamTokenTypeHint = "token_type_hint";
    private static String kAdditionalParamConnection = "connection";
    private static String kAdditionalParamPhoneNumber ="phone_number";
    private static String kAdditionalParamVerificationCode ="verification_code";

    /**
     * client_id is appended as a query parameter to the token, user info, access network, AuthZ
     * token and profile addresses. access_token and redirect_uri are added only to the edit and
     * change profile addresses.
     */
    private static String kOAuth2KeyClientId = "client_id";
    private static String kOAuth2KeyAccessToken = "access_token";
    private static String kOAuth2KeyRedirectUri = "redirect_uri";

    private static String kOAuth2RedirectPath = "oauth2redirect";
    private static String kOauth2RedirectPathAuthorize = "authorize";

    private static String kOauth2RedirectPathLogout = "logout";
    private static String kOauth2RedirectPathEditProfile = "editprofile";
    private static String kOauth2RedirectPathChangeProfile = "changeprofile";

    /**
     * performAuthRequest treats a 401 whose body contains either of the two strings below as a
     * rejected or expired token and logs it with its own message. Both that case and every other
     * error status still return null.
     */
    private static int kOAuth2InvalidAccessTokenStatusCode = 401;
    private static String kOAuth2InvalidAccessTokenString = "invalid_access_token";
    private static String kOAuth2ExpiredAccessTokenString = "access_token_expired";

    /**
     * Appended as plain text by getAuthorizeUri(true) and getAuthorizeUriFromAuthState(true). The
     * authorize endpoint E becomes E?prompt=userchanged.
     */
    private static final String USERCHANGED_SUFFIX = "?prompt=userchanged";
    /**
     * Set to true on the home-activity intent that AppAuth fires when the browser step is
     * cancelled, so that activity can tell it came back without a result.
     */
    private static final String EXTRA_FAILED = "failed";
    public static final String EXTRA_LOGOUT = "logout";

    /**
     * Context from the first getInstance call. It is used for services, PendingIntents, colours
     * and starting browser intents, and later getInstance calls never replace it.
     */
    private Context mContext;
    /**
     * Activity from the latest setup call. Browser flows start activities from it,
     * AuthorizationService instances are bound to it, and its class is the target of the cancel
     * intent, so a setup must run before any of these flows.
     */
    private Activity mHomeActivity;
    /**
     * Source of the single AuthState that all flows read and write. Register and Authorize fetch
     * it again through AuthStateManager.getInstance before replacing the state.
     */
    private AuthStateManager mAuthStateManager;
    /**
     * AuthorizationService of the most recent flow. Each flow stores a new one here, and
     * disposeAuth disposes whichever one is stored at that moment.
     */
    private AuthorizationService mAuthService;
    /**
     * Callbacks of the direct sign-in flows. They are stored when the flow starts and read again
     * by the token response handlers.
     */
    private NOSAuthWithMobileNumberCallback mNosAuthWithMobileNumberCallback;
    private NOSAuthWithUserAndPasswordCallback mNOSAuthWithUserAndPasswordCallback;
    private NOSAuthHomeBasedAuthenticationCallback mNOSAuthHomeBasedAuthenticationCallback;

    /**
     * Raw endpoint strings from the setup methods. The Uri getters below parse them, and most of
     * the getters add client_id.
     */
    private String mAuthorizeEndpoint;
    private String mTokenEndpoint;
    private String mUserInfoEndpoint;
    private String mUserAccessNetworkEndpoint;
    private String mLogoutEndpoint;
    private String mEditProfileEndpoint;
    private String mChangeUserEndpoint;
    private String mAuthZtokenEndpoint;
    private String mPasswordlessSendEndpoint;
    private String mPasswordlessLoginEndpoint;

    /**
     * Lazily built Uri caches: a getter fills its field on first use and returns it from then on.
     * setupPKCE nulls several of them, while the other setup methods leave them as they are. An
     * address built before a later setup therefore keeps the endpoint it was built from.
     */
    private Uri _authorizeUri;
    private Uri _authorizeUserChangedUri;
    private Uri _tokenUri;
    private Uri _userInfoUri;
    private Uri _userAccessNetworkUri;
    private Uri _logoutUri;
    private Uri _editProfileUri;
    private Uri _changeUserProfileUri;
    /**
     * Redirect addresses built from mUrlScheme plus a fixed path, cached the same way.
     */
    private Uri _authorizeRedirectUri;
    private Uri _editProfileRedirectUri;
    private Uri _changeProfileRedirectUri;
    private Uri _logoutRedirectUri;

    /**
     * Credentials of the app's own sign-in (AuthN) client. mClientSecret is sent through
     * ClientSecretBasic, that is HTTP Basic client authentication, in the direct token flows, the
     * device polling and the revoke request.
     */
    private String mClientId;
    private String mClientSecret;
    private String mScope;
    /**
     * Credentials of the AuthZ client used by the id-token exchange. When these are null, the
     * getters below fall back to values kept in AuthState.
     */
    private String mAuthZclientId;
    private String mAuthZclientSecret;
    private String mAuthZscope;
    /**
     * When non-empty, this value is sent as the app parameter on every authorization request built
     * by Register and Authorize. Only setupWithAppParameter sets it.
     */
    private String mAuthorizeAdditionalParamApp;
    /**
     * Grant type sent by AuthorizeWithHomeGateway. Only the private setup, reached from
     * setupWithClientId, writes it.
     */
    private String mGrantType;
    private String mAuthZgrantType;
    /**
     * Alternative AuthZ grant type. getAuthZgrantType returns it while isLoginWithMobileNetwork is
     * true.
     */
    private String mAuthZgrantTypeMobileNetwork;
    /**
     * Scheme part of every redirect URI built below.
     */
    private String mUrlScheme;
    /**
     * Public switch read by logMessage. It is false by default, so in that state only the
     * unconditional Log.w calls produce output.
     */
    public boolean loggingEnabled;
    /**
     * Set through setLoginWithMobileNetwork and read each time getAuthZgrantType runs.
     */
    private boolean isLoginWithMobileNetwork = false;

    /**
     * getRevokeUri uses this as the token revocation address. While it is null,
     * performRevokeTokenRequest sends nothing.
     */
    private String mAuthZlogoutUrl;
    /**
     * Address answering with the device's public IP as plain text. It is only read when
     * mAuthZCheckNetworkChange is true.
     */
    private String mAuthZPublicIpEndpoint;
    /**
     * When true, CheckAuthorizationWithJWT compares the client IP claim in the id token with a
     * fresh public IP lookup before it refreshes tokens.
     */
    private boolean mAuthZCheckNetworkChange;

    /**
     * Caches for the revoke, AuthZ token and public IP addresses. setupPKCE nulls all three.
     */
    private Uri _revokeUri;
    private Uri _authZtokenUri;
    private Uri _publicIpUri;

    /**
     * Device and passwordless addresses. The passwordless ones are cached; the device one is
     * parsed again on every call.
     */
    private Uri _deviceGenerateCodeUri;
    private Uri _passwordlessAuthenticationUri;
    private Uri _passwordlessLoginUri;
    private NOSAuthPasswordlessLoginCallback mNosAuthPasswordlessLoginCallback;
    /**
     * The running device-code poll, or null. checkDeviceAuthorizationToken stops any earlier poll
     * before it starts a new one, so this field tracks at most one timer.
     */
    private CountDownTimer mDeviceCodeCheckLongPollingCountDownTimer;
    /**
     * Device code generation address from setupAndroidTV. performDeviceGenerateCode parses it on
     * each call.
     */
    private String mDeviceGenerateCode;
    private DeviceAuthenticationService mDeviceAuthenticationService;
    private PasswordlessAuthenticationService mPasswordlessAuthenticationService;
    private PasswordlessLoginService mPasswordlessLoginService;
    /**
     * Sent as device_id with the device code request.
     */
    private String mDeviceId;
    /**
     * Seconds added to the server's polling interval. With the default of 1 and a server interval
     * of 5, the poll runs every 6 seconds.
     */
    public static final int DEVICE_LONG_POLLING_INTERVAL_TOLERANCE_SEC = 1;
    private int mDeviceLongPollingIntervalToleranceSec = DEVICE_LONG_POLLING_INTERVAL_TOLERANCE_SEC;

    /**
     * Callbacks of the browser and token flows. Response handlers read these fields when the
     * answer arrives, not the values passed at call time.
     */
    private NOSAuthAuthorizeCallback mAuthorizeCallback;
    private NOSAuthAuthorizeWithHomeGatewayCallback mNOSAuthAuthorizeWithHomeGatewayCallback;
    private NOSAuthEditProfileCallback mEditProfileCallback;
    private NOSAuthChangeProfileCallback mChangeProfileCallback;
    private NOSAuthLogoutCallback mLogoutCallback;
    private NOSAuthRevokeTokenCallback mNOSAuthRevokeTokenCallback;
    private NOSAuthAuthorizeWithIdTokenCallback mAuthorizeWithIdTokenCallback;

    /**
     * mUserInfo is what getUserInfo returns. _nosAuthUserInfo also supplies getEditProfileUrl's
     * profile id, and UserInfoRequestTask overwrites it before its callback runs, so the two
     * fields can briefly differ.
     */
    private NOSAuthUserInfo mUserInfo;
    private NOSAuthUserInfo _nosAuthUserInfo;
    /**
     * Last public IP seen by GetPublicIpRequestTask, trimmed, or an empty string after a failed
     * lookup.
     */
    private String _nosAuthPublicIp;

    /**
     * Pending authorization request. It is an AtomicReference because the Custom Tabs worker
     * thread reads it, and disposeAuth clears it.
     */
    private final AtomicReference<AuthorizationRequest> mAuthRequest = new AtomicReference<>();
    /**
     * Each browser flow replaces both of these. The worker thread sets the intent and counts the
     * latch down, while the calling thread awaits the latch before it reads the intent.
     */
    private AtomicReference<CustomTabsIntent> mCustomTabsIntent = new AtomicReference<>();
    private CountDownLatch mCustomTabsIntentLatch = new CountDownLatch(1);
    /**
     * Accepts any installed browser for the Register and Authorize requests.
     */
    private BrowserMatcher mBrowserMatcher = AnyBrowserMatcher.INSTANCE;
    /**
     * A new single-thread executor is created for each browser flow and used only to build that
     * flow's Custom Tabs intent.
     */
    private ExecutorService mExecutor;

    /**
     * Singleton NOSAuth object.
     */
    private NOSAuth(@NonNull Context context) {
        // The shared instance keeps this context for its whole lifetime and binds to the
        // AuthStateManager instance for the same context.
        mContext = context;
        mAuthStateManager = AuthStateManager.getInstance(context);
    }

    /**
     * Returns the shared {@link NOSAuth} instance, creating it on first use.
     *
     * @param context a {@link Context} used to create the instance
     */
    @AnyThread
    @NonNull
    public static NOSAuth getInstance(@NonNull Context context) {
        // Once an instance is stored, every later call returns it and the context those calls pass
        // is not used.
        NOSAuth nosAuth = INSTANCE_REF.get();
        if (nosAuth == null) {
            nosAuth = new NOSAuth(context);
            INSTANCE_REF.set(nosAuth);
        }
        return nosAuth;
    }

    /**
     * Setups app authentication and authorization configuration using PKCE (Proof Key for Code Exchange).
     * @param clientId Client ID is a public identifier for apps
     * @param clientSecret A client secret is a passphrase used to uniquely identify a client to the authorization server
     * @param scope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param authorizeEndpoint The Authorization Endpoint performs authentication of the end-user
     * @param tokenEndpoint The Token Endpoint is used by the client to obtain an access token
     * @param passwordlessSendEndpoint In authentication with password less based flow client send verification code to server
     * @param passwordlessLoginEndpoint In authentication with password less based flow client provide verification code, client id and client secret to server
     * @param userInfoEndpoint The UserInfo Endpoint is an OAuth 2.0 Protected Resource that returns Claims about the authenticated End-User
     * @param logoutEndpoint The Logout to end an app user session
     * @param mAuthZclientId AuthZ Client ID is a public identifier for API (AuthZ = authorization)
     * @param mAuthZclientSecret A client ZA secret is a passphrase used to uniquely identify a client to the authorization server
     * @param mAuthZgrantType Grant type used by the authorization mechanism
     * @param mAuthZgrantTypeMobileNetwork Grant type used by the authorization mechanism when the user are in a mobile network
     * @param mAuthZscope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param mAuthZtokenEndpoint The AuthZ Token Endpoint is used by the client to obtain an authorization access token
     * @param mAuthZlogoutUrl The AuthZ Logout URL ends user session
     * @param mAuthZCheckNetworkChange In case the user device is able to change network (Wifi / mobile data connection) this flag needs to be true
     * @param mAuthZPublicIpEndpoint In case the user device is able to change network (Wifi / mobile data connection) this url returns current user network IP
     * @param mHomeActivity instance of calling activity
     * @param mUrlScheme The url scheme
     */
    public void setupPKCE(@NonNull String clientId,
                          @Nullable String clientSecret,
                          @NonNull String scope,
                          @NonNull String authorizeEndpoint,
                          @NonNull String tokenEndpoint,
                          @Nullable String passwordlessSendEndpoint,
                          @Nullable String passwordlessLoginEndpoint,
                          @Nullable String userInfoEndpoint,
                          @Nullable String logoutEndpoint,
                          @Nullable String mAuthZclientId,
                          @Nullable String mAuthZclientSecret,
                          @Nullable String mAuthZgrantType,
                          @Nullable String mAuthZgrantTypeMobileNetwork,
                          @Nullable String mAuthZscope,
                          @Nullable String mAuthZtokenEndpoint,
                          @Nullable String mAuthZlogoutUrl,
                          @Nullable boolean mAuthZCheckNetworkChange,
                          @Nullable String mAuthZPublicIpEndpoint,
                          @NonNull Activity mHomeActivity,
                          @NonNull String mUrlScheme
    ) {
        // a new setup's endpoints replace the addresses built from the previous one
        _authorizeUri = _authorizeUserChangedUri = _tokenUri = _userInfoUri = _logoutUri = null;
        // The access network address and the edit and change profile redirects are not in these
        // lists, so they keep any value built earlier.
        _authorizeRedirectUri = _logoutRedirectUri = _passwordlessAuthenticationUri = _passwordlessLoginUri = null;
        _revokeUri = _authZtokenUri = _publicIpUri = null;
        // This setup leaves mGrantType, mAuthorizeAdditionalParamApp, the access network and
        // profile endpoints and the device fields untouched. Values from a previous setup
        // therefore remain in those fields.
        this.mClientId = clientId;
        this.mClientSecret = clientSecret;
        this.mScope = scope;
        this.mAuthorizeEndpoint = authorizeEndpoint;
        this.mTokenEndpoint = tokenEndpoint;
        this.mPasswordlessSendEndpoint = passwordlessSendEndpoint;
        this.mPasswordlessLoginEndpoint = passwordlessLoginEndpoint;
        this.mUserInfoEndpoint = userInfoEndpoint;
        this.mLogoutEndpoint = logoutEndpoint;
        this.mAuthZclientId = mAuthZclientId;
        this.mAuthZclientSecret = mAuthZclientSecret;
        this.mAuthZgrantType = mAuthZgrantType;
        this.mAuthZgrantTypeMobileNetwork = mAuthZgrantTypeMobileNetwork;
        this.mAuthZscope = mAuthZscope;
        // Turns on the public IP comparison in CheckAuthorizationWithJWT.
        this.mAuthZCheckNetworkChange = mAuthZCheckNetworkChange;
        this.mAuthZPublicIpEndpoint = mAuthZPublicIpEndpoint;
        this.mAuthZtokenEndpoint = mAuthZtokenEndpoint;
        this.mAuthZlogoutUrl = mAuthZlogoutUrl;
        this.mHomeActivity = mHomeActivity;
        this.mUrlScheme = mUrlScheme;
    }

    /**
     * Setups app authentication and authorization configuration using device authentication.
     * @param clientId Client ID is a public identifier for apps
     * @param clientSecret A client secret is a passphrase used to uniquely identify a client to the authorization server
     * @param scope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param authorizeEndpoint The Authorization Endpoint performs authentication of the end-user
     * @param tokenEndpoint The Token Endpoint is used by the client to obtain an access token
     * @param userInfoEndpoint The UserInfo Endpoint is an OAuth 2.0 Protected Resource that returns Claims about the authenticated End-User
     * @param logoutEndpoint The Logout to end an app user session
     * @param mDeviceGenerateCode The url to generate a verification code
     * @param mAuthZclientId Client ID is a public identifier for APIs
     * @param mAuthZclientSecret A client secret is a passphrase used to uniquely identify a client to the authorization server
     * @param mAuthZgrantType Grant type used by the authorization mechanism
     * @param mAuthZscope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param mAuthZtokenEndpoint The AuthZ Token Endpoint is used by the client to obtain an authorization access token
     * @param mAuthZlogoutUrl The AuthZ Logout URL ends user session
     * @param mAuthZCheckNetworkChange In case the user device is able to change network (Wifi / mobile data connection) this flag needs to be true
     * @param mAuthZPublicIpEndpoint In case the user device is able to change network (Wifi / mobile data connection) this url returns current user network IP
     * @param deviceId Unique identifier for a device
     * @param mHomeActivity instance of calling activity
     * @param mUrlScheme The url scheme
     */
    public void setupAndroidTV(@NonNull String clientId,
                               @Nullable String clientSecret,
                               @NonNull String scope,
                               @NonNull String authorizeEndpoint,
                               @NonNull String tokenEndpoint,
                               @Nullable String userInfoEndpoint,
                               @Nullable String logoutEndpoint,
                               @Nullable String mDeviceGenerateCode,
                               @Nullable String mAuthZclientId,
                               @Nullable String mAuthZclientSecret,
                               @Nullable String mAuthZgrantType,
                               @Nullable String mAuthZscope,
                               @Nullable String mAuthZtokenEndpoint,
                               @Nullable String mAuthZlogoutUrl,
                               @Nullable boolean mAuthZCheckNetworkChange,
                               @Nullable String mAuthZPublicIpEndpoint,
                               @Nullable String deviceId,
                               @NonNull Activity mHomeActivity,
                               @NonNull String mUrlScheme) {
        // Only assigns fields and does not reset the cached Uri objects, so an address a getter
        // has already built keeps its old endpoint. mPasswordlessSendEndpoint,
        // mPasswordlessLoginEndpoint and mAuthZgrantTypeMobileNetwork also keep earlier values.
        this.mClientId = clientId;
        this.mClientSecret = clientSecret;
        this.mScope = scope;
        this.mAuthorizeEndpoint = authorizeEndpoint;
        this.mTokenEndpoint = tokenEndpoint;
        this.mUserInfoEndpoint = userInfoEndpoint;
        this.mLogoutEndpoint = logoutEndpoint;
        // Read by getDeviceGenerateCodeUri as the address of the device code request.
        this.mDeviceGenerateCode = mDeviceGenerateCode;
        this.mAuthZclientId = mAuthZclientId;
        this.mAuthZclientSecret = mAuthZclientSecret;
        this.mAuthZgrantType = mAuthZgrantType;
        this.mAuthZscope = mAuthZscope;
        this.mAuthZCheckNetworkChange = mAuthZCheckNetworkChange;
        this.mAuthZPublicIpEndpoint = mAuthZPublicIpEndpoint;
        this.mAuthZtokenEndpoint = mAuthZtokenEndpoint;
        this.mAuthZlogoutUrl = mAuthZlogoutUrl;
        // Sent as the device_id parameter by performDeviceGenerateCode.
        this.mDeviceId = deviceId;
        this.mHomeActivity = mHomeActivity;
        this.mUrlScheme = mUrlScheme;
    }

    /**
     * Setups app authentication and authorization configuration.
     * @param clientId Client ID is a public identifier for apps
     * @param scope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param authorizeEndpoint The AuthorizationEndpoint performs authentication of the end-user
     * @param tokenEndpoint The TokenEndpoint is used by the client to obtain an access token
     * @param userInfoEndpoint The UserInfoEndpoint is an OAuth 2.0 Protected Resource that returns Claims about the authenticated End-User
     * @param userAccessNetworkEndpoint The UserAccessNetwork returns if client is on home gateway
     * @param editProfileEndpoint The Edit Profile Endpoint to the edit a user profile
     * @param changeUserEndpoint The Change User Endpoint to logout and change a user profile
     * @param logoutEndpoint The Logout Endpoint is used to end an app user session
     * @param homeActivity instance of calling activity
     * @param urlScheme The url scheme
     */
    public void setup(@NonNull String clientId,
                      @NonNull String scope,
                      @NonNull String authorizeEndpoint,
                      @NonNull String tokenEndpoint,
                      @NonNull String userInfoEndpoint,
                      @NonNull String userAccessNetworkEndpoint,
                      @NonNull String editProfileEndpoint,
                      @NonNull String changeUserEndpoint,
                      @NonNull String logoutEndpoint,
                      @NonNull Activity homeActivity,
                      @NonNull String urlScheme
    ) {
        // Sets the browser-flow configuration only. mClientSecret, mGrantType and the AuthZ fields
        // keep whatever an earlier setup stored, and cached Uri objects are not reset.
        this.mClientId = clientId;
        this.mScope = scope;
        this.mAuthorizeEndpoint = authorizeEndpoint;
        this.mTokenEndpoint = tokenEndpoint;
        this.mUserInfoEndpoint = userInfoEndpoint;
        this.mUserAccessNetworkEndpoint = userAccessNetworkEndpoint;
        this.mLogoutEndpoint = logoutEndpoint;
        this.mEditProfileEndpoint = editProfileEndpoint;
        this.mChangeUserEndpoint = changeUserEndpoint;
        this.mHomeActivity = homeActivity;
        this.mUrlScheme = urlScheme;
    }

    /**
     * Setups app authentication and authorization configuration with client credentials.
     * @param clientId Client ID is a public identifier for apps
     * @param clientSecret A client secret is a passphrase used to uniquely identify a client to the authorization server
     * @param scope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param grantType Grant type used by the home gateway authorization
     * @param tokenEndpoint The Token Endpoint is used by the client to obtain an access token
     * @param userInfoEndpoint The UserInfo Endpoint is an OAuth 2.0 Protected Resource that returns Claims about the authenticated End-User
     * @param userAccessNetworkEndpoint The UserAccessNetwork returns if client is on home gateway
     * @param logoutEndpoint The Logout Endpoint is used to end an app user session
     * @param homeActivity instance of calling activity
     */
    public void setupWithClientId(@NonNull String clientId,
                                  @NonNull String clientSecret,
                                  @NonNull String scope,
                                  @NonNull String grantType,
                                  @NonNull String tokenEndpoint,
                                  @NonNull String userInfoEndpoint,
                                  @NonNull String userAccessNetworkEndpoint,
                                  @NonNull String logoutEndpoint,
                                  @NonNull Activity homeActivity) {

        this.setup(clientId, clientSecret, scope, grantType, null, tokenEndpoint, userInfoEndpoint, userAccessNetworkEndpoint, null, null, logoutEndpoint, homeActivity, null);
    }

    /**
     * Setups app authentication and authorization configuration as app parameter.
     * @param clientId Client ID is a public identifier for apps
     * @param scope The part of the authorization request that allows an app to ask for the specific permissions it needs from a user
     * @param authorizeEndpoint The Authorization Endpoint performs authentication of the end-user
     * @param tokenEndpoint The Token Endpoint is used by the client to obtain an access token
     * @param userInfoEndpoint The UserInfo Endpoint is an OAuth 2.0 Protected Resource that returns Claims about the authenticated End-User
     * @param userAccessNetworkEndpoint The UserAccessNetwork returns if client is on home gateway
     * @param editProfileEndpoint The Edit Profile Endpoint to the edit a user profile
     * @param changeUserEndpoint The Change User Endpoint to logout and change a user profile
     * @param logoutEndpoint The Logout Endpoint is used to end an app user session
     * @param homeActivity instance of calling activity
     * @param urlScheme The url scheme
     * @param authorizeAdditionalParamApp app parameter
     */
    public void setupWithAppParameter(@NonNull String clientId,
                                      @NonNull String scope,
                                      @NonNull String authorizeEndpoint,
                                      @NonNull String tokenEndpoint,
                                      @NonNull String userInfoEndpoint,
                                      @NonNull String userAccessNetworkEndpoint,
                                      @NonNull String editProfileEndpoint,
                                      @NonNull String changeUserEndpoint,
                                      @NonNull String logoutEndpoint,
                                      @NonNull Activity homeActivity,
                                      @NonNull String urlScheme,
                                      @NonNull String authorizeAdditionalParamApp
    ) {
        // Same fields as the public setup, plus the app parameter. Register and Authorize add that
        // parameter to every authorization request while it is non-empty.
        this.mClientId = clientId;
        this.mScope = scope;
        this.mAuthorizeEndpoint = authorizeEndpoint;
        this.mTokenEndpoint = tokenEndpoint;
        this.mUserInfoEndpoint = userInfoEndpoint;
        this.mUserAccessNetworkEndpoint = userAccessNetworkEndpoint;
        this.mLogoutEndpoint = logoutEndpoint;
        this.mEditProfileEndpoint = editProfileEndpoint;
        this.mChangeUserEndpoint = changeUserEndpoint;
        this.mHomeActivity = homeActivity;
        this.mUrlScheme = urlScheme;
        this.mAuthorizeAdditionalParamApp = authorizeAdditionalParamApp;
    }

    /**
     * Shared assignment target of setupWithClientId and the only setup that writes mGrantType. It
     * overwrites every field it names, including with the nulls passed in.
     */
    private void setup(@NonNull String clientId,
                       @NonNull String clientSecret,
                       @NonNull String scope,
                       @NonNull String grantType,
                       @NonNull String authorizeEndpoint,
                       @NonNull String tokenEndpoint,
                       @NonNull String userInfoEndpoint,
                       @NonNull String userAccessNetworkEndpoint,
                       @NonNull String editProfileEndpoint,
                       @NonNull String changeUserEndpoint,
                       @NonNull String logoutEndpoint,
                       @NonNull Activity homeActivity,
                       @NonNull String urlScheme) {
        this.mClientId = clientId;
        this.mGrantType = grantType;
        this.mClientSecret = clientSecret;
        this.mScope = scope;
        this.mAuthorizeEndpoint = authorizeEndpoint;
        this.mTokenEndpoint = tokenEndpoint;
        this.mUserInfoEndpoint = userInfoEndpoint;
        this.mUserAccessNetworkEndpoint = userAccessNetworkEndpoint;
        this.mLogoutEndpoint = logoutEndpoint;
        this.mEditProfileEndpoint = editProfileEndpoint;
        this.mChangeUserEndpoint = changeUserEndpoint;
        this.mHomeActivity = homeActivity;
        this.mUrlScheme = urlScheme;
    }

    /**
     * Override default device long polling interval tolerance.
     * @param toleranceSec tolerance in seconds
     */
    public void setDeviceLongPollingIntervalToleranceSec(int toleranceSec) {
        // Takes effect at the next checkDeviceAuthorizationToken, because the tick period of a
        // running timer is fixed when the timer is built.
        this.mDeviceLongPollingIntervalToleranceSec = toleranceSec;
    }

    /**
     * Get the authorization endpoint.
     */
    @NonNull
    private Uri getAuthorizeUri(boolean finished) {
        // Both variants are cached on first use, until setupPKCE is called again. finished appends
        // the userchanged prompt: an endpoint ending in /authorize becomes
        // /authorize?prompt=userchanged. The concatenation turns a null endpoint into the text
        // "null" rather than a null Uri.
        if (finished) {
            if (_authorizeUserChangedUri != null) { return _authorizeUserChangedUri; }
            return (_authorizeUserChangedUri = Uri.parse(mAuthorizeEndpoint + USERCHANGED_SUFFIX));
        } else {
            if (_authorizeUri != null) { return _authorizeUri; }
            return (_authorizeUri = Uri.parse("" + mAuthorizeEndpoint));
        }
    }

    /**
     * Get the authorization redirect uri.
     */
    @NonNull
    private Uri getAuthorizeRedirectUri() {
        if (_authorizeRedirectUri != null) { return _authorizeRedirectUri; }
        return (_authorizeRedirectUri = Uri.parse(mUrlScheme + "://" + kOAuth2RedirectPath + "/" + kOauth2RedirectPathAuthorize));
    }

    /**
     * Get the authorization set device generate code uri.
     */
    @NonNull
    private Uri getDeviceGenerateCodeUri() {
        // Parses mDeviceGenerateCode again on every call, so a new value from setupAndroidTV is
        // picked up at once.
        return (_deviceGenerateCodeUri = Uri.parse(mDeviceGenerateCode));
    }

    /**
     * Get the revoke uri.
     */
    @Nullable
    private Uri getRevokeUri() {
        // Only a non-null result is cached. While mAuthZlogoutUrl is null this returns null and
        // tries again on the next call, and performRevokeTokenRequest turns null into a no logout
        // endpoint error.
        if (_revokeUri != null) { return _revokeUri; }
        if (mAuthZlogoutUrl != null) {
            _revokeUri = Uri.parse(mAuthZlogoutUrl).buildUpon().build();
        }

        return _revokeUri;
    }

    /**
     * Get the token uri.
     */
    @NonNull
    private Uri getTokenUri() {
        // Endpoint E with client id C gives E?client_id=C, or E&client_id=C when E already has a
        // query. The builder encodes the id, and the cached value keeps the client id of the first
        // call until setupPKCE clears it.
        if (_tokenUri != null) { return _tokenUri; }
        return (_tokenUri = Uri.parse(mTokenEndpoint).buildUpon().appendQueryParameter(kOAuth2KeyClientId, mClientId).build());
    }

    /**
     * Get the passwordless authentication uri.
     */
    @NonNull
    private Uri getPasswordlessAuthenticationUri() {
        if (_passwordlessAuthenticationUri != null) { return _passwordlessAuthenticationUri; }
        // A null send endpoint is parsed as an empty string, so this getter hands back a Uri
        // rather than null.
        return (_passwordlessAuthenticationUri = Uri.parse(mPasswordlessSendEndpoint == null ? "" : mPasswordlessSendEndpoint).buildUpon().build());
    }

    /**
     * Get the passwordless login uri.
     */
    @NonNull
    private Uri getPasswordlessLoginUri() {
        if (_passwordlessLoginUri != null) { return _passwordlessLoginUri; }
        // Same empty-string fallback for the login endpoint. Once built, the value is kept until
        // setupPKCE clears it.
        return (_passwordlessLoginUri = Uri.parse(mPasswordlessLoginEndpoint == null ? "" : mPasswordlessLoginEndpoint).buildUpon().build());
    }

    /**
     * Get the authZ token uri.
     */
    @Nullable
    private Uri getAuthZTokenUri() {
        if (_authZtokenUri != null) { return _authZtokenUri; }
        if (!(mAuthZtokenEndpoint != null && mAuthZclientId != null)) { return null; }
        return (_authZtokenUri = Uri.parse(mAuthZtokenEndpoint).buildUpon().appendQueryParameter(kOAuth2KeyClientId, mAuthZclientId).build());
    }

    /**
     * Get the user info uri.
     */
    @NonNull
    private Uri getUserInfoUri() {
        // User info endpoint U with client id C gives U?client_id=C. UserInfoRequestTask calls
        // this on its background thread, so the first build happens there.
        if (_userInfoUri != null) { return _userInfoUri; }
        return (_userInfoUri = Uri.parse(mUserInfoEndpoint).buildUpon().appendQueryParameter(kOAuth2KeyClientId, mClientId).build());
    }

    /**
     * Get the public IP uri.
     */
    @NonNull
    private Uri getPublicIpUri() {
        // Cached on first use. GetPublicIpRequestTask calls this from its background thread.
        if (_publicIpUri != null) { return _publicIpUri; }
        return (_publicIpUri = Uri.parse(mAuthZPublicIpEndpoint).buildUpon().build());
    }

    /**
     * Get the home gateway user uri.
     */
    @Nullable
    private Uri getUserAccessNetworkUri() {
        // Stays null while no access network endpoint is set, since neither setupPKCE nor
        // setupAndroidTV sets one. A null result is not cached.
        if (_userAccessNetworkUri != null) { return _userAccessNetworkUri; }
        if (mUserAccessNetworkEndpoint != null) {
            _userAccessNetworkUri = Uri.parse(mUserAccessNetworkEndpoint).buildUpon().appendQueryParameter(kOAuth2KeyClientId, mClientId).build();
        }
        return _userAccessNetworkUri;
    }

    /**
     * Get the edit profile url.
     * @return Edit profile url
     */
    @Nullable
    public Uri getEditProfileUrl() {
        // Rebuilt on every call, because the access token and profile id can change. {profile_id}
        // is replaced with the current user's profile id, so user info must already be set. A
        // missing endpoint or user info yields null.
        try {
            _editProfileUri = Uri
                    .parse(mEditProfileEndpoint.replace("{profile_id}", _nosAuthUserInfo.getUserProfileId()))
                    .buildUpon()
                    .appendQueryParameter(kOAuth2KeyClientId, mClientId)
                    .appendQueryParameter(kOAuth2KeyAccessToken, getAccessToken())
                    .appendQueryParameter(kOAuth2KeyRedirectUri, Base64.encodeToString(getEditProfileRedirectUri().toString().getBytes("UTF-8"), Base64.NO_PADDING))
                    .build();
        } catch (Exception e) {
            // Every failure, not only an encoding failure, becomes null. EditProfile reports a
            // null result as a no edit profile endpoint error.
            _editProfileUri = null;
            return _editProfileUri;
        }

        return _editProfileUri;
    }

    /**
     * Get the edit profile redirect uri.
     */
    @NonNull
    public Uri getEditProfileRedirectUri() {
        if (_editProfileRedirectUri != null) { return _editProfileRedirectUri; }
        return (_editProfileRedirectUri = Uri.parse(mUrlScheme + "://" + kOAuth2RedirectPath + "/" + kOauth2RedirectPathEditProfile));
    }

    /**
     * Get the change profile url.
     * @return Change profile url
     */
    @Nullable
    public Uri getChangeProfileUrl() {
        // Rebuilt on every call with the current access token. There is no profile id to fill in
        // here, and only the encoding exception is caught.
        try {
            _changeUserProfileUri = Uri
                    .parse(mChangeUserEndpoint)
                    .buildUpon()
                    .appendQueryParameter(kOAuth2KeyClientId, mClientId)
                    .appendQueryParameter(kOAuth2KeyAccessToken, getAccessToken())
                    .appendQueryParameter(kOAuth2KeyRedirectUri, Base64.encodeToString(getChangeProfileRedirectUri().toString().getBytes("UTF-8"), Base64.NO_PADDING))
                    .build();
        } catch (UnsupportedEncodingException e) {
            // An encoding failure yields null, which ChangeProfile reports as a no change profile
            // endpoint error.
            _changeUserProfileUri = null;
            return _changeUserProfileUri;
        }

        return _changeUserProfileUri;
    }

    /**
     * Get the change profile redirect uri.
     */
    @NonNull
    public Uri getChangeProfileRedirectUri() {
        if (_changeProfileRedirectUri != null) { return _changeProfileRedirectUri; }
        return (_changeProfileRedirectUri = Uri.parse(mUrlScheme + "://" + kOAuth2RedirectPath + "/" + kOauth2RedirectPathChangeProfile));
    }

    /**
     * Get the logout url.
     * @return logout url
     */
    @Nullable
    private Uri getLogoutUri(boolean useIdToken) {
        // Each call puts in a fresh random state, so two calls give different addresses. A null
        // endpoint or any other failure ends in the catch, and the method returns null.
        try {
            // Use idToken from App AuthN or AuthN
            String idToken = useIdToken ? getIdToken() : getAuthNIdToken();

            // Follows the shape of an OpenID Connect end-session request: a random state, the
            // chosen id token as id_token_hint, and the logout redirect as
            // post_logout_redirect_uri, sent as plain text.
            _logoutUri = Uri
                    .parse(mLogoutEndpoint)
                    .buildUpon()
                    .appendQueryParameter("state", net.openid.appauth.CodeVerifierUtil.generateRandomCodeVerifier())
                    .appendQueryParameter("id_token_hint", idToken)
                    .appendQueryParameter("post_logout_redirect_uri", getLogoutRedirectUri().toString())
                    .build();
        } catch (Exception e) {
            _logoutUri = null;
            return _logoutUri;
        }

        return _logoutUri;
    }

    /**
     * Get the logout redirect uri.
     */
    @NonNull
    private Uri getLogoutRedirectUri() {
        if (_logoutRedirectUri != null) { return _logoutRedirectUri; }
        return (_logoutRedirectUri = Uri.parse(mUrlScheme + "://" + kOAuth2RedirectPath + "/" + kOauth2RedirectPathLogout));
    }

    /**
     * AppAuth's default connection builder opens https only; endpoints set up over http are
     * opened with {@link HttpConnectionBuilder}.
     */
    private ConnectionBuilder connectionBuilder() {
        // The choice depends only on the token endpoint's scheme, yet every connection uses it,
        // including the user info, access network and public IP requests. The test is
        // case-sensitive: an endpoint starting with http: picks the plain builder, and anything
        // else, null included, gets the default one.
        return mTokenEndpoint != null && mTokenEndpoint.startsWith("http:")
                ? HttpConnectionBuilder.INSTANCE : DefaultConnectionBuilder.INSTANCE;
    }

    /**
     * Get AuthState.
     */
    @NonNull
    public AuthState getAuthState() {
        // Always read through the manager and never cached here, so a replace made by any flow is
        // seen by the next call.
        return mAuthStateManager.getCurrent();
    }

    /**
     * Get AppAuthN Access Token.
     */
    @Nullable
    public String getAccessToken() {
        // Null when no token reply is stored. CheckAuthorization's user info request,
        // performUserInfoRequest and GetUserNetworkAccess test this before touching the network.
        return getAuthState().getAccessToken();
    }

    /**
     * Get AppAuthN IdToken.
     */
    @Nullable
    public String getAuthNIdToken() { return getAuthState().getAuthNIdToken(); }

    /**
     * Get AppAuthZ client ID.
     */
    @Nullable
    public String getAuthZclientId() {
        // Uses the setup value first and AuthState's stored AuthZ client id second. The warning
        // records each time the fallback is taken.
        if (mAuthZclientId != null) {
            return mAuthZclientId;
        } else {
            Log.w(TAG, "mAuthZclientId is null the one from authstate is " + getAuthState().getAuthZclientId());
            return getAuthState().getAuthZclientId();
        }
    }

    /**
     * Get AppAuthZ scope.
     */
    @Nullable
    public String getAuthZscope() {
        if (mAuthZscope != null) {
            return mAuthZscope;
        } else {
            Log.w(TAG, "mAuthZscope is null the one from authstate is: " + getAuthState().getAuthZscope());
            return getAuthState().getAuthZscope();
        }
    }

    /**
     * Get AppAuthZ secret.
     */
    @Nullable
    public String getAuthZclientSecret() {
        // Returns an empty string rather than null when neither source has a secret, so
        // ClientSecretBasic in AuthorizeWithIdToken always receives a value.
        if (mAuthZclientSecret != null) {
            return mAuthZclientSecret;
        } else {
            Log.w(TAG, "mAuthZclientSecret is null, using the one from authstate");
            if (getAuthState().getAuthZclientSecret() != null) {
                return getAuthState().getAuthZclientSecret();

            } else {
                Log.w(TAG, "getAuthState().getAuthZclientSecret() is null");
                return "";
            }
        }
    }

    /**
     * Get AppAuthZ Grant Type.
     */
    @Nullable
    public String getAuthZgrantType() {
        // Order of choice: the mobile network grant type when the flag is on and that type was
        // configured, then mAuthZgrantType, then AuthState's value. With the flag on but
        // mAuthZgrantTypeMobileNetwork null, mAuthZgrantType is returned.
        if (isLoginWithMobileNetwork && mAuthZgrantTypeMobileNetwork != null) {
            return mAuthZgrantTypeMobileNetwork;
        } else if (mAuthZgrantType != null) {
            return mAuthZgrantType;
        }
        else {
            Log.w(TAG, "mAuthZgrantType is null the one from authstate is: " + getAuthState().getAuthZgrantType());
            return getAuthState().getAuthZgrantType();
        }
    }

    /**
     * Get the authorization end point.
     */
    @NonNull
    public String getAuthorizeEndpoint() {
        // Uses the setup value first and AuthState's stored authorize endpoint otherwise.
        // getAuthorizeUriFromAuthState builds its Uri from this.
        if (mAuthorizeEndpoint != null) {
            return mAuthorizeEndpoint;

        } else {
            Log.w(TAG, "mAuthorizeEndpoint is null the one from authstate is: " + getAuthState().getAuthorizeEndpoint());
            return getAuthState().getAuthorizeEndpoint();
        }
    }

    /**
     * Get AppAuthZ token endpoint.
     */
    @NonNull
    public String getAuthZtokenEndpoint() {
        // The fallback derives a token address from AuthState's stored value by replacing every
        // /authorize with /token. For example, a value ending in /oauth/authorize becomes
        // /oauth/token, and a value without /authorize comes back unchanged.
        if (mAuthZtokenEndpoint != null) {
            return mAuthZtokenEndpoint;

        } else {
            Log.w(TAG, "mAuthZtokenEndpoint is null the one from authstate is: " + getAuthState().getAuthZtokenEndpoint().replace("/authorize", "/token"));
            return getAuthState().getAuthZtokenEndpoint().replace("/authorize", "/token");
        }
    }

    /**
     * Get IdToken.
     */
    @Nullable
    public String getIdToken() {
        // Latest id token held by AuthState. RefreshJWT, performRefreshTokenAction and
        // getLogoutUri(true) read it.
        return getAuthState().getIdToken();
    }

    /**
     * Get Access Token expiration date.
     */
    @Nullable
    public long getAccessTokenExpirationDate() {
        return getAuthState().getAccessTokenExpirationTime();
    }

    /**
     * Get Refresh Token.
     */
    @Nullable
    public String getRefreshToken() {
        return getAuthState().getRefreshToken();
    }

    /**
     * Get AppAuthZ token uri.
     */
    @Nullable
    private Uri getAuthZTokenUriFromAuthState() {
        // Shares the _authZtokenUri cache with getAuthZTokenUri, so the first address built, by
        // either method, is returned from then on. Token endpoint T with AuthZ client id Z gives
        // T?client_id=Z.
        if (_authZtokenUri != null) { return _authZtokenUri; }

        Log.w(TAG, "_authZtokenUri is null");

        // When either part is missing, the only caller, AuthorizeWithIdToken, returns without
        // sending anything and without calling its callback.
        if (!(getAuthZtokenEndpoint() != null && getAuthZclientId() != null)) {
            Log.w(TAG, "getAuthZtokenEndpoint() or getAuthZclientId() is null");
            return null;
        }
        return (_authZtokenUri = Uri.parse(getAuthZtokenEndpoint()).buildUpon().appendQueryParameter(kOAuth2KeyClientId, getAuthZclientId()).build());
    }

    /**
     * Get the authorization uri from AuthState.
     */
    @NonNull
    private Uri getAuthorizeUriFromAuthState(boolean finished) {
        // Uses the same two cache fields as getAuthorizeUri, so whichever method runs first fixes
        // the address both return until setupPKCE clears them.
        if (finished) {
            if (_authorizeUserChangedUri != null) { return _authorizeUserChangedUri; }
            Log.w(TAG, "authorizeUserChangedUri is null the one from authstate is: " + Uri.parse(getAuthorizeEndpoint() + USERCHANGED_SUFFIX));
            return (_authorizeUserChangedUri = Uri.parse(getAuthorizeEndpoint() + USERCHANGED_SUFFIX));
        } else {
            if (_authorizeUri != null) { return _authorizeUri; }
            Log.w(TAG, "_authorizeUri is null the one from authstate is: " + Uri.parse("" + getAuthorizeEndpoint()));
            return (_authorizeUri = Uri.parse("" + getAuthorizeEndpoint()));
        }
    }

    /**
     * Set NOSAuth User Info
     */
    private void setUserInfo(NOSAuthUserInfo _nosAuthUserInfo) {
        // Writes both user info fields together and then logs a token summary. logAuthParameters
        // reads the user name from the value just stored here.
        mUserInfo = _nosAuthUserInfo;
        this._nosAuthUserInfo = _nosAuthUserInfo;

        logAuthParameters();
    }

    /**
     * @return NOSAuth user information
     */
    @Nullable
    public NOSAuthUserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Check if user is authorized.
     * @param callback
     */
    public void CheckAuthorization(@Nullable NOSAuthCheckAuthorizationCallback callback) {

        // Only AuthState's isAuthorized decides this early exit, and nothing is sent to the server
        // when it is false.
        if (!getAuthState().isAuthorized()) {
            logMessage("Check authorization: not authorized");
            if (callback != null) {
                callback.onCheckAuthorizationFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken), NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken);
            }
            return;
        }

        // Otherwise the user info request has to succeed, refreshing the token through AppAuth
        // first when needed. Its result becomes the stored user info before the callback runs.
        performUserInfoRequest(new NOSAuthUserInfoCallback() {
            @Override
            public void onUserInfoCompleted(@Nullable NOSAuthUserInfo userInfo) {
                setUserInfo(userInfo);

                if (callback != null) {
                    callback.onCheckAuthorizationCompleted(getAuthState(), userInfo);
                }
            }

            @Override
            public void onUserInfoFailed(@Nullable Error ex) {
                logMessage("Check authorization: not authorized");

                if (callback != null) {
                    callback.onCheckAuthorizationFailed(ex, NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken);
                }
            }
        });
    }

    /**
     *  Get a new JWT
     * @param callback
     */
    public void RefreshJWT(@Nullable NOSAuthCheckAuthorizationCallback callback) {

        // Passes the current AuthZ secret and endpoint back in. The public AuthorizeWithIdToken
        // only overwrites them with non-empty values, so this call leaves them unchanged and the
        // exchange uses the setup or AuthState values.
        NOSAuth.this.AuthorizeWithIdToken(mAuthZclientSecret, mAuthZtokenEndpoint, new NOSAuthAuthorizeWithIdTokenCallback() {
            @Override
            public void onAuthorizeCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo) {
                Log.w(TAG, "onAuthorizeCompleted");

                if (callback != null) {
                    // Decodes the id token AuthState holds after the exchange. Decoding and
                    // storing happen only when a callback is given.
                    JWT jwt = new JWT(getIdToken());
                    NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                    setUserInfo(nosAuthUserInfo);

                    callback.onCheckAuthorizationCompleted(getAuthState(), nosAuthUserInfo);
                }
            }

            @Override
            public void onAuthorizeFailed(@Nullable Error ex, @NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model) {
                Log.w(TAG, "onAuthorizeFailed: " + ex.getMessage());

                if (callback != null) {
                    // The Error passed on is always the no access token one built here, while the
                    // error type comes from the failed exchange.
                    callback.onCheckAuthorizationFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken), error);
                }
            }
        });
    }

    /**
     * Check AppAuthZ JWT if authorized.
     * @param callback
     * @param ignoreCheckAuthZ
     */
    public void CheckAuthorizationWithJWT(@Nullable NOSAuthCheckAuthorizationWithJwtCallback callback, boolean ignoreCheckAuthZ) {

        // Three outcomes, checked in order. Without a valid AuthN and without the override it
        // fails at once. With network checks on it may compare IP addresses first. Otherwise it
        // goes straight to the fresh-token flow. ignoreCheckAuthZ skips only the first test.
        if (!getAuthState().isAppAuthNValid() && !ignoreCheckAuthZ) {
            if (callback != null) {
                callback.onCheckAuthorizationFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken), NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken, null);
            }

        }

        else if(mAuthZCheckNetworkChange) {
            // If AuthZ is valid, compare the token's client IP with the current public IP before refreshing
            if (getAuthState().isAppAuthZValid() ) {
                // Runs the public IP lookup off the main thread, and its callbacks come back on
                // the main thread. Every branch, the failed lookup included, ends in
                // doAuthZFlowWithFreshToken.
                NOSAuth.this.new GetPublicIpRequestTask(new NOSAuthPublicIpCallback() {
                    @Override
                    public void onPublicIpCompleted(String publicIp) {

                        if (getAuthState().getIdToken() != null) {
                            // The decoded claims replace the stored user info before the
                            // comparison, whatever the comparison's outcome.
                            JWT jwt = new JWT(getAuthState().getIdToken());
                            NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                            setUserInfo(nosAuthUserInfo);

                            // Compares without regard to case against lookup text that is already
                            // trimmed. If the id token's client IP claim is A and the lookup
                            // returns B, the AuthZ token is revoked before the flow continues.
                            if (!nosAuthUserInfo.getClientIP().equalsIgnoreCase(publicIp)) {
                                // false keeps the AuthN tokens and drops only the AuthZ reply, so
                                // the next step can exchange the AuthN id token again. Success and
                                // failure of the revoke both continue the flow.
                                performRevokeTokenRequest(false, new NOSAuthRevokeTokenCallback() {
                                    @Override
                                    public void onRevokeTokenCompleted() {
                                        doAuthZFlowWithFreshToken(callback);
                                        return;
                                    }

                                    @Override
                                    public void onRevokeTokenFailed(Error ex) {
                                        doAuthZFlowWithFreshToken(callback);
                                    }
                                });


                            } else {
                                doAuthZFlowWithFreshToken(callback);
                            }

                        } else {
                            // Without an id token there is nothing to compare, so the flow goes on.
                            doAuthZFlowWithFreshToken(callback);
                        }
                    }

                    @Override
                    public void onPublicIpFailed(@Nullable Error ex) {
                        doAuthZFlowWithFreshToken(callback);
                    }
                }).execute();
            } else {
                doAuthZFlowWithFreshToken(callback);
            }
        }

        else {
            doAuthZFlowWithFreshToken(callback);
        }
    }

    /**
     * Asks AppAuth for usable tokens, refreshing with the stored refresh token when needed. If
     * that fails it falls back to a new id-token exchange. Either way the resulting id token is
     * decoded into the stored user info before the callback hears the outcome.
     */
    private void doAuthZFlowWithFreshToken(@Nullable NOSAuthCheckAuthorizationWithJwtCallback callback) {

        // A new service bound to the home activity is created on each call, so setup must have run
        // first.
        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        getAuthState().performActionWithFreshTokens(mAuthService, new AuthState.AuthStateAction() {
            @Override public void execute(
                    String accessToken,
                    String idToken,
                    AuthorizationException ex) {

                if (ex != null) {
                    logMessage("doAuthZFlowWithFreshToken | User Info: error fetching fresh tokens: " + ex);

                    // Fallback: a fresh id-token exchange with the AuthZ client, which stores a
                    // new AuthZ reply in AuthState when it succeeds.
                    NOSAuth.this.AuthorizeWithIdToken(mAuthZclientSecret, mAuthZtokenEndpoint, new NOSAuthAuthorizeWithIdTokenCallback() {
                        @Override
                        public void onAuthorizeCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo) {
                            Log.w(TAG, "onAuthorizeCompleted");

                            if (callback != null) {
                                JWT jwt = new JWT(getIdToken());
                                NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                setUserInfo(nosAuthUserInfo);

                                callback.onCheckAuthorizationCompleted(getAuthState(), nosAuthUserInfo);
                            }
                        }

                        @Override
                        public void onAuthorizeFailed(@Nullable Error ex, @NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model) {
                            Log.w(TAG, "onAuthorizeFailed: " + ex.getMessage());

                            if (callback != null) {
                                callback.onCheckAuthorizationFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken), error, model);
                            }
                        }
                    });

                } else {
                    // Decodes the id token AppAuth handed back. User info is updated only when a
                    // callback is given.
                    if (callback != null) {
                        // Decode JWT
                        JWT jwt = new JWT(idToken);
                        NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                        setUserInfo(nosAuthUserInfo);

                        callback.onCheckAuthorizationCompleted(getAuthState(), nosAuthUserInfo);
                    }
                }
            }
        });
    }

    /**
     * Call to get device authentication code
     *
     * @param callback
     */
    public void performDeviceGenerateCode(@Nullable NOSAuthDeviceAuthenticationCallback callback) {
        // First step of device sign-in: it requests a device and user code and stores the reply in
        // AuthState. checkDeviceAuthorizationToken then polls with the stored code.
        DeviceAuthenticationServiceConfiguration configuration;
        configuration = new DeviceAuthenticationServiceConfiguration(
                getDeviceGenerateCodeUri());

        // Clears the stored AuthState first, so the device flow starts with no tokens from an
        // earlier session.
        disposeAuthState();

        AppAuthConfiguration.Builder builder = new AppAuthConfiguration.Builder();

        builder.setConnectionBuilder(connectionBuilder());
        mAuthService = new AuthorizationService(mHomeActivity, builder.build());


        // Scope comes from the AuthZ scope, and the device id from setupAndroidTV is added as
        // device_id.
        DeviceAuthenticationRequest.Builder authenticationRequestBuilder =
                new DeviceAuthenticationRequest.Builder(
                        configuration,
                        mClientId)
                        .setScope(mAuthZscope);

        HashMap<String, String> authRequestAdditionalParameters = new HashMap<>();
        authRequestAdditionalParameters.put(kAdditionalParamDeviceId, mDeviceId);

        authenticationRequestBuilder.setAdditionalParameters(authRequestAdditionalParameters);
        mDeviceAuthenticationService = new DeviceAuthenticationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            // Client authentication is taken from AuthState. If it cannot be built, the error goes
            // to the callback saved by the last Authorize or Register call, not to this method's
            // callback.
            clientAuthentication = getAuthState().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            logMessage("Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod,
                        null);
            }
            return;
        }

        mDeviceAuthenticationService.performDeviceAuthorizeRequest(
            authenticationRequestBuilder.build(),
            clientAuthentication,
            new DeviceAuthenticationService.DeviceAuthorizationResponseCallback() {
                @Override
                public void onDeviceAuthorizationRequestCompleted(
                    DeviceAuthenticationResponse response,
                    AuthorizationException ex) {
                    // Stop last device code request long polling
                    stopDeviceCodeCheckLongPolling();

                    // The manager records the reply or the error. Success is then judged by
                    // whether AuthState holds a device reply, not by ex.
                    mAuthStateManager.updateAfterDeviceCodeGeneratedResponse(response, ex);

                    if (getAuthState().getLastDeviceAuthorizationResponse() == null) {
                        logMessage("Device Code Generation failed "
                                + (ex != null ? ex.error : ""));
                        if (callback != null) {
                            callback.onCheckDeviceTokenFailed(
                                NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed,
                                    new NOSAuthErrorModel(ex, getDeviceGenerateCodeUri()));
                        }
                    } else {
                        // Success hands back AuthState, which now carries the device code, polling
                        // interval and expiry that checkDeviceAuthorizationToken reads.
                        logMessage("Device Code Generation success code -> " + response.userCode);
                        if (callback != null) {
                            callback.onCheckDeviceTokenCompleted(getAuthState());
                        }
                    }
                }
            });
    }

    /**
     * Polls the token endpoint with the stored device code until the user approves, polling is
     * stopped, or the expiry time runs out. It needs a successful performDeviceGenerateCode first.
     */
    public void checkDeviceAuthorizationToken(@Nullable NOSAuthDeviceLongPollingCallback callback) {

        // The polling interval and the expiry must both be present. If one is missing, any running
        // poll is stopped and the callback learns which field was missing.
        if (!(mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse() != null && mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse().interval != null)) {
            if (callback != null) { callback.onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorMissingDeviceInterval); }
            stopDeviceCodeCheckLongPolling();
            return;
        }

        if (!(mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse() != null && mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse().expiresIn != null)) {
            if (callback != null) { callback.onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorMissingDeviceExpiresIn); }
            stopDeviceCodeCheckLongPolling();
            return;
        }

        // Stops any earlier poll so that two timers never query at the same time.
        stopDeviceCodeCheckLongPolling();

        // The timer runs for expiresIn seconds and ticks every interval plus tolerance seconds.
        // With expiresIn 600, interval 5 and tolerance 1, it runs 600000 ms and ticks every 6000
        // ms, about 100 polls. The period is fixed here, so a slow_down answer does not lengthen
        // it.
        mDeviceCodeCheckLongPollingCountDownTimer =  new CountDownTimer(mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse().expiresIn * 1000L, (mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse().interval + mDeviceLongPollingIntervalToleranceSec)  * 1000L) {
            public void onTick(long millisUntilFinished) {

                // The device code is read again at every tick, so a device reply stored in the
                // meantime is picked up. If the code is gone, polling stops.
                if (mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse() == null || mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse().deviceCode == null) {
                    if (callback != null) { callback.onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorMissingDeviceCode); }
                    stopDeviceCodeCheckLongPolling();
                    return;
                }

                AuthorizationServiceConfiguration configuration;
                configuration = new AuthorizationServiceConfiguration(
                        getAuthorizeUri(false),
                        getTokenUri(),
                        null);

                // The device code travels as the authorization code of a token request with the
                // device_code grant type.
                TokenRequest.Builder authenticationRequestBuilder = new TokenRequest.Builder(
                        configuration,
                        mClientId
                ).setGrantType("urn:ietf:params:oauth:grant-type:device_code")
                        .setAuthorizationCode(mAuthStateManager.getCurrent().getLastDeviceAuthorizationResponse().deviceCode);

                // Each tick builds its own service and disposes it when the answer or the client
                // authentication failure arrives.
                AuthorizationService authService = new AuthorizationService(
                        mContext,
                        new AppAuthConfiguration.Builder()
                                .setConnectionBuilder(connectionBuilder())
                                .build());

                ClientSecretBasic clientAuthentication;

                try {
                    // Client authentication uses HTTP Basic with mClientSecret. If it cannot be
                    // built, the error goes to the home gateway callback field and only this tick
                    // ends; later ticks keep running.
                    clientAuthentication = new ClientSecretBasic(mClientSecret);
                } catch (Exception ex) {
                    logMessage("Device Authentication | Token request cannot be made, client authentication for the token endpoint "
                            + "could not be constructed (" + ex + ")");
                    logMessage("Device Authentication | Client authentication method is unsupported");
                    authService.dispose();
                    if (mNOSAuthAuthorizeWithHomeGatewayCallback != null) {
                        mNOSAuthAuthorizeWithHomeGatewayCallback.onAuthorizeWithHomeGatewayFailed(
                                getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod));
                    }
                    return;
                }

                logMessage("DEVICE CODE CHECK");
                authService.performTokenRequest(
                        authenticationRequestBuilder.build(),
                        clientAuthentication,
                        new AuthorizationService.TokenResponseCallback() {
                            @Override
                            public void onTokenRequestCompleted(@Nullable TokenResponse response, @Nullable AuthorizationException ex) {
                                authService.dispose();
                                // The answer is stored as an AuthN reply before the test, so
                                // AuthState always shows the outcome of the latest poll.
                                mAuthStateManager.updateAfterAuthNTokenResponse(response, ex);

                                if (!getAuthState().isAppAuthNValid()) {
                                    if (ex != null) {
                                        logMessage("Device check code error type -> " + ex.type);
                                        // Pending, slow down, expired and invalid code go out as
                                        // state updates while polling continues. Any other error
                                        // code is dropped without a callback, and polling
                                        // continues in that case too.
                                        switch (ex.errorCodeType) {
                                            case SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING:
                                            case SLOW_DOWN:
                                            case SECURITY_CODE_EXPIRED:
                                            case SECURITY_CODE_INVALID:
                                                if (callback != null) { callback.onDeviceLongPollingStateReceived(null, NOSAuthErrorManager.getAuthError(ex.errorCodeType)); }
                                                break;
                                            default:
                                                break;
                                        }

                                    } else {
                                        // No exception but no valid AuthN either: the raw response
                                        // goes out with the generic error type.
                                        if (callback != null) { callback.onDeviceLongPollingStateReceived(response, NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER); }
                                    }
                                } else {
                                    if (callback != null) {
                                        // Success needs an id token, which is decoded into the
                                        // stored user info before the callback; only then is
                                        // polling stopped. Without an id token the callback hears
                                        // of a missing device code and the timer keeps running.
                                        if (response != null && response.idToken != null) {
                                            logMessage("Device check code authentication completed");
                                            JWT jwt = new JWT(response.idToken);
                                            // Decode ID Token
                                            NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                            setUserInfo(nosAuthUserInfo);

                                            callback.onDeviceAuthenticationCompleted(getAuthState(), nosAuthUserInfo);

                                            // If code check successfully, stop long polling
                                            stopDeviceCodeCheckLongPolling();

                                        } else {
                                            callback.onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorMissingDeviceCode);
                                            return;
                                        }
                                    }
                                }
                            }
                        });
            }

            // Nothing happens when the expiry time passes: the timer ends without any callback.
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Stop the long polling device token check
     */
    public void stopDeviceCodeCheckLongPolling() {
        // Calling this with no poll running does nothing, and it can be called repeatedly.
        if (mDeviceCodeCheckLongPollingCountDownTimer != null) {
            mDeviceCodeCheckLongPollingCountDownTimer.cancel();
            mDeviceCodeCheckLongPollingCountDownTimer = null;
        }
    }

    /**
     * Call to mobile number authentication
     *
     * @param nosAuthWithMobileNumberCallback
     */
    public void performMobileNumberAuthentication(@Nullable NOSAuthWithMobileNumberCallback nosAuthWithMobileNumberCallback) {

        // Kept in a field that the response handler reads when the answer arrives.
        mNosAuthWithMobileNumberCallback = nosAuthWithMobileNumberCallback;

        // Drops the stored tokens before signing in again.
        disposeAuthState();

        Uri tokenUri = null;

        try {
            // Wrapped in a try so that a failure while building the address is reported as a
            // generic error instead of escaping the method.
            tokenUri = getTokenUri();

        } catch (Exception ex) {
            if (mNosAuthWithMobileNumberCallback != null) {
                mNosAuthWithMobileNumberCallback.onAuthenticationFailed(
                        NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER,
                        null);
            }
            return;
        }

        AuthorizationServiceConfiguration configuration;
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(false),
                tokenUri,
                null);

        // No code, refresh token or redirect is sent, only client id, scope and the grant type
        // from getAuthZgrantType. That is the mobile network type when
        // setLoginWithMobileNetwork(true) was called and that type was configured.
        final TokenRequest.Builder authenticationRequestBuilder =
                new TokenRequest.Builder(configuration, mClientId)
                        .setScope(mScope)
                        .setRedirectUri(null)
                        .setGrantType(getAuthZgrantType())
                        .setRefreshToken(null)
                        .setAuthorizationCode(null);

        mAuthService = new AuthorizationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            clientAuthentication = new ClientSecretBasic(mClientSecret);
        } catch (Exception ex) {
            logMessage("MobileNumberAuthentication | Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("MobileNumberAuthentication | Client authentication method is unsupported");
            if (mNosAuthWithMobileNumberCallback != null) {
                mNosAuthWithMobileNumberCallback.onAuthenticationFailed(
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod,
                        null);
            }
            return;
        }

        final Uri finalTokenUri = tokenUri;

        mAuthService.performTokenRequest(
                authenticationRequestBuilder.build(),
                clientAuthentication,
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(
                            @Nullable TokenResponse response,
                            @Nullable AuthorizationException ex) {

                        // The reply is stored as an AuthN reply, and AuthState's isAppAuthNValid,
                        // not ex, decides the outcome.
                        mAuthStateManager.updateAfterAuthNTokenResponse(response, ex);

                        if (!getAuthState().isAppAuthNValid()) {
                            logMessage("MobileNumberAuthentication failed "
                                    + (ex != null ? ex.error : ""));
                            if (mNosAuthWithMobileNumberCallback != null) {
                                if (ex != null) {
                                    mNosAuthWithMobileNumberCallback.onAuthenticationFailed(
                                            NOSAuthErrorManager.getAuthError(ex.errorCodeType),
                                            new NOSAuthErrorModel(ex, finalTokenUri));
                                } else
                                    mNosAuthWithMobileNumberCallback.onAuthenticationFailed(
                                            NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER,
                                            null);
                            }
                        } else {
                            logMessage("MobileNumberAuthentication success");
                            if (mNosAuthWithMobileNumberCallback != null) {

                                // On success the id token of the reply itself is decoded, and only
                                // when a callback is set.
                                JWT jwt = new JWT(response.idToken);

                                // Decode ID Token
                                NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                setUserInfo(nosAuthUserInfo);

                                mNosAuthWithMobileNumberCallback.onAuthenticationCompleted(
                                        getAuthState(),
                                        nosAuthUserInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Call to PasswordLess Authentication
     *
     * @param phoneNumber
     * @param connection
     * @param callback
     */
    public void performPasswordLessAuthentication(@NonNull String phoneNumber,
                                                  @NonNull String connection,
                                                  @Nullable NOSAuthPasswordlessAuthenticationCallback callback) {


        // First passwordless step: it asks the server to send a verification code to phoneNumber
        // over the given connection. performPasswordLessLogin then exchanges that code for tokens.
        PasswordlessAuthenticationServiceConfiguration configuration;
        configuration = new PasswordlessAuthenticationServiceConfiguration(
                getPasswordlessAuthenticationUri());

        disposeAuthState();

        AppAuthConfiguration.Builder appAuhtBuilder = new AppAuthConfiguration.Builder();

        appAuhtBuilder.setConnectionBuilder(connectionBuilder());
        try{
            mAuthService = new AuthorizationService(mHomeActivity, appAuhtBuilder.build());
        }catch (Exception ex){
            if (callback != null) {
                callback.onPasswordlessAuthenticationFailed(
                        NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER,
                        null);
            }
        }

        // Scope is left out, and connection and phone_number travel as extra parameters.
        PasswordlessAuthenticationRequest.Builder authenticationRequestBuilder =
                new PasswordlessAuthenticationRequest.Builder(
                        configuration,
                        mClientId)
                        .setScope(null);

        HashMap<String, String> authRequestAdditionalParameters = new HashMap<>();
        authRequestAdditionalParameters.put(kAdditionalParamConnection, connection);
        authRequestAdditionalParameters.put(kAdditionalParamPhoneNumber, phoneNumber);

        authenticationRequestBuilder.setAdditionalParameters(authRequestAdditionalParameters);
        mPasswordlessAuthenticationService = new PasswordlessAuthenticationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            clientAuthentication = getAuthState().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            logMessage("Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");

            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod,
                        null);
            }
            return;
        }

        mPasswordlessAuthenticationService.performPasswordlessAuthenticationRequest(
                authenticationRequestBuilder.build(),
                clientAuthentication,
                new PasswordlessAuthenticationService.PasswordAuthenticationResponseCallback() {
                    @Override
                    public void onPasswordlessAuthenticationRequestCompleted(
                            PasswordlessAuthenticationResponse response,
                            AuthorizationException ex) {
                        // Success is judged by whether AuthState kept a passwordless reply. On
                        // success the server's resend interval, possibly null, is passed on with
                        // AuthState.
                        mAuthStateManager.updateAfterPasswordlessAuthenticationResponse(response, ex);

                        if (getAuthState().getLastPasswordlessAuthenticationResponse() == null) {
                            logMessage("passwordless authentication failed "
                                    + (ex != null ? ex.error : ""));
                            if (callback != null) {
                                callback.onPasswordlessAuthenticationFailed(
                                        NOSAuthErrorManager.getAuthError(ex.errorCodeType),
                                        new NOSAuthErrorModel(ex, getPasswordlessAuthenticationUri()));
                            }
                        } else {
                            logMessage("userId -> " + response.userId);
                            if (callback != null) {
                                callback.onPasswordlessAuthenticationCompleted(getAuthState(), response.resendInterval);
                            }
                        }
                    }
                });
    }

    /**
     * Call to PasswordLess Login
     *
     * @param connection
     * @param phoneNumber
     * @param verificationCode
     * @param callback
     */
    public void performPasswordLessLogin(@NonNull String connection,
                                         @NonNull String phoneNumber,
                                         @NonNull String verificationCode,
                                         @Nullable NOSAuthPasswordlessLoginCallback callback) {

        // Second passwordless step. It sends client_id, connection, phone number and the received
        // code with HTTP Basic client authentication, and on success decodes the reply's id token
        // into the stored user info.
        PasswordlessLoginServiceConfiguration configuration;
        configuration = new PasswordlessLoginServiceConfiguration(
                getPasswordlessLoginUri());

        // Tokens from any earlier session are dropped before the login.
        disposeAuthState();

        AppAuthConfiguration.Builder appAuhtBuilder = new AppAuthConfiguration.Builder();

        appAuhtBuilder.setConnectionBuilder(connectionBuilder());
        mAuthService = new AuthorizationService(mHomeActivity, appAuhtBuilder.build());

        PasswordlessLoginRequest.Builder authenticationRequestBuilder =
                new PasswordlessLoginRequest.Builder(
                        configuration,
                        mClientId)
                        .setScope(null);

        HashMap<String, String> authRequestAdditionalParameters = new HashMap<>();
        authRequestAdditionalParameters.put(kOAuth2KeyClientId, mClientId);
        authRequestAdditionalParameters.put(kAdditionalParamConnection, connection);
        authRequestAdditionalParameters.put(kAdditionalParamPhoneNumber, phoneNumber);
        authRequestAdditionalParameters.put(kAdditionalParamVerificationCode, verificationCode);

        authenticationRequestBuilder.setAdditionalParameters(authRequestAdditionalParameters);
        mPasswordlessLoginService = new PasswordlessLoginService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientSecretBasic clientAuthentication;

        try {
            clientAuthentication = new ClientSecretBasic(
                    mClientSecret);
        } catch (Exception ex) {
            logMessage("Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");
            // A client authentication failure goes to the Authorize callback field, not to this
            // method's callback.
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod,
                        null);
            }
            return;
        }

        mPasswordlessLoginService.performPasswordlessLoginRequest(
                authenticationRequestBuilder.build(),
                clientAuthentication,
                new PasswordlessLoginService.PasswordlessLoginResponseCallback() {
                    @Override
                    public void onPasswordlessLoginRequestCompleted(
                            PasswordlessLoginResponse response,
                            AuthorizationException ex) {
                        // The outcome is judged by whether AuthState kept a passwordless login
                        // reply.
                        mAuthStateManager.updateAfterPasswordlessLoginResponse(response, ex);

                        if (getAuthState().getLastPasswordlessLoginResponse() == null) {
                            logMessage("passwordless login failed "
                                    + (ex != null ? ex.error : ""));
                            if (callback != null) {
                                callback.onLoginFailed(
                                        NOSAuthErrorManager.getAuthError(ex.errorCodeType),
                                        new NOSAuthErrorModel(ex, getPasswordlessAuthenticationUri()));
                            }
                        } else {
                            logMessage("token -> [redacted]");

                            if (callback != null) {

                                    JWT jwt = new JWT(response.idToken);

                                    // Decode ID Token
                                    NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                    setUserInfo(nosAuthUserInfo);

                                    callback.onLoginCompleted(getAuthState(), nosAuthUserInfo);
                                }
                        }
                    }
                });
    }

    /**
     * Call to Username Password Authentication
     *
     * @param username
     * @param password
     * @param callback
     */
    public void performUsernamePasswordAuthentication(@NonNull String username,
                                                      @NonNull String password,
                                                      @Nullable NOSAuthWithUserAndPasswordCallback callback) {

        // Password grant: username and password travel as form parameters of a token request with
        // grant type password.
        mNOSAuthWithUserAndPasswordCallback = callback;

        disposeAuthState();

        AuthorizationServiceConfiguration configuration;
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(false),
                getTokenUri(),
                null);

        HashMap<String, String> authRequestAdditionalParameters = new HashMap<>();
        authRequestAdditionalParameters.put(kAdditionalParamUsername, username);
        authRequestAdditionalParameters.put(kAdditionalParamPassword, password);

        // No code, refresh token or redirect is sent; the client authenticates with HTTP Basic
        // below.
        final TokenRequest.Builder authenticationRequestBuilder =
                new TokenRequest.Builder(configuration, mClientId)
                        .setScope(mScope)
                        .setRedirectUri(null)
                        .setGrantType("password")
                        .setRefreshToken(null)
                        .setAuthorizationCode(null)
                        .setAdditionalParameters(authRequestAdditionalParameters);

        mAuthService = new AuthorizationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            clientAuthentication = new ClientSecretBasic(mClientSecret);
        } catch (Exception ex) {
            logMessage("UsernamePasswordAuthentication | Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("UsernamePasswordAuthentication | Client authentication method is unsupported");
            if (mNOSAuthWithUserAndPasswordCallback != null) {
                mNOSAuthWithUserAndPasswordCallback.onAuthenticationFailed(
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod,
                        null);
            }
            return;
        }

        mAuthService.performTokenRequest(
                authenticationRequestBuilder.build(),
                clientAuthentication,
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(
                            @Nullable TokenResponse response,
                            @Nullable AuthorizationException ex) {

                        // The reply is stored as an AuthN reply and isAppAuthNValid decides the
                        // outcome. An AppAuth error is mapped to the public error type, with the
                        // token address in the model.
                        mAuthStateManager.updateAfterAuthNTokenResponse(response, ex);

                        if (!getAuthState().isAppAuthNValid()) {
                            logMessage("UsernamePasswordAuthentication failed "
                                    + (ex != null ? ex.error : ""));
                            if (mNOSAuthWithUserAndPasswordCallback != null) {
                                if (ex != null) {
                                    mNOSAuthWithUserAndPasswordCallback.onAuthenticationFailed(NOSAuthErrorManager.getAuthError(ex.errorCodeType),
                                            new NOSAuthErrorModel(ex, getTokenUri()));
                                } else
                                    mNOSAuthWithUserAndPasswordCallback.onAuthenticationFailed(
                                            NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER,
                                            null);
                            }
                        } else {
                            logMessage("UsernamePasswordAuthentication success");
                            if (mNOSAuthWithUserAndPasswordCallback != null) {

                                // Decode ID Token
                                JWT jwt = new JWT(response.idToken);

                                NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                setUserInfo(nosAuthUserInfo);

                        mNOSAuthWithUserAndPasswordCallback.onAuthenticationCompleted(getAuthState(), nosAuthUserInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Confirms last home based authentication completion
     */
    public void confirmLastHomeBasedAuthN() {
        // Pairs with performHomeBasedAuthentication(callback, false), whose reply is saved aside.
        // This call commits that saved reply into AuthState.
        mAuthStateManager.updateAfterAuthNTokenResponseWithLastHomeBasedAuthN();
    }

    /**
     * Call to home based authentication
     *
     * @param callback
     */
    public void performHomeBasedAuthentication(@Nullable NOSAuthHomeBasedAuthenticationCallback callback) {
        // Confirms at once: the reply is written into AuthState as soon as it arrives.
        performHomeBasedAuthentication(callback, true);
    }

    /**
     * Call to home based authentication
     *
     * @param callback
     * @param confirmCompletion
     */
    public void performHomeBasedAuthentication(@Nullable NOSAuthHomeBasedAuthenticationCallback callback, boolean confirmCompletion) {

        // Kept in a field that the response handler reads when the answer arrives.
        mNOSAuthHomeBasedAuthenticationCallback = callback;

        disposeAuthState();

        AuthorizationServiceConfiguration configuration;
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(false),
                getTokenUri(),
                null);

        Map<String, String> authRequestAdditionalParameters = null;

        // Uses the fixed hba grant type with no extra parameters, no code and no redirect, and
        // HTTP Basic client authentication.
        final TokenRequest.Builder authenticationRequestBuilder =
                new TokenRequest.Builder(configuration, mClientId)
                        .setScope(mScope)
                        .setRedirectUri(null)
                        .setGrantType("urn:oatc:params:oauth:grant-type:hba")
                        .setRefreshToken(null)
                        .setAuthorizationCode(null)
                        .setAdditionalParameters(authRequestAdditionalParameters);

        mAuthService = new AuthorizationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            clientAuthentication = new ClientSecretBasic(mClientSecret);
        } catch (Exception ex) {
            logMessage("HomeBasedAuthentication | Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("HomeBasedAuthentication | Client authentication method is unsupported");
            if (mNOSAuthHomeBasedAuthenticationCallback != null) {
                mNOSAuthHomeBasedAuthenticationCallback.onAuthenticationFailed(
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod,
                        null);
            }
            return;
        }

        mAuthService.performTokenRequest(
                authenticationRequestBuilder.build(),
                clientAuthentication,
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(
                            @Nullable TokenResponse response,
                            @Nullable AuthorizationException ex) {

                        // With confirmation the reply updates AuthState. Without it the reply is
                        // only saved aside, and AuthState stays empty, as cleared above, until
                        // confirmLastHomeBasedAuthN runs.
                        if (confirmCompletion) {
                            mAuthStateManager.updateAfterAuthNTokenResponse(response, ex);
                        } else {
                            mAuthStateManager.saveLastHomeBasedAuthNTokenResponseUnConfirmed(response);
                        }

                        // The outcome is judged on ex and the reply itself, not on AuthState,
                        // because the unconfirmed path has not written AuthState. A null or
                        // invalid reply is reported with the OTHER error type and no model.
                        if (ex != null) {
                            logMessage("HomeBasedAuthentication failed "
                                    + (ex != null ? ex.error : ""));
                            if (mNOSAuthHomeBasedAuthenticationCallback != null) {
                                mNOSAuthHomeBasedAuthenticationCallback.onAuthenticationFailed(NOSAuthErrorManager.getAuthError(ex.errorCodeType),
                                        new NOSAuthErrorModel(ex, getTokenUri()));
                            }
                        } else {
                            if (response == null || !response.isTokenValid()){
                                if (mNOSAuthHomeBasedAuthenticationCallback != null) {
                                    mNOSAuthHomeBasedAuthenticationCallback.onAuthenticationFailed(NOSAuthErrorManager.getAuthError(AuthorizationException.ErrorCodeType.OTHER),
                                            null);
                                }
                            } else {
                                logMessage("HomeBasedAuthentication exchange success");
                                if (mNOSAuthHomeBasedAuthenticationCallback != null) {

                                    JWT jwt = new JWT(response.idToken);

                                    // Decode ID Token
                                    NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                    setUserInfo(nosAuthUserInfo);

                                    // The raw reply is handed over because, with confirmation off,
                                    // it is the only place the tokens can be read.
                                    mNOSAuthHomeBasedAuthenticationCallback.onAuthenticationCompleted(response, nosAuthUserInfo);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Authorize with HomeGateway
     * @param callback
     */
    public void AuthorizeWithHomeGateway(@Nullable NOSAuthAuthorizeWithHomeGatewayCallback callback) {
        // finished is always false from here.
        AuthorizeWithHomeGateway(callback, false);
    }

    /*
     * Authorize with HomeGateway
     */
    private void AuthorizeWithHomeGateway(@Nullable NOSAuthAuthorizeWithHomeGatewayCallback callback, boolean finished) {
        mNOSAuthAuthorizeWithHomeGatewayCallback = callback;

        if (getTokenUri() == null) { return; }

        // Disposes the previous service and pending request but keeps AuthState; the reply below
        // then overwrites it.
        disposeAuth();

        AuthorizationServiceConfiguration configuration;
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(false),
                getTokenUri(),
                null);

        Map<String, String> authRequestAdditionalParameters = null;

        // mGrantType comes from setupWithClientId, and no code, redirect or extra parameters are
        // sent.
        final TokenRequest.Builder authenticationRequestBuilder =
                new TokenRequest.Builder(configuration, mClientId)
                        .setScope(mScope)
                        .setRedirectUri(null)
                        .setGrantType(mGrantType)
                        .setRefreshToken(null)
                        .setAuthorizationCode(null)
                        .setAdditionalParameters(authRequestAdditionalParameters);

        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            clientAuthentication = new ClientSecretBasic(mClientSecret);
        } catch (Exception ex) {
            logMessage("Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");
            if (mNOSAuthAuthorizeWithHomeGatewayCallback != null) {
                mNOSAuthAuthorizeWithHomeGatewayCallback.onAuthorizeWithHomeGatewayFailed(
                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod));
            }
            return;
        }

        mAuthService.performTokenRequest(
                authenticationRequestBuilder.build(),
                clientAuthentication,
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(
                            @Nullable TokenResponse response,
                            @Nullable AuthorizationException ex) {

                        // The reply is stored as a regular token reply. On success the user info
                        // request runs next, and its result or its error finishes the flow.
                        mAuthStateManager.updateAfterTokenResponse(response, ex);

                        if (!getAuthState().isAuthorized()) {
                            logMessage("Authorization Code exchange failed 3 "
                                    + (ex != null ? ex.error : ""));
                            if (mNOSAuthAuthorizeWithHomeGatewayCallback != null) {
                                mNOSAuthAuthorizeWithHomeGatewayCallback.onAuthorizeWithHomeGatewayFailed(
                                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed));
                            }
                        } else {
                            logMessage("Authorization Code exchange success");

                            performUserInfoRequest(new NOSAuthUserInfoCallback() {
                                @Override
                                public void onUserInfoCompleted(@Nullable NOSAuthUserInfo userInfo) {
                                    setUserInfo(userInfo);
                                    if (mNOSAuthAuthorizeWithHomeGatewayCallback != null) {
                                            mNOSAuthAuthorizeWithHomeGatewayCallback.onAuthorizeWithHomeGatewayCompleted(getAuthState(), userInfo);
                                    }
                                }
                                @Override
                                public void onUserInfoFailed(@Nullable Error ex) {
                                    if (mNOSAuthAuthorizeWithHomeGatewayCallback != null) {
                                        mNOSAuthAuthorizeWithHomeGatewayCallback.onAuthorizeWithHomeGatewayFailed(ex);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Revoke Token Request
     *
     * @param callback
     */
    public void performRevokeTokenRequest(@Nullable NOSAuthRevokeTokenCallback callback) {
        // Clears the whole AuthState once the revoke answers.
        performRevokeTokenRequest(true, callback);
    }

        /**
         * Revoke Token Request
         *
         * @param nullifyAuthState
         * @param callback
         */
    public void performRevokeTokenRequest(boolean nullifyAuthState, @Nullable NOSAuthRevokeTokenCallback callback) {
        mNOSAuthRevokeTokenCallback = callback;

        // Without a revoke address the callback is told at once and nothing is sent.
        if (getRevokeUri() == null) {
            if (callback != null) {
                callback.onRevokeTokenFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoLogoutEndpoint));
            }
            return;
        }

        AuthorizationServiceConfiguration configuration;
        // The fourth argument supplies the revoke address, and the authorize and token addresses
        // fill the other slots.
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(false),
                getTokenUri(),
                null,
                getRevokeUri());

        HashMap<String, String> authRequestAdditionalParameters = new HashMap<>();

        // The current access token is what gets revoked, sent as token with the access_token type
        // hint.
        authRequestAdditionalParameters.put(kAdditionalParamToken, mAuthStateManager.getCurrent().getAccessToken());
        authRequestAdditionalParameters.put(kAdditionalParamTokenTypeHint, "access_token");

        RevokeRequest.Builder revokeRequestBuilder =
                new RevokeRequest.Builder(configuration, mClientId)
                .setAdditionalParameters(authRequestAdditionalParameters);

        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientSecretBasic clientAuthentication;

        try {
            clientAuthentication = new ClientSecretBasic(mClientSecret);
        } catch (Exception ex) {
            logMessage("revoke request cannot be made, client authentication for the revoke endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");
            if (mNOSAuthRevokeTokenCallback != null) {
                mNOSAuthRevokeTokenCallback.onRevokeTokenFailed(
                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod));
            }
            return;
        }

        mAuthService.performRevokeTokenRequest(
                revokeRequestBuilder.build(),
                clientAuthentication,
                new AuthorizationService.RevokeResponseCallback() {
            @Override
            public void onRevokeRequestCompleted(@Nullable AuthorizationException ex) {
                // AuthState is cleared, wholly or only its AuthZ part, whatever the revoke's
                // outcome, before the callback learns the result.
                if (nullifyAuthState) {
                    mAuthStateManager.replace(null);
                } else {
                    mAuthStateManager.removeAuthZTokenResponse();
                }

                if (ex == null) {
                    callback.onRevokeTokenCompleted();
                } else {
                    callback.onRevokeTokenFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorRevokeToken));
                }
            }
        });
    }

    /**
     * Starts the authorization flow through the given server uri
     *
     * @param uriServer
     * @param callback
     */
    public void Register(@NonNull String uriServer, @NonNull NOSAuthAuthorizeCallback callback) {
        // Starts the wrapped authorization without the userchanged prompt.
        Register(uriServer, callback, false);
    }

    /**
     * Helper to Register
     *
     * @param uriServer
     * @param finished
     * @param callback
     */
    private void Register(@NonNull String uriServer, @NonNull NOSAuthAuthorizeCallback callback, boolean finished) {

        // Wraps a normal authorization request. The request is first built against the authorize
        // endpoint, its full URI is Base64 encoded and appended to uriServer, and the browser is
        // then sent to that combined address.
        mAuthorizeCallback = callback;

        if (getAuthorizeUri(finished) == null) {
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAuthorizeEndpoint),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAuthorizeEndpoint, null);
                }
            return;
        }

        if (getTokenUri() == null) {
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoTokenEndpoint),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoTokenEndpoint, null);
                }
            return;
        }

        logMessage("Authorize: " + getAuthorizeUri(finished).toString());

        // Disposes the previous service and forgets any earlier request or tab intent before the
        // new flow starts.
        disposeAuth();

        AuthorizationServiceConfiguration configuration;
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(finished),
                getTokenUri(),
                null);

        // AuthState is reset to one bound to the real authorize and token addresses, so stored
        // tokens are gone from here on.
        mAuthStateManager = AuthStateManager.getInstance(mContext);
        mAuthStateManager.replace(new AuthState(configuration));

        AppAuthConfiguration.Builder appAuthBuilder = new AppAuthConfiguration.Builder();

        appAuthBuilder.setBrowserMatcher(mBrowserMatcher);
        appAuthBuilder.setConnectionBuilder(connectionBuilder());

        mAuthService = new AuthorizationService(mHomeActivity, appAuthBuilder.build());

        final AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(configuration, mClientId, "code", getAuthorizeRedirectUri())
                        .setScope(mScope);

        // Adds app=<value> only when setupWithAppParameter gave a non-empty value.
        if (mAuthorizeAdditionalParamApp != null && !mAuthorizeAdditionalParamApp.isEmpty()) {
            authRequestBuilder.setAdditionalParameters(generateAppParamHashMap());
        }

        // This first request exists to be encoded below. AppAuth's builder gives it its own state
        // and PKCE values.
        mAuthRequest.set(authRequestBuilder.build());

        // Server uri followed by the Base64-encoded authorization request
        Uri paramnetUri = Uri.parse(uriServer + Base64.encodeToString(mAuthRequest.get().toUri().toString().getBytes(), Base64.NO_WRAP));

        // With uriServer S and encoded request R, the authorize address becomes SR. NO_WRAP keeps
        // the encoding on one line, and AppAuth appends the second request's own query parameters
        // to SR when it opens the browser.
        AuthorizationServiceConfiguration serverConfiguration = new AuthorizationServiceConfiguration(paramnetUri, getTokenUri(), null);

        // The stored auth state is replaced again so that the later code exchange runs against
        // serverConfiguration. The token endpoint and client authentication are unchanged.
        mAuthStateManager = AuthStateManager.getInstance(mContext);
        mAuthStateManager.replace(new AuthState(serverConfiguration));

        AppAuthConfiguration.Builder serverAppAuthBuilder = new AppAuthConfiguration.Builder();

        serverAppAuthBuilder.setBrowserMatcher(mBrowserMatcher);
        serverAppAuthBuilder.setConnectionBuilder(connectionBuilder());

        // The first service is disposed. The second one, carrying the server configuration,
        // performs the browser step.
        mAuthService.dispose();
        mAuthService = new AuthorizationService(mHomeActivity, serverAppAuthBuilder.build());

        // Regenerated
        final AuthorizationRequest.Builder serverAuthRequestBuilder =
                new AuthorizationRequest.Builder(serverConfiguration, mClientId, "code", getAuthorizeRedirectUri())
                        .setScope(mScope);

        if (mAuthorizeAdditionalParamApp != null && !mAuthorizeAdditionalParamApp.isEmpty()) {
            serverAuthRequestBuilder.setAdditionalParameters(generateAppParamHashMap());
        }

        // The stored request is now the one built on the server configuration, and this is the
        // request passed to performAuthorizationRequest below.
        mAuthRequest.set(serverAuthRequestBuilder.build());

        // New intent holder, latch and executor for this flow. The worker thread builds the Custom
        // Tabs intent for the request URI and counts down, and this thread blocks in await until
        // it has.
        mCustomTabsIntent = new AtomicReference<>();
        mCustomTabsIntentLatch =  new CountDownLatch(1);
        mExecutor = Executors.newSingleThreadExecutor();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                logMessage("Warming up browser instance for auth request");
                CustomTabsIntent.Builder intentBuilder =
                        mAuthService.createCustomTabsIntentBuilder(mAuthRequest.get().toUri());
                // Toolbar colour comes from the app's colorBlue resource.
                intentBuilder.setToolbarColor(getColorCompat(R.color.colorBlue));
                mCustomTabsIntent.set(intentBuilder.build());
                mCustomTabsIntentLatch.countDown();
            }
        });

        try {
            mCustomTabsIntentLatch.await();
        } catch (InterruptedException ie) {
            logMessage("Interrupted while waiting for auth intent");
        }

        // ResumeActivity is the intent AppAuth fires when the browser step completes.
        Intent action = new Intent(mContext, ResumeActivity.class);

        // Cancel target: the home activity class with failed=true. CLEAR_TOP brings an existing
        // instance forward instead of stacking a new one on it.
        Intent completionIntent = new Intent(mContext, mHomeActivity.getClass());
        completionIntent.putExtra(EXTRA_FAILED, true);
        completionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From Android 12 every PendingIntent must state its mutability. MUTABLE lets AppAuth fill
        // the result extras in when it sends them, and older versions pass flags 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mAuthService.performAuthorizationRequest(
                    mAuthRequest.get(),
                    PendingIntent.getActivity(mContext, 0, action, PendingIntent.FLAG_MUTABLE),
                    PendingIntent.getActivity(mContext, 0, completionIntent, PendingIntent.FLAG_MUTABLE),
                    mCustomTabsIntent.get());
        } else {
            mAuthService.performAuthorizationRequest(
                    mAuthRequest.get(),
                    PendingIntent.getActivity(mContext, 0, action, 0),
                    PendingIntent.getActivity(mContext, 0, completionIntent, 0),
                    mCustomTabsIntent.get());
        }
    }

    /**
     * User Authentication Authorization
     *
     * @param callback
     */
    public void Authorize(@NonNull NOSAuthAuthorizeCallback callback) {
        // Plain authorization code flow; AppAuth's request builder adds PKCE by default.
        // finished=false uses the authorize address without the userchanged prompt.
        Authorize(callback, false);
    }

    /**
     * Helper to Authorize
     *
     * @param finished
     * @param callback
     */
    private void Authorize(@NonNull NOSAuthAuthorizeCallback callback, boolean finished) {

        // Same steps as Register without the wrapping: one configuration, one request and one
        // service. finished=true, passed by resumeChangeProfileFlow, adds prompt=userchanged to
        // the authorize address.
        mAuthorizeCallback = callback;

        if (getAuthorizeUri(finished) == null) {
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAuthorizeEndpoint),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAuthorizeEndpoint, null);
                }
            return;
        }

        if (getTokenUri() == null) {
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoTokenEndpoint),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoTokenEndpoint, null);
                }
            return;
        }

        logMessage("Authorize: " + getAuthorizeUri(finished).toString());

        disposeAuth();

        AuthorizationServiceConfiguration configuration;
        configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUri(finished),
                getTokenUri(),
                null);

        // Stored tokens are replaced by an empty AuthState bound to these endpoints before the
        // browser opens.
        mAuthStateManager = AuthStateManager.getInstance(mContext);
        mAuthStateManager.replace(new AuthState(configuration));

        AppAuthConfiguration.Builder appAuthBuilder = new AppAuthConfiguration.Builder();

        appAuthBuilder.setBrowserMatcher(mBrowserMatcher);
        appAuthBuilder.setConnectionBuilder(connectionBuilder());

        mAuthService = new AuthorizationService(mHomeActivity, appAuthBuilder.build());

        final AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(configuration, mClientId, "code", getAuthorizeRedirectUri())
                        .setScope(mScope);

        if (mAuthorizeAdditionalParamApp != null && !mAuthorizeAdditionalParamApp.isEmpty()) {
            authRequestBuilder.setAdditionalParameters(generateAppParamHashMap());
        }

        mAuthRequest.set(authRequestBuilder.build());

        mCustomTabsIntent = new AtomicReference<>();
        mCustomTabsIntentLatch =  new CountDownLatch(1);
        mExecutor = Executors.newSingleThreadExecutor();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                logMessage("Warming up browser instance for auth request");
                CustomTabsIntent.Builder intentBuilder =
                        mAuthService.createCustomTabsIntentBuilder(mAuthRequest.get().toUri());
                intentBuilder.setToolbarColor(getColorCompat(R.color.colorBlue));
                mCustomTabsIntent.set(intentBuilder.build());
                mCustomTabsIntentLatch.countDown();
            }
        });

        try {
            mCustomTabsIntentLatch.await();
        } catch (InterruptedException ie) {
            logMessage("Interrupted while waiting for auth intent");
        }

        Intent action = new Intent(mContext, ResumeActivity.class);

        Intent completionIntent = new Intent(mContext, mHomeActivity.getClass());
        completionIntent.putExtra(EXTRA_FAILED, true);
        completionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Same mutability rule as in Register.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mAuthService.performAuthorizationRequest(
                    mAuthRequest.get(),
                    PendingIntent.getActivity(mContext, 0, action, PendingIntent.FLAG_MUTABLE),
                    PendingIntent.getActivity(mContext, 0, completionIntent, PendingIntent.FLAG_MUTABLE),
                    mCustomTabsIntent.get());
        } else {
            mAuthService.performAuthorizationRequest(
                    mAuthRequest.get(),
                    PendingIntent.getActivity(mContext, 0, action, 0),
                    PendingIntent.getActivity(mContext, 0, completionIntent, 0),
                    mCustomTabsIntent.get());
        }
    }

    /**
     * Builds a one-entry map, app=mAuthorizeAdditionalParamApp. Callers add it only when the value
     * is non-empty.
     */
    private HashMap<String, String> generateAppParamHashMap() {
        HashMap<String, String> nosAuthParams = new HashMap<String, String>();
        nosAuthParams.put(kAdditionalParamApp, mAuthorizeAdditionalParamApp);

        return nosAuthParams;
    }

    /**
     * Resume Authorization Flow
     *
     * @param intent
     */
    public void resumeAuthorizationFlow(Intent intent) {
        // Reads the AppAuth response or exception carried in the intent.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        AuthorizationException ex = AuthorizationException.fromIntent(intent);

        // A code is needed to go on: the authorization result is stored first, then the code is
        // exchanged at the token address. Failures and missing state are only logged, and the
        // Authorize callback is not called on those paths.
        if (response != null && response.authorizationCode != null) {
            mAuthStateManager.updateAfterAuthorization(response, ex);
            performTokenRequest(response.createTokenExchangeRequest()
            );
        } else if (ex != null) {
            Log.w(TAG, "Authorization flow failed: " + ex.getMessage());
        } else {
            Log.w(TAG, "No authorization state retained - reauthorization required");
        }
    }

    /**
     * Opens the edit profile page in a browser
     *
     * @param callback
     */
    public void EditProfile(@Nullable NOSAuthEditProfileCallback callback) {

        // Opens the profile page in a browser. The outcome comes back later through
        // resumeEditProfileFlow, except for the immediate failures reported here.
        mEditProfileCallback = callback;

        // getEditProfileUrl is rebuilt on every call here and below, each time with the current
        // access token. Null covers a missing endpoint, missing user info and any build failure.
        if (getEditProfileUrl() == null) {
            if (mEditProfileCallback != null) {
                mEditProfileCallback.onEditProfileFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoEditProfileEndpoint));
            }
            return;
        }

        logMessage("Edit Profile: " + getEditProfileUrl().toString());

        // Drops the service and pending authorization request of an earlier flow, while AuthState
        // is kept.
        disposeAuth();

        mCustomTabsIntent = new AtomicReference<>();
        mCustomTabsIntentLatch =  new CountDownLatch(1);
        mExecutor = Executors.newSingleThreadExecutor();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                logMessage("Warming up browser instance for edit profile request");
                // Built directly with AppAuth's CustomTabManager. NO_HISTORY keeps the page off
                // the back stack, and NEW_TASK allows starting it from the plain context used
                // below.
                CustomTabsIntent.Builder intentBuilder =
                        new CustomTabManager(mContext).createTabBuilder(getEditProfileUrl());
                intentBuilder.setToolbarColor(getColorCompat(R.color.colorBlue));
                mCustomTabsIntent.set(intentBuilder.build());
                mCustomTabsIntent.get().intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                mCustomTabsIntent.get().intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCustomTabsIntentLatch.countDown();
            }
        });

        try {
            mCustomTabsIntentLatch.await();
        } catch (InterruptedException ie) {
            logMessage("Interrupted while waiting for logout intent");
        }

        // BrowserSelector picks an installed browser. Null means there is none, and that is
        // reported as an unsuccessful edit.
        BrowserDescriptor browserSelected = BrowserSelector.select(mHomeActivity, AnyBrowserMatcher.INSTANCE);
        if (browserSelected == null) {
            if (mEditProfileCallback != null) {
                mEditProfileCallback.onEditProfileFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorEditProfileUnsucceeded));
            }
            return;
        }
        // A browser with Custom Tabs support gets the prepared tab intent with its flags;
        // otherwise a plain VIEW intent without those flags is used.
        Intent intent = browserSelected.useCustomTab ? mCustomTabsIntent.get().intent : new Intent(Intent.ACTION_VIEW);
        intent.setPackage(browserSelected.packageName);

        intent.setData(getEditProfileUrl());

        // Asks the tab to hide the page title.
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.NO_TITLE);

        logMessage("Using " + intent.getPackage() + " as browser for edit profile " + ", custom tab = " + browserSelected.useCustomTab.toString());
        mContext.startActivity(intent);
    }

    /**
     * Opens the change profile page in a browser
     *
     * @param callback
     */
    public void ChangeProfile(@Nullable NOSAuthChangeProfileCallback callback) {

        // Opens the change profile page. resumeChangeProfileFlow finishes the flow, possibly with
        // a new authorization.
        mChangeProfileCallback = callback;

        if (getChangeProfileUrl() == null) {
            if (mChangeProfileCallback != null) {
                mChangeProfileCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoChangeProfileEndpoint),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoChangeProfileEndpoint, null);
                }
            return;
        }

        logMessage("Change Profile: " + getChangeProfileUrl().toString());

        disposeAuth();

        mCustomTabsIntent = new AtomicReference<>();
        mCustomTabsIntentLatch =  new CountDownLatch(1);
        mExecutor = Executors.newSingleThreadExecutor();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                logMessage("Warming up browser instance to change Profile request");
                CustomTabsIntent.Builder intentBuilder =
                        new CustomTabManager(mContext).createTabBuilder(getChangeProfileUrl());
                intentBuilder.setToolbarColor(getColorCompat(R.color.colorBlue));
                mCustomTabsIntent.set(intentBuilder.build());
                mCustomTabsIntent.get().intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                mCustomTabsIntent.get().intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCustomTabsIntentLatch.countDown();
            }
        });

        try {
            mCustomTabsIntentLatch.await();
        } catch (InterruptedException ie) {
            logMessage("Interrupted while waiting for logout intent");
        }

        // The browser is selected with mContext here, where EditProfile uses the home activity.
        BrowserDescriptor browserSelected = BrowserSelector.select(mContext, AnyBrowserMatcher.INSTANCE);
        if (browserSelected == null) {
            if (mChangeProfileCallback != null) {
                mChangeProfileCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorChangeProfileUnsucceeded),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorChangeProfileUnsucceeded, null);
            }
            return;
        }
        Intent intent = browserSelected.useCustomTab ? mCustomTabsIntent.get().intent : new Intent(Intent.ACTION_VIEW);
        intent.setPackage(browserSelected.packageName);

        intent.setData(getChangeProfileUrl());

        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.NO_TITLE);

        logMessage("Using " + intent.getPackage() + " as browser for change profile " + ", custom tab = " + browserSelected.useCustomTab.toString());
        mContext.startActivity(intent);
    }

    /**
     * Opens the logout page in a browser
     *
     * @param callback
     * @param useIdToken
     */
    public void Logout(@Nullable NOSAuthLogoutCallback callback, boolean useIdToken) {

        // Builds the end-session address once, warms a tab for it and opens it in a browser.
        // resumeLogoutFlow reports completion.
        mLogoutCallback = callback;

        // Computed once and kept final so the background tab builder and the intent use the same
        // random state.
        final Uri logoutUri = getLogoutUri(useIdToken);
        // A null address is reported as a missing logout endpoint.
        if (logoutUri == null) {
            if (mLogoutCallback != null) {
                mAuthStateManager.replace(null);
                mLogoutCallback.onLogoutFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoLogoutEndpoint));
                }
            return;
        }

        logMessage("Logout: " + logoutUri);

        // A new AuthorizationService is created after disposal because the tab builder below comes
        // from it.
        disposeAuth();
        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        mCustomTabsIntent = new AtomicReference<>();
        mCustomTabsIntentLatch =  new CountDownLatch(1);
        mExecutor = Executors.newSingleThreadExecutor();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                NOSAuth.this.logMessage("Warming up browser instance for auth request");
                // Uses the AuthorizationService created for this logout.
                CustomTabsIntent.Builder intentBuilder =
                        NOSAuth.this.mAuthService.createCustomTabsIntentBuilder(logoutUri);
                intentBuilder.setToolbarColor(getColorCompat(R.color.colorBlue));
                NOSAuth.this.mCustomTabsIntent.set(intentBuilder.build());
                NOSAuth.this.mCustomTabsIntentLatch.countDown();
            }
        });

        try {
            mCustomTabsIntentLatch.await();
        } catch (InterruptedException ie) {
            logMessage("Interrupted while waiting for logout intent");
        }

        // Any browser is accepted for the logout page.
        BrowserDescriptor browserChosen = BrowserSelector.select(mContext, AnyBrowserMatcher.INSTANCE);

        if(null != browserChosen) {
            Intent intent = browserChosen.useCustomTab ? mCustomTabsIntent.get().intent : new Intent(Intent.ACTION_VIEW);
            intent.setPackage(browserChosen.packageName);

            intent.setData(logoutUri);
            intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.NO_TITLE);

            logMessage("Using " + intent.getPackage() + " as browser for logout" + ", custom tab = " + browserChosen.useCustomTab.toString());
            // AuthState is cleared right after the browser starts, without waiting for the logout
            // page to finish.
            mHomeActivity.startActivity(intent);
            mAuthStateManager.replace(null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            launchBrowserBeforeApi30(mHomeActivity, logoutUri);
        } else {
            launchBrowserAfterApi30(mHomeActivity, logoutUri);
        }
    }

    /**
     *  Opens the uri before API 30, only when a Custom Tabs capable handler for it exists
     *  that is not a generic http browser.
     *
     * @param activity
     * @param uri
     */
    private void launchBrowserBeforeApi30(Activity activity, Uri uri) {
        // The http: intent finds general web browsers, and extractPackageNames keeps those with a
        // Custom Tabs service.
        PackageManager pm = activity.getPackageManager();

        // Generic http browsers
        Intent browsingIntent = (new Intent())
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));

        Set<String> packagesSupportingCustomTabs = extractPackageNames(pm, pm.queryIntentActivities(browsingIntent, 0));

        // Handlers of this uri
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        // Handlers of this exact uri that also offer Custom Tabs.
        Set<String> packagesSupportingBrowserIntent = extractPackageNames(pm, pm.queryIntentActivities(intent, 0));

        // Keep only handlers of this uri that are not generic http browsers
        packagesSupportingBrowserIntent.removeAll(packagesSupportingCustomTabs);
        // After general browsers are removed, an empty set means nothing is launched. If browser B
        // and app A both handle the uri with Custom Tabs, {B, A} minus {B} leaves {A} and the
        // intent starts. The intent names no package, so the system picks its target.
        if(packagesSupportingBrowserIntent.isEmpty()) {
            // No PackageNames could be found.
            return;
        }

        // Runs the target in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
    }

    /**
     * Opens the uri from API 30 on, only in an app that is not a browser.
     *
     * @param activity
     * @param uri
     */
    private void launchBrowserAfterApi30(Activity activity, Uri uri) {

        // REQUIRE_NON_BROWSER, from Android 11, makes the start fail instead of opening a browser
        // when only browsers handle the uri.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // No non-browser app handles the uri
        }
    }

    /**
     * Extracts the names of the packages in the passed-in list of {@link ResolveInfo}s
     * that also provide a Custom Tabs service.
     *
     * @param resolvedActivityList The list of activities to extract the contained package names(intents).
     * @return A {@code Set} of the Custom Tabs capable package names present in {@code resolvedActivityList}.
     */
    private Set<String> extractPackageNames(PackageManager pm, List<ResolveInfo> resolvedActivityList) {

        // A package counts when it resolves a service for the Custom Tabs connection action, and
        // duplicate packages collapse in the set.
        Set<String> packagesSupportingCustomTabs = new HashSet<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        return packagesSupportingCustomTabs;
    }

    /**
     * Resume Logout Flow
     */
    public void resumeLogoutFlow() {
        // Only reports completion. AuthState was already cleared when a browser was started, and
        // not at all on the fallback paths.
        logMessage("Finished logout");
        if (mLogoutCallback != null) {
            mLogoutCallback.onLogoutCompleted();
        }
    }

    /**
     * Resume Edit Profile Flow
     */
    public void resumeEditProfileFlow(boolean cancel, boolean changed) {
        // cancel wins over changed. With neither set, the edit is reported as unsuccessful.
        logMessage("Finished EditProfile");
        if (mEditProfileCallback != null) {
            if (cancel) {
                mEditProfileCallback.onEditProfileCanceled();
            } else if(changed) {
                mEditProfileCallback.onEditProfileChanged();
            } else {
                mEditProfileCallback.onEditProfileFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorEditProfileUnsucceeded));
            }
        }
    }

    /**
     * Resume Change Profile Flow
     */
    public void resumeChangeProfileFlow(boolean cancel, boolean finished) {
        // cancel wins. finished starts a new Authorize with the userchanged prompt, whose result
        // arrives through this same callback's authorize methods.
        logMessage("Finished ChangeProfile");
        if (mChangeProfileCallback != null) {
            if (cancel) {
                mChangeProfileCallback.onChangeProfileCanceled();
            } else if(finished) {
                Authorize(mChangeProfileCallback, finished);
            } else {
                mChangeProfileCallback.onAuthorizeFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorChangeProfileUnsucceeded),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorChangeProfileUnsucceeded, null);
            }
        }
    }

    /**
     * Exchanges the code received in resumeAuthorizationFlow. The service binds to the home
     * activity when one is set and to the stored context otherwise.
     */
    private void performTokenRequest(TokenRequest request) {
        mAuthService = new AuthorizationService(
                mHomeActivity != null ? mHomeActivity : mContext,
                new AppAuthConfiguration.Builder()
                        .setConnectionBuilder(connectionBuilder())
                        .build());

        ClientAuthentication clientAuthentication;
        try {
            // Client authentication comes from the AuthState built for this authorization flow. A
            // failure here goes to the Authorize callback.
            clientAuthentication = getAuthState().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            logMessage("Token request cannot be made, client authentication for the token endpoint "
                + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");
            if (mAuthorizeCallback != null) {
                mAuthorizeCallback.onAuthorizeFailed(
                    getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod),
                        NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod, null);
            }
            return;
        }

        mAuthService.performTokenRequest(
            request,
            clientAuthentication,
            new AuthorizationService.TokenResponseCallback() {
                @Override public void onTokenRequestCompleted(
                    @Nullable TokenResponse response,
                    @Nullable AuthorizationException ex) {

                    // The reply's shape picks the path. A non-empty id token means it is stored as
                    // an AuthN reply and reported at once without user info. Otherwise it is
                    // stored as a regular reply and the user info request must succeed too; a
                    // reply with only access and refresh tokens takes that second path.
                    if (response != null && response.idToken != null && !response.idToken.isEmpty()) {
                        mAuthStateManager.updateAfterAuthNTokenResponse(response, ex);

                        if (!getAuthState().isAppAuthNValid()) {
                            logMessage("Authorization Code exchange failed 2"
                                    + (ex != null ? ex.error : ""));
                            if (mAuthorizeCallback != null) {
                                if (ex != null) {
                                    mAuthorizeCallback.onAuthorizeFailed(
                                            getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                            NOSAuthErrorManager.getAuthError(ex.errorCodeType), new NOSAuthErrorModel(ex, getTokenUri()));
                                } else {
                                    mAuthorizeCallback.onAuthorizeFailed(
                                            getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                            NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER, new NOSAuthErrorModel(ex, getTokenUri()));
                                }
                            }
                        } else {
                            logMessage("AuthN idtoken valid");
                            if (mAuthorizeCallback != null) {
                                // userInfo is passed as null on this path.
                                mAuthorizeCallback.onAuthorizeCompleted(getAuthState(), null);
                            }
                        }
                    } else {
                        mAuthStateManager.updateAfterTokenResponse(response, ex);

                        if (!getAuthState().isAuthorized()) {
                            logMessage("Authorization Code exchange failed "
                                + (ex != null ? ex.error : ""));
                            if (mAuthorizeCallback != null) {
                                if (ex != null) {
                                    mAuthorizeCallback.onAuthorizeFailed(
                                            getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                            NOSAuthErrorManager.getAuthError(ex.errorCodeType), new NOSAuthErrorModel(ex, getTokenUri()));
                                } else {
                                    mAuthorizeCallback.onAuthorizeFailed(
                                            getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                            NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER, new NOSAuthErrorModel(ex, getTokenUri()));
                                }
                            }
                        } else {
                            logMessage("Authorization Code exchange success");

                            // User info is fetched with the new token, and only its success
                            // completes the flow.
                            performUserInfoRequest(new NOSAuthUserInfoCallback() {
                                @Override
                                public void onUserInfoCompleted(@Nullable NOSAuthUserInfo userInfo) {
                                    setUserInfo(userInfo);
                                    if (mAuthorizeCallback != null) {
                                        mAuthorizeCallback.onAuthorizeCompleted(getAuthState(), userInfo);
                                    }
                                }

                                @Override
                                public void onUserInfoFailed(@Nullable Error ex) {
                                    if (mAuthorizeCallback != null) {
                                        mAuthorizeCallback.onAuthorizeFailed(ex, NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER, null);
                                    }
                                }
                            });
                        }
                    }
                }
            });
    }

    /**
     * Overwrites the stored AuthZ secret and token endpoint only with non-empty values, so null or
     * empty keeps the current ones. A new endpoint takes effect only if the AuthZ token Uri has
     * not been cached yet.
     */
    public void AuthorizeWithIdToken(@Nullable String clientSecret, @Nullable String tokenEndpoint, @Nullable NOSAuthAuthorizeWithIdTokenCallback callback) {

        if (clientSecret != null && !clientSecret.isEmpty()) { mAuthZclientSecret = clientSecret; }
        if (tokenEndpoint != null && !tokenEndpoint.isEmpty()) { mAuthZtokenEndpoint = tokenEndpoint; }

        AuthorizeWithIdToken(callback, false);
    }

    /**
     * Token exchange: the AuthN id token is sent as assertion to the AuthZ token address, under
     * the AuthZ client id, scope and grant type.
     */
    private void AuthorizeWithIdToken(@Nullable NOSAuthAuthorizeWithIdTokenCallback callback, boolean finished) {

        mAuthorizeWithIdTokenCallback = callback;

        // No address means no request and no callback.
        if (getAuthZTokenUriFromAuthState() == null) {  return; }

        Map<String, String> authRequestAdditionalParameters = new HashMap<>();
        // The assertion carries the AuthN id token read from AuthState.
        authRequestAdditionalParameters.put("assertion", getAuthNIdToken());

        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                getAuthorizeUriFromAuthState(false),
                getAuthZTokenUriFromAuthState(),
                null);

        TokenRequest.Builder tokenRequestBuilder = new TokenRequest.Builder(configuration, getAuthZclientId())
                .setScope(getAuthZscope())
                .setRedirectUri(null)
                .setGrantType(getAuthZgrantType())
                .setRefreshToken(null)
                .setAuthorizationCode(null)
                .setAdditionalParameters(authRequestAdditionalParameters);

        mAuthService = new AuthorizationService(
                mContext,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        ClientAuthentication clientAuthentication;

        try {
            // The secret may be the empty string that getAuthZclientSecret returns when no AuthZ
            // secret exists anywhere.
            clientAuthentication = new ClientSecretBasic(getAuthZclientSecret());
        } catch (Exception ex) {
            logMessage("Token request cannot be made, client authentication for the token endpoint "
                    + "could not be constructed (" + ex + ")");
            logMessage("Client authentication method is unsupported");
            if (mAuthorizeWithIdTokenCallback != null) {
                mAuthorizeWithIdTokenCallback.onAuthorizeFailed(
                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod),
                        NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER, null);
            }
            return;
        }

        mAuthService.performTokenRequest(
                tokenRequestBuilder.build(),
                clientAuthentication,
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(
                            @Nullable TokenResponse response,
                            @Nullable AuthorizationException ex) {

                        // The reply is stored as a regular token reply, and isAppAuthZValid
                        // decides the outcome.
                        mAuthStateManager.updateAfterTokenResponse(response, ex);

                        if (!getAuthState().isAppAuthZValid()) {
                            logMessage("AuthorizeWithIdToken | Authorization Code exchange failed -> "
                                    + (ex != null ? ex.error : ""));
                            if (mAuthorizeWithIdTokenCallback != null) {
                                mAuthorizeWithIdTokenCallback.onAuthorizeFailed(
                                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                                        NOSAuthErrorManager.getAuthError(ex != null ? ex.errorCodeType : null), new NOSAuthErrorModel(ex, getTokenUri()));
                            }
                        } else {

                            // On success the id token of the last stored reply is decoded and
                            // stored as user info, whether or not a callback is set.
                            JWT jwt = new JWT(getAuthState().getLastTokenResponse().idToken);
                            final NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                            setUserInfo(nosAuthUserInfo);

                            logMessage("Authorization Code exchange success");
                            if (mAuthorizeWithIdTokenCallback != null) {
                            mAuthorizeWithIdTokenCallback.onAuthorizeCompleted(getAuthState(), nosAuthUserInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Gives the caller usable tokens: AppAuth refreshes them if needed, and a refresh error falls
     * back to a new id-token exchange.
     */
    public void performRefreshTokenAction(@Nullable NOSAuthRefreshTokenActionCallback callback) {

        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        getAuthState().performActionWithFreshTokens(mAuthService, new AuthState.AuthStateAction() {
            @Override public void execute(
                    String accessToken,
                    String idToken,
                    AuthorizationException ex) {

                if (ex != null) {

                    // The fallback reports the tokens AuthState holds after the exchange. If the
                    // exchange fails, the callback gets the original refresh exception, not the
                    // exchange error.
                    AuthorizeWithIdToken(mAuthZclientSecret, mAuthZtokenEndpoint, new NOSAuthAuthorizeWithIdTokenCallback() {
                        @Override
                        public void onAuthorizeCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo) {
                            Log.w(TAG, "onAuthorizeCompleted");

                            if (callback != null) {
                                JWT jwt = new JWT(getIdToken());
                                NOSAuthUserInfo nosAuthUserInfo = new NOSAuthUserInfo(jwt);

                                setUserInfo(nosAuthUserInfo);

                                callback.onRefreshTokenCompleted(getAccessToken(), getIdToken());
                            }
                        }

                        @Override
                        public void onAuthorizeFailed(@Nullable Error error, @NonNull NOSAuthErrorManager.NOSAuthErrorType errorType, @Nullable NOSAuthErrorModel model) {
                            Log.w(TAG, "onAuthorizeFailed: " + error.getMessage());

                            if (callback != null) {
                                callback.onRefreshTokenFailed(ex);
                            }

                        }
                    });

                    return;
                }

                // When no refresh was needed or the refresh succeeded, AppAuth's tokens pass
                // through unchanged.
                callback.onRefreshTokenCompleted(accessToken, idToken);
            }
        });
    }

    /**
     * Request user information
     *
     * @param callback
     */
    private void performUserInfoRequest(@Nullable NOSAuthUserInfoCallback callback) {

        // A missing or empty access token fails at once without touching the network.
        final String currentAccessToken = getAccessToken();
        if (currentAccessToken == null || currentAccessToken.length() == 0) {
            if (callback != null) {
                callback.onUserInfoFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
            }
            return;
        }

        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        // AppAuth refreshes the token first when needed. The service is disposed as soon as its
        // answer arrives, before the request below.
        getAuthState().performActionWithFreshTokens(mAuthService, new AuthState.AuthStateAction() {
            @Override public void execute(
                    String accessToken,
                    String idToken,
                    AuthorizationException ex) {

                disposeAuth();

                if (ex != null) {
                    logMessage("User Info: error fetching fresh tokens: " + ex);
                    if (callback != null) {
                        callback.onUserInfoFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
                    }
                    return;
                }

                // The comparison only tells whether a refresh took place, for the log.
                if (currentAccessToken.equals(accessToken)) {
                    logMessage("User Info: access token was fresh and not updated");
                } else {
                    logMessage("User Info: access token was refreshed automatically");
                }

                // The request itself runs on an AsyncTask with the token AppAuth handed back.
                new UserInfoRequestTask(accessToken, callback).execute();
            }
        });
    }

    private void performActionWithFreshTokens(@Nullable NOSAuthUserInfoCallback callback) {

        final String currentAccessToken = getAccessToken();
        getUserInfo();
        if (currentAccessToken == null || currentAccessToken.length() == 0) {
            if (callback != null) {
                callback.onUserInfoFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
            }
            return;
        }

        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        getAuthState().performActionWithFreshTokens(mAuthService, new AuthState.AuthStateAction() {
            @Override public void execute(
                    String accessToken,
                    String idToken,
                    AuthorizationException ex) {

                disposeAuth();

                if (ex != null) {
                    logMessage("User Info: error fetching fresh tokens: " + ex);
                    if (callback != null) {
                        callback.onUserInfoFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken));
                    }
                    return;
                }

                if (currentAccessToken.equals(accessToken)) {
                    logMessage("User Info: access token was fresh and not updated");
                } else {
                    logMessage("User Info: access token was refreshed automatically");
                }
            }
        });
    }

    /**
     * Request user access network
     *
     * @param callback
     */
    public void GetUserNetworkAccess(@Nullable NOSAuthUserAccessNetworkCallback callback) {

        // Same token handling as performUserInfoRequest. It then asks the access network address
        // whether the device is on the home network.
        final String currentAccessToken = getAccessToken();
        if (currentAccessToken == null || currentAccessToken.length() == 0) {
            if (callback != null) {
                callback.onUserAccessNetworkFailed(
                        getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserAccessNetworkNoAccessToken));
            }
            return;
        }

        mAuthService = new AuthorizationService(
                mHomeActivity,
                new AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder()).build());

        getAuthState().performActionWithFreshTokens(mAuthService, new AuthState.AuthStateAction() {
            @Override public void execute(
                    String accessToken,
                    String idToken,
                    AuthorizationException ex) {

                disposeAuth();

                if (ex != null) {
                    logMessage("User Access Network: error fetching fresh tokens: " + ex);
                    if (callback != null) {
                        callback.onUserAccessNetworkFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserAccessNetworkNoAccessToken));
                    }
                    return;
                }

                if (currentAccessToken.equals(accessToken)) {
                    logMessage("User Access Network: access token was fresh and not updated");
                } else {
                    logMessage("User Access Network: access token was refreshed automatically");
                }

                // Uses the token AppAuth handed back, which may be a refreshed one.
                new UserAccessNetworkRequestTask(accessToken, callback).execute();
            }
        });
    }

    /**
     * Performs an authenticated GET request and parses the JSON response
     *
     * @param openIdConnectUri
     * @param accessToken
     */
    private JSONObject performAuthRequest(@NonNull Uri openIdConnectUri, @NonNull String accessToken) {
        // Blocking GET with a bearer token, called from AsyncTask background threads. It returns
        // the parsed body only for a 2xx status, and null for any other status, a body that is not
        // JSON, or an I/O error.
        HttpURLConnection conn = null;
        JSONObject jsonResponse = null;
        InputStream responseStream = null;
        try {
            // Before Lollipop the connection is set to a TLS 1.2 context wrapped in
            // SSLSocketFactoryEx. The cast to HttpsURLConnection requires an https address on that
            // path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                HttpsURLConnection sslConn = (HttpsURLConnection) connectionBuilder().openConnection(openIdConnectUri);
                SSLContext sslcontext = null;
                try {
                    sslcontext = SSLContext.getInstance("TLSv1.2");
                } catch (NoSuchAlgorithmException nsae) {
                    nsae.printStackTrace();
                }
                try {
                    sslcontext.init(null, null, null);
                } catch (KeyManagementException kme) {
                    kme.printStackTrace();
                }
                sslConn.setSSLSocketFactory(new SSLSocketFactoryEx(sslcontext.getSocketFactory()));
                sslConn.setRequestMethod("GET");
                sslConn.setRequestProperty("Authorization", "Bearer " + accessToken);
                addJsonToAcceptHeader(sslConn);
                // 2xx responses are read from the input stream and anything else from the error
                // stream, so the body, if any, is available for logging.
                responseStream = (sslConn.getResponseCode() >= HttpURLConnection.HTTP_OK && sslConn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) ?
                        sslConn.getInputStream() : sslConn.getErrorStream();
                conn = sslConn;

            } else {
                HttpURLConnection urlConnection = connectionBuilder().openConnection(openIdConnectUri);
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);
                addJsonToAcceptHeader(urlConnection);
                responseStream = (urlConnection.getResponseCode() >= HttpURLConnection.HTTP_OK && urlConnection.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) ?
                        urlConnection.getInputStream() : urlConnection.getErrorStream();
                conn = urlConnection;
            }
            // No stream at all, as with an error status that has no body, gives null.
            if (responseStream == null) {
                return null;
            }

            BufferedReader br = null;
            br = new BufferedReader(new InputStreamReader(responseStream));
            // Reads the whole body in 1024-character chunks using the platform's default charset.
            char[] buffer = new char[1024];
            StringBuilder sb = new StringBuilder();
            int n;
            while ((n = br.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }

            String response = sb.toString();
            logMessage("Auth Request: Response: " + response);

            // Only a 2xx body is parsed as JSON; a parse failure lands in the JSONException catch
            // and returns null.
            if (conn.getResponseCode() >= HttpURLConnection.HTTP_OK && conn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
                jsonResponse = new JSONObject(response);
            } else {

                // A 401 whose body contains access_token_expired is logged as an authorization
                // error. Both branches only log, and the result stays null.
                if (conn.getResponseCode() == kOAuth2InvalidAccessTokenStatusCode &&
                        (response.contains(kOAuth2InvalidAccessTokenString) || response.contains(kOAuth2ExpiredAccessTokenString))) {
                    logMessage("Auth Request: Authorization Error (HTTP " + conn.getResponseCode() + "). Response: " +  response);
                } else {
                    logMessage("Auth Request: Error (HTTP " + conn.getResponseCode() + "). Response: " + response);
                }
            }

        } catch (JSONException jsonEx) {
            Log.w(TAG, "Failed to complete user info request");
        } catch (IOException ioEx) {
            Log.w(TAG, "Failed to complete user info request");
        } finally {
            // Closes the response stream when one was opened, and ignores errors from closing it.
            if (conn != null) {
                if (responseStream != null) {
                    try { responseStream.close(); }
                    catch (IOException ioEx) {/*ignore*/}
                }
            }
        }

        return jsonResponse;
    }

    /**
     * Get Public IP
     * @param publicIpUri
     */
    private String performGetPublicIp(@NonNull Uri publicIpUri) {
        // Unauthenticated GET to the public IP address. It returns the raw body for a 2xx status
        // and null otherwise, with the same pre-Lollipop TLS setup and reading as
        // performAuthRequest.
        HttpURLConnection conn = null;
        String stringResponse = null;
        InputStream responseStream = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                HttpsURLConnection sslConn = (HttpsURLConnection) connectionBuilder().openConnection(publicIpUri);
                SSLContext sslcontext = null;
                try {
                    sslcontext = SSLContext.getInstance("TLSv1.2");
                } catch (NoSuchAlgorithmException nsae) {
                    nsae.printStackTrace();
                }
                try {
                    sslcontext.init(null, null, null);
                } catch (KeyManagementException kme) {
                    kme.printStackTrace();
                }
                sslConn.setSSLSocketFactory(new SSLSocketFactoryEx(sslcontext.getSocketFactory()));
                sslConn.setRequestMethod("GET");
                addJsonToAcceptHeader(sslConn);
                responseStream = (sslConn.getResponseCode() >= HttpURLConnection.HTTP_OK && sslConn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) ?
                        sslConn.getInputStream() : sslConn.getErrorStream();
                conn = sslConn;

            } else {
                HttpURLConnection urlConnection = connectionBuilder().openConnection(publicIpUri);
                urlConnection.setRequestMethod("GET");
                addJsonToAcceptHeader(urlConnection);
                responseStream = (urlConnection.getResponseCode() >= HttpURLConnection.HTTP_OK && urlConnection.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) ?
                        urlConnection.getInputStream() : urlConnection.getErrorStream();
                conn = urlConnection;
            }
            if (responseStream == null) {
                return null;
            }

            BufferedReader br = null;
            br = new BufferedReader(new InputStreamReader(responseStream));
            char[] buffer = new char[1024];
            StringBuilder sb = new StringBuilder();
            int n;
            while ((n = br.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }

            String response = sb.toString();
            logMessage("Auth Request: Response: " + response);

            // The body is returned untrimmed here, and GetPublicIpRequestTask trims it.
            if (conn.getResponseCode() >= HttpURLConnection.HTTP_OK && conn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
                stringResponse = response;
            }

        } catch (IOException ioEx) {
            Log.w(TAG, "Failed to complete publi Ip request");
        } finally {
            if (conn != null) {
                if (responseStream != null) {
                    try { responseStream.close(); }
                    catch (IOException ioEx) {/*ignore*/}
                }
            }
        }

        return stringResponse;
    }

    /**
     * Sets Accept to application/json only when no Accept value is present yet, so an explicit one
     * is kept.
     */
    private void addJsonToAcceptHeader(URLConnection connection) {
        if (TextUtils.isEmpty(connection.getRequestProperty("Accept"))) {
            connection.setRequestProperty("Accept", "application/json");
        }
    }

    /**
     * Callback from {@link #performUserInfoRequest(NOSAuthUserInfoCallback)}.
     */
    public interface NOSAuthUserInfoCallback {
        /**
         * Both methods are called from UserInfoRequestTask.onPostExecute, on the main thread.
         */
        @UiThread
        void onUserInfoCompleted(@Nullable NOSAuthUserInfo userInfo);
        @UiThread
        void onUserInfoFailed(@Nullable Error ex);
    }

    /**
     * Callback from the public IP request.
     */
    public interface NOSAuthPublicIpCallback {
        /**
         * Called on the main thread by GetPublicIpRequestTask, with the IP text already trimmed.
         */
        @UiThread
        void onPublicIpCompleted(String publicIp);
        @UiThread
        void onPublicIpFailed(@Nullable Error ex);
    }

    /**
     * Callback from the user access network request.
     */
    public interface NOSAuthUserAccessNetworkCallback {
        /**
         * isHomeNetwork is true only when the response field Network equals home exactly.
         */
        @UiThread
        void onUserAccessNetworkCompleted(JSONObject response, boolean isHomeNetwork);
        @UiThread
        void onUserAccessNetworkFailed(@Nullable Error ex);
    }

    /**
     * Inner AsyncTask, so it holds a reference to this instance. It runs performAuthRequest in the
     * background and builds NOSAuthUserInfo from the JSON on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class UserInfoRequestTask extends AsyncTask<Void, Void, JSONObject> {
        private String mAccessToken;
        private NOSAuthUserInfoCallback mCallback;

        UserInfoRequestTask(@NonNull String accessToken, @Nullable NOSAuthUserInfoCallback callback) {
            mAccessToken = accessToken;
            mCallback = callback;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // getUserInfoUri is built and cached on this background thread on first use.
            logMessage("User Info: " + getUserInfoUri().toString());
            return performAuthRequest(getUserInfoUri(), mAccessToken);
        }

        @Override
        protected void onPostExecute(@Nullable JSONObject jsonResponse) {
            if (jsonResponse != null) {
                // Success
                if (mCallback != null) {
                    // Stored in _nosAuthUserInfo before the callback; with no callback, nothing is
                    // stored.
                    _nosAuthUserInfo = new NOSAuthUserInfo(jsonResponse);
                    mCallback.onUserInfoCompleted(_nosAuthUserInfo);
                }
            } else {
                // Error
                if (mCallback != null) {
                    // A failure clears _nosAuthUserInfo, after which getEditProfileUrl returns
                    // null.
                    _nosAuthUserInfo = null;
                    mCallback.onUserInfoFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoServerError));
                }
            }
        }
    }

    /**
     * Fetches the public IP off the main thread and hands the trimmed text to the callback.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetPublicIpRequestTask extends AsyncTask<Void, Void, String> {
        private NOSAuthPublicIpCallback mCallback;

        GetPublicIpRequestTask(@Nullable NOSAuthPublicIpCallback callback) {
            mCallback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return performGetPublicIp(getPublicIpUri());
        }

        @Override
        protected void onPostExecute(@Nullable String jsonResponse) {
            if (jsonResponse != null) {
                // Success
                if (mCallback != null) {
                    // A body of A followed by a newline reaches the callback as A.
                    _nosAuthPublicIp = jsonResponse.trim();
                    mCallback.onPublicIpCompleted(_nosAuthPublicIp);
                }
            } else {
                // Error
                if (mCallback != null) {
                    // A failed lookup stores an empty string as the last known IP.
                    _nosAuthPublicIp = "";
                    mCallback.onPublicIpFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorPubliIpServerError));
                }
            }
        }
    }

    /**
     * Queries the access network address with the given token and reports whether the answer names
     * the home network.
     */
    @SuppressLint("StaticFieldLeak")
    private class UserAccessNetworkRequestTask extends AsyncTask<Void, Void, JSONObject> {
        private String mAccessToken;
        private NOSAuthUserAccessNetworkCallback mCallback;

        UserAccessNetworkRequestTask(@NonNull String accessToken, @Nullable NOSAuthUserAccessNetworkCallback callback) {
            mAccessToken = accessToken;
            mCallback = callback;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            return performAuthRequest(getUserAccessNetworkUri(), mAccessToken);
        }

        @Override
        protected void onPostExecute(@Nullable JSONObject jsonResponse) {
            if (jsonResponse != null) {
                // Success
                if (mCallback != null) {
                    try {
                        // {"Network":"home"} gives true and {"Network":"mobile"} gives false. A
                        // missing Network field throws JSONException and is reported as a server
                        // error.
                        mCallback.onUserAccessNetworkCompleted(jsonResponse, jsonResponse.getString("Network").equals("home"));
                    } catch (JSONException e) {
                        mCallback.onUserAccessNetworkFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserAccessNetworkServerError));
                    }
                }
            } else {
                // Error
                if (mCallback != null) {
                    mCallback.onUserAccessNetworkFailed(getAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserAccessNetworkServerError));
                }
            }
        }
    }

    /**
     * Disposes the current AuthorizationService and forgets the pending request and tab intent,
     * leaving AuthState untouched. Any exception is swallowed, so this step never interrupts a
     * flow.
     */
    private void disposeAuth() {
        try {
            if (mAuthService != null) { mAuthService.dispose(); }
            mAuthRequest.set(null);
            mCustomTabsIntent.set(null);
        } catch (Exception ex) { /*ignore*/ }
    }

    private void disposeAuthState() {
        // Replaces the stored AuthState with null, as the direct sign-in flows do before they send
        // credentials.
        mAuthStateManager.replace(null);
    }

    /*
     * Get ERROR Message
     */
    private Error getAuthError(NOSAuthErrorManager.NOSAuthErrorType errorType) {
        // Maps an error type to a message. Both server error types keep the default user info
        // text, and any type not listed gets a null message. So
        // NOSAuthErrorUserAccessNetworkServerError yields the user info server error text, and
        // NOSAuthErrorTokenCodeExchangeFailed yields the code exchange text.
        String errorDescriptionString = "Can't request user info. Server error.";

        switch (errorType) {
            case NOSAuthErrorNoAuthorizeEndpoint: {
                errorDescriptionString = "No authorize endpoint available.";
                break;
            }
            case NOSAuthErrorNoTokenEndpoint: {
                errorDescriptionString = "No token endpoint available.";
                break;
            }
            case NOSAuthErrorNoUserInfoEndpoint: {
                errorDescriptionString = "No user info endpoint available.";
                break;
            }
            case NOSAuthErrorNoUserAccessNetworkEndpoint: {
                errorDescriptionString = "No user access network endpoint available.";
                break;
            }
            case NOSAuthErrorNoLogoutEndpoint: {
                errorDescriptionString = "No logout endpoint available.";
                break;
            }
            case NOSAuthErrorTokenUnsupportedMethod: {
                errorDescriptionString = "Token request cannot be made, client authentication for the token endpoint " +
                        "could not be constructed. Client authentication method is unsupported";
                break;
            }
            case NOSAuthErrorTokenCodeExchangeFailed: {
                errorDescriptionString = "Authorization code exchange failed";
                break;
            }
            case NOSAuthErrorUserInfoNoAccessToken:
            case NOSAuthErrorUserAccessNetworkNoAccessToken: {
                errorDescriptionString = "Can't request user info. No access token available.";
                break;
            }
            case NOSAuthErrorUserInfoServerError:
            case NOSAuthErrorUserAccessNetworkServerError: {
                break;
            }
            case NOSAuthErrorNoEditProfileEndpoint: {
                errorDescriptionString = "No edit profile network endpoint available.";
                break;
            }
            case NOSAuthErrorNoChangeProfileEndpoint: {
                errorDescriptionString = "No change profile endpoint available.";
                break;
            }
            case NOSAuthErrorEditProfileUnsucceeded: {
                errorDescriptionString = "Profile editing was unsuccessful.";
                break;
            }
            case NOSAuthErrorChangeProfileUnsucceeded: {
                errorDescriptionString = "Profile change was unsuccessful.";
                break;
            }
            case NOSAuthErrorPubliIpServerError: {
                errorDescriptionString = "Can't request public ip. Server error";
                break;
            }
            case NOSAuthErrorRevokeToken: {
                errorDescriptionString = "Something went wrong with Revoke Token Request";
                break;
            }
            default: {
                errorDescriptionString = null;
                break;
            }
        }

        return new Error(errorDescriptionString);
    }

    /**
     * Context.getColor exists from API 23; older versions use the deprecated Resources.getColor.
     */
    private int getColorCompat(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mContext.getColor(color);
        } else {
            //noinspection deprecation
            return mContext.getResources().getColor(color);
        }
    }

    /**
     * Read by getAuthZgrantType when a request is built, so set it before the flow that should use
     * the mobile grant type.
     */
    public void setLoginWithMobileNetwork(boolean isMobileNetwork) {
        isLoginWithMobileNetwork = isMobileNetwork;
    }

    /**
     * Token values are never printed, only whether each one is present; the expiry time is printed
     * as stored.
     */
    private void logAuthParameters() {
        AuthState autState = getAuthState();

        logMessage("Access Token: " + (autState.getAccessToken() != null ? "[redacted]" : "null"));
        logMessage("Expires in: " + autState.getAccessTokenExpirationTime());
        logMessage("Refresh Token: " + (autState.getRefreshToken() != null ? "[redacted]" : "null"));
        logMessage("User: " + getUserInfo().getUsername());
    }

    private void logMessage(String message) {
        // Writes debug output only while loggingEnabled is true.
        if (this.loggingEnabled) {
            Log.d(TAG,"[NOSAuth] " + message);
        }
    }

    /**
     * Copies the AppAuth exception's code, error, type, description and message, together with the
     * address that failed. With a null exception every field stays null, the address included.
     */
    public class NOSAuthErrorModel{
        private String exceptionCode;
        private String exceptionError;
        private AuthorizationException.ErrorCodeType exceptionErrorCodeType;
        private String exceptionErrorDescription;
        private String exceptionDetailMessage;
        private Uri errorRequestUrl;
        private NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType;

        NOSAuthErrorModel(@Nullable AuthorizationException ex, @Nullable Uri errorRequestUrl)
        {
            if(ex != null) {
                // The numeric code is kept as text.
                this.exceptionCode = String.valueOf(ex.code);
                this.exceptionError = ex.error;
                this.exceptionErrorCodeType = ex.errorCodeType;
                this.exceptionErrorDescription = ex.errorDescription;
                this.exceptionDetailMessage = ex.getMessage();
                this.errorRequestUrl = errorRequestUrl;
            }
        }

        /*Exception Code*/
        public String getExceptionCode(){
            return this.exceptionCode;
        }

        /*Exception Error*/
        public String getExceptionError(){
            return this.exceptionError;
        }

        /*ExceptionErrorCodeType*/
        public AuthorizationException.ErrorCodeType getExceptionErrorCodeType(){
            return exceptionErrorCodeType;
        }

        /*Exceptional Error Description*/
        public String getExceptionErrorDescription(){
            return this.exceptionErrorDescription;
        }

        /*Exceptional Detail Description*/
        public String getExceptionDetailMessage(){
            return  this.exceptionDetailMessage;
        }

        /*Error Request URL*/
        public Uri getErrorRequestUrl(){
            return  this.errorRequestUrl;
        }
    }


    //region Callbacks
    public interface NOSAuthWithMobileNumberCallback
    {
        /**
         * Results of performMobileNumberAuthentication. Failures carry the mapped error type and,
         * when AppAuth raised an exception, a model of it.
         */
        public void onAuthenticationCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onAuthenticationFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model);
    }

    /**
     * Results of performUsernamePasswordAuthentication. Success receives the decoded id token
     * claims along with AuthState.
     */
    public interface NOSAuthWithUserAndPasswordCallback
    {
        public void onAuthenticationCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onAuthenticationFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model);
    }

    /**
     * Success receives the raw TokenResponse because, with confirmation off, the reply is not yet
     * in AuthState.
     */
    public interface NOSAuthHomeBasedAuthenticationCallback
    {
        public void onAuthenticationCompleted(TokenResponse response, @Nullable NOSAuthUserInfo userInfo);
        public void onAuthenticationFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model);
    }

    /**
     * Shared by Authorize, Register and the code exchange. userInfo is null when the reply carried
     * an id token.
     */
    public interface NOSAuthAuthorizeCallback
    {
        public void onAuthorizeCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onAuthorizeFailed(@NonNull Error error, @NonNull NOSAuthErrorManager.NOSAuthErrorType errorType, @Nullable NOSAuthErrorModel model);
    }

    public interface NOSAuthAuthorizeAfterAutenticationCallback
    {
        public void onAuthorizeCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onAuthorizeFailed(@NonNull Error error);
    }

    /**
     * resendInterval comes from the send reply and may be null.
     */
    public interface NOSAuthPasswordlessAuthenticationCallback
    {
        public void onPasswordlessAuthenticationCompleted(AuthState state, @Nullable Integer resendInterval);
        public void onPasswordlessAuthenticationFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model);
    }

    public interface NOSAuthPasswordlessLoginCallback
    {
        public void onLoginCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onLoginFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model);
    }

    /**
     * Covers only the device code request; polling results go through
     * NOSAuthDeviceLongPollingCallback.
     */
    public interface NOSAuthDeviceAuthenticationCallback
    {
        public void onCheckDeviceTokenCompleted(AuthState state);
        public void onCheckDeviceTokenFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuthErrorModel model);
    }

    /**
     * Polling reports one of three kinds: an intermediate state for a poll, a failure naming the
     * missing field, or final success with the decoded user.
     */
    public interface NOSAuthDeviceLongPollingCallback
    {
        public void onDeviceLongPollingStateReceived(TokenResponse response, @NonNull NOSAuthErrorManager.NOSAuthErrorType error);
        public void onDeviceLongPollingFailed(@NonNull NOSAuthErrorManager.NOSAuthErrorType error);

        public void onDeviceAuthenticationCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
    }

    /**
     * onRefreshTokenFailed receives the refresh exception even when the fallback exchange also
     * failed.
     */
    public interface NOSAuthRefreshTokenActionCallback
    {
        void onRefreshTokenCompleted(String accessToken, String idToken);
        void onRefreshTokenFailed(@Nullable Exception ex);
    }

    public interface NOSAuthAuthorizeWithIdTokenCallback
    {
        void onAuthorizeCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        void onAuthorizeFailed(@NonNull Error error, @NonNull NOSAuthErrorManager.NOSAuthErrorType errorType, @Nullable NOSAuthErrorModel model);
    }

    /**
     * After a server answer, AuthState has already been cleared, wholly or in part, when either
     * method runs.
     */
    public interface NOSAuthRevokeTokenCallback
    {
        public void onRevokeTokenCompleted();
        public void onRevokeTokenFailed(@NonNull Error error);
    }

    /**
     * Results of AuthorizeWithHomeGateway; client authentication failures during device polling
     * also arrive here.
     */
    public interface NOSAuthAuthorizeWithHomeGatewayCallback
    {
        public void onAuthorizeWithHomeGatewayCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onAuthorizeWithHomeGatewayFailed(@NonNull Error error);
    }

    /**
     * Delivered by resumeEditProfileFlow, except for the immediate failures raised in EditProfile.
     */
    public interface NOSAuthEditProfileCallback
    {
        public void onEditProfileChanged();
        public void onEditProfileCanceled();
        public void onEditProfileFailed(@NonNull Error error);
    }

    /**
     * Extends the authorize callback because a finished change restarts Authorize with this same
     * object.
     */
    public interface NOSAuthChangeProfileCallback extends NOSAuthAuthorizeCallback
    {
        public void onChangeProfileCanceled();
    }

    /**
     * onLogoutCompleted comes from resumeLogoutFlow. onLogoutFailed is called only when no logout
     * address can be built.
     */
    public interface NOSAuthLogoutCallback
    {
        public void onLogoutCompleted();
        public void onLogoutFailed(@NonNull Error error);
    }

    /**
     * Used by CheckAuthorization and RefreshJWT.
     */
    public interface NOSAuthCheckAuthorizationCallback {
        public void onCheckAuthorizationCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onCheckAuthorizationFailed(@Nullable Error error, @NonNull NOSAuthErrorManager.NOSAuthErrorType errorType);
    }

    /**
     * Used by CheckAuthorizationWithJWT. Failures from the exchange may carry its error model.
     */
    public interface NOSAuthCheckAuthorizationWithJwtCallback
    {
        public void onCheckAuthorizationCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo);
        public void onCheckAuthorizationFailed(@NonNull Error error, @NonNull NOSAuthErrorManager.NOSAuthErrorType errorType, @Nullable NOSAuthErrorModel model);
    }

    //endregion
}
