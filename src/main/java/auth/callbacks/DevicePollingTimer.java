/*
 * Drives device-flow polling. On every CountDownTimer tick it reads the device code from the
 * session store and sends one device_code grant token request, whose result DevicePollingCallback
 * handles. The session's cancelTimeout is called here when no device code is stored, and by the
 * callback on completion or on a non-pending error. onFinish does nothing, so the end of the
 * countdown itself sends no event.
 */
package auth.callbacks;

import android.net.Uri;
import android.os.CountDownTimer;

import common.RequestHolder;
import credentials.ClientCredentials;
import network.HttpsOnlyConnectionFactory;
import oauth.AuthService;
import oauth.ServiceConfig;
import oauth.TokenRequestBuilder;
import pt.nos.nosauth.managers.NOSAuthErrorManager;
import util.ArrayListBuilder;

public final class DevicePollingTimer extends CountDownTimer {

    public final AuthManager session;
    public final DeviceAuthenticationListener listener;

    public DevicePollingTimer(AuthManager session, long millisInFuture, long countDownInterval, DeviceAuthenticationListener listener) {
        super(millisInFuture, countDownInterval);
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AuthManager session = this.session;
        DeviceAuthenticationListener mListener = listener;

        // Both g and its deviceCode must be present. If either is missing, the listener is told
        // right away and the timeout is cancelled.
        if (session.sessionStore.readState().g == null || session.sessionStore.readState().g.deviceCode == null) {
            mListener.onDeviceLongPollingFailed(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorMissingDeviceCode);
            session.cancelTimeout();
            return;
        }

        // The endpoints and client id are read from the session again on every tick.
        Uri endpoint = session.getAuthorizeUri();
        Uri tokenExchangeEndpoint = session.getTokenExchangeUri();

        ServiceConfig serviceConfig = new ServiceConfig(endpoint, tokenExchangeEndpoint, null);

        String clientId = session.clientId;
        String deviceCode = session.sessionStore.readState().g.deviceCode;
        TokenRequestBuilder requestBuilder = new TokenRequestBuilder(serviceConfig, clientId);
        // The device_code grant type string is checked before it is set on the builder.
        ArrayListBuilder.requireNotEmpty("grantType cannot be null or empty", "urn:ietf:params:oauth:grant-type:device_code");
        requestBuilder.grantType = "urn:ietf:params:oauth:grant-type:device_code";
        requestBuilder.setDeviceCode(deviceCode);

        // A new request holder and AuthService are built on every tick, with connections opened
        // through HttpsOnlyConnectionFactory.INSTANCE.
        RequestHolder state = new RequestHolder(22);
        state.first = HttpsOnlyConnectionFactory.INSTANCE;
        AuthService authService = new AuthService(session.appContext, state.build());

        ClientCredentials clientAuthentication;
        // If the client credentials cannot be built, this tick sends no request and returns
        // without telling the listener, and the timer keeps ticking.
        try {
            clientAuthentication = new ClientCredentials(session.tokenSecret, 6);
        } catch (Exception e) {
            e.toString();
            return;
        }
        authService.performTokenRequest(requestBuilder.build(), clientAuthentication, new DevicePollingCallback(this));
    }

    @Override
    public void onFinish() {

    }
}
