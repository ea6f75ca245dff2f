// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// (Also the members the served classes of this package call: fromTemplate, fromOAuthRedirect,
// toIntent and a few error templates.) The fork adds error code types (ErrorCodeType) and faults.
package net.openid.appauth;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Unlike AppAuth, which counts two instances as equal when their type and code match, this stub
 * overrides neither equals nor hashCode. So an error only equals a template such as
 * TokenRequestErrors.INVALID_GRANT when it is that very instance, and byString("invalid_grant") is
 * never equal to it here.
 */
public final class AuthorizationException extends Exception {
    public static final String EXTRA_EXCEPTION = "net.openid.appauth.AuthorizationException";
    public static final int TYPE_GENERAL_ERROR = 0;
    public static final int TYPE_OAUTH_AUTHORIZATION_ERROR = 1;
    public static final int TYPE_OAUTH_TOKEN_ERROR = 2;
    public static final int TYPE_OAUTH_REGISTRATION_ERROR = 4;

    public final int type;
    public final int code;
    @Nullable public final String error;
    @Nullable public final String errorDescription;
    @Nullable public final Uri errorUri;
    public final ErrorCodeType errorCodeType;

    public AuthorizationException(int type, int code, @Nullable String error,
            @Nullable String errorDescription, @Nullable Uri errorUri, @Nullable Throwable rootCause) {
        this(type, code, error, errorDescription, errorUri, rootCause, ErrorCodeType.byString(error));
    }

    AuthorizationException(int type, int code, @Nullable String error, @Nullable String errorDescription,
            @Nullable Uri errorUri, @Nullable Throwable rootCause, ErrorCodeType errorCodeType) {
        super(errorDescription, rootCause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorUri = errorUri;
        this.errorCodeType = errorCodeType;
    }

    private static AuthorizationException make(int type, int code, String error, String description) {
        return new AuthorizationException(type, code, error, description, null, null);
    }

    /** Errors raised on this side (network, parsing, flow cancelled). */
    public static final class GeneralErrors {
        public static final AuthorizationException INVALID_DISCOVERY_DOCUMENT =
                make(TYPE_GENERAL_ERROR, 0, null, "Invalid discovery document");
        public static final AuthorizationException USER_CANCELED_AUTH_FLOW =
                make(TYPE_GENERAL_ERROR, 1, null, "User cancelled flow");
        public static final AuthorizationException PROGRAM_CANCELED_AUTH_FLOW =
                make(TYPE_GENERAL_ERROR, 2, null, "Flow cancelled programmatically");
        public static final AuthorizationException NETWORK_ERROR =
                make(TYPE_GENERAL_ERROR, 3, null, "Network error");
        public static final AuthorizationException SERVER_ERROR =
                make(TYPE_GENERAL_ERROR, 4, null, "Server error");
        public static final AuthorizationException JSON_DESERIALIZATION_ERROR =
                make(TYPE_GENERAL_ERROR, 5, null, "JSON deserialization error");
        public static final AuthorizationException TOKEN_RESPONSE_CONSTRUCTION_ERROR =
                make(TYPE_GENERAL_ERROR, 6, null, "Token response construction error");
        public static final AuthorizationException INVALID_REGISTRATION_RESPONSE =
                make(TYPE_GENERAL_ERROR, 7, null, "Invalid registration response");
        public static final AuthorizationException ID_TOKEN_PARSING_ERROR =
                make(TYPE_GENERAL_ERROR, 8, null, "Unable to parse ID Token");
        public static final AuthorizationException ID_TOKEN_VALIDATION_ERROR =
                make(TYPE_GENERAL_ERROR, 9, null, "Invalid ID Token");
    }

    /** OAuth errors of the authorization endpoint (RFC 6749 section 4.1.2.1). */
    public static final class AuthorizationRequestErrors {
        private static final String[] NAMES = {"invalid_request", "unauthorized_client",
            "access_denied", "unsupported_response_type", "invalid_scope", "server_error",
            "temporarily_unavailable"};
        public static final AuthorizationException INVALID_REQUEST = byString("invalid_request");
        public static final AuthorizationException ACCESS_DENIED = byString("access_denied");
        public static final AuthorizationException CLIENT_ERROR =
                make(TYPE_OAUTH_AUTHORIZATION_ERROR, 1007, null, null);
        public static final AuthorizationException OTHER =
                make(TYPE_OAUTH_AUTHORIZATION_ERROR, 1008, null, null);
        public static final AuthorizationException STATE_MISMATCH =
                make(TYPE_OAUTH_AUTHORIZATION_ERROR, 1009, null, "Response state param did not match request state");

        public static AuthorizationException byString(String error) {
            return byName(TYPE_OAUTH_AUTHORIZATION_ERROR, 1000, NAMES, error);
        }
    }

    /** OAuth errors of the token endpoint (RFC 6749 section 5.2). */
    public static final class TokenRequestErrors {
        private static final String[] NAMES = {"invalid_request", "invalid_client",
            "invalid_grant", "unauthorized_client", "unsupported_grant_type", "invalid_scope"};
        public static final AuthorizationException INVALID_REQUEST = byString("invalid_request");
        public static final AuthorizationException INVALID_GRANT = byString("invalid_grant");
        public static final AuthorizationException CLIENT_ERROR =
                make(TYPE_OAUTH_TOKEN_ERROR, 2006, null, null);
        public static final AuthorizationException OTHER =
                make(TYPE_OAUTH_TOKEN_ERROR, 2007, null, null);

        public static AuthorizationException byString(String error) {
            return byName(TYPE_OAUTH_TOKEN_ERROR, 2000, NAMES, error);
        }
    }

    /**
     * AppAuth hands back one shared instance for each known name, and the OTHER template itself
     * for an unknown one. This stub builds a new instance on every call. For an unknown name it
     * gives OTHER's code, as in 2000 + 6 + 1 = 2007 for token errors, but with error set to the
     * given name rather than null.
     */
    private static AuthorizationException byName(int type, int base, String[] names, String error) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(error)) {
                return make(type, base + i, names[i], null);
            }
        }
        return make(type, base + names.length + 1, error, null);
    }

    /** The fork's error code types: what an error or fault code stands for. */
    public enum ErrorCodeType {
        APPLICATION_CLIENT_NOT_FOUND, APPLICATION_NOT_AUTHORIZED, APP_NOT_AUTHORIZED_BY_ADMIN,
        APP_NOT_AUTHORIZED, APPLICATION_NETWORK_NOT_ALLOWED, USER_NOT_AT_HOME,
        JWTPROFILEFLOW_APPAUTHORIZATION_ERROR, JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL,
        OAUTH_V2_FAILEDTORESOLVEAPIKEY, OAUTH_V2_INVALIDAPIKEY, OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE,
        APPLICATION_CLIENT_UNSUPPORTED_FLOW, PROFILE_NOT_AUTHORIZED,
        USER_IP_GEO_INFO_NOT_AVAILABLE, ACCOUNT_NOT_FOUND, NETWORK_NOT_ALLOWED,
        APPLICATION_NOT_FOUND, HOME_GATEWAY_NOT_FOUND, HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR,
        HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL,
        SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING, SLOW_DOWN, SECURITY_CODE_EXPIRED,
        SECURITY_CODE_INVALID, USERNAME_NOT_FOUND, USER_NOT_FOUND, USER_AUTH_FAILED,
        USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED, USER_PENDING, USER_PENDING_NOT_FOUND,
        USER_PENDING_APPROVAL, USER_LOCKED, USER_QUARANTINED, USER_INACTIVE,
        PASSWORDFLOW_AUTHENTICATEUSER_ERROR, PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL,
        NOT_CONNECTED_NOS_MOBILE_NETWORK, MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR,
        MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL, MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER,
        CONTACTS_CONFIRMATION_DATE_NOT_VALID, PHONE_NUMBER_NOT_FOUND, CANNOT_SEND_SECURITY_CODE,
        INVALID_USER_PASSWORD, PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR,
        PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL, PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER,
        OTHER;

        /** Matches a code by name (case and separators ignored); the device-flow codes by their OAuth names. */
        public static ErrorCodeType byString(@Nullable String code) {
            if (code == null) {
                return OTHER;
            }
            String name = code.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "_");
            if (name.equals("AUTHORIZATION_PENDING")) {
                return SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING;
            }
            if (name.equals("EXPIRED_TOKEN")) {
                return SECURITY_CODE_EXPIRED;
            }
            for (ErrorCodeType t : values()) {
                if (t.name().equals(name)) {
                    return t;
                }
            }
            return OTHER;
        }
    }

    /** The fork's fault answers: the error code type of a fault's code. */
    public static final class FaultErrors {
        public static final int TYPE_FAULT_ERROR = 5;
        public static final FaultErrors OTHER = new FaultErrors(ErrorCodeType.OTHER);
        public final ErrorCodeType errorCodeType;

        private FaultErrors(ErrorCodeType errorCodeType) {
            this.errorCodeType = errorCodeType;
        }

        public static FaultErrors byString(String errorCode) {
            return new FaultErrors(ErrorCodeType.byString(errorCode));
        }
    }

    public static AuthorizationException fromFaultTemplate(@NonNull FaultErrors fault,
            @Nullable String errorCode, @Nullable String faultString, @Nullable Uri errorUri) {
        return new AuthorizationException(FaultErrors.TYPE_FAULT_ERROR, 5000, errorCode,
                faultString, errorUri, null, fault.errorCodeType);
    }

    public static AuthorizationException fromTemplate(@NonNull FaultErrors fault,
            @NonNull AuthorizationException ex) {
        return new AuthorizationException(ex.type, ex.code, ex.error, ex.errorDescription,
                ex.errorUri, null, fault.errorCodeType);
    }

    public static AuthorizationException fromTemplate(@NonNull AuthorizationException ex,
            @Nullable Throwable rootCause) {
        return new AuthorizationException(ex.type, ex.code, ex.error, ex.errorDescription,
                ex.errorUri, rootCause, ex.errorCodeType);
    }

    public static AuthorizationException fromOAuthTemplate(@NonNull AuthorizationException ex,
            @Nullable String error, @Nullable String errorDescription, @Nullable Uri errorUri) {
        return new AuthorizationException(ex.type, ex.code, error != null ? error : ex.error,
                errorDescription != null ? errorDescription : ex.errorDescription,
                errorUri != null ? errorUri : ex.errorUri, null);
    }

    /** The error a redirect to the app carries in its query (error, error_description, error_uri). */
    public static AuthorizationException fromOAuthRedirect(@NonNull Uri redirectUri) {
        String error = redirectUri.getQueryParameter("error");
        String uri = redirectUri.getQueryParameter("error_uri");
        return fromOAuthTemplate(AuthorizationRequestErrors.byString(error), error,
                redirectUri.getQueryParameter("error_description"), uri == null ? null : Uri.parse(uri));
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtil.put(json, "type", type);
        JsonUtil.put(json, "code", code);
        JsonUtil.putIfNotNull(json, "error", error);
        JsonUtil.putIfNotNull(json, "errorDescription", errorDescription);
        JsonUtil.putIfNotNull(json, "errorUri", errorUri);
        JsonUtil.put(json, "errorCodeType", errorCodeType.name());
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    public static AuthorizationException fromJson(@NonNull JSONObject json) throws JSONException {
        String codeType = JsonUtil.getStringIfDefined(json, "errorCodeType");
        return new AuthorizationException(json.getInt("type"), json.getInt("code"),
                JsonUtil.getStringIfDefined(json, "error"),
                JsonUtil.getStringIfDefined(json, "errorDescription"),
                JsonUtil.getUriIfDefined(json, "errorUri"), null,
                codeType != null ? ErrorCodeType.byString(codeType) : ErrorCodeType.OTHER);
    }

    public static AuthorizationException fromJson(@NonNull String json) throws JSONException {
        return fromJson(new JSONObject(json));
    }

    public Intent toIntent() {
        Intent data = new Intent();
        data.putExtra(EXTRA_EXCEPTION, toJsonString());
        return data;
    }

    @Nullable
    public static AuthorizationException fromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_EXCEPTION)) {
            return null;
        }
        try {
            return fromJson(data.getStringExtra(EXTRA_EXCEPTION));
        } catch (JSONException ex) {
            throw new IllegalArgumentException("Intent contains malformed exception data", ex);
        }
    }

    @Override
    public String toString() {
        return "AuthorizationException: " + toJsonString();
    }
}
