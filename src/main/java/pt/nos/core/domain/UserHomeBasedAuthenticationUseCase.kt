/*
 * Runs home-based authentication through the login manager and reduces the result to success or
 * failure; the caller confirms the last attempt separately.
 */
package pt.nos.core.domain

import javax.inject.Inject

import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.LoginManager.LoginStatus
import pt.nos.libraries.data_repository.login.model.LoginResult

class UserHomeBasedAuthenticationUseCase @Inject constructor(
   private val loginManager: LoginManager
) {

    suspend fun startUserHomeBasedAuthenticationWithResult(): LoginStatus =
        when (loginManager.homeBasedAuthentication()) {
            // Only Success maps to success; any other result becomes the bare failure status and
            // drops its details.
            LoginResult.Success -> LoginStatus.HomeBasedAuthenticationSuccess
            else -> LoginStatus.HomeBasedAuthenticationFailed
        }

    fun confirmHbaAuthentication() {
        loginManager.confirmLastHomeBasedAuthentication()
    }
}
