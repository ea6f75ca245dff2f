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

/**
 * Turns the authorize-with-id-token callback into a suspended LoginResult. Every path resumes the
 * continuation at most once.
 */
internal class PasswordlessAuthorizeCallback(
    private val continuation: CancellableContinuation<LoginResult>,
    private val loginManager: LoginManager
) : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
    override fun onAuthorizeCompleted(
        authState: AuthState?,
        userInfo: NOSAuthUserInfo?) {
        // Nothing is saved unless both values are present. If either is missing, the result is an
        // error with no type and no model.
        if (authState == null || userInfo == null) {
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }
        } else {
            // Success is resumed only after saveData returns on the IO dispatcher, so the caller
            // sees stored data. The isActive check runs again because the caller may cancel during
            // the save.
            CoroutineScope(Dispatchers.IO).launch {
                loginManager.saveData(authState, userInfo)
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
        // The guard stops a cancelled or already resumed continuation from being resumed a second
        // time.
        if (continuation.isActive) {
            error.printStackTrace()
            Log.d("bcaiado","redmi log2: ${Unit}")
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
    }
}
