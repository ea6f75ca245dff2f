/*
 * Adapts the auth library's passwordless authentication callback to a suspended call that returns
 * LoginManager.PasswordlessAuthenticationResult. Completion resumes with Success, which holds only
 * the resend interval and discards the auth state. Failure resumes with Failed, carrying the error
 * type and converted error info.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import net.openid.appauth.AuthState

import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.managers.NOSAuthErrorManager

/**
 * Passwordless authentication callback
 */
class PerformPasswordlessAuthenticationCallback(
  private val continuation: CancellableContinuation<LoginManager.PasswordlessAuthenticationResult>
) : NOSAuth.NOSAuthPasswordlessAuthenticationCallback {

  /**
   * resendInterval is passed through unchanged, including null, so callers must handle a missing
   * interval.
   */
  override fun onPasswordlessAuthenticationCompleted(
    authState: AuthState?,
    resendInterval: Int?
  ) {
    if (continuation.isActive) {
      continuation.resume(
        LoginManager.PasswordlessAuthenticationResult.Success(resendInterval)
      )
    }
  }

  override fun onPasswordlessAuthenticationFailed(
    errorType: NOSAuthErrorManager.NOSAuthErrorType,
    errorModel: NOSAuth.NOSAuthErrorModel?
  ) {
    Log.d("LoginManager", "performPasswordlessAuthentication | onPasswordlessAuthenticationFailed")
    // The isActive guard skips a resume after cancellation or a prior resume, which would
    // otherwise throw.
    if (continuation.isActive) {
      continuation.resume(
        LoginManager.PasswordlessAuthenticationResult.Failed(errorType, errorModel.toAuthErrorInfo())
      )
    }
  }
}
