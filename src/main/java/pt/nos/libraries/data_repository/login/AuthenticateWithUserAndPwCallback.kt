/*
 * Bridges the username-and-password sign-in callback to a suspended coroutine. Each outcome
 * resumes the held continuation with a LoginResult: success carries nothing, and failure carries
 * the error type plus the details converted by toAuthErrorInfo.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthState
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager
import kotlin.coroutines.resume

class AuthenticateWithUserAndPwCallback(
    private val continuation: CancellableContinuation<LoginResult?>
): NOSAuth.NOSAuthWithUserAndPasswordCallback {
    override fun onAuthenticationCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
        Log.d("jdoe", "Username && Password | onAuthenticationCompleted")
        // The isActive check skips resuming once the continuation has completed or been cancelled,
        // because resuming twice would throw. authState and userInfo are not stored here.
        if (continuation.isActive) {
            continuation.resume(LoginResult.Success)
        }
    }

    override fun onAuthenticationFailed(
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        Log.d("jdoe", "Username && Password | onAuthenticationFailed")
        if (continuation.isActive) {
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
    }
}
