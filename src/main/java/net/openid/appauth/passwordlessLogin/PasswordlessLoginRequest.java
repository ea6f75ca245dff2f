package net.openid.appauth.passwordlessLogin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * Immutable passwordless login request: endpoint configuration, client ID, a space-delimited scope
 * string and extra parameters. Instances come from the Builder, directly or through
 * jsonDeserialize, so both paths apply the same checks.
 */
public class PasswordlessLoginRequest {
    /**
     * The grant type parameter.
     */
    static final String PARAM_GRANT_TYPE = "grant_type";

    /**
     * Specifies the redirect URI.
     */
    static final String PARAM_REDIRECT_URI = "redirect_uri";

    /**
     * The OAuth2 client identifier.
     */
    public static final String PARAM_CLIENT_ID = "client_id";

    /**
     * The refresh token parameter.
     */
    static final String PARAM_REFRESH_TOKEN = "refresh_token";

    /**
     * The scope of the access request.
     */
    static final String PARAM_SCOPE = "scope";
    /**
     * Defines the built-in parameters (handled explicitly by this library).
     */
    private static final Set<String> BUILT_IN_PARAMS = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList(
                    PARAM_GRANT_TYPE,
                    PARAM_REDIRECT_URI,
                    PARAM_REFRESH_TOKEN,
                    PARAM_SCOPE)));

    /**
     * Field names of the stored JSON form. jsonDeserialize reads these same keys, so renaming one
     * makes JSON written earlier unreadable.
     */
    static final String KEY_CONFIGURATION = "configuration";
    static final String KEY_CLIENT_ID = "clientId";
    static final String KEY_SCOPE = "scope";
    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";

    public final PasswordlessLoginServiceConfiguration configuration;
    public final String clientId;
    public final String scope;
    // Contains additional request parameters for carrying extra information
    public final Map<String, String> additionalParameters;

    private PasswordlessLoginRequest(PasswordlessLoginServiceConfiguration configuration,
                               String clientId,
                               String scope,
                               Map<String, String> additionalParameters) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    /**
     * Obtains the scope of this request as a set of string values.
     */
    @Nullable
    public Set<String> getScopeSet() {
        // Splits the space-delimited scope string. The result is nullable because scope is null
        // when no scope was set.
        return AsciiStringListUtil.stringToSet(scope);
    }

    /**
     * Obtains the full set of request parameters to be sent to the passwordless login
     * endpoint.
     */
    @NonNull
    public Map<String, String> getRequestParameters() {
        // A new mutable map on each call, so the service can merge client authentication
        // parameters into it without touching the read-only additionalParameters. client_id is not
        // added here; it reaches the body only if ClientAuthentication supplies it.
        Map<String, String> parameters = new HashMap<>();
        putIfNotNull(parameters, PARAM_SCOPE, this.scope);
        // Additional parameters are copied after scope. Scope is one of the names the Builder
        // hands to checkAdditionalParams as built-in.
        for (Map.Entry<String, String> param : this.additionalParameters.entrySet()) {
            parameters.put(param.getKey(), param.getValue());
        }
        return parameters;
    }

    private void putIfNotNull(@NonNull Map<String, String> map,
                              @NonNull String key,
                              @Nullable Object value) {
        if (value != null) {
            map.put(key, value.toString());
        }
    }

    /**
     * Produces a JSON representation of the request for persistent storage or local
     * transmission (e.g. between activities).
     */
    @NonNull
    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        // The Builder guarantees configuration and clientId, so they are written unconditionally.
        // Scope is optional, and an absent key reads back as no scope.
        JsonUtil.put(json, KEY_CONFIGURATION, configuration.toJson());
        JsonUtil.put(json, KEY_CLIENT_ID, clientId);
        JsonUtil.putIfNotNull(json, KEY_SCOPE, scope);

        // Always written, even when empty, so the key is present for jsonDeserialize.
        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS,
                JsonUtil.mapToJsonObject(additionalParameters));
        return json;
    }

    /**
     * Produces a JSON string representation of the request for persistent storage or local
     * transmission (e.g. between activities).
     */
    @NonNull
    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    /**
     * Reads a passwordless login request from a JSON representation produced by
     * {@link #jsonSerialize()}.
     * @throws JSONException if the provided JSON does not match the expected schema.
     */
    @NonNull
    public static PasswordlessLoginRequest jsonDeserialize(@NonNull JSONObject json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json object cannot be null");

        // Rebuilds through the Builder, so stored JSON gets the same checks as new requests:
        // non-null configuration, non-empty clientId, and additional parameters checked against
        // the built-in names.
        Builder builder = new Builder(PasswordlessLoginServiceConfiguration.fromJson(json
                .getJSONObject(KEY_CONFIGURATION)),
                JsonUtil.getString(json, KEY_CLIENT_ID))
                .setAdditionalParameters(JsonUtil.getStringMap(json, KEY_ADDITIONAL_PARAMETERS));
        // Without a scope key the builder keeps a null scope. Otherwise the string is split and
        // rejoined, e.g. "openid profile".
        if (json.has(KEY_SCOPE)) {
            builder.setScopes(AsciiStringListUtil.stringToSet(JsonUtil.getString(json, KEY_SCOPE)));
        }

        return builder.build();
    }

    /**
     * Reads a passwordless login request from a JSON string representation produced by
     * {@link #jsonSerializeString()}.
     * @throws JSONException if the provided JSON does not match the expected schema.
     */
    @NonNull
    public static PasswordlessLoginRequest jsonDeserialize(@NonNull String json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json string cannot be null");
        return jsonDeserialize(new JSONObject(json));
    }
    /**
     * Creates a {@link PasswordlessLoginRequest} instance.
     */
    public static final class Builder {
        private PasswordlessLoginServiceConfiguration mConfiguration;
        private String mClientId;
        private String mScope;
        private Map<String, String> mAdditionalParameters;

        /**
         * Constructs a builder for the passwordless login request.
         * @param configuration the service configuration for the request.
         * @param clientId the client ID for the request.
         */
        public Builder(
                PasswordlessLoginServiceConfiguration configuration,
                String clientId) {
            setConfiguration(configuration);
            setClientId(clientId);

            // Starts as an empty insertion-ordered map, so build() has a map to wrap even if
            // setAdditionalParameters is never called.
            mAdditionalParameters = new LinkedHashMap<>();
        }

        @NonNull
        public Builder setConfiguration(@NonNull PasswordlessLoginServiceConfiguration configuration) {
            // Setters validate immediately, so bad input fails at the setter call rather than
            // later in build().
            mConfiguration = Preconditions.checkNotNull(configuration);
            return this;
        }

        /**
         * Specifies the client ID.
         */
        @NonNull
        public Builder setClientId(@NonNull String clientId) {
            mClientId = Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
            return this;
        }

        /**
         * Specifies the scope string for this request.
         * @param scope a space-delimited list of scope strings.
         */
        @NonNull
        public Builder setScope(@Nullable String scope) {
            // Null or empty clears the scope. Otherwise the string is split on runs of spaces,
            // e.g. "openid  profile" becomes ["openid", "profile"].
            if (TextUtils.isEmpty(scope)) {
                mScope = null;
            } else {
                setScopes(scope.split(" +"));
            }
            return this;
        }

        /**
         * Specifies the scopes for this request.
         */
        @NonNull
        public Builder setScopes(@Nullable String... scopes) {
            // A null array is treated as an empty list of scopes.
            if (scopes == null) {
                scopes = new String[0];
            }
            setScopes(Arrays.asList(scopes));
            return this;
        }

        /**
         * Specifies the scopes for this request.
         */
        @NonNull
        public Builder setScopes(@NonNull Iterable<String> scopes) {
            mScope = AsciiStringListUtil.iterableToString(scopes);
            return this;
        }

        /**
         * Specifies the set of additional (e.g. non-standard) request parameters to be sent
         * with this request. These cannot use the built-in parameter names.
         */
        @NonNull
        public Builder setAdditionalParameters(@Nullable Map<String, String> additionalParameters) {
            // Replaces any earlier additional parameters instead of merging with them.
            mAdditionalParameters =
                    AdditionalParamsProcessor.checkAdditionalParams(
                            additionalParameters, BUILT_IN_PARAMS);
            return this;
        }

        /**
         * Constructs the passwordless login request.
         */
        @NonNull
        public PasswordlessLoginRequest build() {
            // The request exposes the parameters read-only. getRequestParameters copies them when
            // a mutable map is needed.
            return new PasswordlessLoginRequest(
                    mConfiguration,
                    mClientId,
                    mScope,
                    Collections.unmodifiableMap(mAdditionalParameters));
        }
    }
}
