/*
 * Handles the token response produced by one DevicePollingTimer tick. The response is merged into
 * the shared session store first. If the auth state's e() check then passes, a response with an ID
 * token completes device authentication and cancels the session timeout, while a response without
 * one is reported as a missing device code. Otherwise, errors are mapped and forwarded as polling
 * states. Only error codes other than pending, slow-down, expired and invalid cancel the timeout.
 */
package auth.callbacks;

import com.auth0.android.jwt.JWT;

import net.openid.appauth.AuthorizationException;

import app.auth.errors.AuthErrorMapper;
import app.auth.token.UserInfo;
import oauth.AuthResult;
import oauth.TokenResponseListener;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public final class DevicePollingCallback implements TokenResponseListener {

    public final DevicePollingTimer pollingTimer;

    public DevicePollingCallback(DevicePollingTimer pollingTimer) {
        this.pollingTimer = pollingTimer;
    }

    @Override
    public void onTokenResponse(AuthResult deviceAuthorizationResponse, AuthorizationException ex) {
        DevicePollingTimer timer = pollingTimer;

        // This must come before the e() check, which reads the state that this update writes.
        timer.session.sessionStore.updateFromTokenResponse(deviceAuthorizationResponse, ex);

        AuthManager am = timer.session;
        if (am.getAuthState().e()) {
            DeviceAuthenticationListener listener = timer.listener;
            if (listener != null) {
                if (deviceAuthorizationResponse != null && deviceAuthorizationResponse.idToken != null) {
                    am.getClass();
                    UserInfo userInfo = new UserInfo(new JWT(deviceAuthorizationResponse.idToken));
                    AuthManager.storeIdToken(am, userInfo);
                    listener.onDeviceAuthenticationCompleted(am.getAuthState(), userInfo);
                    am.cancelTimeout();
                } else {
                    listener.onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorMissingDeviceCode);
                }
            }
        } else {
            if (ex != null) {
                AuthorizationException.ErrorCodeType type = ex.f;
                type.toString();
                am.getClass();
                // these states mean the device code is still being waited on, so polling goes on
                if (type.toString().equals("SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING")
                        || type.toString().equals("SLOW_DOWN")
                        || type.toString().equals("SECURITY_CODE_EXPIRED")
                        || type.toString().equals("SECURITY_CODE_INVALID")) {
                    // The timeout is left running, so later ticks of the timer go on sending poll
                    // requests.
                    timer.listener.onDeviceLongPollingStateReceived(null, AuthErrorMapper.toNosAuthErrorType(type), new AuthErrorInfo(ex, am.getBaseUri()));
                } else {
                    timer.listener.onDeviceLongPollingStateReceived(null, AuthErrorMapper.toNosAuthErrorType(type), new AuthErrorInfo(ex, am.getBaseUri()));
                    // Any other error code also reaches the listener as a polling state first, and
                    // only then is the timeout cancelled.
                    am.cancelTimeout();
                }
            } else {
                // With neither success nor an exception, the raw response is forwarded with a null
                // error type. The AuthErrorInfo built from the null exception holds only default
                // fields.
                timer.listener.onDeviceLongPollingStateReceived(deviceAuthorizationResponse, null, new AuthErrorInfo(ex, am.getBaseUri()));
            }
        }
    }
}
