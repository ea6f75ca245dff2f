/*
 * Resumes a suspended home-based authentication call with a LoginResult from the auth library's
 * callback. Completion gives Success and discards the token response and user info; failure gives
 * Error with the error type and converted error info.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import net.openid.appauth.TokenResponse

import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager

class HomeBasedAuthenticationCallback(
  private val continuation: CancellableContinuation<LoginResult>
) : NOSAuth.NOSAuthHomeBasedAuthenticationCallback {

  override fun onAuthenticationCompleted(tokenResponse: TokenResponse, userInfo: NOSAuthUserInfo?) {
    Log.d("jsmith", "HBA | onAuthenticationCompleted")
    if (continuation.isActive) {
      continuation.resume(LoginResult.Success)
    }
  }

  override fun onAuthenticationFailed(errorType: NOSAuthErrorManager.NOSAuthErrorType, errorModel: NOSAuth.NOSAuthErrorModel?) {
    Log.d("jsmith", "HBA | onAuthenticationFailed")
    // errorModel may be null; toAuthErrorInfo is called as an extension on the nullable value, so
    // no null check is made here.
    if (continuation.isActive) {
      continuation.resume(
        LoginResult.Error(errorType, errorModel.toAuthErrorInfo())
      )
    }
  }
}
