/*
 * Reports whether the user was logged out, either passing the login manager's result through or
 * mapping its native logout status to this class's own two-case LogoutStatus, with one retry after
 * NOS auth setup for a single failure message.
 */
package pt.nos.core.domain

import javax.inject.Inject
import pt.nos.libraries.data_repository.login.LoginManager

class UserLogoutUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val tvAuthStatusUseCase: TvAuthStatusUseCase
) {

    /**
     * Returns the manager's Boolean as is, with no auth setup or retry.
     */
    suspend fun logoutUserWithResult(): Boolean =
        loginManager.logout()

    suspend fun nativeLogoutUserWithResult(): LogoutStatus {
        val status = loginManager.nativeLogout()

        return when (status) {
            is LoginManager.LogoutStatus.LogoutSucceeded -> {
                LogoutStatus.LogoutSucceeded
            }

            is LoginManager.LogoutStatus.LogoutFailed -> {
                // Matching is on the exact message text, so any other wording, including a null
                // message, falls to LogoutFailed.
                when (status.error.message) {
                    // No logout endpoint yet: set up NOS auth first, then retry once
                    "No logout endpoint available." -> {
                        tvAuthStatusUseCase.setupNOSAuth()

                        // The retry's outcome is final; a second failure, whatever its message, is
                        // not retried again.
                        when (loginManager.nativeLogout()) {
                            is LoginManager.LogoutStatus.LogoutSucceeded -> {
                                LogoutStatus.LogoutSucceeded
                            }
                            else -> {
                                LogoutStatus.LogoutFailed
                            }
                        }
                    }
                    else -> {
                        LogoutStatus.LogoutFailed
                    }
                }
            }

            else -> {
                LogoutStatus.LogoutFailed
            }
        }
    }

    sealed class LogoutStatus {
        object LogoutSucceeded: LogoutStatus()
        object LogoutFailed: LogoutStatus()
    }
}
