package net.openid.appauth.deviceAuthentication;

import android.net.Uri;

import androidx.annotation.NonNull;

import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulates the configuration for an OAuth 2.1 Device Authentication service.
 */
public class DeviceAuthenticationServiceConfiguration {
    /**
     * The device authorization endpoint URI.
     */
    @NonNull
    public final Uri deviceAuthorizationEndpoint;

    /**
     * Creates an instance of {@link DeviceAuthenticationServiceConfiguration}.
     *
     * @param endpoint The device authorization endpoint URI
     */
    public DeviceAuthenticationServiceConfiguration(@NonNull Uri endpoint) {
        // A null endpoint is rejected here, so deviceAuthorizationEndpoint is never null.
        deviceAuthorizationEndpoint = Preconditions.checkNotNull(endpoint);
    }

    /**
     * Converts this service configuration to its JSON representation.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Stored as a string and read back by fromJson through JsonUtil.getUri.
        JsonUtil.put(json, KEY_DEVICE_AUTHORIZATION_ENDPOINT, deviceAuthorizationEndpoint.toString());
        return json;
    }

    /**
     * Reads an instance from its JSON representation.
     * @throws JSONException if the provided JSON does not match the expected structure.
     */
    public static DeviceAuthenticationServiceConfiguration fromJson(JSONObject json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json object cannot be null");

        // Presence is checked first so that a missing endpoint fails with a message naming it,
        // before getUri runs.
        Preconditions.checkArgument(json.has(KEY_DEVICE_AUTHORIZATION_ENDPOINT),
                "missing deviceAuthorizationEndpoint");

        return new DeviceAuthenticationServiceConfiguration(JsonUtil.getUri(json, KEY_DEVICE_AUTHORIZATION_ENDPOINT));
    }

    /**
     * Part of the persisted JSON nested in DeviceAuthenticationRequest. Renaming it stops stored
     * requests from deserializing.
     */
    private static final String KEY_DEVICE_AUTHORIZATION_ENDPOINT = "deviceAuthorizationEndpoint";
}
