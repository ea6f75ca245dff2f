// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// The fork adds isTokenValid(); kept in AuthState's JSON, built from a token endpoint answer.
package net.openid.appauth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class TokenResponse {
    static final Set<String> BUILT_IN_PARAMS = AdditionalParamsProcessor.builtInParams(
            "token_type", "access_token", "expires_in", "refresh_token", "id_token", "scope");

    @NonNull public final TokenRequest request;
    @Nullable public final String tokenType;
    @Nullable public final String accessToken;
    @Nullable public final Long accessTokenExpirationTime;
    @Nullable public final String idToken;
    @Nullable public final String refreshToken;
    @Nullable public final String scope;
    @NonNull public final Map<String, String> additionalParameters;

    TokenResponse(@NonNull TokenRequest request, String tokenType, String accessToken,
            Long accessTokenExpirationTime, String idToken, String refreshToken, String scope,
            Map<String, String> additionalParameters) {
        this.request = request;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    /** Whether the answer carries a token (access or id) that has not expired. */
    public boolean isTokenValid() {
        return (accessToken != null || idToken != null)
                && (accessTokenExpirationTime == null
                || accessTokenExpirationTime > SystemClock.INSTANCE.getCurrentTimeMillis());
    }

    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        JsonUtil.put(json, "request", request.jsonSerialize());
        JsonUtil.putIfNotNull(json, "token_type", tokenType);
        JsonUtil.putIfNotNull(json, "access_token", accessToken);
        JsonUtil.putIfNotNull(json, "expires_at", accessTokenExpirationTime);
        JsonUtil.putIfNotNull(json, "id_token", idToken);
        JsonUtil.putIfNotNull(json, "refresh_token", refreshToken);
        JsonUtil.putIfNotNull(json, "scope", scope);
        JsonUtil.put(json, "additionalParameters", JsonUtil.mapToJsonObject(additionalParameters));
        return json;
    }

    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    public static TokenResponse jsonDeserialize(@NonNull JSONObject json) throws JSONException {
        if (!json.has("request")) {
            throw new IllegalArgumentException("token request not provided and not found in JSON");
        }
        return new TokenResponse(TokenRequest.jsonDeserialize(json.getJSONObject("request")),
                JsonUtil.getStringIfDefined(json, "token_type"),
                JsonUtil.getStringIfDefined(json, "access_token"),
                JsonUtil.getLongIfDefined(json, "expires_at"),
                JsonUtil.getStringIfDefined(json, "id_token"),
                JsonUtil.getStringIfDefined(json, "refresh_token"),
                JsonUtil.getStringIfDefined(json, "scope"),
                JsonUtil.getStringMap(json, "additionalParameters"));
    }

    public static TokenResponse jsonDeserialize(@NonNull String json) throws JSONException {
        return jsonDeserialize(new JSONObject(json));
    }

    /** Builds a response from the token endpoint's JSON answer (RFC 6749 section 5.1). */
    public static final class Builder {
        private final TokenRequest mRequest;
        private JSONObject mJson = new JSONObject();

        public Builder(@NonNull TokenRequest request) {
            mRequest = Preconditions.checkNotNull(request, "request cannot be null");
        }

        /**
         * The JSON is only stored here, and parsing waits for build(). AppAuth's fromResponseJson
         * instead parses at once and can throw JSONException.
         */
        public Builder fromResponseJson(@NonNull JSONObject json) {
            mJson = json;
            return this;
        }

        public TokenResponse build() {
            try {
                Long expiresIn = JsonUtil.getLongIfDefined(mJson, "expires_in");
                Long expiresAt = expiresIn == null ? null
                        : SystemClock.INSTANCE.getCurrentTimeMillis() + expiresIn * 1000L;
                // In this stub token_type is read as optional, so a missing token_type gives a
                // null tokenType. AppAuth's builder reads it as a required field and throws when
                // it is absent.
                return new TokenResponse(mRequest,
                        JsonUtil.getStringIfDefined(mJson, "token_type"),
                        JsonUtil.getStringIfDefined(mJson, "access_token"), expiresAt,
                        JsonUtil.getStringIfDefined(mJson, "id_token"),
                        JsonUtil.getStringIfDefined(mJson, "refresh_token"),
                        JsonUtil.getStringIfDefined(mJson, "scope"),
                        Collections.unmodifiableMap(
                                AdditionalParamsProcessor.extractAdditionalParams(mJson, BUILT_IN_PARAMS)));
            } catch (JSONException ex) {
                throw new IllegalArgumentException("token response JSON is malformed", ex);
            }
        }
    }
}
