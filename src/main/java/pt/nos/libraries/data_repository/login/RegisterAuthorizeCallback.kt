/*
 * Finishes the register flow's authorize-with-ID-token step for a coroutine waiting on a
 * LoginResult. A complete result is saved through LoginManager on the IO dispatcher, and only then
 * is the coroutine resumed with Success. Missing data or a reported failure resumes it with an
 * error.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager

internal class RegisterAuthorizeCallback(
    private val continuation: CancellableContinuation<LoginResult>,
    private val loginManager: LoginManager
) : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
    override fun onAuthorizeCompleted(
        authState: AuthState?,
        userInfo: NOSAuthUserInfo?) {
        if (authState == null || userInfo == null) {
            // isActive skips a continuation that was cancelled or already resumed, because
            // resuming it a second time would throw.
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                loginManager.saveData(authState, userInfo)
                // The resume sits inside the launched block after saveData returns, so the caller
                // continues only once the auth data has been written.
                if (continuation.isActive) {
                    continuation.resume(LoginResult.Success)
                }
            }
            Log.d("bcaiado","onAuthorizeCompleted")
        }
    }

    override fun onAuthorizeFailed(
        error: Error,
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        if (continuation.isActive) {
            error.printStackTrace()
            Log.d("bcaiado","redmi log2: ${Unit}")
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
    }
}
