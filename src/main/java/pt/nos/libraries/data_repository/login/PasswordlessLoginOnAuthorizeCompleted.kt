/*
 * Completes a passwordless login after authorization. It saves the auth state and user info
 * through LoginManager.saveData, records that the last login was passwordless, then resumes the
 * waiting coroutine with LoginResult.Success.
 */
package pt.nos.libraries.data_repository.login

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import net.openid.appauth.AuthState

import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.entities.NOSAuthUserInfo

internal class PasswordlessLoginOnAuthorizeCompleted(
  private val manager: LoginManager,
  private val authState: AuthState,
  private val userInfo: NOSAuthUserInfo,
  private val continuation: CancellableContinuation<LoginResult>
) {

  fun execute() {
    manager.saveData(authState, userInfo)
    manager.miscellaneousRepository.setWasLastLoginPasswordless(true)
    // The data is saved even if the caller has cancelled; only the resume is guarded.
    if (continuation.isActive) {
      continuation.resume(LoginResult.Success)
    }
  }
}
