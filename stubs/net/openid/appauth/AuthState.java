// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// The fork keeps two token answers: the sign-in one (AuthN) and the authorization one (AuthZ,
// the usual token response), plus the last device / passwordless answers; all kept in its JSON.
package net.openid.appauth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.openid.appauth.deviceAuthentication.DeviceAuthenticationResponse;
import net.openid.appauth.passwordlessAuthentication.PasswordlessAuthenticationResponse;
import net.openid.appauth.passwordlessLogin.PasswordlessLoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AuthState {
    /** Tokens this close to expiry are refreshed first. */
    public static final int EXPIRY_TIME_TOLERANCE_MS = 60000;

    @Nullable private AuthorizationServiceConfiguration mConfig;
    @Nullable private String mRefreshToken;
    @Nullable private String mScope;
    @Nullable private AuthorizationResponse mLastAuthorizationResponse;
    @Nullable private TokenResponse mLastTokenResponse;
    @Nullable private RegistrationResponse mLastRegistrationResponse;
    @Nullable private AuthorizationException mAuthorizationException;
    @Nullable private TokenResponse mLastAuthNTokenResponse;
    @Nullable private DeviceAuthenticationResponse mLastDeviceAuthorizationResponse;
    @Nullable private PasswordlessAuthenticationResponse mLastPasswordlessAuthenticationResponse;
    @Nullable private PasswordlessLoginResponse mLastPasswordlessLoginResponse;

    private final Object mLock = new Object();
    @Nullable private List<AuthStateAction> mPendingActions;

    public AuthState() {
    }

    public AuthState(@NonNull AuthorizationServiceConfiguration config) {
        mConfig = config;
    }

    /** Actions run with fresh tokens (or the error met while refreshing them). */
    public interface AuthStateAction {
        void execute(@Nullable String accessToken, @Nullable String idToken,
                @Nullable AuthorizationException ex);
    }

    // ---- updates ----

    public void update(@Nullable AuthorizationResponse response, @Nullable AuthorizationException ex) {
        if (ex != null) {
            if (ex.type == AuthorizationException.TYPE_OAUTH_AUTHORIZATION_ERROR) {
                mAuthorizationException = ex;
            }
            return;
        }
        // With neither a response nor an exception this returns and changes nothing; the public
        // AppAuth library rejects that call, needing exactly one of the two.
        if (response == null) {
            return;
        }
        // a new authorization makes the earlier tokens stale
        mLastAuthorizationResponse = response;
        mConfig = null;
        mLastTokenResponse = null;
        mRefreshToken = null;
        mAuthorizationException = null;
        mScope = response.scope != null ? response.scope : response.request.scope;
    }

    public void update(@Nullable TokenResponse response, @Nullable AuthorizationException ex) {
        mAuthorizationException = null;
        if (ex != null) {
            if (ex.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                mAuthorizationException = ex;
            }
            return;
        }
        // A call with both arguments null is likewise a silent no-op here, where the public
        // AppAuth library throws.
        if (response == null) {
            return;
        }
        mLastTokenResponse = response;
        if (response.scope != null) {
            mScope = response.scope;
        }
        if (response.refreshToken != null) {
            mRefreshToken = response.refreshToken;
        }
    }

    public void update(@Nullable RegistrationResponse response) {
        // Only the registration is stored and the pending error cleared; the public AppAuth
        // library also drops the refresh token, scope and last authorization and token responses
        // here, treating a new client id as the end of the session.
        mLastRegistrationResponse = response;
        mAuthorizationException = null;
    }

    public void updateAuthN(@Nullable TokenResponse response, @Nullable AuthorizationException ex) {
        mLastAuthNTokenResponse = ex != null ? null : response;
    }

    public void updateDeviceAuthentication(@Nullable DeviceAuthenticationResponse response,
            @Nullable AuthorizationException ex) {
        mLastDeviceAuthorizationResponse = ex != null ? null : response;
    }

    public void updatePasswordlessAuthentication(@Nullable PasswordlessAuthenticationResponse response,
            @Nullable AuthorizationException ex) {
        mLastPasswordlessAuthenticationResponse = ex != null ? null : response;
    }

    public void updatePasswordlessLogin(@Nullable PasswordlessLoginResponse response,
            @Nullable AuthorizationException ex) {
        mLastPasswordlessLoginResponse = ex != null ? null : response;
    }

    public void removeAuthNTokenResponse() {
        mLastAuthNTokenResponse = null;
    }

    /** Drops the AuthZ tokens; the AuthN answer stays. */
    public void removeAuthZTokenResponse() {
        mLastTokenResponse = null;
        mRefreshToken = null;
    }

    // ---- reads ----

    @Nullable public TokenResponse getLastTokenResponse() { return mLastTokenResponse; }
    @Nullable public TokenResponse getLastAuthNTokenResponse() { return mLastAuthNTokenResponse; }
    @Nullable public AuthorizationResponse getLastAuthorizationResponse() { return mLastAuthorizationResponse; }
    @Nullable public String getRefreshToken() { return mRefreshToken; }
    @Nullable public String getScope() { return mScope; }
    @Nullable public AuthorizationException getAuthorizationException() { return mAuthorizationException; }

    @Nullable
    public DeviceAuthenticationResponse getLastDeviceAuthorizationResponse() {
        return mLastDeviceAuthorizationResponse;
    }

    @Nullable
    public PasswordlessAuthenticationResponse getLastPasswordlessAuthenticationResponse() {
        return mLastPasswordlessAuthenticationResponse;
    }

    @Nullable
    public PasswordlessLoginResponse getLastPasswordlessLoginResponse() {
        return mLastPasswordlessLoginResponse;
    }

    @Nullable
    public AuthorizationServiceConfiguration getAuthorizationServiceConfiguration() {
        if (mLastAuthorizationResponse != null) {
            return mLastAuthorizationResponse.request.configuration;
        }
        return mConfig;
    }

    @Nullable
    public String getAccessToken() {
        if (mAuthorizationException != null) {
            return null;
        }
        if (mLastTokenResponse != null && mLastTokenResponse.accessToken != null) {
            return mLastTokenResponse.accessToken;
        }
        return mLastAuthorizationResponse != null ? mLastAuthorizationResponse.accessToken : null;
    }

    @Nullable
    public Long getAccessTokenExpirationTime() {
        if (mAuthorizationException != null) {
            return null;
        }
        if (mLastTokenResponse != null && mLastTokenResponse.accessToken != null) {
            return mLastTokenResponse.accessTokenExpirationTime;
        }
        return mLastAuthorizationResponse != null && mLastAuthorizationResponse.accessToken != null
                ? mLastAuthorizationResponse.accessTokenExpirationTime : null;
    }

    @Nullable
    public String getIdToken() {
        if (mAuthorizationException != null) {
            return null;
        }
        if (mLastTokenResponse != null && mLastTokenResponse.idToken != null) {
            return mLastTokenResponse.idToken;
        }
        if (mLastAuthorizationResponse != null && mLastAuthorizationResponse.idToken != null) {
            return mLastAuthorizationResponse.idToken;
        }
        // a passwordless (SMS) sign-in's id token: its logout names it once the AuthZ answer is revoked
        return mLastPasswordlessLoginResponse != null ? mLastPasswordlessLoginResponse.idToken : null;
    }

    public boolean isAuthorized() {
        return mAuthorizationException == null && (getAccessToken() != null || getIdToken() != null);
    }

    /** An AuthN answer with a token that has not expired. */
    public boolean isAppAuthNValid() {
        return mLastAuthNTokenResponse != null && mLastAuthNTokenResponse.isTokenValid();
    }

    /** An AuthZ access token and no pending error. */
    public boolean isAppAuthZValid() {
        return mLastTokenResponse != null && mLastTokenResponse.accessToken != null
                && mAuthorizationException == null;
    }

    /** The AuthN id token: from the AuthN token answer, else from the passwordless (SMS) sign-in answer. */
    @Nullable
    public String getAuthNIdToken() {
        if (mLastAuthNTokenResponse != null) return mLastAuthNTokenResponse.idToken;
        return mLastPasswordlessLoginResponse != null ? mLastPasswordlessLoginResponse.idToken : null;
    }

    @Nullable
    public String getAuthZclientId() {
        return mLastTokenResponse != null ? mLastTokenResponse.request.clientId : null;
    }

    @Nullable
    public String getAuthZscope() {
        return mLastTokenResponse != null ? mLastTokenResponse.request.scope : null;
    }

    @Nullable
    public String getAuthZgrantType() {
        return mLastTokenResponse != null ? mLastTokenResponse.request.grantType : null;
    }

    /** The AuthZ client secret when the AuthZ request sent it as a form parameter. */
    @Nullable
    public String getAuthZclientSecret() {
        return mLastTokenResponse != null
                ? mLastTokenResponse.request.additionalParameters.get("client_secret") : null;
    }

    /** The authorization endpoint of the kept configuration (or of the AuthN request); "" if none. */
    @NonNull
    public String getAuthorizeEndpoint() {
        AuthorizationServiceConfiguration config = getAuthorizationServiceConfiguration();
        if (config == null && mLastAuthNTokenResponse != null) {
            config = mLastAuthNTokenResponse.request.configuration;
        }
        return config != null ? config.authorizationEndpoint.toString() : "";
    }

    /** The token endpoint of the last AuthZ request, else the authorization endpoint. */
    @NonNull
    public String getAuthZtokenEndpoint() {
        if (mLastTokenResponse != null) {
            return mLastTokenResponse.request.configuration.tokenEndpoint.toString();
        }
        return getAuthorizeEndpoint();
    }

    /** Client authentication from the registration answer: none without a secret, basic by default. */
    public ClientAuthentication getClientAuthentication()
            throws ClientAuthentication.UnsupportedAuthenticationMethod {
        RegistrationResponse reg = mLastRegistrationResponse;
        if (reg == null || reg.clientSecret == null) {
            return NoClientAuthentication.INSTANCE;
        }
        String method = reg.tokenEndpointAuthMethod;
        if (method == null || ClientSecretBasic.NAME.equals(method)) {
            return new ClientSecretBasic(reg.clientSecret);
        } else if (ClientSecretPost.NAME.equals(method)) {
            return new ClientSecretPost(reg.clientSecret);
        } else if ("none".equals(method)) {
            return NoClientAuthentication.INSTANCE;
        }
        throw new ClientAuthentication.UnsupportedAuthenticationMethod(method);
    }

    // ---- fresh tokens ----

    private boolean needsTokenRefresh() {
        Long expiry = getAccessTokenExpirationTime();
        if (getAccessToken() == null) {
            return true;
        }
        return expiry != null
                && expiry <= SystemClock.INSTANCE.getCurrentTimeMillis() + EXPIRY_TIME_TOLERANCE_MS;
    }

    /**
     * Runs the action with the current tokens, refreshing them first (one refresh at a time; the
     * actions asked for meanwhile wait for it) when they are missing or about to expire.
     */
    public void performActionWithFreshTokens(@NonNull AuthorizationService service,
            @NonNull AuthStateAction action) {
        if (!needsTokenRefresh()) {
            action.execute(getAccessToken(), getIdToken(), null);
            return;
        }
        if (mRefreshToken == null) {
            action.execute(null, null, AuthorizationException.fromTemplate(
                    AuthorizationException.AuthorizationRequestErrors.CLIENT_ERROR,
                    new IllegalStateException("No refresh token available and token have expired")));
            return;
        }
        ClientAuthentication clientAuth;
        try {
            clientAuth = getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod e) {
            action.execute(null, null, AuthorizationException.fromTemplate(
                    AuthorizationException.TokenRequestErrors.CLIENT_ERROR, e));
            return;
        }
        synchronized (mLock) {
            if (mPendingActions != null) {
                mPendingActions.add(action);
                return;
            }
            mPendingActions = new ArrayList<>();
            mPendingActions.add(action);
        }
        service.performTokenRequest(createTokenRefreshRequest(Collections.<String, String>emptyMap()),
                clientAuth, new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(@Nullable TokenResponse response,
                            @Nullable AuthorizationException ex) {
                        update(response, ex);
                        List<AuthStateAction> actions;
                        synchronized (mLock) {
                            actions = mPendingActions;
                            mPendingActions = null;
                        }
                        for (AuthStateAction a : actions) {
                            if (ex == null) {
                                a.execute(getAccessToken(), getIdToken(), null);
                            } else {
                                a.execute(null, null, ex);
                            }
                        }
                    }
                });
    }

    @NonNull
    public TokenRequest createTokenRefreshRequest(@NonNull Map<String, String> additionalParameters) {
        if (mRefreshToken == null) {
            throw new IllegalStateException("No refresh token available for refresh request");
        }
        AuthorizationServiceConfiguration config;
        String clientId;
        if (mLastAuthorizationResponse != null) {
            config = mLastAuthorizationResponse.request.configuration;
            clientId = mLastAuthorizationResponse.request.clientId;
        } else if (mLastTokenResponse != null) {
            config = mLastTokenResponse.request.configuration;
            clientId = mLastTokenResponse.request.clientId;
        } else {
            throw new IllegalStateException("No configuration available for refresh request");
        }
        return new TokenRequest.Builder(config, clientId)
                .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                .setRefreshToken(mRefreshToken)
                .setAdditionalParameters(additionalParameters)
                .build();
    }

    // ---- JSON ----

    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        JsonUtil.putIfNotNull(json, "refreshToken", mRefreshToken);
        JsonUtil.putIfNotNull(json, "scope", mScope);
        if (mConfig != null) {
            JsonUtil.put(json, "config", mConfig.toJson());
        }
        if (mAuthorizationException != null) {
            JsonUtil.put(json, "authorizationException", mAuthorizationException.toJson());
        }
        if (mLastAuthorizationResponse != null) {
            JsonUtil.put(json, "lastAuthorizationResponse", mLastAuthorizationResponse.jsonSerialize());
        }
        if (mLastTokenResponse != null) {
            JsonUtil.put(json, "lastTokenResponse", mLastTokenResponse.jsonSerialize());
        }
        if (mLastRegistrationResponse != null) {
            JsonUtil.put(json, "lastRegistrationResponse", mLastRegistrationResponse.jsonSerialize());
        }
        if (mLastAuthNTokenResponse != null) {
            JsonUtil.put(json, "lastAuthNTokenResponse", mLastAuthNTokenResponse.jsonSerialize());
        }
        if (mLastDeviceAuthorizationResponse != null) {
            JsonUtil.put(json, "lastDeviceAuthorizationResponse", mLastDeviceAuthorizationResponse.jsonSerialize());
        }
        if (mLastPasswordlessAuthenticationResponse != null) {
            JsonUtil.put(json, "lastPasswordlessAuthenticationResponse",
                    mLastPasswordlessAuthenticationResponse.jsonSerialize());
        }
        if (mLastPasswordlessLoginResponse != null) {
            JsonUtil.put(json, "lastPasswordlessLoginResponse", mLastPasswordlessLoginResponse.jsonSerialize());
        }
        return json;
    }

    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    public static AuthState jsonDeserialize(@NonNull JSONObject json) throws JSONException {
        AuthState state = new AuthState();
        state.mRefreshToken = JsonUtil.getStringIfDefined(json, "refreshToken");
        state.mScope = JsonUtil.getStringIfDefined(json, "scope");
        JSONObject o;
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "config")) != null) {
            state.mConfig = AuthorizationServiceConfiguration.fromJson(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "authorizationException")) != null) {
            state.mAuthorizationException = AuthorizationException.fromJson(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastAuthorizationResponse")) != null) {
            state.mLastAuthorizationResponse = AuthorizationResponse.jsonDeserialize(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastTokenResponse")) != null) {
            state.mLastTokenResponse = TokenResponse.jsonDeserialize(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastRegistrationResponse")) != null) {
            state.mLastRegistrationResponse = RegistrationResponse.jsonDeserialize(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastAuthNTokenResponse")) != null) {
            state.mLastAuthNTokenResponse = TokenResponse.jsonDeserialize(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastDeviceAuthorizationResponse")) != null) {
            state.mLastDeviceAuthorizationResponse = DeviceAuthenticationResponse.jsonDeserialize(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastPasswordlessAuthenticationResponse")) != null) {
            state.mLastPasswordlessAuthenticationResponse = PasswordlessAuthenticationResponse.jsonDeserialize(o);
        }
        if ((o = JsonUtil.getJsonObjectIfDefined(json, "lastPasswordlessLoginResponse")) != null) {
            state.mLastPasswordlessLoginResponse = PasswordlessLoginResponse.jsonDeserialize(o);
        }
        return state;
    }

    public static AuthState jsonDeserialize(@NonNull String json) throws JSONException {
        return jsonDeserialize(new JSONObject(json));
    }
}
