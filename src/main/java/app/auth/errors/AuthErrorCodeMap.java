/*
 * Builds two lookup tables when the class is first used, one per authorization error enum, that
 * turn a constant's ordinal into a fixed case number. The static initializer fills the first table
 * with the numbers 1 to 50. It then allocates the second table and fills it with 1 to 18. Each
 * entry is guarded, so a constant missing from the enum loaded at run time leaves its slot at zero
 * instead of stopping initialization. A reader indexes a table with a constant's ordinal() and
 * branches on the stored number, so the result follows the run-time ordinals rather than any fixed
 * enum ordering. No call is needed first, because the JVM runs the initializer once before the
 * first access to either field.
 */
package app.auth.errors;

import net.openid.appauth.AuthorizationException;

import pt.nos.nosauth.managers.NOSAuthErrorManager;

/** Ordinal lookup tables used by switches over the authorization error enums. */
public abstract class AuthErrorCodeMap {
  /**
   * Sized from values().length of the enum actually loaded, so every ordinal that enum can produce
   * is a valid index. Slots that no assignment below reaches keep Java's default of 0. Because
   * numbering starts at 1, a 0 never matches any case number stored here.
   */
  public static final int[] $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType = new int[AuthorizationException.ErrorCodeType.values().length];
  /**
   * Declared final without an initializer, so the static block must assign it exactly once. That
   * assignment comes only after every guarded write to the first table has run.
   */
  public static final int[] $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType;

  static {
    // Each write sits in its own try, so a NoSuchFieldError from one absent constant skips only
    // that constant. With one shared try, a single missing constant would leave every later slot
    // at 0. For example, if APPLICATION_NOT_AUTHORIZED were absent, its write would be skipped,
    // and APP_NOT_AUTHORIZED_BY_ADMIN would still get 3 in the block after.
    try {
      // Worked example: if APPLICATION_CLIENT_NOT_FOUND had ordinal 4 at run time, element 4 would
      // become 1. A lookup with that constant's ordinal then yields 1, whatever position the
      // constant holds in its enum.
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APPLICATION_CLIENT_NOT_FOUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    // The handler above is empty on purpose, because leaving the slot at 0 is the whole fallback.
    // Only NoSuchFieldError is caught, so any other Error raised while resolving the enum still
    // fails class initialization.
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APPLICATION_NOT_AUTHORIZED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APP_NOT_AUTHORIZED_BY_ADMIN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APP_NOT_AUTHORIZED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APPLICATION_NETWORK_NOT_ALLOWED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_NOT_AT_HOME.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.JWTPROFILEFLOW_APPAUTHORIZATION_ERROR.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.JWTPROFILEFLOW_APPAUTHORIZATION_RESPONSE_NULL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.OAUTH_V2_FAILEDTORESOLVEAPIKEY.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    // Values are assigned in strictly rising order down this block with no gaps. When reading this
    // table, a case number therefore equals the position of its statement in the sequence.
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.OAUTH_V2_INVALIDAPIKEY.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.OAUTH_V2_INVALIDAPIKEYFORGIVENRESOURCE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.OAUTH_V2_INVALIDUSERSESSION.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APPLICATION_CLIENT_UNSUPPORTED_FLOW.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PROFILE_NOT_AUTHORIZED.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_IP_GEO_INFO_NOT_AVAILABLE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.ACCOUNT_NOT_FOUND.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    // NETWORK_NOT_ALLOWED gets 17, apart from APPLICATION_NETWORK_NOT_ALLOWED at 5. Every constant
    // in this block receives a different number, so two similar names never share a case.
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.NETWORK_NOT_ALLOWED.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.APPLICATION_NOT_FOUND.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.HOME_GATEWAY_NOT_FOUND.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_ERROR.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.HOMEGATEWAYFLOW_AUTHENTICATEHOUSEHOLD_RESPONSE_NULL.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.SLOW_DOWN.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.SECURITY_CODE_EXPIRED.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.SECURITY_CODE_INVALID.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USERNAME_NOT_FOUND.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_NOT_FOUND.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_AUTH_FAILED.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_AUTH_FAILED_MAX_ATTEMPTS_REACHED.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
    // USER_PENDING, USER_PENDING_NOT_FOUND and USER_PENDING_APPROVAL get 30, 31 and 32. A reader
    // switching on this table must list each one separately, because a shared name prefix does not
    // produce a shared number.
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_PENDING.ordinal()] = 30;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_PENDING_NOT_FOUND.ordinal()] = 31;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_PENDING_APPROVAL.ordinal()] = 32;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_LOCKED.ordinal()] = 33;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_QUARANTINED.ordinal()] = 34;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.USER_INACTIVE.ordinal()] = 35;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PASSWORDFLOW_AUTHENTICATEUSER_ERROR.ordinal()] = 36;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PASSWORDFLOW_AUTHENTICATEUSER_RESPONSE_NULL.ordinal()] = 37;
    } catch (NoSuchFieldError e) {}
    // Entries from here on keep counting up from 38. Adding a new constant in the middle of the
    // block would mean renumbering every later entry and every reader that branches on those
    // numbers.
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.NOT_CONNECTED_NOS_MOBILE_NETWORK.ordinal()] = 38;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.MOBILENETWORKFLOW_AUTHENTICATEMOBILE_ERROR.ordinal()] = 39;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.MOBILENETWORKFLOW_AUTHENTICATEMOBILE_RESPONSE_NULL.ordinal()] = 40;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.MOBILENETWORKFLOW_AUTHENTICATEMOBILE_OTHER.ordinal()] = 41;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.CONTACTS_CONFIRMATION_DATE_NOT_VALID.ordinal()] = 42;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PHONE_NUMBER_NOT_FOUND.ordinal()] = 43;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.CANNOT_SEND_SECURITY_CODE.ordinal()] = 44;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.INVALID_USER_PASSWORD.ordinal()] = 45;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PASSWORDLESSFLOW_AUTHENTICATEUSER_ERROR.ordinal()] = 46;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PASSWORDLESSFLOW_AUTHENTICATEUSER_RESPONSE_NULL.ordinal()] = 47;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.PASSWORDLESSFLOW_AUTHENTICATEUSER_OTHER.ordinal()] = 48;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.KEYMANAGEMENT_SERVICE_ACCESS_TOKEN_NOT_APPROVED.ordinal()] = 49;
    } catch (NoSuchFieldError e) {}
    // OTHER receives 50, the largest value in this table. An enum constant with no statement in
    // this block reads as 0, just like one whose write threw. A reader therefore cannot tell an
    // unlisted constant from a missing one.
    try {
      $SwitchMap$net$openid$appauth$AuthorizationException$ErrorCodeType[AuthorizationException.ErrorCodeType.OTHER.ordinal()] = 50;
    } catch (NoSuchFieldError e) {}
    // Allocated here, after the first table is complete, and sized from the second enum's
    // values(). The assignment is outside any try. If the enum's class cannot be resolved,
    // initialization of this class fails instead of falling back to zeros.
    $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType = new int[NOSAuthErrorManager.NOSAuthErrorType.values().length];
    // The same per-slot guard as in the first table applies here, with numbering restarting at 1.
    // The same number therefore means different constants depending on which table it was read
    // from: 1 here is NOSAuthErrorNoAuthorizeEndpoint, but 1 above is
    // APPLICATION_CLIENT_NOT_FOUND.
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAuthorizeEndpoint.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoTokenEndpoint.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoUserInfoEndpoint.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoUserAccessNetworkEndpoint.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoLogoutEndpoint.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoAccessTokenToRevoke.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenUnsupportedMethod.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    // The token-related constants NOSAuthErrorTokenUnsupportedMethod and
    // NOSAuthErrorTokenCodeExchangeFailed get 7 and 8. The endpoint-related constants before them
    // hold 1 to 5.
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorTokenCodeExchangeFailed.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoServerError.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserAccessNetworkNoAccessToken.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserAccessNetworkServerError.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    // NOSAuthErrorNoEditProfileEndpoint and NOSAuthErrorNoChangeProfileEndpoint get 13 and 14.
    // Their Unsucceeded counterparts below get 15 and 16, so each of the four stays a separate
    // case.
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoEditProfileEndpoint.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorNoChangeProfileEndpoint.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorEditProfileUnsucceeded.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorChangeProfileUnsucceeded.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    // The constant name is used exactly as the enum declares it. A write that names a constant not
    // present in the loaded enum is what raises the NoSuchFieldError handled here.
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorPubliIpServerError.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    // NOSAuthErrorRevokeToken gets 18, the highest value in this table. It is distinct from
    // NOSAuthErrorNoAccessTokenToRevoke at 6, so the two never fall into one case. Any constant of
    // this enum not written in this block reads as 0.
    try {
      $SwitchMap$pt$nos$nosauth$managers$NOSAuthErrorManager$NOSAuthErrorType[NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorRevokeToken.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
  }
}
