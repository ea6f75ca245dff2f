package net.openid.appauth.passwordlessLogin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.AdditionalParamsProcessor;
import net.openid.appauth.AsciiStringListUtil;
import net.openid.appauth.Clock;
import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;
import net.openid.appauth.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token response for a passwordless login request.
 */
public class PasswordlessLoginResponse {

    /**
     * Specifies that the returned token is a bearer token.
     */
    public static final String TOKEN_TYPE_BEARER = "bearer";

    /**
     * Keys of the stored JSON form. In that form expires_in holds the absolute expiry in epoch
     * milliseconds, not the lifetime in seconds that the endpoint sends.
     */
    static final String KEY_REQUEST = "request";
    static final String KEY_TOKEN_TYPE = "token_type";
    static final String KEY_ACCESS_TOKEN = "access_token";
    static final String KEY_REFRESH_TOKEN = "refresh_token";
    static final String KEY_ID_TOKEN = "id_token";
    static final String KEY_SCOPE = "scope";
    static final String KEY_EXPIRES_IN = "expires_in";
    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";

    /**
     * The endpoint's standard fields. fromResponseJson gathers every other top-level field into
     * additionalParameters, and setAdditionalParameters checks against these names.
     */
    private static final Set<String> BUILT_IN_PARAMS = new HashSet<>(
                    Arrays.asList(
                            KEY_TOKEN_TYPE,
                            KEY_ACCESS_TOKEN,
                            KEY_EXPIRES_IN,
                            KEY_REFRESH_TOKEN,
                            KEY_ID_TOKEN,
                            KEY_SCOPE));

    /**
     * The request associated with this response.
     */
    @NonNull
    public final PasswordlessLoginRequest request;

    /**
     * The type of token (e.g. bearer) returned from the endpoint, or {@code null} if
     * not provided.
     */
    @Nullable
    public final String tokenType;

    /**
     * The access token returned from the endpoint, or {@code null} if none was returned.
     */
    @Nullable
    public final String accessToken;

    /**
     * The time at which the access token expires, in milliseconds since the epoch,
     * or {@code null} if not specified.
     */
    @Nullable
    public final Long accessTokenExpirationTime;

    /**
     * The refresh token returned from the endpoint, or {@code null} if not provided.
     */
    @Nullable
    public final String refreshToken;

    /**
     * The ID token returned from the endpoint, or {@code null} if not provided.
     */
    @Nullable
    public final String idToken;

    /**
     * The scope of the access token, if provided.
     */
    @Nullable
    public final String scope;

    // Contains tokens parameters for carrying extra information
    @NonNull
    public final Map<String, String> additionalParameters;

    /**
     * Package-private; use the Builder. Stores the given values as they are.
     */
    PasswordlessLoginResponse(
            @NonNull PasswordlessLoginRequest request,
            @Nullable String tokenType,
            @Nullable String accessToken,
            @Nullable Long accessTokenExpirationTime,
            @Nullable String idToken,
            @Nullable String refreshToken,
            @Nullable String scope,
            @NonNull Map<String, String> additionalParams) {
        this.request = request;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.additionalParameters = additionalParams;
    }

    /**
     * Produces a JSON representation of the token response for persistent storage
     * or local transmission (e.g between activities).
     */
    @NonNull
    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        // The full request is nested so a stored response can be restored without any other state.
        JsonUtil.put(json, KEY_REQUEST, this.request.jsonSerialize());
        JsonUtil.putIfNotNull(json, KEY_TOKEN_TYPE, this.tokenType);
        JsonUtil.putIfNotNull(json, KEY_ACCESS_TOKEN, this.accessToken);
        // Stores the absolute expiry in milliseconds under expires_in.
        JsonUtil.putIfNotNull(json, KEY_EXPIRES_IN, this.accessTokenExpirationTime);
        JsonUtil.putIfNotNull(json, KEY_ID_TOKEN, this.idToken);
        JsonUtil.putIfNotNull(json, KEY_REFRESH_TOKEN, this.refreshToken);
        JsonUtil.putIfNotNull(json, KEY_SCOPE, this.scope);
        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS,
                JsonUtil.mapToJsonObject(this.additionalParameters));
        return json;
    }

    /**
     * Produces a JSON string representation of the token response for persistent storage
     * or local transmission (e.g between activities).
     */
    @NonNull
    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    /**
     * Reads a token response from a JSON representation produced by
     * {@link #jsonSerialize()}.
     */
    @NonNull
    public static PasswordlessLoginResponse jsonDeserialize(@NonNull JSONObject json)
            throws JSONException {
        // A missing request fails with IllegalArgumentException, not JSONException.
        if (!json.has(KEY_REQUEST)) {
            throw new IllegalArgumentException("token request not provided and not found in JSON");
        }

        // Restores the expiry with setAccessTokenExpirationTime because the stored value is
        // already absolute. setAccessTokenExpiresIn would add the current time a second time.
        return new PasswordlessLoginResponse.Builder(
                PasswordlessLoginRequest.jsonDeserialize(
                        json.getJSONObject(KEY_REQUEST)))
                .setTokenType(JsonUtil.getStringIfDefined(json, KEY_TOKEN_TYPE))
                .setAccessToken(JsonUtil.getStringIfDefined(json, KEY_ACCESS_TOKEN))
                .setAccessTokenExpirationTime(JsonUtil.getLongIfDefined(json, KEY_EXPIRES_IN))
                .setIdToken(JsonUtil.getStringIfDefined(json, KEY_ID_TOKEN))
                .setRefreshToken(JsonUtil.getStringIfDefined(json, KEY_REFRESH_TOKEN))
                .setScope(JsonUtil.getStringIfDefined(json, KEY_SCOPE))
                .setAdditionalParameters(JsonUtil.getStringMap(json, KEY_ADDITIONAL_PARAMETERS))
                .build();
    }

    /**
     * Reads a token response from a JSON string representation produced by
     * {@link #jsonSerializeString()}.
     */
    @NonNull
    public static PasswordlessLoginResponse jsonDeserialize(@NonNull String jsonStr)
            throws JSONException {
        // An empty string is rejected before any parsing.
        Preconditions.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty");
        return jsonDeserialize(new JSONObject(jsonStr));
    }

    /**
     * Creates a {@link PasswordlessLoginResponse} instance.
     */
    public static final class Builder {
        @NonNull
        private PasswordlessLoginRequest mRequest;
        @Nullable private String mTokenType;
        @Nullable private String mAccessToken;
        @Nullable private Long mAccessTokenExpirationTime;
        @Nullable private String mIdToken;
        @Nullable private String mRefreshToken;
        @Nullable private String mScope;
        @NonNull private Map<String, String> mAdditionalParameters;

        /**
         * Creates a token response builder with the specified request.
         */
        public Builder(@NonNull PasswordlessLoginRequest request) {
            setRequest(request);

            // Empty immutable default until setAdditionalParameters replaces it.
            mAdditionalParameters = Collections.emptyMap();
        }

        /**
         * Fills this builder from the JSON string returned by the endpoint.
         * @throws JSONException if the provided JSON does not match the expected schema.
         */
        @NonNull
        public Builder fromResponseJsonString(@NonNull String jsonStr) throws JSONException {
            Preconditions.checkNotEmpty(jsonStr, "json cannot be null or empty");
            return fromResponseJson(new JSONObject(jsonStr));
        }

        /**
         * Fills this builder from the JSON returned by the endpoint.
         * @throws JSONException if the provided JSON does not match the expected schema.
         */
        @NonNull
        public Builder fromResponseJson(@NonNull JSONObject json) throws JSONException {
            // expires_in is read with getLong, which throws JSONException when the field is
            // missing or not numeric. A successful endpoint response must therefore carry it.
            setTokenType(JsonUtil.getString(json, KEY_TOKEN_TYPE));
            setAccessToken(JsonUtil.getStringIfDefined(json, KEY_ACCESS_TOKEN));
            // Turns the lifetime in seconds into an absolute time when parsing. With now =
            // 1,000,000 ms and expires_in = 3600, the expiry is 1,000,000 + 3,600,000 = 4,600,000
            // ms.
            setAccessTokenExpiresIn(json.getLong(KEY_EXPIRES_IN));
            setRefreshToken(JsonUtil.getStringIfDefined(json, KEY_REFRESH_TOKEN));
            setIdToken(JsonUtil.getStringIfDefined(json, KEY_ID_TOKEN));
            setScope(JsonUtil.getStringIfDefined(json, KEY_SCOPE));
            // Additional parameters come from the same JSON object, minus the built-in fields.
            setAdditionalParameters(AdditionalParamsProcessor.extractAdditionalParams(json, BUILT_IN_PARAMS));
            return this;
        }

        /**
         * Specifies the request for this token response.
         */
        @NonNull
        public Builder setRequest(@NonNull PasswordlessLoginRequest request) {
            mRequest = Preconditions.checkNotNull(request, "request cannot be null");
            return this;
        }

        /**
         * Specifies the token type for this token response.
         */
        @NonNull
        public Builder setTokenType(@Nullable String tokenType) {
            // Null is accepted; an empty string is rejected.
            mTokenType = Preconditions.checkNullOrNotEmpty(tokenType,
                    "token type must not be empty if defined");
            return this;
        }

        /**
         * Specifies the access token.
         */
        @NonNull
        public Builder setAccessToken(@Nullable String accessToken) {
            mAccessToken =
                    Preconditions.checkNullOrNotEmpty(
                            accessToken,
                            "access token cannot be empty if specified");
            return this;
        }

        /**
         * Specifies the lifetime (in seconds) of the access token.
         */
        @NonNull
        public Builder setAccessTokenExpiresIn(@Nullable Long expiresIn) {
            return setAccessTokenExpiresIn(expiresIn, SystemClock.INSTANCE);
        }


        @VisibleForTesting
        @NonNull
        Builder setAccessTokenExpiresIn(@Nullable Long expiresIn, @NonNull Clock clock) {
            if (expiresIn == null) {
                mAccessTokenExpirationTime = null;
            } else {
                long nowAsMillis = clock.getCurrentTimeMillis();
                mAccessTokenExpirationTime = nowAsMillis + TimeUnit.SECONDS.toMillis(expiresIn);
            }
            return this;
        }

        /**
         * Specifies the absolute expiration time for this access token.
         */
        @NonNull
        public Builder setAccessTokenExpirationTime(@Nullable Long expirationTime) {
            // Absolute time in epoch milliseconds, used as given with no clock.
            mAccessTokenExpirationTime = expirationTime;
            return this;
        }

        /**
         * Specifies the ID token.
         */
        @NonNull
        public Builder setIdToken(@Nullable String idToken) {
            mIdToken = Preconditions.checkNullOrNotEmpty(idToken,"id token must not be empty if defined");
            return this;
        }

        /**
         * Specifies the refresh token.
         */
        @NonNull
        public Builder setRefreshToken(@Nullable String refreshToken) {
            mRefreshToken = Preconditions.checkNullOrNotEmpty(refreshToken,
                    "refresh token must not be empty if defined");
            return this;
        }

        /**
         * Specifies the scope string for this token response.
         * @param scope a space-delimited list of scope strings.
         */
        @NonNull
        public Builder setScope(@Nullable String scope) {
            // Null or empty clears the scope. Otherwise the string is split on runs of spaces, as
            // in the request builder.
            if (TextUtils.isEmpty(scope)) {
                mScope = null;
            } else {
                setScopes(scope.split(" +"));
            }
            return this;
        }

        /**
         * Specifies the scopes for this token response.
         */
        @NonNull
        public Builder setScopes(@Nullable String... scopes) {
            if (scopes == null) {
                scopes = new String[0];
            }
            setScopes(Arrays.asList(scopes));
            return this;
        }

        /**
         * Specifies the scopes for this token response.
         */
        @NonNull
        public Builder setScopes(@Nullable Iterable<String> scopes) {
            // Normalizes the scopes back into one space-delimited string.
            mScope = AsciiStringListUtil.iterableToString(scopes);
            return this;
        }
        /**
         * Specifies the set of additional (e.g. non-standard) parameters of this response.
         * This must not include the built-in parameters.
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
         * Produces the {@link PasswordlessLoginResponse} instance represented by this builder.
         */
        @NonNull
        public PasswordlessLoginResponse build() {
            // Only the request is required; every token field may be null.
            return new PasswordlessLoginResponse(
                    mRequest,
                    mTokenType,
                    mAccessToken,
                    mAccessTokenExpirationTime,
                    mIdToken,
                    mRefreshToken,
                    mScope,
                    mAdditionalParameters);
        }

    }
}
