// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// The fork adds token revocation (performRevokeTokenRequest). Requests go over the configured
// ConnectionBuilder; the browser step uses the served AuthorizationManagementActivity.
package net.openid.appauth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.CustomTabManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AuthorizationService {
    private final Context mContext;
    private final AppAuthConfiguration mConfig;
    private final CustomTabManager mCustomTabManager;
    @Nullable private final BrowserDescriptor mBrowser;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mDisposed;

    public interface TokenResponseCallback {
        void onTokenRequestCompleted(@Nullable TokenResponse response, @Nullable AuthorizationException ex);
    }

    public interface RevokeResponseCallback {
        void onRevokeRequestCompleted(@Nullable AuthorizationException ex);
    }

    public AuthorizationService(@NonNull Context context) {
        this(context, AppAuthConfiguration.DEFAULT);
    }

    public AuthorizationService(@NonNull Context context, @NonNull AppAuthConfiguration config) {
        mContext = context;
        mConfig = config;
        mCustomTabManager = new CustomTabManager(context);
        mBrowser = BrowserSelector.select(context, config.getBrowserMatcher());
        if (mBrowser != null && mBrowser.useCustomTab) {
            mCustomTabManager.bind(mBrowser.packageName);
        }
    }

    public CustomTabsIntent.Builder createCustomTabsIntentBuilder(Uri... possibleUris) {
        checkNotDisposed();
        return mCustomTabManager.createTabBuilder(possibleUris);
    }

    /** Opens the request in the browser; the served management activity hands back the answer. */
    public void performAuthorizationRequest(@NonNull AuthorizationRequest request,
            @NonNull PendingIntent completedIntent, @Nullable PendingIntent canceledIntent,
            @NonNull CustomTabsIntent customTabsIntent) {
        checkNotDisposed();
        if (mBrowser == null) {
            throw new ActivityNotFoundException();
        }
        Intent browserIntent = mBrowser.useCustomTab ? customTabsIntent.intent : new Intent(Intent.ACTION_VIEW);
        browserIntent.setPackage(mBrowser.packageName);
        browserIntent.setData(request.toUri());
        mContext.startActivity(AuthorizationManagementActivity.createStartIntent(
                mContext, request, browserIntent, completedIntent, canceledIntent));
    }

    public void performTokenRequest(@NonNull TokenRequest request, @NonNull TokenResponseCallback callback) {
        performTokenRequest(request, NoClientAuthentication.INSTANCE, callback);
    }

    public void performTokenRequest(@NonNull final TokenRequest request,
            @NonNull final ClientAuthentication clientAuth, @NonNull final TokenResponseCallback callback) {
        checkNotDisposed();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TokenResponse response = null;
                AuthorizationException error;
                try {
                    JSONObject json = new JSONObject(post(request.configuration.tokenEndpoint,
                            request.getRequestParameters(), request.clientId, clientAuth, new int[1]));
                    error = oauthError(json);
                    if (error == null) {
                        // Unlike AppAuth, which parses and validates an ID token found in the
                        // token answer and reports ID_TOKEN_PARSING_ERROR or
                        // ID_TOKEN_VALIDATION_ERROR when that fails, this stub builds the response
                        // without checking any ID token.
                        response = new TokenResponse.Builder(request).fromResponseJson(json).build();
                    }
                } catch (IOException e) {
                    error = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.NETWORK_ERROR, e);
                } catch (JSONException | IllegalArgumentException e) {
                    error = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e);
                }
                final TokenResponse r = response;
                final AuthorizationException ex = error;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTokenRequestCompleted(r, ex);
                    }
                });
            }
        });
    }

    /** Posts the revocation (RFC 7009); any 2xx answer is success. */
    public void performRevokeTokenRequest(@NonNull final RevokeRequest request,
            @NonNull final ClientAuthentication clientAuth, @NonNull final RevokeResponseCallback callback) {
        checkNotDisposed();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AuthorizationException error = null;
                try {
                    Uri endpoint = request.getRevokeEndpoint();
                    if (endpoint == null) {
                        throw new IOException("no revoke endpoint");
                    }
                    int[] status = new int[1];
                    String body = post(endpoint, request.getRequestParameters(), request.clientId,
                            clientAuth, status);
                    if (status[0] >= 400) {
                        error = body.trim().startsWith("{") ? oauthError(new JSONObject(body)) : null;
                        if (error == null) {
                            error = AuthorizationException.GeneralErrors.SERVER_ERROR;
                        }
                    }
                } catch (IOException e) {
                    error = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.NETWORK_ERROR, e);
                } catch (JSONException e) {
                    error = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e);
                }
                final AuthorizationException ex = error;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRevokeRequestCompleted(ex);
                    }
                });
            }
        });
    }

    public void dispose() {
        if (mDisposed) {
            return;
        }
        mCustomTabManager.dispose();
        mExecutor.shutdown();
        mDisposed = true;
    }

    private void checkNotDisposed() {
        if (mDisposed) {
            throw new IllegalStateException("Service has been disposed and rendered inoperable");
        }
    }

    @Nullable
    private static AuthorizationException oauthError(JSONObject json) throws JSONException {
        if (!json.has("error")) {
            return null;
        }
        String error = json.getString("error");
        String uri = JsonUtil.getStringIfDefined(json, "error_uri");
        return AuthorizationException.fromOAuthTemplate(
                AuthorizationException.TokenRequestErrors.byString(error), error,
                JsonUtil.getStringIfDefined(json, "error_description"), uri == null ? null : Uri.parse(uri));
    }

    /** Form-posts the parameters (and the client authentication); answers the body, the HTTP status in status[0]. */
    private String post(Uri endpoint, Map<String, String> params, String clientId,
            ClientAuthentication clientAuth, int[] status) throws IOException {
        HttpURLConnection conn = mConfig.getConnectionBuilder().openConnection(endpoint);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Accept", "application/json");
        Map<String, String> headers = clientAuth.getRequestHeaders(clientId);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        Map<String, String> form = new HashMap<>(params);
        Map<String, String> authParams = clientAuth.getRequestParameters(clientId);
        if (authParams != null) {
            form.putAll(authParams);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        byte[] bytes = body.toString().getBytes("UTF-8");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Length", String.valueOf(bytes.length));
        OutputStream out = conn.getOutputStream();
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        status[0] = conn.getResponseCode();
        InputStream in = status[0] < 400 ? conn.getInputStream() : conn.getErrorStream();
        try {
            return in == null ? "" : Utils.readInputStream(in);
        } finally {
            Utils.closeQuietly(in);
        }
    }
}
