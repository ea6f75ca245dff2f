/*
 * Records a login result in the session store and reports it to a LoginListener. Exactly one of
 * the result and the exception must be non-null. An OAuth token error is kept in the state's k and
 * a login result in i, and the state is written back before the listener is called. On failure,
 * the exception's error code is mapped and the user-info URI is added. On success, the result's ID
 * token is parsed into UserInfo, stored and reported as completed.
 */
package auth.callbacks;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.a_2;

import app.auth.errors.AuthErrorMapper;
import app.auth.errors.AuthSessionStore;
import app.auth.token.UserInfo;
import login.LoginResult;
import login.LoginResultListener;
import util.ArrayListBuilder;

public final class PasswordlessLoginCallback implements LoginResultListener {

    public final AuthManager session;
    public final LoginListener listener;

    public PasswordlessLoginCallback(AuthManager session, LoginListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onLoginResponse(LoginResult loginResult, AuthorizationException ex) {
        AuthManager am = session;
        AuthSessionStore sessionStore = am.sessionStore;
        a_2 readableState = sessionStore.readState();
        readableState.getClass();
        ArrayListBuilder.requireArgument("exactly one of deviceAuthorizationResponse or authException should be non-null", (ex != null)^(loginResult != null));

        if (ex != null) {
            // Exceptions of other types are not recorded in the state, but they are still reported
            // to the listener as failures below.
            if (ex.a == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                readableState.k = ex;
            }
        } else {
            readableState.i = loginResult;
        }

        sessionStore.writeState(readableState);

        if (ex != null) {
            if (listener != null) {
                listener.onLoginFailed(AuthErrorMapper.toNosAuthErrorType(ex.f), new AuthErrorInfo(ex, am.getUserInfoUri()));
            }
        } else {
            String code = loginResult.code;
            // With no listener, the result is only written to the store and the ID token is
            // neither parsed nor stored.
            if (listener != null) {
                UserInfo userInfo = new UserInfo(new JWT(loginResult.idToken));
                AuthManager.storeIdToken(am, userInfo);
                listener.onLoginCompleted(am.getAuthState(), userInfo);
            }
        }
    }
}
