/*
 * Handles the result of a token request for an AuthManager. The response and the exception are
 * first merged into the session store. The auth state's e() check then decides whether the refresh
 * listener hears of completion or of failure. On completion, the response's ID token, if present,
 * is parsed into UserInfo and stored before the listener is told. On failure, the exception is
 * mapped to an error type and wrapped with the redirect URI, or APP_AUTH_OTHER is sent when there
 * is no exception.
 */
package auth.callbacks;

import android.net.Uri;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthorizationException;

import app.auth.errors.AuthErrorMapper;
import app.auth.token.UserInfo;
import oauth.AuthResult;
import oauth.TokenResponseListener;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public final class AuthenticationTokenCallback implements TokenResponseListener {

    public final AuthManager session;
    public final Uri redirectUri;

    public AuthenticationTokenCallback(AuthManager session, Uri redirectUri) {
        this.session = session;
        this.redirectUri = redirectUri;
    }

    @Override
    public void onTokenResponse(AuthResult response, AuthorizationException ex) {
        AuthManager am = session;
        // This update must run before the e() check below, which reads the state that this call
        // has just written.
        am.sessionStore.updateFromTokenResponse(response, ex);

        if (am.getAuthState().e()) {
            // With no refresh listener, nothing is stored and nobody is told, even on success.
            if (am.refreshListener != null) {
                UserInfo userInfo = response.idToken != null ? new UserInfo(new JWT(response.idToken)) : null;
                if (userInfo != null) {
                    AuthManager.storeIdToken(am, userInfo);
                }
                am.refreshListener.onAuthenticationCompleted(am.getAuthState(), userInfo);
            }
        } else {
            if (am.refreshListener != null) {
                if (ex != null) {
                    AuthErrorInfo authErrorInfo = new AuthErrorInfo(ex, redirectUri);
                    am.refreshListener.onAuthenticationFailed(AuthErrorMapper.toNosAuthErrorType(ex.f), authErrorInfo);
                } else {
                    am.refreshListener.onAuthenticationFailed(NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER, null);
                }
            }
        }
    }
}
