/*
 * Runs the same cleanup as for a completed revocation, except that device management data is left
 * in place. It passes the continuation to logoutAuhtN, clears auth data and profiles, and resets
 * the onboarding and passwordless flags.
 */
package pt.nos.libraries.data_repository.login

import kotlinx.coroutines.CancellableContinuation
import pt.nos.onboarding.setNeedOnboarding

/**
 * Logout on revoke token failed callback
 */
internal class LogoutOnRevokeTokenFailed(
  private val manager: LoginManager,
  private val continuation: CancellableContinuation<Boolean>
) {

  suspend fun execute() {
    manager.logoutAuhtN(continuation)

    manager.clearAuthData()
    manager.clearProfiles()

    manager.miscellaneousRepository.setNeedOnboarding(true)
    manager.miscellaneousRepository.setWasLastLoginPasswordless(false)
  }
}
