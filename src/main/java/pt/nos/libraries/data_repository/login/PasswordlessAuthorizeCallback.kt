/*
 * Turns the SDK's final authorize-with-ID-token step of the passwordless flow into a LoginResult
 * for a suspended coroutine. A missing auth state or user info, or a reported failure, resumes it
 * with an error. A complete result hands the state, user info and continuation to
 * PasswordlessLoginOnAuthorizeCompleted on the IO dispatcher, which finishes the flow.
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

internal class PasswordlessAuthorizeCallback(
    private val continuation: CancellableContinuation<LoginResult>,
    private val loginManager: LoginManager
) : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
    override fun onAuthorizeCompleted(
        authState: AuthState?,
        userInfo: NOSAuthUserInfo?) {
        // Both values are needed downstream, so either one being null counts as a failure with no
        // error type or details.
        if (authState == null || userInfo == null) {
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }
        } else {
            // Success is resumed only after the data and the passwordless flag are stored on the IO
            // dispatcher, so the caller (and the next start's login check) sees them.
            CoroutineScope(Dispatchers.IO).launch {
                PasswordlessLoginOnAuthorizeCompleted(loginManager, authState, userInfo, continuation).execute()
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
            // The SDK's error type is passed through as is, and toAuthErrorInfo is called on the
            // error model even when it is null.
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
    }
}
