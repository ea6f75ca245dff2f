package auth.callbacks;

import app.auth.token.UserInfo;
import authresult.AuthResult;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

/**
 * Receives the outcome of an authentication attempt: the {@link AuthResult} and {@link UserInfo} on success,
 * or the error type and {@link AuthErrorInfo} on failure.
 */
public interface AuthenticationListener2 {

    /**
     * Called when authentication succeeds, with its result and the signed-in user's info.
     */
    void onAuthenticationCompleted(AuthResult authResult, UserInfo userInfo);

    /**
     * Called instead of onAuthenticationCompleted when the attempt fails.
     */
    void onAuthenticationFailed(NOSAuthErrorManager.NOSAuthErrorType errorType, AuthErrorInfo errorInfo);
}
