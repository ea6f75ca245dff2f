/*
 * Reports to a coroutine waiting on a Boolean whether re-authorizing with an ID token succeeded.
 * Completion resumes it with true and failure with false. Saving the returned state and user info
 * is launched on the IO dispatcher and is not awaited.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager

internal class RefreshJwtAuthorizeCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val loginManager: LoginManager
) : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
    override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
        CoroutineScope(Dispatchers.IO).launch {
            loginManager.saveData(authState, userInfo)
        }
        // The resume comes right after the save is launched, so the caller can continue before
        // saveData has finished.
        if (continuation.isActive) {
            continuation.resume(true)
        }
        Log.d("bcaiado","onAuthorizeCompleted token")
    }

    override fun onAuthorizeFailed(
        error: Error,
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        // Every failure maps to false, and the error type and model are not passed on.
        if (continuation.isActive) {
            continuation.resume(false)
        }
        Log.d("bcaiado","onAuthorizeFailed token with error: ${error.message}")
    }
}
