/*
 * Holds the result of a device-code request (device and user codes, verification URLs, expiry and
 * polling interval) together with the TokenRequest that produced it. The Builder is filled either
 * field by field or from a server response through fromResponseJson, which keeps any key outside
 * BUILT_IN_PARAMS as an additional parameter. build then passes every collected value to the
 * package-private constructor. jsonSerialize writes the request under "request", each non-null
 * field under its response key and the extra parameters under "additionalParameters", and
 * jsonDeserialize reads those same keys back.
 */
package net.openid.appauth.deviceAuthentication;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.openid.appauth.AdditionalParamsProcessor;
import net.openid.appauth.JsonUtil;
import net.openid.appauth.Preconditions;
import net.openid.appauth.TokenRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains the device code, user code and verification details returned for a token request.
 * Deserialized representations of the token response can also be used.
 */
public class DeviceTokenResponse {
    /**
     * Key under which jsonSerialize nests the serialized request; jsonDeserialize refuses any JSON
     * object that lacks it.
     */
    static final String KEY_REQUEST = "request";

    /**
     * The same snake_case keys serve both the server response read by fromResponseJson and the
     * stored form written by jsonSerialize, so renaming one changes both formats.
     */
    static final String KEY_DEVICE_CODE = "device_code";

    static final String KEY_USER_CODE = "user_code";

    static final String KEY_VERIFICATION_URL = "verification_url";

    static final String KEY_VERIFICATION_QR_CODE_IMAGE_URL = "verification_url_qr_code_image_url";

    static final String KEY_EXPIRES_IN = "expires_in";

    static final String KEY_INTERVAL = "interval";

    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";

    public static final String TOKEN_TYPE_BEARER = "bearer";

    /**
     * Response keys that have dedicated fields. They are written as literals, so each must match
     * its KEY_ constant above, and a new field needs its key added here too or that key would also
     * be collected into additionalParameters. KEY_REQUEST and KEY_ADDITIONAL_PARAMETERS are not
     * listed because they belong only to the stored form.
     */
    private static final Set<String> BUILT_IN_PARAMS = new HashSet<>(
            Arrays.asList(
                "device_code",
                "user_code",
                "verification_url",
                "verification_url_qr_code_image_url",
                "expires_in",
                "interval"
            )
    );

    /**
     * Non-null when built through the Builder, because setRequest rejects null; jsonSerialize
     * relies on this when it calls request.jsonSerialize().
     */
    public final TokenRequest request;

    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;
    public final String verificationUrlQrCodeImageUrl;
    /**
     * Boxed so that an absent value stays null and is then left out of the serialized JSON instead
     * of being written as zero.
     */
    public final Long expiresIn;
    public final Long interval;

    /**
     * Empty rather than null when no extra parameters were set, since the Builder constructor
     * starts from Collections.emptyMap().
     */
    public final Map<String, String> additionalParameters;

    /**
     * Package-private, so code outside this package creates instances through the Builder, where
     * the checks run; this constructor stores the values without checking them.
     */
    DeviceTokenResponse(TokenRequest request,
                        String deviceCode,
                        String userCode,
                        String verificationUrl,
                        String verificationUrlQrCodeImageUrl,
                        Long expiresIn,
                        Long interval,
                        Map<String, String> additionalParameters) {

        this.request = request;
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl =verificationUrl;
        this.verificationUrlQrCodeImageUrl = verificationUrlQrCodeImageUrl;
        this.expiresIn = expiresIn;
        this.interval = interval;
        this.additionalParameters = additionalParameters;
    }

    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        // Uses put rather than putIfNotNull, so the "request" key that jsonDeserialize requires is
        // always present.
        JsonUtil.put(json, KEY_REQUEST, request.jsonSerialize());
        JsonUtil.putIfNotNull(json, KEY_DEVICE_CODE, deviceCode);
        JsonUtil.putIfNotNull(json, KEY_USER_CODE, userCode);
        JsonUtil.putIfNotNull(json, KEY_VERIFICATION_URL, verificationUrl);
        JsonUtil.putIfNotNull(json, KEY_VERIFICATION_QR_CODE_IMAGE_URL, verificationUrlQrCodeImageUrl);
        // A null expiresIn or interval leaves its key out entirely, matching the optional
        // getLongIfDefined reads on the way back in.
        JsonUtil.putIfNotNull(json, KEY_EXPIRES_IN, expiresIn);
        JsonUtil.putIfNotNull(json, KEY_INTERVAL, interval);
        // Always written, even when the map is empty, as a nested object such as {"foo":"bar"}.
        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS, JsonUtil.mapToJsonObject(additionalParameters));

        return json;
    }

    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    /**
     * Reads the stored fields into a {@link DeviceAuthenticationResponse}, deserializing the
     * nested request as a {@link DeviceAuthenticationRequest}.
     */
    public static DeviceAuthenticationResponse jsonDeserialize(JSONObject jsonObject)
            throws JSONException {
        // Checked first so that a missing request fails here with IllegalArgumentException instead
        // of with a JSONException from getJSONObject below.
        if (!jsonObject.has(KEY_REQUEST)) {
            throw new IllegalArgumentException("token request not provided and not found in JSON");
        }

        return new DeviceAuthenticationResponse.Builder(
                DeviceAuthenticationRequest.jsonDeserialize(jsonObject.getJSONObject(KEY_REQUEST)))
                .setDeviceCode(JsonUtil.getStringIfDefined(jsonObject, KEY_DEVICE_CODE))
                .setUserCode(JsonUtil.getStringIfDefined(jsonObject, KEY_USER_CODE))
                .setVerificationUrl(JsonUtil.getStringIfDefined(jsonObject, KEY_VERIFICATION_URL))
                .setVerificationUrlQrCodeImageUrl(JsonUtil.getStringIfDefined(jsonObject, KEY_VERIFICATION_QR_CODE_IMAGE_URL))
                .setExpiresIn(JsonUtil.getLongIfDefined(jsonObject, KEY_EXPIRES_IN))
                .setInterval(JsonUtil.getLongIfDefined(jsonObject, KEY_INTERVAL))
                .setAdditionalParameters(JsonUtil.getStringMap(jsonObject, KEY_ADDITIONAL_PARAMETERS))
                .build();
    }

    public static DeviceAuthenticationResponse jsonDeserialize(String jsonStr)
            throws JSONException {
        // Rejects null and empty input before parsing, so an empty string fails with the
        // precondition message and not with a JSON parse error.
        Preconditions.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty");
        return jsonDeserialize(new JSONObject(jsonStr));
    }

    /**
     * Helper class for constructing a {@link DeviceTokenResponse}.
     */
    public static final class Builder {

        /**
         * Private and assigned only through setRequest, so it is non-null from the constructor on.
         */
        private TokenRequest mRequest;

        /**
         * Values collected for build() and passed to the constructor unchanged; null means the
         * field was not supplied.
         */
        public String mDeviceCode;
        public String mUserCode;
        public String mVerificationUrl;
        public String mVerificationUrlQrCodeImageUrl;
        public Long mExpiresIn;
        public Long mInterval;

        private  Map<String, String> mAdditionalParameters;


        public Builder(TokenRequest request) {
            setRequest(request);
            // Starts empty so build() never passes a null map, even when setAdditionalParameters
            // is never called.
            mAdditionalParameters = Collections.emptyMap();
        }

        /**
         * Creates a token response wrapper based on the provided JSON response string.
         */
        public Builder fromResponseJsonString(String jsonResponse)
                throws JSONException {
            // The same null-or-empty guard as jsonDeserialize(String), applied here to the raw
            // server response.
            Preconditions.checkNotEmpty(jsonResponse, "json cannot be null or empty");
            return fromResponseJson(new JSONObject(jsonResponse));
        }

        /**
         * Creates an token response wrapper based on the provided JSON response.
         */
        public Builder fromResponseJson(JSONObject json) throws JSONException {
            // device_code is the only field read with getString instead of getStringIfDefined.
            // Each value then goes through its setter, so an empty string such as "user_code": ""
            // is rejected by checkNullOrNotEmpty rather than stored.
            setDeviceCode(JsonUtil.getString(json, KEY_DEVICE_CODE));
            setUserCode(JsonUtil.getStringIfDefined(json, KEY_USER_CODE));
            setVerificationUrl(JsonUtil.getStringIfDefined(json, KEY_VERIFICATION_URL));
            setVerificationUrlQrCodeImageUrl(JsonUtil.getStringIfDefined(json, KEY_VERIFICATION_QR_CODE_IMAGE_URL));
            setExpiresIn(JsonUtil.getLongIfDefined(json, KEY_EXPIRES_IN));
            setInterval(JsonUtil.getLongIfDefined(json, KEY_INTERVAL));
            // Called last, and it replaces any map set earlier; BUILT_IN_PARAMS is passed as the
            // set of keys already taken by the setters above. For example,
            // {"device_code":"abc","interval":5,"foo":"bar"} gives deviceCode abc, interval 5, the
            // other fields null, and leaves foo to this call.
            setAdditionalParameters(
                    AdditionalParamsProcessor.extractAdditionalParams(json, BUILT_IN_PARAMS));

            return this;
        }

        /**
         * Specifies the {@link TokenRequest} applicable to this token response. Cannot
         * be null.
         */

        public Builder setRequest(TokenRequest request) {
            // Fails on null at once, so the error appears when the builder is set up and not at
            // build().
            mRequest = Preconditions.checkNotNull(request, "request cannot be null");
            return this;
        }


        /**
         * Specifies the device code. Must not be empty if defined.
         */

        public Builder setDeviceCode(String deviceCode) {
            // Null is accepted and clears the value; only an empty string fails.
            mDeviceCode =
                    Preconditions.checkNullOrNotEmpty(
                            deviceCode, "device code must not be empty if defined");
            return this;
        }


        /**
         * Specifies the user code.
         */

        public Builder setUserCode(String userCode) {
            mUserCode =
                    Preconditions.checkNullOrNotEmpty(
                            userCode, "user code cannot be empty if specified");
            return this;
        }

        /**
         * Specifies the verification url.
         */

        public Builder setVerificationUrl(String verificationUrl) {
            mVerificationUrl =
                    Preconditions.checkNullOrNotEmpty(
                            verificationUrl, "verification url cannot be empty if specified");
            return this;
        }

        /**
         * Specifies the url of the verification url qr code image.
         */

        public Builder setVerificationUrlQrCodeImageUrl(String verificationUrlQrCodeImageUrl) {
            mVerificationUrlQrCodeImageUrl =
                    Preconditions.checkNullOrNotEmpty(
                            verificationUrlQrCodeImageUrl, "verification url qr code image url cannot be empty if specified");
            return this;
        }

        /**
         * Specifies the expiration period of the device code.
         */

        public Builder setExpiresIn(Long expiresIn) {
            // No range check is made, so zero or negative values are stored as given.
            mExpiresIn =
                    expiresIn;
            return this;
        }

        /**
         * Specifies the interval returned with the device code.
         */

        public Builder setInterval(Long interval) {
            mInterval =
                    interval;
            return this;
        }


        /**
         * Sets the additional parameters included in the token response. If the previously-provided
         * JSON response included one or more additional parameters, they will be automatically
         * added to the provided map here.
         */

        public Builder setAdditionalParameters(
                @SuppressWarnings("AndroidJdkLibsChecker") Map<String, String> additionalParameters) {
            // The result replaces the whole map, so calling this twice keeps only the second map.
            // Keys are checked against BUILT_IN_PARAMS by AdditionalParamsProcessor.
            mAdditionalParameters = AdditionalParamsProcessor.checkAdditionalParams(additionalParameters,
                    BUILT_IN_PARAMS);
            return this;
        }


        /**
         * Produces a new device Token response instance from the provided request.
         */
        public DeviceTokenResponse build() {
            // Creates a new response from the builder's current values on each call; the builder
            // can still be changed and built again.
            return new DeviceTokenResponse(mRequest, mDeviceCode, mUserCode, mVerificationUrl, mVerificationUrlQrCodeImageUrl, mExpiresIn, mInterval, mAdditionalParameters);
        }



    }


}
