/*
 * Resumes a suspended logout call from the auth library's logout callback. Both completion and
 * failure resume with true, and the failure's message is only logged.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import pt.nos.nosauth.NOSAuth

class LogoutAuthNCallback(
  private val continuation: CancellableContinuation<Boolean>
) : NOSAuth.NOSAuthLogoutCallback {

  override fun onLogoutCompleted() {
    Log.d("jsmith", "onLogoutCompleted")
    if (continuation.isActive) {
      continuation.resume(true)
    }
  }

  override fun onLogoutFailed(error: Error) {
    Log.d("jsmith", "onLogoutFailed with error = ${error.message}")
    if (continuation.isActive) {
      continuation.resume(true)
    }
  }
}
