package net.openid.appauth.passwordlessAuthentication;

import android.net.Uri;

import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the single endpoint that passwordless authentication requests are posted to.
 */
public class PasswordlessAuthenticationServiceConfiguration {
    private static final String KEY_PASSWORDLESS_AUTHENTICATION_ENDPOINT = "passwordlessAuthenticationEndpoint";
    public final Uri passwordlessAuthenticationEndpoint;

    public PasswordlessAuthenticationServiceConfiguration(Uri passwordlessAuthenticationEndpoint) {
        this.passwordlessAuthenticationEndpoint = Preconditions.checkNotNull(passwordlessAuthenticationEndpoint);
    }
    /**
     * Writes the endpoint under the same key fromJson reads, so toJson and fromJson round-trip.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtil.put(json, KEY_PASSWORDLESS_AUTHENTICATION_ENDPOINT, passwordlessAuthenticationEndpoint.toString());

        return json;
    }

    /**
     * Read JSON object and returns object represented
     * {@link PasswordlessAuthenticationServiceConfiguration}. Throws exception if the required
     * field is missing.
     *
     * @param json of configurations values
     * @return {@link PasswordlessAuthenticationServiceConfiguration}
     * @throws JSONException in case the endpoint is not a valid {@link Uri}.
     */
    public static PasswordlessAuthenticationServiceConfiguration fromJson(JSONObject json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json object cannot be null");
        // A missing endpoint is rejected here with an argument error, before any URI parsing. A
        // present but invalid value surfaces as a JSONException instead.
        Preconditions.checkArgument(json.has(KEY_PASSWORDLESS_AUTHENTICATION_ENDPOINT),
                "missing passwordlessAuthenticationEndpoint");

        return new PasswordlessAuthenticationServiceConfiguration(JsonUtil.getUri(
                json, KEY_PASSWORDLESS_AUTHENTICATION_ENDPOINT));
    }
}
