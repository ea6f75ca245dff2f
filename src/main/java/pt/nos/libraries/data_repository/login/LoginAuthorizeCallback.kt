/*
 * Turns the outcome of an authorize call into a result for a suspended login coroutine. An
 * authorize that returns an id token starts a second, id-token authorization, and that callback
 * gets the same continuation. A missing token or a failed authorize resumes the coroutine with an
 * error result.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import net.openid.appauth.AuthState
import pt.nos.libraries.data_repository.domain.models.BootstrapAuthInfoWithClientId
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager

internal class LoginAuthorizeCallback(
    private val manager: LoginManager,
    private val authInfoWithClientId: BootstrapAuthInfoWithClientId?,
    private val continuation: CancellableContinuation<LoginResult>
) : NOSAuth.NOSAuthAuthorizeCallback {
    override fun onAuthorizeCompleted(
        authState: AuthState?,
        userInfo: NOSAuthUserInfo?
    ) {
        // Only the presence of an id token counts as success; a non-null state without one takes
        // the error branch.
        if (authState?.lastAuthNTokenResponse?.idToken != null) {
            // The continuation is not resumed here, because AuthorizeWithIdTokenCallback takes it
            // over to finish the login.
            manager.nosAuth.AuthorizeWithIdToken(
                manager.bootstrapConfig.authzClientSecret,
                authInfoWithClientId?.bootstrapAuthInfo?.authZtokenUrl,
                AuthorizeWithIdTokenCallback(continuation, manager)
            )
        } else {
            Log.d("devuser", "redmi log3")
            // Resuming is skipped once the coroutine is cancelled or already completed, so a late
            // callback does not resume it a second time.
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }
        }


    }

    override fun onAuthorizeFailed(
        error: Error,
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        if (continuation.isActive) {
            // The failure type and the converted error model are kept in the result, while the
            // Error object is only logged.
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
        Log.d("devuser", "onAuthorizeFailed with error = ${error.message}")

    }
}
