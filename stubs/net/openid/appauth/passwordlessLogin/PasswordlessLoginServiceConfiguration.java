// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// The fork's passwordless-login endpoint configuration.
package net.openid.appauth.passwordlessLogin;

import android.net.Uri;

import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the single endpoint that passwordless login requests are posted to.
 */
public class PasswordlessLoginServiceConfiguration {
    private static final String KEY_PASSWORDLESS_LOGIN_ENDPOINT = "passwordlessLoginEndpoint";
    public final Uri passwordlessLoginEndpoint;

    public PasswordlessLoginServiceConfiguration(Uri passwordlessLoginEndpoint) {
        this.passwordlessLoginEndpoint = Preconditions.checkNotNull(passwordlessLoginEndpoint);
    }
    /**
     * Writes the endpoint under the same key fromJson reads, so toJson and fromJson round-trip.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtil.put(json, KEY_PASSWORDLESS_LOGIN_ENDPOINT, passwordlessLoginEndpoint.toString());

        return json;
    }

    /**
     * Read JSON object and returns object represented
     * {@link PasswordlessLoginServiceConfiguration}. Throws exception if the required
     * field is missing.
     *
     * @param json of configurations values
     * @return {@link PasswordlessLoginServiceConfiguration}
     * @throws JSONException in case the endpoint is not a valid {@link Uri}.
     */
    public static PasswordlessLoginServiceConfiguration fromJson(JSONObject json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json object cannot be null");
        // A missing endpoint is rejected here with an argument error, before any URI parsing. A
        // present but invalid value surfaces as a JSONException instead.
        Preconditions.checkArgument(json.has(KEY_PASSWORDLESS_LOGIN_ENDPOINT),
                "missing passwordlessLoginEndpoint");

        return new PasswordlessLoginServiceConfiguration(JsonUtil.getUri(
                json, KEY_PASSWORDLESS_LOGIN_ENDPOINT));
    }
}
