/*
 * Fetches the body of the session's public-IP endpoint on a background thread, then uses it on the
 * main thread to decide how an authorization check goes on. The endpoint URI is parsed once from
 * publicIpUrl and cached on the session. The trimmed body is compared with the clientIp in the
 * stored token. A match refreshes authorization, while a mismatch revokes the token first and lets
 * RevokeTokenCallback do the refresh. The RequestHolder carries the AuthManager in first and the
 * CheckAuthorizationListener in second.
 */
package auth.callbacks;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.auth0.android.jwt.JWT;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import app.auth.token.UserInfo;
import common.RequestHolder;
import net.openid.appauth.a_2;
import network.HttpsOnlyConnectionFactory;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

public final class PublicIpFetchTask extends AsyncTask<Void, Void, String> {

    public final AuthManager session;
    public final RequestHolder state;

    public PublicIpFetchTask(AuthManager sessionManager, RequestHolder holder) {
        session = sessionManager;
        state = holder;
    }

    @Override
    public String doInBackground(Void... voids) {
        HttpURLConnection conn;
        InputStream is = null;
        AuthManager am = session;
        Uri publicIpEndpoint = am.publicIpUri;
        // The parsed URI is cached on the session, so later tasks skip the parsing.
        if (publicIpEndpoint == null) {
            publicIpEndpoint = Uri.parse(am.publicIpUrl).buildUpon().build();
            am.publicIpUri = publicIpEndpoint;
        }

        try {
            conn = HttpsOnlyConnectionFactory.INSTANCE.openConnection2(publicIpEndpoint);
            conn.setRequestMethod("GET");
            // Accept is set to JSON only when no value is already present on the connection.
            if (TextUtils.isEmpty(conn.getRequestProperty("Accept"))) {
                conn.setRequestProperty("Accept", "application/json");
            }

            int responseCode = conn.getResponseCode();
            // A non-2xx status reads the error stream instead. For example, a 404 body is read
            // here but then dropped by the status check below, and null is returned.
            if (responseCode >= 200 && responseCode < 300) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }
            // Either stream may be null, for example an error status with no body, and that case
            // returns null.
            if (is == null) {
                return null;
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            char[] buffer = new char[1024];
            StringBuilder sb = new StringBuilder();
            // The body is read in chunks of up to 1024 chars until read returns -1, and only the
            // chars actually read are appended.
            for (int charRead = br.read(buffer); charRead != -1; charRead = br.read(buffer)) {
                sb.append(buffer, 0, charRead);
            }
            String jsonResponse = sb.toString();

            // Only a 2xx body is returned. A 500, for example, falls through to the null at the
            // end.
            if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                return jsonResponse;
            }
        } catch (IOException ex) {
            // An IO failure is logged and gives null, which onPostExecute handles as a failed
            // fetch.
            Log.w("NOSAuth", "Failed to complete publi Ip request");
        } finally {
            // The stream is closed on every path that opened one, and errors while closing are
            // ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(String clientIp) {
        AuthManager session = this.session;
        RequestHolder state = this.state;
        // A null holder skips all handling, so no listener is told anything.
        if (clientIp != null && state != null) {
            clientIp = clientIp.trim();
            session.getClass();
            // When the state yields no JWT here, the listener gets the public-IP error.
            if (((AuthManager) state.first).getAuthState().d() != null) {
                UserInfo userInfo = new UserInfo(new JWT(((AuthManager) state.first).getAuthState().d()));
                AuthManager.storeIdToken((AuthManager) state.first, userInfo);

                if (userInfo.clientIp.equalsIgnoreCase(clientIp)) {
                    ((AuthManager) state.first).refreshAuthorization((CheckAuthorizationListener) state.second);
                } else {
                    // the token belongs to another public IP, so it is revoked
                    ((AuthManager) state.first).revokeToken(false, new RevokeTokenCallback(state));
                }
            } else {
                CheckAuthorizationListener callback = (CheckAuthorizationListener) state.second;
                NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType = NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorPubliIpServerError;
                callback.onCheckAuthorizationFailed(AuthManager.createAuthError(nosAuthErrorType), nosAuthErrorType, null);
            }
        } else if (state != null) {
            session.getClass();
            AuthManager.createAuthError(NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorPubliIpServerError);
            String idToken = null;
            a_2 authState = ((AuthManager) state.first).getAuthState();
            if (authState.f != null) {
                idToken = authState.f.idToken;
            }
            if (idToken == null && authState.i != null) {
                idToken = authState.i.idToken;
            }

            if (idToken == null) {
                CheckAuthorizationListener callback = (CheckAuthorizationListener) state.second;
                NOSAuthErrorManager.NOSAuthErrorType nosAuthErrorType = NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorPubliIpServerError;
                ((AuthManager) state.first).getClass();
                callback.onCheckAuthorizationFailed(AuthManager.createAuthError(nosAuthErrorType), nosAuthErrorType, null);
            } else {
                ((AuthManager) state.first).refreshAuthorization((CheckAuthorizationListener) state.second);
            }
        }
    }
}
