/*
 * Receives the outcome of an authorize attempt. It has the same shape as AuthorizeListener, except
 * that failures carry an Error rather than any Throwable.
 */
package auth.callbacks;

import app.auth.token.UserInfo;
import net.openid.appauth.a_2;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public interface AuthorizeErrorListener {

    void onAuthorizeCompleted(a_2 authState, UserInfo userInfo);

    void onAuthorizeFailed(Error error, NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType, AuthErrorInfo authErrorInfo);
}
