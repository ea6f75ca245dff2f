/*
 * Turns the auth library's device long-polling callbacks into LoginManager.DeviceCodeStatus values
 * posted to a LiveData that observers read. Polling responses map by error type to Pending,
 * CheckCodeExpired or CheckCodeFailed. Completion sets UserAuthenticated, and an outright polling
 * failure sets CheckCodeFailed.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log

import androidx.lifecycle.MutableLiveData

import net.openid.appauth.TokenResponse

import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType
import net.openid.appauth.AuthState

class CheckDeviceCodeCallback(
  private val liveData: MutableLiveData<LoginManager.DeviceCodeStatus>
) : NOSAuth.NOSAuthDeviceLongPollingCallback {

  /**
   * Only errorType decides the status and the token response is ignored; it assigns value, which
   * LiveData requires on the main thread.
   */
  override fun onDeviceLongPollingStateReceived(response: TokenResponse?, errorType: NOSAuthErrorManager.NOSAuthErrorType) {
    Log.d("jsmith", "onDeviceLongPollingStateReceived")
    when (errorType) {
      // Authorization-pending and slow-down both mean the user has not finished yet, so both map
      // to Pending rather than to a failure.
      NOSAuthErrorType.APP_AUTH_SECURITY_CODE_DEVICE_AUTHORIZATION_PENDING, NOSAuthErrorType.APP_AUTH_SLOW_DOWN ->
        liveData.value = LoginManager.DeviceCodeStatus.Pending

      NOSAuthErrorType.APP_AUTH_SECURITY_CODE_EXPIRED ->
        liveData.value = LoginManager.DeviceCodeStatus.CheckCodeExpired

      NOSAuthErrorType.APP_AUTH_SECURITY_CODE_INVALID ->
        liveData.value = LoginManager.DeviceCodeStatus.CheckCodeFailed

      else ->
        liveData.value = LoginManager.DeviceCodeStatus.CheckCodeFailed
    }
  }

  override fun onDeviceAuthenticationCompleted(authState: AuthState, userInfo: NOSAuthUserInfo?) {
    liveData.value = LoginManager.DeviceCodeStatus.UserAuthenticated
  }

  override fun onDeviceLongPollingFailed(errorType: NOSAuthErrorType) {
    liveData.value = LoginManager.DeviceCodeStatus.CheckCodeFailed
  }
}
