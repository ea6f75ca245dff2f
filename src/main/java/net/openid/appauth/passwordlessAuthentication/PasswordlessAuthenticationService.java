/*
 * Sends a passwordless authentication request to a configured endpoint and hands the parsed result
 * back through a callback. The public service creates a new background task for each request. The
 * task builds a form-encoded POST with the client authentication's headers and parameters, and
 * reads the JSON reply off the main thread. It then sorts the reply into a transport failure, a
 * "fault" object, an OAuth-style "error" or a successful response. The background step and the
 * result step share the task's fields, and the background step must run first.
 */
package net.openid.appauth.passwordlessAuthentication;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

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

public class PasswordlessAuthenticationService {

    /**
     * Supplies the connection builder for each request; the constructor does not null-check it, so
     * it must be non-null before performPasswordlessAuthenticationRequest is called.
     */
    AppAuthConfiguration mClientConfiguration;
    /**
     * Stored after a non-null check; the constructor throws if the context is null.
     */
    Context mContext;


    /**
     * Each call made by this service passes exactly one non-null argument: either a built response
     * with a null exception, or a null response with the exception that explains the failure.
     */
    public interface PasswordAuthenticationResponseCallback {
        void onPasswordlessAuthenticationRequestCompleted(
                PasswordlessAuthenticationResponse response,
                AuthorizationException ex);
    }

    public PasswordlessAuthenticationService(Context context, AppAuthConfiguration clientConfiguration) {
        mContext = Preconditions.checkNotNull(context);
        mClientConfiguration = clientConfiguration;
    }



    public void performPasswordlessAuthenticationRequest(PasswordlessAuthenticationRequest request, ClientAuthentication clientAuth, PasswordAuthenticationResponseCallback callback) {
        // A fresh task is built per call because an AsyncTask instance can execute only once. The
        // method returns at once, and the callback runs later on the main thread from
        // onPostExecute.
        new PasswordlessAuthenticationRequestTask(request, clientAuth, mClientConfiguration.getConnectionBuilder(), callback).execute();
    }


    private static class PasswordlessAuthenticationRequestTask
            extends AsyncTask<Void, Void, JSONObject> {

        private PasswordlessAuthenticationRequest mRequest;
        private ClientAuthentication mClientAuthentication;
        private final ConnectionBuilder mConnectionBuilder;
        private PasswordAuthenticationResponseCallback mCallback;
        /**
         * Written in doInBackground and read in onPostExecute. When it is non-null, the returned
         * JSON is ignored and the exception alone is reported.
         */
        private AuthorizationException mException;

        PasswordlessAuthenticationRequestTask(PasswordlessAuthenticationRequest request, ClientAuthentication clientAuth, ConnectionBuilder connectionBuilder, PasswordAuthenticationResponseCallback callback) {
            this.mRequest = request;
            this.mClientAuthentication = clientAuth;
            this.mConnectionBuilder = connectionBuilder;
            this.mCallback = callback;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            InputStream is = null;
            try {
                // On this path the connection comes from DefaultConnectionBuilder.INSTANCE rather
                // than mConnectionBuilder, and it is cast to HttpsURLConnection. The endpoint
                // therefore has to be an https URI here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Older devices need TLSv1.2 enabled explicitly
                    HttpsURLConnection httpsConnection = (HttpsURLConnection) DefaultConnectionBuilder.INSTANCE
                            .openConnection(mRequest.configuration.passwordlessAuthenticationEndpoint);
                    SSLContext sc = null;
                    try {
                        // A missing TLSv1.2 provider is reported as NETWORK_ERROR and ends the
                        // task early; the finally block still runs, with a null stream.
                        sc = SSLContext.getInstance("TLSv1.2");
                    } catch (NoSuchAlgorithmException e) {
                        Logger.debugWithStack(e, "Failed to complete exchange request");
                        mException = AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.NETWORK_ERROR,
                                e);
                        return null;
                    }
                    try {
                        // Null arguments make JSSE use its default key managers, trust managers
                        // and random source.
                        sc.init(null, null, null);
                    } catch (KeyManagementException e) {
                        Logger.debugWithStack(e, "Failed to complete exchange request");
                        mException = AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.NETWORK_ERROR,
                                e);
                        return null;
                    }

                    httpsConnection.setSSLSocketFactory(new SSLSocketFactoryExLibrary(sc.getSocketFactory()));

                    httpsConnection.setRequestMethod("POST");
                    httpsConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    addJsonToAcceptHeader(httpsConnection);
                    // Output must be enabled before getOutputStream can send the form body.
                    httpsConnection.setDoOutput(true);

                    // A null header map is allowed and simply adds no headers.
                    Map<String, String> headers = mClientAuthentication.getRequestHeaders(mRequest.clientId);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            httpsConnection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }

                    Map<String, String> parameters = mRequest.getRequestParameters();
                    Map<String, String> authParameters =
                            mClientAuthentication.getRequestParameters(mRequest.clientId);
                    if (authParameters != null) {
                        // Authentication parameters are merged over the request's own. If both
                        // maps hold the same key, the value from the client authentication is
                        // sent.
                        parameters.putAll(authParameters);
                    }

                    String queryData = UriUtil.formUrlEncode(parameters);
                    httpsConnection.setRequestProperty("Content-Length", String.valueOf(queryData.length()));
                    OutputStreamWriter out = new OutputStreamWriter(
                            httpsConnection.getOutputStream());
                    out.write(queryData);
                    // The body must be flushed before getResponseCode, which sends the request and
                    // waits for the status line.
                    out.flush();

                    int responseCode = httpsConnection.getResponseCode();
                    // Only 2xx codes read the normal stream. For example, 204 uses getInputStream,
                    // while 400 or 500 use getErrorStream, so error bodies are still parsed and
                    // classified in onPostExecute.
                    if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                        is = httpsConnection.getInputStream();
                    } else {
                        is = httpsConnection.getErrorStream();
                    }

                    // Any reply body that is not a JSON object throws JSONException, which the
                    // outer catch turns into JSON_DESERIALIZATION_ERROR.
                    String response = Utils.readInputStream(is);
                    return new JSONObject(response);
                } else {
                    // Newer devices use the configured builder without a custom socket factory.
                    // Apart from that, the steps match the branch above.
                    HttpURLConnection conn = mConnectionBuilder.openConnection(
                            mRequest.configuration.passwordlessAuthenticationEndpoint);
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

                    Map<String, String> parameters = mRequest.getRequestParameters();
                    Map<String, String> authParameters =
                            mClientAuthentication.getRequestParameters(mRequest.clientId);
                    if (authParameters != null) {
                        parameters.putAll(authParameters);
                    }

                    String queryData = UriUtil.formUrlEncode(parameters);
                    conn.setRequestProperty("Content-Length", String.valueOf(queryData.length()));
                    OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                    wr.write(queryData);
                    wr.flush();

                    int responseCode = conn.getResponseCode();
                    if (responseCode >= HttpURLConnection.HTTP_OK &&
                            responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                        is = conn.getInputStream();
                    } else {
                        is = conn.getErrorStream();
                    }

                    String response = Utils.readInputStream(is);
                    return new JSONObject(response);
                }


            } catch (IOException ex) {
                // IOException covers opening the connection, writing the body and reading the
                // reply, and all of these are reported as NETWORK_ERROR.
                Logger.debugWithStack(ex, "Failed to complete exchange request");
                mException = AuthorizationException.fromTemplate(
                        AuthorizationException.GeneralErrors.NETWORK_ERROR,
                        ex);
            } catch (JSONException ex) {
                Logger.debugWithStack(ex, "Failed to complete exchange request");
                mException = AuthorizationException.fromTemplate(
                        AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                        ex);
            } finally {
                // Runs on every exit, including the early TLS returns, where the stream is still
                // null.
                Utils.closeQuietly(is);
            }

            // Reached only after one of the catches above has set mException.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A background failure takes priority, and it also guards against reading a null json
            // below.
            if (mException != null) {
                mCallback.onPasswordlessAuthenticationRequestCompleted(null, mException);
                return;
            }

            // The "fault" check comes before the "error" check, so a body holding both keys is
            // reported as a fault.
            if (json.has("fault")) {
                AuthorizationException ex = null;
                try {
                    JSONObject errorJson = json.getJSONObject("fault");
                    // An empty default lets a fault without a faultstring still yield an
                    // exception.
                    String faultString = "";
                    if (errorJson.has("faultstring")) {
                        faultString = errorJson.getString("faultstring");
                    }

                    if (errorJson.has("detail")) {
                        errorJson = errorJson.getJSONObject("detail");
                        if (errorJson.has("errorcode")) {
                            String error = errorJson.getString("errorcode");
                            // The errorcode text is mapped to a FaultErrors entry and is also
                            // passed on unchanged with the fault string.
                            AuthorizationException.FaultErrors fe = AuthorizationException.FaultErrors.byString(error);
                            ex = AuthorizationException.fromFaultTemplate(fe, error, faultString, null);
                        } else {
                            // A fault that has a detail object but no errorcode falls back to the
                            // OTHER template, as does a fault with no detail at all.
                            ex = AuthorizationException.fromTemplate(
                                    AuthorizationException.FaultErrors.OTHER,
                                    AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR);
                        }
                    } else {
                        ex = AuthorizationException.fromTemplate(
                                AuthorizationException.FaultErrors.OTHER,
                                AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR);
                    }
                } catch (JSONException jex) {
                    ex = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                            jex);
                }

                mCallback.onPasswordlessAuthenticationRequestCompleted(null, ex);
                return;
            }

            if (json.has("error")) {
                AuthorizationException ex = null;
                try {
                    String error = json.getString("error");
                    AuthorizationException re = AuthorizationException.TokenRequestErrors.byString(error);
                    ex = AuthorizationException.fromOAuthTemplate(re, error,
                            json.optString("error_description", null),
                            UriUtil.parseUriIfAvailable(json.optString("error_uri")));
                } catch (JSONException jex) {
                    ex = AuthorizationException.fromTemplate(
                            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                            jex);
                }

                mCallback.onPasswordlessAuthenticationRequestCompleted(null, ex);
                return;
            }

            PasswordlessAuthenticationResponse response;
            try {
                // The builder is seeded with the originating request so the response can refer
                // back to it; missing or malformed fields surface as JSONException below.
                response = new PasswordlessAuthenticationResponse.Builder(mRequest)
                        .fromResponseJson(json)
                        .build();
            } catch (JSONException ex) {
                mCallback.onPasswordlessAuthenticationRequestCompleted(null,
                        AuthorizationException.fromTemplate(
                                AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR,
                                ex));
                return;
            }
            Logger.debug("passwordless authentication with %s completed",
                    mRequest.configuration.passwordlessAuthenticationEndpoint);
            mCallback.onPasswordlessAuthenticationRequestCompleted(response, null);
        }

        /**
         * Sets the "Accept" header to JSON unless one is already specified.
         */
        private void addJsonToAcceptHeader(URLConnection connection) {
            // TextUtils.isEmpty treats both null and "" as unset, so an Accept value already set,
            // for example by the connection builder, is kept.
            if (TextUtils.isEmpty(connection.getRequestProperty("Accept"))) {
                connection.setRequestProperty("Accept", "application/json");
            }
        }
    }
}
