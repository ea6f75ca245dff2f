/*
 * Maps the login manager's mobile-number authentication result onto a LoginStatus. On failure it
 * passes the error type and error model through unchanged, without any dictionary lookup.
 */
package pt.nos.core.domain

import javax.inject.Inject
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.model.LoginResult

class UserMobileNetworkLoginUseCase @Inject constructor(
    private val loginManager: LoginManager,
) {
    suspend fun authenticateWithMobileNumber(): LoginManager.LoginStatus {
        return when (val result = loginManager.authenticateWithMobileNumber()) {
            is LoginResult.Success -> LoginManager.LoginStatus.MobileNetworkLoginSuccess
            is LoginResult.Error -> LoginManager.LoginStatus.MobileNetworkLoginFailed(
                errorType = result.errorType,
                errorModel = result.errorModel
            )
        }
    }
}
