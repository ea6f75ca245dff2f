/*
 * Receives the outcome of an authorize attempt: the auth state and user info on success, or the
 * cause, a mapped error type and details on failure.
 */
package auth.callbacks;

import app.auth.token.UserInfo;
import net.openid.appauth.a_2;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public interface AuthorizeListener {

    void onAuthorizeCompleted(a_2 authState, UserInfo userInfo);

    void onAuthorizeFailed(Throwable error, NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType, AuthErrorInfo authErrorInfo);
}
