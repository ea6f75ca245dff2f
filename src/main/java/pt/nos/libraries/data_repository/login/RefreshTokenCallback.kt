/*
 * Turns the SDK's refresh-token result into a Boolean for a suspended caller. A new access token
 * is stored through the auth data repository on the IO dispatcher and gives true. A null access
 * token or a failure gives false.
 */
package pt.nos.libraries.data_repository.login

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.nos.nosauth.NOSAuth

internal class RefreshTokenCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val loginManager: LoginManager
) :NOSAuth.NOSAuthRefreshTokenActionCallback{
    override fun onRefreshTokenCompleted(accessToken: String?, idToken: String?) {
        // The ID token is ignored, and only the access token decides the result.
        if (accessToken == null) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
            return
        }
        // The save runs in its own scope, so true can reach the caller before the token is stored.
        CoroutineScope(Dispatchers.IO).launch {
            loginManager.authDataRepository.saveAccessToken(accessToken)
        }
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onRefreshTokenFailed(ex: Exception?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
