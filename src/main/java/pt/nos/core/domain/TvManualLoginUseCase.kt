/*
 * Logs in on TV with a username and password, gated by the same auth setup. Only a null setup
 * status lets the credentials reach the login manager. Its Success or Error result is then mapped
 * to the manual-login statuses, and on failure the error type and model are passed through.
 */
package pt.nos.core.domain

import javax.inject.Inject

import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.login.LoginManager.LoginStatus
import pt.nos.libraries.data_repository.login.model.LoginResult

class TvManualLoginUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val tvAuthStatusUseCase: TvAuthStatusUseCase
) {

    suspend fun authenticateWithUserAndPw(
        username: String,
        password: String
    ): LoginStatus {
        return when (val status = tvAuthStatusUseCase.setupNOSAuth()) {
            null ->
                when (val result = loginManager.authenticateWithUserAndPw(username, password)) {
                    is LoginResult.Success -> LoginStatus.ManualLoginAuthenticationSuccess
                    is LoginResult.Error -> LoginStatus.ManualLoginAuthenticationFailed(
                        result.errorType,
                        result.errorModel
                    )
                }
            is TvAuthStatusUseCase.TvAuthStatus.AuthSetupFailed -> {
                LoginStatus.AuthSetupFailed(status.nosError, status.exception)
            }
            else -> {
                // Other non-null setup statuses become a failure with neither an error nor an
                // exception.
                LoginStatus.AuthSetupFailed(null, null)
            }
        }
    }
}
