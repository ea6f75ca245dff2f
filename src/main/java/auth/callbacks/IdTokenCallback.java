/*
 * Completes a token request for TokenListener. The response is always recorded in the session
 * store first. The listener then hears either a failure or the completed auth state, with user
 * info read from the id token. If tokenListener is null, nothing is reported.
 */
package auth.callbacks;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthorizationException;

import app.auth.errors.AuthErrorMapper;

import oauth.AuthResult;
import oauth.TokenCallback;

import token.UserInfo;

import pt.nos.nosauth.managers.NOSAuthErrorManager$NOSAuthErrorType;

/**
 * Records a token response and reports the outcome, with the user info read from the id token,
 * to the token listener.
 */

public final class IdTokenCallback implements TokenCallback {
    public final AuthManager authManager;

    @Override
    public final void onTokenResponse(AuthResult tokenResponse, AuthorizationException ex) {
        AuthManager authManager = this.authManager;
        authManager.sessionStore.recordResponse(tokenResponse, ex);

        // A false e() counts as failure; an exception's f value picks the error type, otherwise
        // APP_AUTH_OTHER is sent with no AuthError.
        if (!authManager.getAuthState().e()) {
            TokenListener authenticationListener = authManager.tokenListener;
            if (authenticationListener != null) {
                // we failed to exchange for a token
                if (ex != null) {
                    authenticationListener.onAuthenticationFailed(AuthErrorMapper.toNosAuthErrorType(ex.f),
                            new AuthError(ex, authManager.getTokenExchangeUri()));
                } else {
                    authenticationListener.onAuthenticationFailed(
                            NOSAuthErrorManager$NOSAuthErrorType.APP_AUTH_OTHER, null);
                }

            }
        } else {
            TokenListener tokenListener = authManager.tokenListener;
            if (tokenListener != null) {
                String idToken = tokenResponse.idToken;
                // UserInfo is built from the parsed JWT and stored on the manager before the
                // listener is called.
                JWT jwt = new JWT(idToken);
                UserInfo userInfo = new UserInfo(jwt);
                AuthManager.storeIdToken(authManager, userInfo);
                tokenListener = authManager.tokenListener;
                tokenListener.onAuthenticationCompleted(authManager.getAuthState(), userInfo);
            }
        }
    }

    public IdTokenCallback(AuthManager authManager) {
        this.authManager = authManager;
    }
}
