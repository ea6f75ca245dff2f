/*
 * Turns authentication failures into values that callers can act on. The error-type enum holds two
 * kinds of constants. Some stand for conditions detected locally, such as a missing endpoint or
 * access token. The others mirror one library error code each and are grouped by login flow. One
 * getAuthError overload wraps a local condition in an Error with a fixed English message. The
 * other converts the library's AuthorizationException.ErrorCodeType into the matching enum
 * constant. Both methods are static and keep no state, so no call order is required.
 */
package pt.nos.nosauth.managers;

import net.openid.appauth.AuthorizationException;

public class NOSAuthErrorManager {

    /**
     * Enum used to keep track of errors.
     */
    public enum NOSAuthErrorType {

        /**
         * Locally detected conditions. Each constant from here through the revoke-token one has a
         * fixed message in the getAuthError overload that returns Error.
         */
        NOSAuthErrorNoAuthorizeEndpoint,
        NOSAuthErrorNoTokenEndpoint,
        NOSAuthErrorNoUserInfoEndpoint,
        NOSAuthErrorNoUserAccessNetworkEndpoint,
        NOSAuthErrorNoLogoutEndpoint,
        NOSAuthErrorTokenUnsupportedMethod,
        NOSAuthErrorTokenCodeExchangeFailed,
        NOSAuthErrorUserInfoNoAccessToken,
        NOSAuthErrorUserInfoServerError,
        NOSAuthErrorUserAccessNetworkNoAccessToken,
        NOSAuthErrorUserAccessNetworkServerError,
        NOSAuthErrorNoEditProfileEndpoint,
        NOSAuthErrorNoChangeProfileEndpoint,
        NOSAuthErrorEditProfileUnsucceeded,
        NOSAuthErrorChangeProfileUnsucceeded,
        NOSAuthErrorPubliIpServerError,
        NOSAuthErrorRevokeToken,
        /**
         * The three missing-device constants have no case in the message switch, so that overload
         * gives each of them an Error whose message is null.
         */
        NOSAuthErrorMissingDeviceInterval,
        NOSAuthErrorMissingDeviceCode,
        NOSAuthErrorMissingDeviceExpiresIn,

        //AppAuth - Application Authentication
        APP_AUTH_APPLICATION_CLIENT_NOT_FOUND,
        /**
         * Each APP_AUTH_ constant mirrors the library error code with the same name minus the
         * prefix, and the code-mapping overload returns it for that code.
         */
        APP_AUTH_APPLICATION_NOT_AUTHORIZED,
        APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN,
        APP_AUTH_APP_NOT_AUTHORIZED,
        APP_AUTH_APPLICATION_NETWORK_NOT_ALLOWED,
        APP_AUTH_USER_NOT_AT_HOME,
        APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_ERROR,
        APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL,
        APP_AUTH_OAUTH_V2_FAILEDTORESOLVEAPIKEY,
        APP_AUTH_OAUTH_V2_INVALIDAPIKEY,
        APP_AUTH_OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE,
        APP_AUTH_APPLICATION_CLIENT_UNSUPPORTED_FLOW,
        APP_AUTH_PROFILE_NOT_AUTHORIZED,
        APP_AUTH_USER_IP_GEO_INFO_NOT_AVAILABLE,
        APP_AUTH_ACCOUNT_NOT_FOUND,
        APP_AUTH_NETWORK_NOT_ALLOWED,
        APP_AUTH_APPLICATION_NOT_FOUND,

        //AppAuth - HomeBased Authentication
        APP_AUTH_HOME_GATEWAY_NOT_FOUND,
        APP_AUTH_HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR,
        APP_AUTH_HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL,

        //AppAuth - DeviceFlow Authentication
        APP_AUTH_SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING,
        APP_AUTH_SLOW_DOWN,
        APP_AUTH_SECURITY_CODE_EXPIRED,
        APP_AUTH_SECURITY_CODE_INVALID,

        //AppAuth - PasswordFlow Authentication
        APP_AUTH_USERNAME_NOT_FOUND,
        APP_AUTH_USER_NOT_FOUND,
        APP_AUTH_USER_AUTH_FAILED,
        APP_AUTH_USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED,
        APP_AUTH_USER_PENDING,
        APP_AUTH_USER_PENDING_NOT_FOUND,
        APP_AUTH_USER_PENDING_APPROVAL,
        APP_AUTH_USER_LOCKED,
        APP_AUTH_USER_QUARANTINED,
        APP_AUTH_USER_INACTIVE,
        APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_ERROR,
        APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL,

        //AppAuth - MobileNetworkFlow Authentication
        APP_AUTH_NOT_CONNECTED_NOS_MOBILE_NETWORK,
        APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR,
        APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL,
        APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER,

        //AppAuth - PasswordLessFlow Authentication
        APP_AUTH_CONTACTS_CONFIRMATION_DATE_NOT_VALID,
        APP_AUTH_PHONE_NUMBER_NOT_FOUND,
        APP_AUTH_CANNOT_SEND_SECURITY_CODE,
        APP_AUTH_INVALID_USER_PASSWORD,
        APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR,
        APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL,
        APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER,

        //AppAuth - Other
        APP_AUTH_OTHER,
        /**
         * APP_AUTH_OTHER is the catch-all result of the code mapping. APP_EXCEPTION is never
         * returned by either method here.
         */
        APP_EXCEPTION

    }

    /**
     * Builds an Error describing a local condition. The Error is returned, not thrown, so the
     * caller decides whether to throw it or report it. A null argument makes the switch throw
     * NullPointerException, because switching on a null enum reference does so in Java.
     */
    public static Error getAuthError(NOSAuthErrorType errorType) {
        String errorString = null;

        switch (errorType) {
            case NOSAuthErrorNoAuthorizeEndpoint:
                errorString = "No authorize endpoint available."; break;
            case NOSAuthErrorNoTokenEndpoint:
                errorString = "No token endpoint available."; break;
            case NOSAuthErrorNoUserInfoEndpoint:
                errorString = "No user info endpoint available."; break;
            case NOSAuthErrorNoUserAccessNetworkEndpoint:
                errorString = "No user access network endpoint available."; break;
            case NOSAuthErrorNoLogoutEndpoint:
                errorString = "No logout endpoint available."; break;
            case NOSAuthErrorTokenUnsupportedMethod:
                errorString = "Token request cannot be made, client authentication for the token " +
                        "endpoint could not be constructed. Client authentication method is " +
                        "unsupported"; break;
            case NOSAuthErrorTokenCodeExchangeFailed:
                errorString = "Authorization code exchange failed"; break;
            // Fall-through: the user-access-network constant shares the user-info message, so both
            // produce exactly the same text.
            case NOSAuthErrorUserInfoNoAccessToken:
            case NOSAuthErrorUserAccessNetworkNoAccessToken:
                errorString = "Can't request user info. No access token available."; break;
            // Both server-error constants share one message, so only the enum value passed in
            // separates the two cases.
            case NOSAuthErrorUserInfoServerError:
            case NOSAuthErrorUserAccessNetworkServerError:
                errorString = "Can't request user info. Server error."; break;
            case NOSAuthErrorNoEditProfileEndpoint:
                errorString = "No edit profile network endpoint available."; break;
            case NOSAuthErrorNoChangeProfileEndpoint:
                errorString = "No change profile endpoint available."; break;
            case NOSAuthErrorEditProfileUnsucceeded:
                errorString = "Profile editing was unsuccessful."; break;
            case NOSAuthErrorChangeProfileUnsucceeded:
                errorString = "Profile change was unsuccessful."; break;
            case NOSAuthErrorPubliIpServerError:
                errorString = "Can't request public ip. Server error"; break;
            case NOSAuthErrorRevokeToken:
                errorString = "Something went wrong with Revoke Token Request"; break;
            // Reached by the missing-device constants, every APP_AUTH_ constant and APP_EXCEPTION.
            // The resulting Error's getMessage() returns null.
            default: errorString = null; break;
        }

        // A new Error is created on each call, so its stack trace is captured here, inside
        // getAuthError.
        return new Error(errorString);
    }

    /**
     * Converts a library error code into the enum. Any input, including null or a code not listed,
     * yields a constant, so callers never receive null back.
     */
    public static NOSAuthErrorType getAuthError(AuthorizationException.ErrorCodeType errorCodeType) {
        // Switching on a null enum reference throws NullPointerException, so a null code is caught
        // first and mapped to the catch-all.
        if (errorCodeType == null)  {
            return NOSAuthErrorType.APP_AUTH_OTHER;
        }

        // Each case maps a code to the constant with the same name plus the APP_AUTH_ prefix. For
        // example, SLOW_DOWN returns APP_AUTH_SLOW_DOWN and USER_LOCKED returns
        // APP_AUTH_USER_LOCKED.
        switch (errorCodeType) {
            case APPLICATION_CLIENT_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_APPLICATION_CLIENT_NOT_FOUND;
            case APPLICATION_NOT_AUTHORIZED:
                return NOSAuthErrorType.APP_AUTH_APPLICATION_NOT_AUTHORIZED;
            case APP_NOT_AUTHORIZED_BY_ADMIN:
                return NOSAuthErrorType.APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN;
            case APP_NOT_AUTHORIZED:
                return NOSAuthErrorType.APP_AUTH_APP_NOT_AUTHORIZED;
            case APPLICATION_NETWORK_NOT_ALLOWED:
                return NOSAuthErrorType.APP_AUTH_APPLICATION_NETWORK_NOT_ALLOWED;
            case USER_NOT_AT_HOME:
                return NOSAuthErrorType.APP_AUTH_USER_NOT_AT_HOME;
            case JWTPROFILEFLOW_APPAUTHORIZATION_ERROR:
                return NOSAuthErrorType.APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_ERROR;
            case JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL:
                return NOSAuthErrorType.APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL;
            case OAUTH_V2_FAILEDTORESOLVEAPIKEY:
                return NOSAuthErrorType.APP_AUTH_OAUTH_V2_FAILEDTORESOLVEAPIKEY;
            case OAUTH_V2_INVALIDAPIKEY:
                return NOSAuthErrorType.APP_AUTH_OAUTH_V2_INVALIDAPIKEY;
            case OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE:
                return NOSAuthErrorType.APP_AUTH_OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE;
            case APPLICATION_CLIENT_UNSUPPORTED_FLOW:
                return NOSAuthErrorType.APP_AUTH_APPLICATION_CLIENT_UNSUPPORTED_FLOW;
            case PROFILE_NOT_AUTHORIZED:
                return NOSAuthErrorType.APP_AUTH_PROFILE_NOT_AUTHORIZED;
            case USER_IP_GEO_INFO_NOT_AVAILABLE:
                return NOSAuthErrorType.APP_AUTH_USER_IP_GEO_INFO_NOT_AVAILABLE;
            case ACCOUNT_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_ACCOUNT_NOT_FOUND;
            case NETWORK_NOT_ALLOWED:
                return NOSAuthErrorType.APP_AUTH_NETWORK_NOT_ALLOWED;
            case APPLICATION_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_APPLICATION_NOT_FOUND;
            case HOME_GATEWAY_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_HOME_GATEWAY_NOT_FOUND;
            case HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR:
                return NOSAuthErrorType.APP_AUTH_HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR;
            case HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL:
                return NOSAuthErrorType.APP_AUTH_HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL;
            // The device-flow codes come back as distinct constants, so a polling caller can tell
            // a pending authorization or a slow-down request apart from an expired or invalid
            // code.
            case SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING:
                return NOSAuthErrorType.APP_AUTH_SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING;
            case SLOW_DOWN:
                return NOSAuthErrorType.APP_AUTH_SLOW_DOWN;
            case SECURITY_CODE_EXPIRED:
                return NOSAuthErrorType.APP_AUTH_SECURITY_CODE_EXPIRED;
            case SECURITY_CODE_INVALID:
                return NOSAuthErrorType.APP_AUTH_SECURITY_CODE_INVALID;
            case USERNAME_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_USERNAME_NOT_FOUND;
            case USER_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_USER_NOT_FOUND;
            case USER_AUTH_FAILED:
                return NOSAuthErrorType.APP_AUTH_USER_AUTH_FAILED;
            case USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED:
                return NOSAuthErrorType.APP_AUTH_USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED;
            case USER_PENDING:
                return NOSAuthErrorType.APP_AUTH_USER_PENDING;
            case USER_PENDING_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_USER_PENDING_NOT_FOUND;
            case USER_PENDING_APPROVAL:
                return NOSAuthErrorType.APP_AUTH_USER_PENDING_APPROVAL;
            case USER_LOCKED:
                return NOSAuthErrorType.APP_AUTH_USER_LOCKED;
            case USER_QUARANTINED:
                return NOSAuthErrorType.APP_AUTH_USER_QUARANTINED;
            case USER_INACTIVE:
                return NOSAuthErrorType.APP_AUTH_USER_INACTIVE;
            // Each flow's generic error and response-null codes stay separate here too. A caller
            // can therefore tell a reported failure from an empty response per flow.
            case PASSWORDFLOW_AUTHENTICATEUSER_ERROR:
                return NOSAuthErrorType.APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_ERROR;
            case PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL:
                return NOSAuthErrorType.APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL;
            case NOT_CONNECTED_NOS_MOBILE_NETWORK:
                return NOSAuthErrorType.APP_AUTH_NOT_CONNECTED_NOS_MOBILE_NETWORK;
            case MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR:
                return NOSAuthErrorType.APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR;
            case MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL:
                return NOSAuthErrorType.APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL;
            case MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER:
                return NOSAuthErrorType.APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER;
            case CONTACTS_CONFIRMATION_DATE_NOT_VALID:
                return NOSAuthErrorType.APP_AUTH_CONTACTS_CONFIRMATION_DATE_NOT_VALID;
            case PHONE_NUMBER_NOT_FOUND:
                return NOSAuthErrorType.APP_AUTH_PHONE_NUMBER_NOT_FOUND;
            case CANNOT_SEND_SECURITY_CODE:
                return NOSAuthErrorType.APP_AUTH_CANNOT_SEND_SECURITY_CODE;
            case INVALID_USER_PASSWORD:
                return NOSAuthErrorType.APP_AUTH_INVALID_USER_PASSWORD;
            case PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR:
                return NOSAuthErrorType.APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR;
            case PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL:
                return NOSAuthErrorType.APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL;
            case PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER:
                return NOSAuthErrorType.APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER;
            // OTHER maps to the same catch-all that a null code produces.
            case OTHER:
                return NOSAuthErrorType.APP_AUTH_OTHER;
        }
        // Reached by any library code without a case above, so an unlisted code still yields
        // APP_AUTH_OTHER instead of failing.
        return NOSAuthErrorType.APP_AUTH_OTHER;
    }

}
