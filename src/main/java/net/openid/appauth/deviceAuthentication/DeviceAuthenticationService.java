/*
 * Sends a device authorization request to the configured endpoint on a background thread and
 * reports the outcome through a callback. performDeviceAuthorizeRequest creates a one-shot task
 * with the connection builder from AppAuthConfiguration and starts it. doInBackground POSTs the
 * form-encoded request and client-authentication parameters, parses the body as JSON, and records
 * any failure in mException. onPostExecute then reports that exception, an OAuth error found in
 * the body, or a DeviceAuthenticationResponse built from the body. Below Lollipop the connection
 * is opened through DefaultConnectionBuilder with an explicit TLSv1.2 socket factory instead of
 * the configured builder.
 */
package net.openid.appauth.deviceAuthentication;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class DeviceAuthenticationService {

    Context mContext;

    AppAuthConfiguration mClientConfiguration;


    /**
     * context must be non-null. configuration supplies the ConnectionBuilder used for every
     * request on Lollipop and later.
     */
    public DeviceAuthenticationService(@NonNull Context context, @NonNull AppAuthConfiguration configuration) {
        mContext = Preconditions.checkNotNull(context);
        mClientConfiguration = configuration;
    }

    /**
     * Returns at once. Because AsyncTask runs onPostExecute on the main thread, the callback is
     * invoked there later. Each call creates a fresh task, since an AsyncTask can execute only
     * once.
     */
    public void performDeviceAuthorizeRequest(
            @NonNull DeviceAuthenticationRequest request,
            @NonNull final ClientAuthentication clientAuth,
            @NonNull final DeviceAuthorizationResponseCallback callback) {
        DeviceAuthorizeRequestTask task =
                new DeviceAuthorizeRequestTask(
                        request,
                        clientAuth,
                        this.mClientConfiguration.getConnectionBuilder(),
                        callback);
        task.execute();
    }

    /**
     * mException is written in doInBackground and read in onPostExecute. AsyncTask makes
     * background writes visible to onPostExecute, and a non-null value there means the returned
     * JSON is null.
     */
    private static class DeviceAuthorizeRequestTask extends AsyncTask<Void, Void, JSONObject> {
        private DeviceAuthenticationRequest mRequest;
        private ClientAuthentication mClientAuthentication;

        private final ConnectionBuilder mConnectionBuilder;
        private DeviceAuthorizationResponseCallback mCallback;
        private AuthorizationException mException;



        DeviceAuthorizeRequestTask(
                DeviceAuthenticationRequest request,
                ClientAuthentication clientAuthentication,
                ConnectionBuilder connectionBuilder,
                DeviceAuthorizationResponseCallback callback) {
            mRequest = request;
            mClientAuthentication = clientAuthentication;
            mConnectionBuilder = connectionBuilder;
            mCallback = callback;
        }


        @Override
        protected JSONObject doInBackground(Void... voids) {
            InputStream is = null;
            try {
                // Below API 21 the platform default may not enable TLSv1.2, so this branch builds
                // its own socket factory; otherwise it follows the same steps as the branch below.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    //Create TLS for pre lollipop
                    HttpsURLConnection urlConnection = (HttpsURLConnection) DefaultConnectionBuilder.INSTANCE.openConnection(mRequest.configuration.deviceAuthorizationEndpoint);
                    SSLContext sc = null;
                    try {
                        // If TLSv1.2 is unavailable, the failure is recorded as NETWORK_ERROR and
                        // null is returned without touching the network.
                        sc = SSLContext.getInstance("TLSv1.2");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        mException = AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.NETWORK_ERROR, e);
                        return null;
                    }
                    try {
                        // Null arguments make JSSE use the default key managers, trust managers
                        // and random source.
                        sc.init(null, null, null);
                    } catch (KeyManagementException e) {
                        e.printStackTrace();
                        mException = AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.NETWORK_ERROR, e);
                        return null;
                    }
                    SSLSocketFactoryExLibrary sf = new SSLSocketFactoryExLibrary(sc.getSocketFactory());
                    urlConnection.setSSLSocketFactory(sf);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    addJsonToAcceptHeader(urlConnection);
                    urlConnection.setDoOutput(true);

                    // getRequestHeaders may return null, which means the client authentication
                    // adds no headers.
                    Map<String, String> headers = mClientAuthentication.getRequestHeaders(mRequest.clientId);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            urlConnection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }

                    // getRequestParameters returns a fresh HashMap, so this putAll does not change
                    // the request. Client-authentication parameters win on any key clash.
                    Map<String, String> parameters = mRequest.getRequestParameters();
                    Map<String, String> clientAuthenticationParameters = mClientAuthentication.getRequestParameters(mRequest.clientId);

                    if (clientAuthenticationParameters != null) {
                        parameters.putAll(clientAuthenticationParameters);
                    }

                    String formUrlEncodedParameters = UriUtil.formUrlEncode(parameters);
                    urlConnection.setRequestProperty("Content-Length", String.valueOf(formUrlEncodedParameters.length()));

                    OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream());
                    osw.write(formUrlEncodedParameters);
                    osw.flush();

                    // A 2xx status is read from getInputStream. Any other status, such as 400, is
                    // read from getErrorStream, so an OAuth error body is parsed instead of
                    // raising IOException.
                    if(urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() < 300) {
                        is = urlConnection.getInputStream();
                    }
                    else {
                        is = urlConnection.getErrorStream();
                    }

                    String response = Utils.readInputStream(is);
                    // A non-JSON body throws JSONException, which is reported as
                    // JSON_DESERIALIZATION_ERROR.
                    JSONObject jsonResponse = new JSONObject(response);

                    return jsonResponse;
                } else {
                    // Lollipop and later use the configured ConnectionBuilder with the platform's
                    // default TLS setup.
                    HttpURLConnection urlConnection = mConnectionBuilder.openConnection(mRequest.configuration.deviceAuthorizationEndpoint);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    addJsonToAcceptHeader(urlConnection);
                    urlConnection.setDoOutput(true);

                    Map<String, String> headers = mClientAuthentication.getRequestHeaders(mRequest.clientId);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            urlConnection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }

                    Map<String, String> parameters = mRequest.getRequestParameters();
                    Map<String, String> clientAuthenticationParameters = mClientAuthentication.getRequestParameters(mRequest.clientId);

                    if (clientAuthenticationParameters != null) {
                        parameters.putAll(clientAuthenticationParameters);
                    }

                    String formUrlEncodedParameters = UriUtil.formUrlEncode(parameters);
                    urlConnection.setRequestProperty("Content-Length", String.valueOf(formUrlEncodedParameters.length()));

                    OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream());
                    osw.write(formUrlEncodedParameters);
                    osw.flush();

                    if(urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() < 300) {
                        is = urlConnection.getInputStream();
                    }
                    else {
                        is = urlConnection.getErrorStream();
                    }

                    String response = Utils.readInputStream(is);
                    JSONObject jsonResponse = new JSONObject(response);

                    return jsonResponse;
                }
            } catch (IOException ioEx) {
                Logger.debugWithStack(ioEx, "Failed to complete exchange request");
                mException = AuthorizationException.fromTemplate(
                        AuthorizationException.GeneralErrors.NETWORK_ERROR,
                        ioEx);
            } catch (JSONException jsonEx) {
                Logger.debugWithStack(jsonEx, "Failed to complete exchange request");
                mException = AuthorizationException.fromTemplate(
                        AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                        jsonEx);
            } finally {
                // Runs on every path, including the early returns in the TLS setup, while is is
                // still null.
                Utils.closeQuietly(is);
            }
            // Reached only after a caught exception, so mException is set whenever null is
            // returned.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A transport or parse failure takes priority, which avoids reading a null json below.
            if (mException != null) {
                mCallback.onDeviceAuthorizationRequestCompleted(null, mException);
                return;
            }

            // Do not trigger error callback if only error description or an uri for more info are specified in error response
            // Test if json contains 'error' as mandatory param
            if (json.has("error")) {
                AuthorizationException ex;
                try {
                    String error = json.getString("error");
                    // The error code is mapped to a known template by name. error_description is
                    // null when absent, and error_uri is parsed only if present.
                    ex = AuthorizationException.fromOAuthTemplate(
                            AuthorizationException.TokenRequestErrors.byString(error),
                            error,
                            json.optString("error_description", null),
                            UriUtil.parseUriIfAvailable(json.optString("error_uri")));
                } catch (JSONException jsonEx) {
                    // Reached when reading the "error" field fails, in which case the OAuth error
                    // is replaced by a deserialization error.
                    ex = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                            jsonEx);
                }
                mCallback.onDeviceAuthorizationRequestCompleted(null, ex);
                return;
            }

            DeviceAuthenticationResponse resp;
            try {
                // Success path: the body has no "error" key and is read as a device authorization
                // reply tied to the original request.
                resp = new DeviceAuthenticationResponse.Builder(mRequest)
                        .fromResponseJson(json)
                        .build();
            } catch (JSONException jsonEx) {
                // A reply that fromResponseJson cannot read is reported as a deserialization error
                // rather than a network error.
                mCallback.onDeviceAuthorizationRequestCompleted(
                        null,
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                                jsonEx));
                return;
            }
            Logger.debug("Device code generation with %s completed",
                    mRequest.configuration.deviceAuthorizationEndpoint);
            mCallback.onDeviceAuthorizationRequestCompleted(resp, null);
        }

        /**
         * Runs after the connection is opened, so an Accept header already set by the connection
         * builder is kept; otherwise JSON is requested.
         */
        private void addJsonToAcceptHeader(URLConnection conn) {
            if (!TextUtils.isEmpty(conn.getRequestProperty("Accept"))) {
                return; //don't overwrite contents given header
            }

            conn.setRequestProperty("Accept", "application/json");
        }
    }

    /**
     * Callback interface for device authorization request completion.
     */
    public interface DeviceAuthorizationResponseCallback {
        /**
         * In the shown task, each call has exactly one non-null argument: a response on success,
         * or an exception on failure.
         */
        public void onDeviceAuthorizationRequestCompleted(
                @Nullable DeviceAuthenticationResponse response,
                @Nullable AuthorizationException ex);
    }
}
