package auth.callbacks;

import app.auth.token.UserInfo;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

/**
 * Receives the outcome of a login: the auth response and the {@link UserInfo} on success,
 * or the error type and the {@link AuthErrorInfo} on failure.
 *
 * @see UserInfo
 */
public interface LoginListener {

    /**
     * Called on success with the auth response and the user's info.
     */
    void onLoginCompleted(net.openid.appauth.a_2 authResponse, UserInfo userInfo);

    /**
     * Called instead of onLoginCompleted when the login fails.
     */
    void onLoginFailed(NOSAuthErrorManager.NOSAuthErrorType errorType, AuthErrorInfo errorInfo);
}
