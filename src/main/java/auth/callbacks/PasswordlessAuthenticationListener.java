package auth.callbacks;

import pt.nos.nosauth.managers.NOSAuthErrorManager;

/**
 * Receives the outcome of a passwordless authentication attempt.
 * <br>If an error occurs, {@link #onPasswordlessAuthenticationFailed(NOSAuthErrorManager.NOSAuthErrorType, AuthErrorInfo)}
 * receives the error type and the {@link AuthErrorInfo}.
 */
public interface PasswordlessAuthenticationListener {

    /**
     * Called on success with the auth response and the MSISDN the user entered.
     */
    void onPasswordlessAuthenticationCompleted(net.openid.appauth.a_2 authResponse, Integer msisdnInputted);

    /**
     * Called instead of onPasswordlessAuthenticationCompleted when the passwordless attempt fails.
     */
    void onPasswordlessAuthenticationFailed( NOSAuthErrorManager.NOSAuthErrorType errorType, AuthErrorInfo errorInfo);
}
