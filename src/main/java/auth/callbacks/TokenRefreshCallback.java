/*
 * Handles a token response for userInfoListener. The token is accepted only when no exception
 * arrived and the id token's exp claim is more than sixty seconds away. An accepted token yields a
 * UserInfo, which is stored on the manager and reported with the raw response. Every other outcome
 * is reported as a failure.
 */
package auth.callbacks;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthorizationException;

import app.auth.errors.AuthErrorMapper;

import oauth.AuthResult;
import oauth.TokenCallback;

import token.UserInfo;

/**
 * Handles a token response; the user info is reported only while the id token stays valid
 * for at least another minute.
 */

public final class TokenRefreshCallback implements TokenCallback {
    public final AuthManager authManager;
    /**
     * Always false, so onTokenResponse only assigns sessionStore.tokenResponse and never calls
     * recordResponse.
     */
    public final boolean persist = false;

    @Override
    public final void onTokenResponse(AuthResult tokenResponse, AuthorizationException ex) {
        AuthManager authManager = this.authManager;

        if (persist) {
            authManager.sessionStore.recordResponse(tokenResponse, ex);
        } else {
            authManager.sessionStore.tokenResponse = tokenResponse;
        }

        if (ex != null) {
            if (authManager.userInfoListener != null) {
                authManager.userInfoListener.onAuthenticationFailed(
                        AuthErrorMapper.toNosAuthErrorType(ex.f),
                        new AuthError(ex, authManager.getTokenExchangeUri()));
            }
        } else {
            String idToken = null;
            if (tokenResponse != null) {
                idToken = tokenResponse.idToken;
            }

            Boolean isValid = false;
            if (idToken != null) {
                JWT jwt = new JWT(idToken);
                jwt.a("exp");
                // Both sides are in seconds: with the clock at 1,700,000,000,000 ms the right side
                // is 1,700,000,060, so the a() value of the exp claim must be larger than that.
                isValid = jwt.a("exp").a() > (System.currentTimeMillis() + 60000L) / 1000L;
            }

            if (isValid) {
                if (authManager.userInfoListener != null) {
                    JWT jwt = new JWT(idToken);
                    UserInfo userInfo = new UserInfo(jwt);
                    AuthManager.storeIdToken(authManager, userInfo);
                    authManager.userInfoListener.onAuthenticationCompleted(tokenResponse, userInfo);
                }
            } else {
                if (authManager.userInfoListener != null) {
                    // A missing id token or one expiring within the minute maps the OTHER error
                    // code and sends no AuthError.
                    authManager.userInfoListener.onAuthenticationFailed(AuthErrorMapper.toNosAuthErrorType(AuthorizationException.ErrorCodeType.OTHER), null);
                }
            }
        }
    }

    public TokenRefreshCallback(AuthManager authManager) {
        this.authManager = authManager;
    }
}
