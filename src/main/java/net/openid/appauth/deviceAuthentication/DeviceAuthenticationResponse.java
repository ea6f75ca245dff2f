/*
 * Holds the result of a device authorization request: the device and user codes, the verification
 * URLs, the lifetime and polling interval, any extra fields, and the request it answers. A nested
 * Builder fills these values either one by one or from the server's JSON reply through
 * fromResponseJson. Its string setters reject empty text but accept null, and build() passes the
 * current state to the constructor. jsonSerialize and jsonDeserialize round-trip an instance for
 * storage, nesting the request's own JSON under "request" and the extras under
 * "additionalParameters".
 */
package net.openid.appauth.deviceAuthentication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.openid.appauth.AdditionalParamsProcessor;
import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device code response information that is not OpenID Connect-specific.
 * created in response to an OAuth2.0 Device code request
 */
public class DeviceAuthenticationResponse {

    /**
     * The bearer token type.
     */
    public static final String TOKEN_TYPE_BEARER = "bearer";

    /**
     * Used only in the stored form, where it nests the originating request; a server reply never
     * carries this key.
     */
    @VisibleForTesting
    static final String KEY_REQUEST = "request";

    /**
     * The snake_case keys from here through KEY_INTERVAL are used both to read the server reply
     * and to write the stored form, so wire JSON and stored JSON share field names.
     */
    @VisibleForTesting
    static final String KEY_DEVICE_CODE = "device_code";

    @VisibleForTesting
    static final String KEY_USER_CODE = "user_code";

    @VisibleForTesting
    static final String KEY_VERIFICATION_URL = "verification_url";

    @VisibleForTesting
    static final String KEY_VERIFICATION_QR_CODE_IMAGE_URL = "verification_url_qr_code_image_url";

    @VisibleForTesting
    static final String KEY_EXPIRES_IN = "expires_in";

    @VisibleForTesting
    static final String KEY_INTERVAL = "interval";

    /**
     * Unlike the server reply, where extra fields sit at the top level, the stored form keeps all
     * extras together in one nested object under this camelCase key.
     */
    @VisibleForTesting
    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";


    @NonNull
    public final DeviceAuthenticationRequest request;

    @Nullable
    public final String deviceCode;

    @Nullable
    public final String userCode;

    @Nullable
    public final String verificationUrl;

    @Nullable
    public final String verificationUrlQrCodeImageUrl;

    /**
     * Null when the reply had no expires_in; the value is kept as sent, with no unit conversion or
     * range check.
     */
    @Nullable
    public final Long expiresIn;

    @Nullable
    public final Long interval;

    @NonNull
    public final Map<String, String> additionalParameters;

    /**
     * Performs no checks of its own; validation happens in the Builder setters, and build() is the
     * only caller shown.
     */
    DeviceAuthenticationResponse(
            @Nullable DeviceAuthenticationRequest request,
            @Nullable String deviceCode,
            @Nullable String userCode,
            @Nullable String verificationUrl,
            @Nullable String verificationUrlQrCodeImageUrl,
            @Nullable Long expiresIn,
            @Nullable Long interval,
            @NonNull Map<String, String> additionalParameters) {
        this.request = request;
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
        this.verificationUrlQrCodeImageUrl = verificationUrlQrCodeImageUrl;
        this.expiresIn = expiresIn;
        this.interval = interval;
        this.additionalParameters = additionalParameters;
    }

    /**
     * Standard reply field names. fromResponseJson passes them to extractAdditionalParams so those
     * fields stay out of the extras, and setAdditionalParameters checks supplied maps against
     * them.
     */
    private static final Set<String> BUILT_IN_PARAMS = new HashSet<String>(Arrays.asList(
            KEY_DEVICE_CODE,
            KEY_USER_CODE,
            KEY_VERIFICATION_URL,
            KEY_VERIFICATION_QR_CODE_IMAGE_URL,
            KEY_EXPIRES_IN,
            KEY_INTERVAL));

    /**
     * Serializes a  device authentication response to a JSON object.
     */
    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        // Calls the request's own serializer, so this call requires a non-null request.
        JsonUtil.put(json, KEY_REQUEST, request.jsonSerialize());
        // Null fields are left out entirely rather than written as JSON null, so jsonDeserialize
        // reads them back as null through the IfDefined getters.
        JsonUtil.putIfNotNull(json, KEY_DEVICE_CODE, deviceCode);
        JsonUtil.putIfNotNull(json, KEY_USER_CODE, userCode);
        JsonUtil.putIfNotNull(json, KEY_VERIFICATION_URL, verificationUrl);
        JsonUtil.putIfNotNull(json, KEY_VERIFICATION_QR_CODE_IMAGE_URL, verificationUrlQrCodeImageUrl);
        JsonUtil.putIfNotNull(json, KEY_EXPIRES_IN, expiresIn);
        JsonUtil.putIfNotNull(json, KEY_INTERVAL, interval);
        // Always written, even when the map is empty, so getStringMap finds the key again on
        // deserialization.
        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS,
                JsonUtil.mapToJsonObject(additionalParameters));
        return json;
    }

    /**
     * Serializes an {@link DeviceAuthenticationResponse} to a JSON string.
     */
    @NonNull
    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    /**
     * Deserializes an {@link DeviceAuthenticationResponse} from a JSON object.
     *
     * @throws JSONException if the JSON string is malformed or missing required fields.
     */
    @NonNull
    public static DeviceAuthenticationResponse jsonDeserialize(@NonNull JSONObject json)
            throws JSONException {
        // A missing request raises IllegalArgumentException rather than JSONException. Callers
        // that catch only JSONException will not see this case.
        if (!json.has(KEY_REQUEST)) {
            throw new IllegalArgumentException("token request not provided and not found in JSON");
        }

        // Unlike fromResponseJson, every field here, including device_code, is read with an
        // IfDefined getter and may be absent. The extras come from the nested object, not from
        // top-level keys. Values still pass through the validating setters.
        return new DeviceAuthenticationResponse.Builder(
                DeviceAuthenticationRequest.jsonDeserialize(json.getJSONObject(KEY_REQUEST)))
                .setDeviceCode(JsonUtil.getStringIfDefined(json, KEY_DEVICE_CODE))
                .setUserCode(JsonUtil.getStringIfDefined(json, KEY_USER_CODE))
                .setVerificationUrl(JsonUtil.getStringIfDefined(json, KEY_VERIFICATION_URL))
                .setVerificationUrlQrCodeImageUrl(JsonUtil.getStringIfDefined(json, KEY_VERIFICATION_QR_CODE_IMAGE_URL))
                .setExpiresIn(JsonUtil.getLongIfDefined(json, KEY_EXPIRES_IN))
                .setInterval(JsonUtil.getLongIfDefined(json, KEY_INTERVAL))
                .setAdditionalParameters(JsonUtil.getStringMap(json, KEY_ADDITIONAL_PARAMETERS))
                .build();
    }

    /**
     * Deserializes an {@link DeviceAuthenticationResponse} from a JSON string.
     *
     * @throws JSONException if the JSON string is malformed or missing required fields.
     */
    @NonNull
    public static DeviceAuthenticationResponse jsonDeserialize(@NonNull String jsonStr)
            throws JSONException {
        // Rejects null or "" before parsing. Malformed text then fails in the JSONObject
        // constructor with JSONException.
        Preconditions.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty");
        return jsonDeserialize(new JSONObject(jsonStr));
    }

    /**
     * A builder for {@link DeviceAuthenticationResponse} instances.
     */
    public static final class Builder {
        private DeviceAuthenticationRequest mRequest;
        /**
         * These values start as null and stay null unless a setter runs; build() passes them
         * through unchanged.
         */
        public String mDeviceCode;
        public String mUserCode;
        public String mVerificationUrl;
        public String mVerificationUrlQrCodeImageUrl;
        public Long mExpiresIn;
        public Long mInterval;
        private Map<String, String> mAdditionalParameters;

        /**
         * Creates a builder for a response to the given request.
         */
        public Builder(
                @NonNull DeviceAuthenticationRequest request
        ) {
            setRequest(request);
            // Starts with an empty map so that build() never receives null for the extras when
            // setAdditionalParameters is not called.
            mAdditionalParameters = Collections.emptyMap();
        }

        /**
         * Parses the text and delegates to fromResponseJson; unparseable input surfaces as
         * JSONException.
         */
        @NonNull
        public Builder fromResponseJsonString(@NonNull String json) throws JSONException {
            Preconditions.checkNotEmpty(json, "json cannot be null or empty");
            return fromResponseJson(new JSONObject(json));
        }

        @NonNull
        public Builder fromResponseJson(@NonNull JSONObject json) throws JSONException {
            // device_code is read with getString, not the IfDefined variant used for the other
            // fields, so a server reply is expected to contain it.
            setDeviceCode(JsonUtil.getString(json, KEY_DEVICE_CODE));
            setUserCode(JsonUtil.getStringIfDefined(json, KEY_USER_CODE));
            setVerificationUrl(JsonUtil.getStringIfDefined(json, KEY_VERIFICATION_URL));
            setVerificationUrlQrCodeImageUrl(JsonUtil.getStringIfDefined(json, KEY_VERIFICATION_QR_CODE_IMAGE_URL));
            // expires_in and interval are read as longs only when present; otherwise they are set
            // to null.
            setExpiresIn(JsonUtil.getLongIfDefined(json, KEY_EXPIRES_IN));
            setInterval(JsonUtil.getLongIfDefined(json, KEY_INTERVAL));


            // The extras are rebuilt from the top-level reply fields, leaving out the names in
            // BUILT_IN_PARAMS, and they replace any extras set earlier.
            setAdditionalParameters(
                    AdditionalParamsProcessor.extractAdditionalParams(json, BUILT_IN_PARAMS));
            return this;
        }

        /**
         * Specifies the {@link DeviceAuthenticationRequest} that this utility was created in response
         * to.
         */
        @NonNull
        public Builder setRequest(@NonNull DeviceAuthenticationRequest request) {
            mRequest = Preconditions.checkNotNull(request, "request cannot be null");
            return this;
        }

        /**
         * Specifies the device code for the response.
         */
        @NonNull
        public Builder setDeviceCode(@Nullable String deviceCode) {
            // Null clears the value, while "" is rejected by checkNullOrNotEmpty. For example,
            // setDeviceCode(null) is accepted but setDeviceCode("") throws. The three setters
            // below follow the same rule.
            mDeviceCode = Preconditions.checkNullOrNotEmpty(deviceCode,
                    "device code must not be empty if defined");
            return this;
        }

        @NonNull
        public Builder setUserCode(@Nullable String userCode) {
            mUserCode = Preconditions.checkNullOrNotEmpty(userCode,
                    "user code cannot be empty if specified");
            return this;
        }

        @NonNull
        public Builder setVerificationUrl(@Nullable String verificationUrl) {
            mVerificationUrl = Preconditions.checkNullOrNotEmpty(verificationUrl,
                    "verification url cannot be empty if specified");
            return this;
        }

        @NonNull
        public Builder setVerificationUrlQrCodeImageUrl(@Nullable String verificationUrlQrCodeImageUrl) {
            mVerificationUrlQrCodeImageUrl = Preconditions.checkNullOrNotEmpty(verificationUrlQrCodeImageUrl,
                    "verification url qr code image url cannot be empty if specified");
            return this;
        }

        /**
         * Specifies the lifetime of the device code.
         */
        @NonNull
        public Builder setExpiresIn(@Nullable Long expiresIn) {
            // Any value is stored as given, including zero or a negative number.
            this.mExpiresIn = expiresIn;
            return this;
        }

        /**
         * Specifies the polling interval.
         */
        @NonNull
        public Builder setInterval(@Nullable Long interval) {
            this.mInterval = interval;
            return this;
        }


        /**
         * Specifies additional parameters to be used in the response. Parameter names
         * cannot be one of the built-in response parameters.
         */
        @NonNull
        public Builder setAdditionalParameters(@Nullable Map<String, String> additionalParameters) {
            // Replaces the whole map rather than merging into it. Null input and names that clash
            // with BUILT_IN_PARAMS are left to checkAdditionalParams.
            mAdditionalParameters =
                    AdditionalParamsProcessor.checkAdditionalParams(
                            additionalParameters, BUILT_IN_PARAMS);
            return this;
        }


        /**
         * Creates an instance of {@link DeviceAuthenticationResponse} based on the state of this
         * builder.
         */
        @NonNull
        public DeviceAuthenticationResponse build() {
            // Each call creates a new instance from the builder's current state, so the builder
            // can be changed and built again.
            return new DeviceAuthenticationResponse(mRequest, mDeviceCode, mUserCode, mVerificationUrl, mVerificationUrlQrCodeImageUrl, mExpiresIn, mInterval, mAdditionalParameters);
        }
    }
}
