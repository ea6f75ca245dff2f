/*
 * Receives the outcome of checking an existing authorization. TokenResponseCallback,
 * AuthorizeCallback, PublicIpFetchTask and RevokeTokenCallback all report to it.
 */
package auth.callbacks;

import app.auth.token.UserInfo;
import net.openid.appauth.a_2;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public interface CheckAuthorizationListener {

    void onCheckAuthorizationCompleted(a_2 authState, UserInfo userInfo);

    void onCheckAuthorizationFailed(Error error, NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType, AuthErrorInfo authError);
}
