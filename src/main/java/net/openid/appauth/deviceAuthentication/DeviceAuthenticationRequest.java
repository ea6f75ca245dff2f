package net.openid.appauth.deviceAuthentication;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.openid.appauth.AdditionalParamsProcessor;
import net.openid.appauth.AsciiStringListUtil;
import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable device authorization request: client ID, optional space-delimited scope and extra form
 * parameters, plus the endpoint configuration. Instances come only from Builder, whose build()
 * wraps the additional parameters in an unmodifiable map.
 */
public class DeviceAuthenticationRequest {

    @NonNull
    public final DeviceAuthenticationServiceConfiguration configuration;

    @NonNull
    public final String clientId;

    @Nullable
    public final String scope;

    @NonNull
    public final Map<String, String> additionalParameters;

    private DeviceAuthenticationRequest(
            @NonNull DeviceAuthenticationServiceConfiguration configuration,
            @NonNull String clientId,
            @Nullable String scope,
            @Nullable Map<String, String> additionalParameters) {

        this.configuration = configuration;
        this.clientId = clientId;
        this.scope = scope;
        // Stored as given; Builder always passes an unmodifiable view here, so the map is never
        // null.
        this.additionalParameters = additionalParameters;
    }

    /**
     * Returns the {@link #scope} as a set of string values.
     */
    public Set<String> getScopeSet() {
        return AsciiStringListUtil.stringToSet(scope);
    }

    /**
     * Creates a map of all parameters for the request. This is the scope, if set,
     * along with any additional parameters provided.
     */
    public Map<String, String> getRequestParameters() {
        // A new HashMap is built on every call, so callers may add to it. The service adds client
        // authentication parameters this way without changing the request.
        Map<String, String> params = new HashMap<>();
        putIfNotNull(params, PARAM_SCOPE, this.scope);

        // additional parameters should not override the standard parameters, if they were
        // previously set.
        for (Map.Entry<String, String> additionalParamsEntry :
                this.additionalParameters.entrySet()) {
            params.put(additionalParamsEntry.getKey(), additionalParamsEntry.getValue());
        }
        return params;
    }

    private void putIfNotNull(@NonNull Map<String, String> map, @NonNull String key, @Nullable Object value) {
        if (value != null) {
            map.put(key, value.toString());
        }
    }

    public static final String PARAM_CLIENT_ID = "client_id";

    @VisibleForTesting
    static final String PARAM_CODE = "code";

    @VisibleForTesting
    static final String PARAM_REDIRECT_URI = "redirect_uri";

    @VisibleForTesting
    static final String PARAM_CODE_VERIFIER = "code_verifier";


    @VisibleForTesting
    static final String PARAM_GRANT_TYPE = "grant_type";

    @VisibleForTesting
    static final String PARAM_SCOPE = "scope";

    @VisibleForTesting
    static final String PARAM_REFRESH_TOKEN = "refresh_token";

    /**
     * Names that setAdditionalParameters checks extra parameters against. This includes
     * token-request names such as code and refresh_token, which this request does not send itself.
     */
    private static final Set<String> BUILT_IN_PARAMS = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList(PARAM_CLIENT_ID, PARAM_CODE, PARAM_CODE_VERIFIER, PARAM_GRANT_TYPE,
                    PARAM_REDIRECT_URI, PARAM_REFRESH_TOKEN, PARAM_SCOPE)));

    /**
     * These keys define the persisted JSON form. Renaming any of them stops previously stored
     * requests from deserializing.
     */
    @VisibleForTesting
    static final String KEY_CONFIGURATION = "configuration";

    @VisibleForTesting
    static final String KEY_CLIENT_ID = "clientId";

    @VisibleForTesting
    static final String KEY_SCOPE = "scope";

    @VisibleForTesting
    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";

    /**
     * Serializes a {@link DeviceAuthenticationRequest} to a JSON object.
     */
    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        JsonUtil.put(json, KEY_CONFIGURATION, configuration.toJson());
        JsonUtil.put(json, KEY_CLIENT_ID, clientId);
        // Scope is written only when set, so jsonDeserialize restores a null scope by finding the
        // key absent.
        JsonUtil.putIfNotNull(json, KEY_SCOPE, scope);
        // Always written, as an empty object when there are no extra parameters.
        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS,
                JsonUtil.mapToJsonObject(additionalParameters));
        return json;
    }

    /**
     * Serializes a {@link DeviceAuthenticationRequest} to a JSON string.
     */
    @NonNull
    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    /**
     * Deserializes a {@link DeviceAuthenticationRequest} from JSON.
     *
     * @throws JSONException if the JSON message is malformed or missing required fields.
     */
    @NonNull
    public static DeviceAuthenticationRequest jsonDeserialize(@NonNull JSONObject json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json object cannot be null");

        // Going through Builder reapplies the construction checks: a non-empty client ID and the
        // built-in-name check on additional parameters.
        Builder builder = new Builder(
                DeviceAuthenticationServiceConfiguration.fromJson(json.getJSONObject(KEY_CONFIGURATION)),
                JsonUtil.getString(json, KEY_CLIENT_ID))
                .setAdditionalParameters(JsonUtil.getStringMap(json, KEY_ADDITIONAL_PARAMETERS));
        if (json.has(KEY_SCOPE)) {
            // The stored scope string is split into a set, and setScopes joins it back with
            // spaces.
            builder.setScopes(AsciiStringListUtil.stringToSet(
                    JsonUtil.getString(json, KEY_SCOPE)));
        }
        return builder.build();
    }

    /**
     * Deserializes a {@link DeviceAuthenticationRequest} from a JSON string.
     *
     * @throws JSONException if the JSON string is malformed or missing required fields.
     */
    @NonNull
    public static DeviceAuthenticationRequest jsonDeserialize(@NonNull String json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json string cannot be null");
        return jsonDeserialize(new JSONObject(json));
    }

    /**
     * A builder for {@link DeviceAuthenticationRequest} instances.
     */
    public static final class Builder {
        private DeviceAuthenticationServiceConfiguration mConfiguration;
        private String mClientId;
        private String mScope;
        private Map<String, String> mAdditionalParameters;

        public Builder(
                @NonNull DeviceAuthenticationServiceConfiguration configuration,
                @NonNull String clientId) {
            setConfiguration(configuration);
            setClientId(clientId);
            // Default used when setAdditionalParameters is never called, so build() never wraps a
            // null map.
            mAdditionalParameters = new LinkedHashMap<String, String>();
        }

        /**
         * Sets the service configuration. This configuration describes the location
         * of the device authorization endpoint. Valid values for this are non-null.
         */
        @NonNull
        public Builder setConfiguration(@NonNull DeviceAuthenticationServiceConfiguration config) {
            mConfiguration = Preconditions.checkNotNull(config);
            return this;
        }

        /**
         * Sets the client identifier. The client identifier is defined  to be a unique
         * string representing the registration information provided by the client, and is not
         * a secret value. This value should not be null or empty.
         */
        @NonNull
        public Builder setClientId(@NonNull String clientId) {
            mClientId = Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
            return this;
        }


        /**
         * Specifies the scope for the {@link DeviceAuthenticationRequest}. The provided  scope strings
         * will be joined by a space character.
         */
        @NonNull
        public Builder setScope(@Nullable String scope) {
            // Null and "" both clear the scope. Splitting on runs of spaces turns "openid
            // profile" into [openid, profile]; a leading space yields an empty first element.
            if (TextUtils.isEmpty(scope)) {
                mScope = null;
            } else {
                setScopes(scope.split(" +"));
            }
            return this;
        }

        /**
         * Specifies the scope for the {@link DeviceAuthenticationRequest}. The provided  scope strings
         * will be joined by a space character.
         */
        @NonNull
        public Builder setScopes(@Nullable String... scopes) {
            // A null varargs array is treated as an empty list.
            setScopes(Arrays.asList(scopes == null ? new String[0] : scopes));
            return this;
        }

        /**
         * Specifies the scope for the {@link DeviceAuthenticationRequest}. The provided  scope strings
         * will be joined by a space character.
         */
        @NonNull
        public Builder setScopes(@NonNull Iterable<String> scopes) {
            mScope = AsciiStringListUtil.iterableToString(scopes);
            return this;
        }

        /**
         * Specifies additional parameters to be used in the request. Parameter names
         * cannot be one of the built-in request parameters.
         */
        @NonNull
        public Builder setAdditionalParameters(@Nullable Map<String, String> additionalParameters) {
            // Replaces any map set earlier instead of merging with it.
            mAdditionalParameters =
                    AdditionalParamsProcessor.checkAdditionalParams(
                            additionalParameters, BUILT_IN_PARAMS);
            return this;
        }


        /**
         * Creates an {@link DeviceAuthenticationRequest} instance based on the builder's current values.
         */
        @NonNull
        public DeviceAuthenticationRequest build() {
            // The builder only ever reassigns its map and never mutates it, so later builder calls
            // do not change requests already built.
            return new DeviceAuthenticationRequest(mConfiguration,
                    mClientId,
                    mScope,
                    Collections.unmodifiableMap(mAdditionalParameters));
        }
    }
}
