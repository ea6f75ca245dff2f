package app.injection

/**
 * The bootstrap's sign-in settings once every one of them is known (UserLoggedUseCase builds it
 * only when none is null), handed on to LoginManager.setupPKCE.
 */
data class AuthStatusModel(
    val appClientId: String,
    val authNclientId: String,
    val authNscopeOpenidProfileCustomerInfoOfflineAccess: String,
    val authNauthorizeUrl: String,
    val authNtokenUrl: String,
    val authNpasswordlessSendUrl: String,
    val authNpasswordlessLoginUrl: String,
    val authNlogoutUrl: String,
    val authZscopeOpenidProfileCustomerInfoOfflineAccess: String,
    val authZtokenUrl: String,
    val authZlogoutUrl: String
)
