/*
 * Translates an AppAuth AuthorizationException error code into the matching NOSAuthErrorManager
 * error type, so authentication failures reach the NOS error handling as one enum. The single
 * static method guards against null and then switches over the code. Each listed code returns the
 * target constant with the same name plus an APP_AUTH_ prefix. Null, OTHER and any code without a
 * case all collapse to APP_AUTH_OTHER. No state is kept, so calls can be made in any order.
 */
package app.auth.errors;

import net.openid.appauth.AuthorizationException;

import pt.nos.nosauth.managers.NOSAuthErrorManager;

import static pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType.*;

/**
 * Holds no fields and only a static method, so it is used through the class name; being abstract,
 * it cannot be instantiated directly.
 */
public abstract class AuthErrorMapper {

    /**
     * Every path returns a constant: named codes map one to one by name, and everything else falls
     * back to APP_AUTH_OTHER. For example, USER_LOCKED yields APP_AUTH_USER_LOCKED and SLOW_DOWN
     * yields APP_AUTH_SLOW_DOWN.
     */
    public static NOSAuthErrorManager.NOSAuthErrorType
    toNosAuthErrorType(final AuthorizationException.ErrorCodeType type) {
        // Checked before the switch because switching on a null enum reference throws
        // NullPointerException; a null code is reported as APP_AUTH_OTHER instead.
        if (type == null) return NOSAuthErrorManager.NOSAuthErrorType.APP_AUTH_OTHER;
        // Case labels are unqualified ErrorCodeType constants, as an enum switch requires, while
        // the returned names resolve through the static import of NOSAuthErrorType, which is why
        // they need no enum prefix.
        switch (type) {
            // Each case returns immediately, so no case falls through to the next and the order of
            // cases has no effect on results.
            case APPLICATION_CLIENT_NOT_FOUND:
                return APP_AUTH_APPLICATION_CLIENT_NOT_FOUND;
            case APPLICATION_NOT_AUTHORIZED:
                return APP_AUTH_APPLICATION_NOT_AUTHORIZED;
            case APP_NOT_AUTHORIZED_BY_ADMIN:
                return APP_AUTH_APP_NOT_AUTHORIZED_BY_ADMIN;

            case APP_NOT_AUTHORIZED:
                return APP_AUTH_APP_NOT_AUTHORIZED;


            case APPLICATION_NETWORK_NOT_ALLOWED:
                return APP_AUTH_APPLICATION_NETWORK_NOT_ALLOWED;


            case USER_NOT_AT_HOME:
                return APP_AUTH_USER_NOT_AT_HOME;


            case JWTPROFILEFLOW_APPAUTHORIZATION_ERROR:
                return APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_ERROR;


            case JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL:
                return APP_AUTH_JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL;

            case OAUTH_V2_FAILEDTORESOLVEAPIKEY:
                return APP_AUTH_OAUTH_V2_FAILEDTORESOLVEAPIKEY;
            case OAUTH_V2_INVALIDAPIKEY:
                return APP_AUTH_OAUTH_V2_INVALIDAPIKEY;

            case OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE:
                return APP_AUTH_OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE;

            case OAUTH_V2_INVALIDUSERSESSION:
                return APP_AUTH_OAUTH_V2_INVALIDUSERSESSION;


            case APPLICATION_CLIENT_UNSUPPORTED_FLOW:
                return APP_AUTH_APPLICATION_CLIENT_UNSUPPORTED_FLOW;


            case PROFILE_NOT_AUTHORIZED:
                return APP_AUTH_PROFILE_NOT_AUTHORIZED;
            case USER_IP_GEO_INFO_NOT_AVAILABLE:
                return APP_AUTH_USER_IP_GEO_INFO_NOT_AVAILABLE;


            case ACCOUNT_NOT_FOUND:
                return APP_AUTH_ACCOUNT_NOT_FOUND;
            case NETWORK_NOT_ALLOWED:
                return APP_AUTH_NETWORK_NOT_ALLOWED;
            case APPLICATION_NOT_FOUND:
                return APP_AUTH_APPLICATION_NOT_FOUND;

            /**
             * Home gateway errors
             */
            case HOME_GATEWAY_NOT_FOUND:
                return APP_AUTH_HOME_GATEWAY_NOT_FOUND;
            case HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR:
                return APP_AUTH_HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR;
            case HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL:
                return APP_AUTH_HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL;

            case SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING:
                return APP_AUTH_SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING;
            case SLOW_DOWN:
                return APP_AUTH_SLOW_DOWN;
            case SECURITY_CODE_EXPIRED:
                return APP_AUTH_SECURITY_CODE_EXPIRED;
            case SECURITY_CODE_INVALID:
                return APP_AUTH_SECURITY_CODE_INVALID;

            case USERNAME_NOT_FOUND:
                return APP_AUTH_USERNAME_NOT_FOUND;

            case USER_NOT_FOUND:
                return APP_AUTH_USER_NOT_FOUND;
            case USER_AUTH_FAILED:
                return APP_AUTH_USER_AUTH_FAILED;
            case USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED:
                return APP_AUTH_USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED;
            case USER_PENDING:
                return APP_AUTH_USER_PENDING;
            case USER_PENDING_NOT_FOUND:
                return APP_AUTH_USER_PENDING_NOT_FOUND;
            case USER_PENDING_APPROVAL:
                return APP_AUTH_USER_PENDING_APPROVAL;
            case USER_LOCKED:
                return APP_AUTH_USER_LOCKED;

            case USER_QUARANTINED:
                return APP_AUTH_USER_QUARANTINED;

            case USER_INACTIVE:
                return APP_AUTH_USER_INACTIVE;
            case PASSWORDFLOW_AUTHENTICATEUSER_ERROR:
                return APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_ERROR;
            case PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL:
                return APP_AUTH_PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL;
            case NOT_CONNECTED_NOS_MOBILE_NETWORK:
                return APP_AUTH_NOT_CONNECTED_NOS_MOBILE_NETWORK;
            case MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR:
                return APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR;
            case MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL:
                return APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL;
            case MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER:
                return APP_AUTH_MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER;
            case CONTACTS_CONFIRMATION_DATE_NOT_VALID:
                return APP_AUTH_CONTACTS_CONFIRMATION_DATE_NOT_VALID;
            case PHONE_NUMBER_NOT_FOUND:
                return APP_AUTH_PHONE_NUMBER_NOT_FOUND;
            case CANNOT_SEND_SECURITY_CODE:
                return APP_AUTH_CANNOT_SEND_SECURITY_CODE;

            case INVALID_USER_PASSWORD:
                return APP_AUTH_INVALID_USER_PASSWORD;
            case PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR:
                return APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR;

            case PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL:
                return APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL;

            case PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER:
                return APP_AUTH_PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER;
            case KEYMANAGEMENT_SERVICE_ACCESS_TOKEN_NOT_APPROVED:
                return APP_AUTH_KEYMANAGEMENT_SERVICE_ACCESS_TOKEN_NOT_APPROVED;

            // OTHER is spelled out although the default branch returns the same value, so deleting
            // either one leaves the result for OTHER unchanged.
            case OTHER:
                return APP_AUTH_OTHER;
            // Catches any ErrorCodeType constant with no case above and maps it to APP_AUTH_OTHER,
            // so a newly added code needs its own case here to keep a specific target.
            default:
                return APP_AUTH_OTHER;
        }
    }
}
