/*
 * Receives device-flow polling events: completion with state and user info, a polling failure that
 * carries only an error type, or an intermediate state with either a response or an error type and
 * details.
 */
package auth.callbacks;

import app.auth.token.UserInfo;
import net.openid.appauth.a_2;
import oauth.AuthResult;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public interface DeviceAuthenticationListener {

    void onDeviceAuthenticationCompleted(a_2 authState, UserInfo userInfo);

    void onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType);

    void onDeviceLongPollingStateReceived(AuthResult authResult, NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType, AuthErrorInfo authError);
}
