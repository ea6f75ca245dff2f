/*
 * Completes the token request sent by AuthManager.authorize. It merges the response or exception
 * into the shared AuthState, writes the state back, and then reports to the manager's
 * authorizeCallback. Failure is reported when getAuthState().f() is false or an exception arrived.
 * Success decodes the id token as a JWT, saves the claims on the manager, and passes the state and
 * claims on.
 */
package auth.callbacks;

import android.net.Uri;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

import oauth.AuthResult;
import oauth.TokenCallback;
import app.auth.errors.AuthErrorMapper;
import session.AuthSessionStore;
import app.auth.token.UserInfo;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public final class TokenExchangeListener implements TokenCallback {

    public final AuthManager authManager;

    public TokenExchangeListener(AuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public final void onTokenResponse(AuthResult response, AuthorizationException e1) {


        AuthManager manager = this.authManager;

        AuthSessionStore sessionManager = manager.sessionStore;

        AuthState authState = sessionManager.getAuthState();
        // The merge and write-back come first, so the store reflects this response even when the
        // listener is then told of failure.
        authState.j(response, e1);
        sessionManager.setAuthState(authState);

        Uri tokenExchangeUri = manager.getTokenExchangeUri();
        // Checked before the exception, so when both apply the listener gets the
        // code-exchange-failed error, with the mapped type and an AuthError when e1 is present.
        if (!manager.getAuthState().f()) {
            if (manager.authorizeCallback != null) {
                AuthorizeListener listener = manager.authorizeCallback;
                // Without an exception the failure is reported as APP_AUTH_OTHER without details.
                listener.onAuthorizeFailed(
                        AuthManager.createAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed),
                        e1 != null ? AuthErrorMapper.toErrorType(e1.f) : NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER,
                        e1 != null ? new AuthError(e1, tokenExchangeUri) : null
                );
            }
            return;
        }

        if (e1 != null) {
            if (manager.authorizeCallback != null) {
                AuthorizeListener listener2 = manager.authorizeCallback;
                // Here the exception itself is passed as the error, along with its mapped type and
                // the token exchange URI.
                listener2.onAuthorizeFailed(e1, AuthErrorMapper.toErrorType(e1.f), new AuthError(e1, tokenExchangeUri));
            }
            return;
        }

        // The id token comes from AuthState field e, which the merge above has just updated.
        JWT idToken = new JWT(manager.getAuthState().e.idToken);
        UserInfo userInfo = new UserInfo(idToken);

        AuthManager.storeIdToken(manager, userInfo);

        // The claims are stored even when no listener is set.
        if (manager.authorizeCallback != null) {
            AuthorizeListener listener3 = manager.authorizeCallback;
            listener3.onAuthorizeCompleted(manager.getAuthState(), userInfo);
        }
    }

}
