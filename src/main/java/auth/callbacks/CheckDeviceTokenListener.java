/*
 * Receives the outcome of a device-token check: the auth state on success, or a mapped error type
 * with details on failure.
 */
package auth.callbacks;

import net.openid.appauth.a_2;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public interface CheckDeviceTokenListener {

    void onCheckDeviceTokenCompleted(a_2 authState);
    void onCheckDeviceTokenFailed(NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType, AuthErrorInfo authError);
}
