package auth.callbacks;

import net.openid.appauth.a_2;

import token.UserInfo;

import pt.nos.nosauth.managers.NOSAuthErrorManager$NOSAuthErrorType;

/**
 * Listener for token requests. IdTokenCallback passes a null authError when the failure comes
 * without an exception.
 */
public interface TokenListener {
    /**
     * Callback triggered by completed token request
     *
     * @param authState The authorization state
     * @param userInfo  User Info
     */
    void onAuthenticationCompleted(a_2 authState, UserInfo userInfo);

    /**
     * Callback triggered by failed token request
     *
     * @param errorType the NOSAuthErrorType Error
     * @param authError the AuthError occurred
     */
    void onAuthenticationFailed(NOSAuthErrorManager$NOSAuthErrorType errorType, AuthError authError);
}
