package net.openid.appauth.passwordlessAuthentication;

import android.text.TextUtils;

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
 * A passwordless login request made of a client ID, an optional scope and extra parameters, tied
 * to the configuration of the server that receives it. It serializes to JSON so that a response
 * can carry it and restore it.
 */
public class PasswordlessAuthenticationRequest {
    static final String KEY_CONFIGURATION = "configuration";

    static final String KEY_CLIENT_ID = "clientId";

    static final String KEY_SCOPE = "scope";

    /**
     * KEY_ constants name fields in this class's own JSON form, which uses camelCase. PARAM_
     * constants are the names sent to the server.
     */
    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";
    public static final String PARAM_CLIENT_ID = "client_id";
    static final String PARAM_REDIRECT_URI = "redirect_uri";
    static final String PARAM_SCOPE = "scope";

    static final String PARAM_REFRESH_TOKEN = "refresh_token";
    static final String PARAM_GRANT_TYPE = "grant_type";
    /**
     * Wire names checked against when additional parameters are set, so that extra parameters
     * cannot take their place.
     */
    private static final Set<String> BUILT_IN_PARAMS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    PARAM_CLIENT_ID,
                    PARAM_GRANT_TYPE,
                    PARAM_REDIRECT_URI,
                    PARAM_REFRESH_TOKEN,
                    PARAM_SCOPE
            ))
    );

    /**
     * An OpenID Connect configuration that describes the Passwordless Login server's
     * endpoints.
     */
    public final PasswordlessAuthenticationServiceConfiguration configuration;

    /**
     * The client identifier.
     */
    public final String clientId;

    /**
     * A space-delimited list of scopes to request, or {@code null} if not needed.
     */

    public final String scope;


    /**
     * Additional parameters to be sent in the token request.
     */
    public final Map<String, String> additionalParameters;


    private PasswordlessAuthenticationRequest(
            PasswordlessAuthenticationServiceConfiguration configuration,
            String clientId,
            String scope,
            Map<String, String> additionalParameters) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    /**
     * Returns the scope as a set of strings, obtained by splitting the space-separated string.
     */

    public Set<String> getScopeSet() {
        return AsciiStringListUtil.stringToSet(scope);
    }

    /**
     * Returns the parameters that can be used to construct a POST request for this token request,
     * for example from an Uri.Builder. A null scope is omitted.
     */

    public Map<String, String> getRequestParameters() {
        // Holds only the scope and the additional parameters; this method adds no client ID,
        // redirect URI or grant type. For example, scope "openid email" plus {login_hint=x} gives
        // {scope=openid email, login_hint=x}.
        Map<String, String> parameters = new HashMap<String, String>();


        putIfNotNull(parameters, PARAM_SCOPE, this.scope);


        // Copied after the scope, so an entry with the same key would replace it in this map.
        for (Map.Entry<String, String> entry : this.additionalParameters.entrySet()) {
            parameters.put(entry.getKey(), entry.getValue());
        }

        return parameters;
    }

    private void putIfNotNull(Map<String, String> map, String key, Object value) {
        if (value != null) {
            map.put(key, value.toString());
        }
    }

    /**
     * Serializes the full request, including the target configuration, to JSON.
     */

    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        // The whole configuration is stored, so the request can be rebuilt with no other input.
        JsonUtil.put(json, KEY_CONFIGURATION, this.configuration.toJson());
        JsonUtil.put(json, KEY_CLIENT_ID, this.clientId);
        JsonUtil.putIfNotNull(json, KEY_SCOPE, this.scope);

        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS,
                JsonUtil.mapToJsonObject(this.additionalParameters));

        return json;
    }

    /**
     * Serializes the full request, including the target configuration, to a JSON string.
     */

    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    /**
     * Reads a passwordless authentication request from JSON produced by {@link #jsonSerialize()}.
     *
     * @throws JSONException  if one or more fields have an incompatible type or are missing.
     */
    public static PasswordlessAuthenticationRequest jsonDeserialize(JSONObject json)
            throws JSONException {
        Preconditions.checkNotNull(json, "json object cannot be null");
        // The client ID is mandatory in the stored form. The Builder then rejects it again if it
        // is empty.
        Builder builder = new Builder(
                PasswordlessAuthenticationServiceConfiguration.fromJson(json.getJSONObject(KEY_CONFIGURATION)),
                JsonUtil.getString(json, KEY_CLIENT_ID))
                .setAdditionalParameters(JsonUtil.getStringMap(json, KEY_ADDITIONAL_PARAMETERS));

        // Scope is optional in the stored form. When it is absent, the built request keeps a null
        // scope.
        if (json.has(KEY_SCOPE)) {
            // The stored space-delimited string is split and then passed back through setScopes
            // instead of being copied verbatim.
            builder.setScopes(AsciiStringListUtil.stringToSet(JsonUtil.getString(json, KEY_SCOPE)));
        }

        return builder.build();
    }

    /**
     * Reads an passwordless authentication request from a JSON string representation produced by
     * {@link #jsonSerializeString()}.
     *
     * @throws JSONException if one or more fields have an incompatible type or are missing.
     */
    public static PasswordlessAuthenticationRequest jsonDeserialize(String jsonStr)
            throws JSONException {
        // Only null is checked here. An empty string goes on to the JSONObject parser and fails
        // there with a JSONException.
        Preconditions.checkNotNull(jsonStr, "json string cannot be null");
        return jsonDeserialize(new JSONObject(jsonStr));
    }


    /**
     * Helper class for constructing a {@link PasswordlessAuthenticationRequest}.
     */
    public static final class Builder {
        private PasswordlessAuthenticationServiceConfiguration mConfiguration;
        private String mClientId;
        private String mScope;
        private Map<String, String> mAdditionalParameters;


        /**
         * Creates an passwordless authentication request builder with the specified
         * mandatory properties.
         */
        public Builder(
                PasswordlessAuthenticationServiceConfiguration configuration,
                String clientId) {
            setConfiguration(configuration);
            setClientId(clientId);
            // An empty, insertion-ordered default, so build() always has a map to wrap.
            mAdditionalParameters = new LinkedHashMap<>();
        }

        /**
         * Specifies the configuration to use for this passwordless authentication request.
         * Cannot be null.
         */

        public Builder setConfiguration(
                PasswordlessAuthenticationServiceConfiguration configuration) {
            mConfiguration = Preconditions.checkNotNull(configuration);
            return this;
        }



        /**
         * Specifies the client ID of this request. Cannot be null or empty.
         */

        public Builder setClientId(String clientId) {
            mClientId = Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
            return this;
        }

        /**
         * Specifies the scope being requested. A null or empty string scope nullifies
         * a previously set scope.
         */

        public Builder setScope(String scope) {
            // null and "" both clear the scope. Otherwise each run of spaces separates entries, so
            // "openid  email" gives [openid, email].
            if (TextUtils.isEmpty(scope)) {
                mScope = null;
            } else {
                setScopes(scope.split(" +"));
            }
            return this;
        }

        /**
         * Specifies the scope(s) being requested as a varargs parameter.
         */

        public Builder setScopes(String... scopes) {
            // A null varargs array is treated as no scopes instead of throwing.
            setScopes(Arrays.asList(scopes == null ? new String[0] : scopes));
            return this;
        }

        /**
         * Specifies the scope being requested as an iterable collection of strings.
         */

        public Builder setScopes(Iterable<String> scopes) {
            // Stored as a single string, the form that getScopeSet and getRequestParameters use.
            mScope = AsciiStringListUtil.iterableToString(scopes);
            return this;
        }


        /**
         * Specifies additional parameters for the token request as a map of key-string value
         * pairs.
         */

        public Builder setAdditionalParameters(
                @SuppressWarnings("AndroidJdkLibsChecker")
                        Map<String, String> additionalParameters) {
            mAdditionalParameters = AdditionalParamsProcessor
                    .checkAdditionalParams(additionalParameters, BUILT_IN_PARAMS);
            return this;
        }


        /**
         * Produces a new passwordless authentication request instance from the provided builder.
         */
        public PasswordlessAuthenticationRequest build() {
            // Wrapped as unmodifiable, so the parameters of a built request cannot be changed
            // through its public field.
            return new PasswordlessAuthenticationRequest(
                    mConfiguration,
                    mClientId,
                    mScope,
                    Collections.unmodifiableMap(mAdditionalParameters));
        }
    }
}
