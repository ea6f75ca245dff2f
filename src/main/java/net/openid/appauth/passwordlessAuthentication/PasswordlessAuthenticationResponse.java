/*
 * Holds the user details a passwordless login server returns (user id, phone number and email with
 * their verified flags, and a resend interval) together with the PasswordlessAuthenticationRequest
 * they answer. The Builder takes these values from its setters or from the server JSON via
 * fromResponseJson, which treats every key outside BUILT_IN_PARAMS as an additional parameter.
 * build hands the collected values to the package-private constructor. jsonSerialize stores the
 * request under "request" and each non-null field under the same PascalCase key the server uses,
 * so jsonDeserialize can rebuild the response through the same Builder setters.
 */
package net.openid.appauth.passwordlessAuthentication;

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
 * Contains the user details returned for a passwordless authentication request.
 * Deserialized representations of the response can also be used.
 */
public class PasswordlessAuthenticationResponse {
    /**
     * jsonDeserialize requires this key and passes its object to
     * PasswordlessAuthenticationRequest.jsonDeserialize. That method in turn needs the
     * configuration and clientId keys that the request's jsonSerialize writes.
     */
    static final String KEY_REQUEST = "request";

    /**
     * These keys are PascalCase, unlike the camelCase keys the request uses for storage. The same
     * strings are used for the server response and for the stored JSON.
     */
    static final String KEY_USER_ID = "UserId";

    static final String KEY_PHONE_NUMBER = "PhoneNumber";

    static final String KEY_PHONE_NUMBER_VERIFIED = "PhoneNumberVerified";


    static final String KEY_EMAIL = "Email";

    static final String KEY_EMAIL_VERIFIED = "EmailVerified";

    static final String KEY_RESEND_INTERVAL = "ResendInterval";

    static final String KEY_ADDITIONAL_PARAMETERS = "additionalParameters";

    public static final String TOKEN_TYPE_BEARER = "bearer";

    /**
     * Built from the KEY_ constants, so the excluded keys match the ones fromResponseJson reads. A
     * new dedicated field needs its key here, or it would also be collected as an additional
     * parameter.
     */
    private static final Set<String> BUILT_IN_PARAMS = new HashSet<>(
            Arrays.asList(
                KEY_USER_ID,
                KEY_PHONE_NUMBER,
                KEY_PHONE_NUMBER_VERIFIED,
                KEY_EMAIL,
                KEY_EMAIL_VERIFIED,
                KEY_RESEND_INTERVAL
            )
    );

    public final PasswordlessAuthenticationRequest request;

    public final String userId;
    public final String phoneNumber;
    /**
     * Boxed types keep "not sent" (null) apart from false or 0; jsonSerialize leaves null values
     * out.
     */
    public final Boolean phoneNumberVerified;
    public final String email;
    public final Boolean emailVerified;
    public final Integer resendInterval;

    /**
     * Non-null through the Builder, which starts from an empty map.
     */
    public final Map<String, String> additionalParameters;

    /**
     * Stores the values as given; validation happens only in the Builder setters.
     */
    PasswordlessAuthenticationResponse(PasswordlessAuthenticationRequest request,
                        String userId,
                        String phoneNumber,
                        Boolean phoneNumberVerified,
                        String email,
                        Boolean emailVerified,
                        Integer resendInterval,
                        Map<String, String> additionalParameters) {

        this.request = request;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.phoneNumberVerified = phoneNumberVerified;
        this.email = email;
        this.emailVerified = emailVerified;
        this.resendInterval = resendInterval;
        this.additionalParameters = additionalParameters;
    }

    public JSONObject jsonSerialize() {
        JSONObject json = new JSONObject();
        // Written unconditionally with put, because jsonDeserialize rejects stored JSON that has
        // no request.
        JsonUtil.put(json, KEY_REQUEST, request.jsonSerialize());
        JsonUtil.putIfNotNull(json, KEY_USER_ID, userId);
        JsonUtil.putIfNotNull(json, KEY_PHONE_NUMBER, phoneNumber);
        JsonUtil.putIfNotNull(json, KEY_PHONE_NUMBER_VERIFIED, phoneNumberVerified);
        JsonUtil.putIfNotNull(json, KEY_EMAIL, email);
        JsonUtil.putIfNotNull(json, KEY_EMAIL_VERIFIED, emailVerified);
        // A null resendInterval leaves the key out, matching the optional getIntegerIfDefined read
        // in jsonDeserialize.
        JsonUtil.putIfNotNull(json, KEY_RESEND_INTERVAL, resendInterval);
        JsonUtil.put(json, KEY_ADDITIONAL_PARAMETERS, JsonUtil.mapToJsonObject(additionalParameters));

        return json;
    }

    public String jsonSerializeString() {
        return jsonSerialize().toString();
    }

    public static PasswordlessAuthenticationResponse jsonDeserialize(JSONObject jsonObject)
            throws JSONException {
        // Guarded separately because the request cannot be rebuilt from anything else, and the
        // Builder constructor needs a non-null request.
        if (!jsonObject.has(KEY_REQUEST)) {
            throw new IllegalArgumentException("token request not provided and not found in JSON");
        }

        return new Builder(PasswordlessAuthenticationRequest.jsonDeserialize(jsonObject.getJSONObject(KEY_REQUEST)))
                .setUserId(JsonUtil.getStringIfDefined(jsonObject, KEY_USER_ID))
                .setPhoneNumber(JsonUtil.getStringIfDefined(jsonObject, KEY_PHONE_NUMBER))
                .setPhoneNumberVerified(JsonUtil.getBooleanIfDefined(jsonObject, KEY_PHONE_NUMBER_VERIFIED))
                .setEmail(JsonUtil.getStringIfDefined(jsonObject, KEY_EMAIL))
                .setEmailVerified(JsonUtil.getBooleanIfDefined(jsonObject, KEY_EMAIL_VERIFIED))
                .setResendInterval(JsonUtil.getIntegerIfDefined(jsonObject, KEY_RESEND_INTERVAL))
                .setAdditionalParameters(JsonUtil.getStringMap(jsonObject, KEY_ADDITIONAL_PARAMETERS))
                .build();
    }

    public static PasswordlessAuthenticationResponse jsonDeserialize(String jsonStr)
            throws JSONException {
        // Null or empty strings are rejected before new JSONObject parses the text.
        Preconditions.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty");
        return jsonDeserialize(new JSONObject(jsonStr));
    }

    /**
     * Helper class for constructing a {@link PasswordlessAuthenticationResponse}.
     */
    public static final class Builder {

        /**
         * Assigned only through setRequest, so a Builder never holds a null request.
         */
        private PasswordlessAuthenticationRequest mRequest;

        public String mUserId;
        public String mPhoneNumber;
        public Boolean mPhoneNumberVerified;
        public String mEmail;
        public Boolean mEmailVerified;
        public Integer mResendInterval;

        private  Map<String, String> mAdditionalParameters;


        public Builder(PasswordlessAuthenticationRequest request) {
            setRequest(request);
            // The empty default lets build() succeed with no additional parameters when
            // setAdditionalParameters is never called.
            mAdditionalParameters = Collections.emptyMap();
        }

        /**
         * Creates a response wrapper based on the provided JSON response string.
         */
        public Builder fromResponseJsonString(String jsonResponse)
                throws JSONException {
            Preconditions.checkNotEmpty(jsonResponse, "json cannot be null or empty");
            return fromResponseJson(new JSONObject(jsonResponse));
        }

        /**
         * Creates a response wrapper based on the provided JSON response.
         */
        public Builder fromResponseJson(JSONObject json) throws JSONException {
            // UserId is read with getString and the other fields with the IfDefined getters. Each
            // value then goes through its setter, so "Email": "" fails checkNullOrNotEmpty.
            setUserId(JsonUtil.getString(json, KEY_USER_ID));
            setPhoneNumber(JsonUtil.getStringIfDefined(json, KEY_PHONE_NUMBER));
            // The Boolean and Integer setters make no checks, so any value the getter yields,
            // including null, is kept.
            setPhoneNumberVerified(JsonUtil.getBooleanIfDefined(json, KEY_PHONE_NUMBER_VERIFIED));
            setEmail(JsonUtil.getStringIfDefined(json, KEY_EMAIL));
            setEmailVerified(JsonUtil.getBooleanIfDefined(json, KEY_EMAIL_VERIFIED));
            setResendInterval(JsonUtil.getIntegerIfDefined(json, KEY_RESEND_INTERVAL));
            // Runs last and overwrites any earlier map. With
            // {"UserId":"u1","EmailVerified":true,"Extra":"x"}, userId is u1, emailVerified is
            // true and the rest are null; Extra is not in BUILT_IN_PARAMS and is left for this
            // call.
            setAdditionalParameters(
                    AdditionalParamsProcessor.extractAdditionalParams(json, BUILT_IN_PARAMS));

            return this;
        }

        /**
         * Specifies the {@link PasswordlessAuthenticationRequest} applicable to this response.
         * Cannot be null.
         */

        public Builder setRequest(PasswordlessAuthenticationRequest request) {
            // Null fails immediately with the given message.
            mRequest = Preconditions.checkNotNull(request, "request cannot be null");
            return this;
        }


        /**
         * Specifies the user id. Must not be empty if defined.
         */

        public Builder setUserId(String userId) {
            // Accepts null, which leaves userId unset; only an empty string is refused.
            mUserId =
                    Preconditions.checkNullOrNotEmpty(
                            userId, "userId code must not be empty if defined");
            return this;
        }


        /**
         * Specifies the phone number. Must not be empty if defined.
         */

        public Builder setPhoneNumber(String phoneNumber) {
            mPhoneNumber =
                    Preconditions.checkNullOrNotEmpty(
                            phoneNumber, "phoneNumber cannot be empty if specified");
            return this;
        }

        public Builder setPhoneNumberVerified(Boolean phoneNumberVerified) {
            mPhoneNumberVerified = phoneNumberVerified;
            return this;
        }


        /**
         * Specifies the email. Must not be empty if defined.
         */

        public Builder setEmail(String email) {
            mEmail =
                    Preconditions.checkNullOrNotEmpty(
                            email, "email cannot be empty if specified");
            return this;
        }

        public Builder setEmailVerified(Boolean emailVerified) {
            mEmailVerified = emailVerified;
            return this;
        }

        public Builder setResendInterval(Integer resendInterval) {
            // Stored without range checks, so a resend interval of 0 or below is kept as is.
            mResendInterval = resendInterval;
            return this;
        }


        /**
         * Sets the additional parameters included in the response. If the previously-provided
         * JSON response included one or more additional parameters, they will be automatically
         * added to the provided map here.
         */

        public Builder setAdditionalParameters(
                @SuppressWarnings("AndroidJdkLibsChecker") Map<String, String> additionalParameters) {
            // Replaces the whole map on each call; the keys are checked against BUILT_IN_PARAMS by
            // AdditionalParamsProcessor.
            mAdditionalParameters = AdditionalParamsProcessor.checkAdditionalParams(additionalParameters,
                    BUILT_IN_PARAMS);
            return this;
        }


        /**
         * Produces a new passwordless authentication response instance from the provided request.
         */
        public PasswordlessAuthenticationResponse build() {
            // Each call creates a new response from the builder's current values.
            return new PasswordlessAuthenticationResponse(mRequest, mUserId, mPhoneNumber, mPhoneNumberVerified, mEmail, mEmailVerified, mResendInterval, mAdditionalParameters);
        }
    }
}
