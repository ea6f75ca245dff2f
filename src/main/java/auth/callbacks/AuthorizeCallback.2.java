/*
 * Passes the outcome of an authorize attempt back to the check-authorization listener held by a
 * TokenResponseCallback. On success, it rebuilds UserInfo from the session's current auth state,
 * stores it and reports completion. On failure, it reports a no-access-token error together with
 * the error type and details of the failed authorize.
 */
package auth.callbacks;

import android.util.Log;

import com.auth0.android.jwt.JWT;

import app.auth.token.UserInfo;
import net.openid.appauth.a_2;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public final class AuthorizeCallback implements AuthorizeListener {

    public final TokenResponseCallback state;

    public AuthorizeCallback(TokenResponseCallback state) {
        this.state = state;
    }

    @Override
    public void onAuthorizeCompleted(a_2 authState, UserInfo userInfo) {
        Log.w("NOSAuth", "onAuthorizeCompleted");
        if (state.listener != null) {
            AuthManager am = state.session;
            // UserInfo is built from the state's d() value, not from the userInfo parameter, which
            // is ignored.
            UserInfo currentUserInfo = new UserInfo(new JWT(am.getAuthState().d()));
            AuthManager.storeIdToken(am, currentUserInfo);
            state.listener.onCheckAuthorizationCompleted(am.getAuthState(), currentUserInfo);
        }
    }

    @Override
    public void onAuthorizeFailed(Throwable error, NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType, AuthErrorInfo authErrorInfo) {
        Log.w("NOSAuth", "onAuthorizeFailed: " + error.getMessage());
        if (state.listener != null) {
            CheckAuthorizationListener callback = state.listener;
            NOSAuthErrorManager.NOSAuthErrorType type = NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken;
            state.session.getClass();
            // The listener always gets the no-access-token error object, while nosAuthErrorType
            // carries the type that came from the failed authorize.
            callback.onCheckAuthorizationFailed(AuthManager.createAuthError(type), nosAuthErrorType, authErrorInfo);
        }
    }

}
