/*
 * Turns the callbacks of an id-token authorization into one LoginResult for a suspended caller. A
 * completed authorization that has both state and user info is saved through LoginManager, and
 * then the login resumes with Success. Missing data or a failure resumes it with Error. Every
 * resume checks isActive first, so a continuation that is cancelled or already resumed is left
 * alone.
 */
package pt.nos.libraries.data_repository.login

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
 * Second step of the authorize flow (LoginAuthorizeCallback): the id-token authorization saves the
 * session and resumes the login with its result.
 */
internal class AuthorizeWithIdTokenCallback(
    private val continuation: CancellableContinuation<LoginResult>,
    private val loginManager: LoginManager
) : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
    override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
        // If either value is missing, the call counts as a failure; there is no error type or
        // model here, so both Error fields are null.
        if (authState == null || userInfo == null) {
            if (continuation.isActive) continuation.resume(LoginResult.Error(null, null))
        } else {
            // The save runs on the IO dispatcher in a new scope, and Success is sent only after
            // saveData returns, so the caller never sees Success before the session is stored.
            CoroutineScope(Dispatchers.IO).launch {
                loginManager.saveData(authState, userInfo)
                if (continuation.isActive) continuation.resume(LoginResult.Success)
            }
        }
    }

    override fun onAuthorizeFailed(
        error: Error,
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        // The error type is passed on as is, and the nullable model is mapped with
        // toAuthErrorInfo.
        if (continuation.isActive) continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
    }
}
