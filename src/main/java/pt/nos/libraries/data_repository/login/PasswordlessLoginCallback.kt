/*
 * Handles the first step of passwordless login. A completed login that carries an ID token chains
 * into authorize-with-ID-token, and the same continuation goes to PasswordlessAuthorizeCallback,
 * which resumes it with the final LoginResult. Any earlier failure resumes it here with an error.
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

internal class PasswordlessLoginCallback(
    private val loginManager: LoginManager,
    private val authInfoWithClientId: BootstrapAuthInfoWithClientId?,
    private val continuation: CancellableContinuation<LoginResult>
) : NOSAuth.NOSAuthPasswordlessLoginCallback {
    override fun onLoginCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
        // Only a login response that holds an ID token goes on to authorization. Without one, the
        // flow ends with an error that has no type or details.
        if (authState == null || authState.lastPasswordlessLoginResponse?.idToken == null) {
            Log.d("bcaiado", "redmi log3")
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }
        } else {
            // The continuation is not resumed on this path. The token URL is null when no
            // bootstrap auth info was supplied.
            loginManager.nosAuth.AuthorizeWithIdToken(
                loginManager.bootstrapConfig.authzClientSecret,
                authInfoWithClientId?.bootstrapAuthInfo?.authZtokenUrl,
                PasswordlessAuthorizeCallback(continuation, loginManager)
            )
        }
    }

    override fun onLoginFailed(
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        Log.d("LoginManager", "performPasswordlessLogin | onLoginFailed")
        if (continuation.isActive) {
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
    }
}
