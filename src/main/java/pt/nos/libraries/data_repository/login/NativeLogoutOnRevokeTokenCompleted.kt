/*
 * Finishes a native logout after token revocation succeeds by clearing auth data, device
 * management and profiles before resuming with LogoutSucceeded. Because the clears run first, the
 * caller never sees success while that data remains.
 */
package pt.nos.libraries.data_repository.login

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Native logout on revoke token completed callback
 */
internal class NativeLogoutOnRevokeTokenCompleted(
  private val manager: LoginManager,
  private val continuation: CancellableContinuation<LoginManager.LogoutStatus>
) {

  suspend fun execute() {
    manager.clearAuthData()
    manager.clearDeviceManagement()
    manager.clearProfiles()
    continuation.resume(LoginManager.LogoutStatus.LogoutSucceeded)
  }
}
