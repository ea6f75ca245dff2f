/*
 * Sends a passwordless login request as a form-encoded POST on a background AsyncTask and reports
 * the outcome through a callback run in onPostExecute. performPasswordlessLoginRequest creates a
 * new task from the request, the client authentication and the connection builder of the AppAuth
 * configuration. doInBackground posts the request's scope and additional parameters, merged with
 * the client authentication parameters, to the endpoint in the request's configuration, and parses
 * the reply body as JSON. A failure on the worker side is stored in a task field and checked first
 * in onPostExecute. That method then turns a "fault" object or an OAuth "error" member into an
 * AuthorizationException, or else builds a PasswordlessLoginResponse.
 */
package net.openid.appauth.passwordlessLogin;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationException.FaultErrors;
import net.openid.appauth.AuthorizationException.GeneralErrors;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.Preconditions;
import net.openid.appauth.SSLSocketFactoryExLibrary;
import net.openid.appauth.Utils;
import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import net.openid.appauth.internal.Logger;
import net.openid.appauth.internal.UriUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordlessLoginService {
    Context mContext;
    AppAuthConfiguration mClientConfiguration;

    public PasswordlessLoginService(@NonNull Context context,
                              @NonNull AppAuthConfiguration clientConfiguration) {

        this.mContext = Preconditions.checkNotNull(context);
        // Unlike context, clientConfiguration is not null-checked here, so a null value only fails
        // later, when performPasswordlessLoginRequest calls getConnectionBuilder on it.
        this.mClientConfiguration= clientConfiguration;
    }

    /**
     * Callback interface for passwordless login request completion.
     */
    public interface PasswordlessLoginResponseCallback {
        /**
         * Called when a passwordless login request completes, successfully or otherwise.
         * If successful, {@code response} will contain the facts returned by the endpoint,
         * and {@code ex} will be {@code null}. If unsuccessful, {@code response} will be
         * {@code null} and {@code ex} will contain information describing the failure.
         */
        void onPasswordlessLoginRequestCompleted(
                @Nullable PasswordlessLoginResponse response,
                @Nullable AuthorizationException ex);

    }

    /**
     * Returns at once; the exchange runs in the task. On the paths handled there, the callback
     * gets either a response with a null exception, or a null response with an exception.
     */
    public void performPasswordlessLoginRequest(
            @NonNull PasswordlessLoginRequest request,
            @NonNull ClientAuthentication clientAuthentication,
            @NonNull final PasswordlessLoginResponseCallback callback) {

        // A fresh task is built for every call because an AsyncTask instance can be executed only
        // once.
        new PasswordlessLoginRequestTask(request, clientAuthentication, mClientConfiguration.getConnectionBuilder(), callback)
                .execute();
    }

    /**
     * The JSONObject result is null exactly when mException was set, since every path that returns
     * null sets it first.
     */
    private static class PasswordlessLoginRequestTask extends AsyncTask<Void, Void, JSONObject> {

        private PasswordlessLoginRequest mRequest;
        private final ConnectionBuilder mConnectionBuilder;
        /**
         * Written on the worker thread in doInBackground and read in onPostExecute, which
         * AsyncTask runs after doInBackground returns.
         */
        private AuthorizationException mException;
        private PasswordlessLoginResponseCallback mCallback;
        private ClientAuthentication mClientAuthentication;

        PasswordlessLoginRequestTask(@NonNull PasswordlessLoginRequest request,
                                     @NonNull ClientAuthentication clientAuthentication,
                               @NonNull ConnectionBuilder connectionBuilder,
                               @NonNull PasswordlessLoginResponseCallback callback) {
            this.mRequest = request;
            this.mClientAuthentication = clientAuthentication;
            this.mConnectionBuilder = connectionBuilder;
            this.mCallback = callback;
        }

        @Override
        @WorkerThread
        protected JSONObject doInBackground(Void... voids) {

            // Declared outside the try so the finally block can close the stream and disconnect on
            // every exit path.
            InputStream is = null;
            SSLContext sc;
            HttpURLConnection conn = null;
            try {
                // If sdk below android 5.0 use SSLSocketFactoryExLibrary (Use TLSv1.2)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // This branch ignores mConnectionBuilder and opens the connection with
                    // DefaultConnectionBuilder. The cast requires the endpoint to produce an
                    // HttpsURLConnection.
                    conn = (HttpsURLConnection) DefaultConnectionBuilder.INSTANCE.openConnection(mRequest.configuration.passwordlessLoginEndpoint);
                    sc = null;
                    // Use TLSProtocol1.2
                    try {
                        // Each of these failures sets mException and returns null; the finally
                        // block still disconnects conn.
                        sc = javax.net.ssl.SSLContext.getInstance("TLSv1.2");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        mException = AuthorizationException.fromTemplate(GeneralErrors.NETWORK_ERROR, e);
                        return null;
                    }
                    try {
                        // Passing null key managers, trust managers and random source makes
                        // SSLContext use the platform defaults.
                        sc.init(null, null, null);
                    } catch (KeyManagementException e) {
                        e.printStackTrace();
                        mException = AuthorizationException.fromTemplate(GeneralErrors.NETWORK_ERROR, e);
                        return null;
                    }
                    ((HttpsURLConnection) conn).setSSLSocketFactory(new SSLSocketFactoryExLibrary(sc.getSocketFactory()));
                    // Method and headers must be set before getOutputStream is called, because
                    // that call starts the request.
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    addJsonToAcceptHeader(conn);
                    conn.setDoOutput(true);
                    // Client authentication headers are applied after Accept, so a header of the
                    // same name from getRequestHeaders overwrites the earlier value.
                    Map<String, String> headers = mClientAuthentication.getRequestHeaders(mRequest.clientId);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            conn.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }

                    // getRequestParameters builds a new HashMap, so the putAll below does not
                    // touch the request's unmodifiable additionalParameters. For example, scope
                    // "openid" plus client parameters {client_id=abc} yields a body holding both
                    // scope and client_id. A key present in both maps takes the client value.
                    Map<String, String> requestParameters = mRequest.getRequestParameters();

                    Map<String, String> postParameters = mClientAuthentication.getRequestParameters(mRequest.clientId);
                    if (postParameters != null) {
                        requestParameters.putAll(postParameters);
                    }

                    String requestBody = UriUtil.formUrlEncode(requestParameters);
                    // The length is the char count of the encoded string.
                    conn.setRequestProperty("Content-Length", String.valueOf(requestBody.length()));
                    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                    wr.write(requestBody);
                    wr.flush();
                    wr.close();

                    // Any 2xx status reads the normal stream. Other statuses, such as 400, read
                    // the error stream, so an error body is still parsed and classified in
                    // onPostExecute.
                    if (conn.getResponseCode() >= HttpURLConnection.HTTP_OK &&
                            conn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
                        is = conn.getInputStream();
                    } else {
                        is = conn.getErrorStream();
                    }

                    String response = Utils.readInputStream(is);
                    // A body that is not a JSON object raises JSONException, which is reported as
                    // JSON_DESERIALIZATION_ERROR.
                    return new JSONObject(response);
                } else {
                    // From API 21 on, the configured ConnectionBuilder is used without a custom
                    // socket factory. The remaining steps repeat the branch above.
                    conn = mConnectionBuilder.openConnection(mRequest.configuration.passwordlessLoginEndpoint);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    addJsonToAcceptHeader(conn);
                    conn.setDoOutput(true);
                    Map<String, String> headers = mClientAuthentication.getRequestHeaders(mRequest.clientId);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            conn.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }

                    Map<String, String> requestParameters = mRequest.getRequestParameters();

                    Map<String, String> postParameters = mClientAuthentication.getRequestParameters(mRequest.clientId);
                    if (postParameters != null) {
                        requestParameters.putAll(postParameters);
                    }

                    String requestBody = UriUtil.formUrlEncode(requestParameters);
                    conn.setRequestProperty("Content-Length", String.valueOf(requestBody.length()));
                    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                    wr.write(requestBody);
                    wr.flush();
                    wr.close();

                    if (conn.getResponseCode() >= HttpURLConnection.HTTP_OK &&
                            conn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
                        is = conn.getInputStream();
                    } else {
                        is = conn.getErrorStream();
                    }

                    String response = Utils.readInputStream(is);
                    return new JSONObject(response);
                }
            } catch (IOException ex) {
                // IOException from opening, writing or reading maps to NETWORK_ERROR. Control then
                // falls through to return null.
                Logger.debugWithStack(ex, "Failed to complete exchange request");
                mException = AuthorizationException.fromTemplate(GeneralErrors.NETWORK_ERROR, ex);
            } catch (JSONException ex) {
                Logger.debugWithStack(ex, "Failed to complete exchange request");
                mException = AuthorizationException.fromTemplate(
                        GeneralErrors.JSON_DESERIALIZATION_ERROR, ex);
            } finally {
                // Runs even after the return in the try block, after the body has been read, so
                // the stream is closed and the connection released.
                Utils.closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Reached only through one of the catch blocks, so mException is set here.
            return null;
        }

        /**
         * Adds application/json only when no Accept value is present yet, keeping one the
         * connection builder may already have set.
         */
        private void addJsonToAcceptHeader(URLConnection conn) {
            String acceptHeader = conn.getRequestProperty("Accept");
            if (TextUtils.isEmpty(acceptHeader)) {
                conn.setRequestProperty("Accept", "application/json");
            }
        }

        @Override
        @SuppressWarnings("ThrowableInstanceNeverThrown")
        protected void onPostExecute(JSONObject json) {
            // Checked before any use of json, because json is null whenever mException is set.
            if (mException != null) {
                mCallback.onPasswordlessLoginRequestCompleted(null, mException);
                return;
            }

            // A fault body such as {"fault":{"faultstring":"s","detail":{"errorcode":"c"}}} maps
            // "c" through FaultErrors.byString, with "s" as the description. A fault without
            // detail or without errorcode becomes FaultErrors.OTHER.
            if (json.has("fault")) {
                try {
                    AuthorizationException ex;
                    JSONObject isFault = json.getJSONObject("fault");
                    // Defaults to an empty string, so a fault without faultstring still passes a
                    // non-null description.
                    String faultstring = "";
                    if (isFault.has("faultstring")) {
                        faultstring = isFault.getString("faultstring");
                    }
                    if (isFault.has("detail")) {
                        JSONObject faultObject = isFault.getJSONObject("detail");
                        if (faultObject.has("errorcode")) {
                            String faultCode = faultObject.getString("errorcode");
                            ex = AuthorizationException.fromFaultTemplate(FaultErrors.byString(faultCode), faultCode,
                                    faultstring, null);
                        } else {
                            ex = AuthorizationException.fromTemplate(FaultErrors.OTHER,
                                    GeneralErrors.JSON_DESERIALIZATION_ERROR);
                        }
                    } else {
                        ex = AuthorizationException.fromTemplate(FaultErrors.OTHER,
                                GeneralErrors.JSON_DESERIALIZATION_ERROR);
                    }

                    mCallback.onPasswordlessLoginRequestCompleted(null, ex);
                    return;
                } catch (JSONException ex) {
                    // Raised when fault or detail is not an object, or a field has the wrong type.
                    mCallback.onPasswordlessLoginRequestCompleted(null,
                            AuthorizationException.fromTemplate(
                                    GeneralErrors.JSON_DESERIALIZATION_ERROR,
                                    ex));
                    return;
                }
            } else if (json.has("error")) {
                AuthorizationException ex;
                try {
                    String error = json.getString("error");
                    ex = AuthorizationException.fromOAuthTemplate(
                            AuthorizationException.TokenRequestErrors.byString(error),
                            error,
                            json.optString("error_description", null),
                            UriUtil.parseUriIfAvailable(json.optString("error_uri")));
                } catch (JSONException jsonEx) {
                    ex = AuthorizationException.fromTemplate(
                            GeneralErrors.JSON_DESERIALIZATION_ERROR,
                            jsonEx);
                }

                mCallback.onPasswordlessLoginRequestCompleted(null, ex);
                return;
            }

            PasswordlessLoginResponse response;
            try {
                // fromResponseJson reads expires_in with getLong, so a reply without it throws
                // JSONException here. The expiry time is computed from the current clock at this
                // point.
                response = new PasswordlessLoginResponse.Builder(mRequest)
                        .fromResponseJson(json)
                        .build();
            } catch (JSONException ex) {
                mCallback.onPasswordlessLoginRequestCompleted(null,
                        AuthorizationException.fromTemplate(
                                GeneralErrors.JSON_DESERIALIZATION_ERROR,
                                ex));
                return;
            }

            Logger.debug("passwordless authentication with %s completed",
                    mRequest.configuration.passwordlessLoginEndpoint);
            // The only path that passes a non-null response.
            mCallback.onPasswordlessLoginRequestCompleted(response, null);
        }
    }
}
