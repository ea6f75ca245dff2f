/*
 * Bridges the auth library's device-code generation callbacks to a suspended coroutine by resuming
 * its continuation with a LoginManager.LoginStatus. A completed check yields
 * DeviceCodeGenerationSuccess carrying the last device authorization response, or
 * DeviceCodeGenerationFailed when the auth state holds none. A failure yields
 * DeviceCodeGenerationError with the converted error info.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import net.openid.appauth.AuthState

import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.managers.NOSAuthErrorManager

class DeviceCodeGenerationCallback(
  private val continuation: CancellableContinuation<LoginManager.LoginStatus>
) : NOSAuth.NOSAuthDeviceAuthenticationCallback {

  override fun onCheckDeviceTokenCompleted(authState: AuthState) {
    Log.d("jsmith", "Device Code Generation | onCheckDeviceTokenCompleted")
    authState.lastDeviceAuthorizationResponse?.let { response ->
      if (continuation.isActive) {
        continuation.resume(LoginManager.LoginStatus.DeviceCodeGenerationSuccess(response))
      }
    } ?: run {
      if (continuation.isActive) {
        continuation.resume(LoginManager.LoginStatus.DeviceCodeGenerationFailed)
      }
    }
  }

  override fun onCheckDeviceTokenFailed(errorType: NOSAuthErrorManager.NOSAuthErrorType, errorModel: NOSAuth.NOSAuthErrorModel?) {
    Log.d("jsmith", "Device Code Generation | onCheckDeviceTokenFailed")
    if (continuation.isActive) {
      continuation.resume(
        LoginManager.LoginStatus.DeviceCodeGenerationError(errorType, errorModel.toAuthErrorInfo())
      )
    }
  }

}
