/*
 * Fetches user info on a background thread and hands it to the authorization flow. doInBackground
 * sends a GET to the URI from AuthManager.buildAuthorizeUri, with the access token as a Bearer
 * header. It reads the body and parses it as JSON, returning null on any non-2xx status, I/O error
 * or parse error. onPostExecute runs on the main thread and turns a JSON result into a UserInfo.
 * That UserInfo is stored on the manager and passed to authorizeListener; a null result becomes
 * NOSAuthErrorUserInfoServerError on the Delegate.
 */
package auth.callbacks;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.Delegate;

import network.HttpsOnlyConnectionFactory;

import token.UserInfo;

import pt.nos.nosauth.managers.NOSAuthErrorManager$NOSAuthErrorType;

public final class UserInfoTask extends AsyncTask<Void, Void, JSONObject> {
    public final AuthManager authManager;
    public final String accessToken;
    public final Delegate callback;

    @Override
    protected final JSONObject doInBackground(Void... params) {
        AuthManager authManager = this.authManager;
        AuthManager.buildAuthorizeUri(authManager).toString();
        Uri userInfoUri = AuthManager.buildAuthorizeUri(authManager);
        InputStream stream = null;

        try {
            // Uses HttpsOnlyConnectionFactory, the same factory AuthorizeCallback gives to the
            // AuthService config.
            HttpURLConnection conn = HttpsOnlyConnectionFactory.INSTANCE.openConnection(userInfoUri);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Authorization", "Bearer " + this.accessToken);
            // Accept is set to JSON only when no value is already present on the connection.
            if (TextUtils.isEmpty(conn.getRequestProperty("Accept"))) {
                conn.setRequestProperty("Accept", "application/json");
            }

            if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                stream = conn.getInputStream();
            } else {
                // For a non-2xx status the error body is read so it can be checked below; with no
                // error body the task returns null at once.
                stream = conn.getErrorStream();
                if (stream == null) {
                    return null;
                }
            }

            // The body is read in 1024-char chunks through a reader that uses the platform default
            // charset.
            Reader reader = new BufferedReader(new InputStreamReader(stream));
            char[] buffer = new char[1024];
            StringBuilder stringBuilder = new StringBuilder();

            while (true) {
                int readCount = reader.read(buffer);
                if (readCount == -1) {
                    break;
                }
                stringBuilder.append(buffer, 0, readCount);
            }

            String response = stringBuilder.toString();
            // Every non-2xx response returns null, including a 401 whose body names an invalid or
            // expired access token; onPostExecute reports a server error either way.
            if (conn.getResponseCode() < 200 || conn.getResponseCode() >= 300) {
                // A rejected or expired access token gives no user info either
                if (conn.getResponseCode() == AuthManager.HTTP_UNAUTHORIZED
                        && (response.contains(AuthManager.ERROR_INVALID_ACCESS_TOKEN)
                        || response.contains(AuthManager.ERROR_ACCESS_TOKEN_EXPIRED))) {
                    conn.getResponseCode();
                    return null;
                }
                conn.getResponseCode();
                return null;
            }

            return new JSONObject(response);
        } catch (IOException | JSONException e) {
            Log.w("NOSAuth", "Failed to complete user info request");
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected final void onPostExecute(JSONObject userInfo) {
        if (userInfo != null) {
            Delegate callback = this.callback;
            if (callback != null) {
                UserInfo info = new UserInfo(userInfo);
                // The callback's target must be an AuthorizeCallback; the cast gives the manager
                // that stores the user info and owns the listener.
                AuthManager.storeIdToken(((AuthorizeCallback) callback.target).authManager, info);
                AuthManager manager = ((AuthorizeCallback) callback.target).authManager;
                AuthorizeErrorListener authorizeListener = manager.authorizeListener;
                if (authorizeListener != null) {
                    authorizeListener.onAuthorizeCompleted(manager.getAuthState(), info);
                }
            }
        } else {
            Delegate callback = this.callback;
            if (callback != null) {
                callback.onAuthError(AuthManager.createAuthError(NOSAuthErrorManager$NOSAuthErrorType.NOSAuthErrorUserInfoServerError));
            }
        }
    }

    public UserInfoTask(Delegate callback, String accessToken, AuthManager authManager) {
        this.authManager = authManager;
        this.accessToken = accessToken;
        this.callback = callback;
    }
}
