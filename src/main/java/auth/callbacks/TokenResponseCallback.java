/*
 * Handles the result of a token request made during an authorization check. On success, the ID
 * token is parsed into UserInfo, stored on the session and reported as completed. On an exception,
 * it falls back to a full authorize with the session's client secret and token endpoint, and
 * AuthorizeCallback reports that outcome to the same listener.
 */
package auth.callbacks;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthorizationException;

import app.auth.token.UserInfo;
import oauth.TokenRequestCallback;

public final class TokenResponseCallback implements TokenRequestCallback {

    public final AuthManager session;
    public final CheckAuthorizationListener listener;

    public TokenResponseCallback(AuthManager session, CheckAuthorizationListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onAuthorizationResponse(String accessToken, String idTokenStr, AuthorizationException exception) {
        // The exception is not passed on, so the listener only hears the result of the fallback
        // authorize.
        if (exception != null) {
            exception.toString();
            AuthManager am = session;
            AuthorizeCallback callback = new AuthorizeCallback(TokenResponseCallback.this);
            am.getClass();
            session.authorize(session.clientSecret, session.tokenEndpoint, callback);
        } else {
            // With no listener, a successful response is dropped and nothing is stored.
            if (listener != null) {
                AuthManager am = session;
                UserInfo userInfo = new UserInfo(new JWT(idTokenStr));
                AuthManager.storeIdToken(am, userInfo);
                listener.onCheckAuthorizationCompleted(am.getAuthState(), userInfo);
            }
        }
    }
}
