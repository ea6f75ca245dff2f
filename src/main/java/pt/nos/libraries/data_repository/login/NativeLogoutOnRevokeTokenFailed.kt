/*
 * Finishes a native logout when token revocation fails. Auth data, device management and profiles
 * are still cleared, and only the result differs: it resumes with LogoutFailed, carrying the
 * revocation error.
 */
package pt.nos.libraries.data_repository.login

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * Native logout on revoke token failed callback
 */
internal class NativeLogoutOnRevokeTokenFailed(
  private val manager: LoginManager,
  private val continuation: CancellableContinuation<LoginManager.LogoutStatus>,
  private val error: Error
) {

  suspend fun execute() {
    manager.clearAuthData()
    manager.clearDeviceManagement()
    manager.clearProfiles()
    continuation.resume(LoginManager.LogoutStatus.LogoutFailed(error))
  }
}
