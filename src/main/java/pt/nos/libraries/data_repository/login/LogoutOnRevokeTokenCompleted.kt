/*
 * Runs the local cleanup for a logout after token revocation completes. It hands the continuation
 * to LoginManager.logoutAuhtN, then clears auth data, profiles and device management. Last, it
 * flags that onboarding is needed and that the last login was not passwordless.
 */
package pt.nos.libraries.data_repository.login

import kotlinx.coroutines.CancellableContinuation
import pt.nos.onboarding.setNeedOnboarding

/**
 * Logout on revoke token completed callback
 */
internal class LogoutOnRevokeTokenCompleted(
  private val manager: LoginManager,
  private val continuation: CancellableContinuation<Boolean>
) {

  suspend fun execute() {
    manager.logoutAuhtN(continuation)

    manager.clearAuthData()
    manager.clearProfiles()
    manager.clearDeviceManagement()

    manager.miscellaneousRepository.setNeedOnboarding(true)
    manager.miscellaneousRepository.setWasLastLoginPasswordless(false)
  }
}
