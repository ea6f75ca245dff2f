/*
 * Finishes a login whose authorization state is already in hand, as a one-shot action run by
 * calling the object.
 */
package pt.nos.libraries.data_repository.login

import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthState
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.entities.NOSAuthUserInfo
import kotlin.coroutines.resume

// Saves the checked session and completes the pending login with success
class CheckAuthorizationCompletion(
    private val loginManager: LoginManager,
    private val authState: AuthState,
    private val userInfo: NOSAuthUserInfo?,
    private val continuation: CancellableContinuation<LoginResult?>
) {
    operator fun invoke() {
        // saveData runs synchronously on the caller's thread before the resume, so the resumed
        // coroutine finds the session stored. A null userInfo is passed through unchanged.
        loginManager.saveData(authState, userInfo)

        if (continuation.isActive) {
            continuation.resume(LoginResult.Success)
        }
    }
}
