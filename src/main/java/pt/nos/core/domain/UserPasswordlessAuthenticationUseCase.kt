/*
 * Wraps two passwordless sign-in calls on the login manager. One requests authentication with an
 * email and mobile number. The other logs in with a passwordless id, an OTP code and a country.
 * Each call converts the manager's result into a LoginStatus and copies failure details through as
 * given.
 */
package pt.nos.core.domain

import javax.inject.Inject
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginResult

class UserPasswordlessAuthenticationUseCase @Inject constructor(
    private val loginManager: LoginManager
) {

    suspend fun performPasswordlessAuthentication(
        email: String,
        mobileNumber: String
    ): LoginManager.LoginStatus {
        // The when is an expression without an else branch, so the compiler requires these
        // branches to cover every result type. A new subtype would fail to compile here.
        return when (val result = loginManager.performPasswordlessAuthentication(email, mobileNumber)) {
            is LoginManager.PasswordlessAuthenticationResult.Success -> LoginManager.LoginStatus.PasswordlessAuthenticationSuccess(resendInterval = result.resendInterval)
            is LoginManager.PasswordlessAuthenticationResult.Failed ->
                LoginManager.LoginStatus.PasswordlessAuthenticationFailed(
                    errorType = result.errorType,
                    errorModel = result.errorModel
                )
        }
    }

    suspend fun performPasswordlessLogin(passwordlessId: String, otpCode: String, country: String): LoginManager.LoginStatus {
        // A failure keeps the manager's errorType and errorModel exactly as returned, with no
        // dictionary lookup, unlike UserAuthorizeUseCase.
        return when (val result = loginManager.performPasswordlessLogin(passwordlessId, otpCode, country)) {
            is LoginResult.Success -> LoginManager.LoginStatus.PasswordlessLoginSuccess
            is LoginResult.Error ->
                LoginManager.LoginStatus.PasswordlessLoginFailed(
                    errorType = result.errorType,
                    errorModel = result.errorModel
                )
        }
    }
}
