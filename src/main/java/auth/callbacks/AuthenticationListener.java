package auth.callbacks;

import net.openid.appauth.a_2;

import token.UserInfo;

import pt.nos.nosauth.managers.NOSAuthErrorManager$NOSAuthErrorType;

/**
 * The two methods report opposite outcomes of an authorization request: the state with user info,
 * or a mapped error type with its AuthError.
 */
public interface AuthenticationListener {
    /**
     * Callback triggered by completed authorization request
     *
     * @param authState The authorization state
     * @param userInfo  User Info
     */
    void onAuthenticationCompleted(a_2 authState, UserInfo userInfo);

    /**
     * Callback triggered by failed authorization request
     *
     * @param errorType the AuthError created
     * @param error     Error
     */
    void onAuthenticationFailed(NOSAuthErrorManager$NOSAuthErrorType errorType, AuthError error);
}
