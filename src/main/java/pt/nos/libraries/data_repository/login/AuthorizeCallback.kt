/*
 * Turns an authorization callback into a two-step login that finishes a suspended coroutine. When
 * the first step yields an ID token, that token is exchanged through AuthorizeWithIdToken, using
 * the client secret from the manager's bootstrap config and the token URL from
 * authInfoWithClientId. Only a second success with both authState and userInfo present saves the
 * session and resumes with Success. Every other branch resumes the same continuation with an
 * Error, and each resume is guarded by isActive, so only the first outcome counts.
 */
package pt.nos.libraries.data_repository.login

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import pt.nos.libraries.data_repository.domain.models.BootstrapAuthInfoWithClientId
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager
import kotlin.coroutines.resume

class AuthorizeCallback(
  private val loginManager: LoginManager,
  private val authInfoWithClientId: BootstrapAuthInfoWithClientId?,
  private val continuation: CancellableContinuation<LoginResult?>
): NOSAuth.NOSAuthAuthorizeCallback {

    override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
        // Without an ID token there is nothing to exchange, so the else branch fails the login
        // with no error type or details.
        if (authState?.lastAuthNTokenResponse?.idToken != null) {
            (loginManager.nosAuth).run {

                AuthorizeWithIdToken(
                    loginManager.bootstrapConfig.authzClientSecret,
                    authInfoWithClientId?.bootstrapAuthInfo?.authZtokenUrl,
                    object : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
                        override fun onAuthorizeCompleted(
                            authState: AuthState?,
                            userInfo: NOSAuthUserInfo?
                        ) {
                            // Both values are needed to save the session; if either is null, the
                            // login ends in an Error with null type and null details.
                            if (authState != null && userInfo != null) {
                                // Persist the session off the main thread before completing the login
                                CoroutineScope(Dispatchers.IO).launch {
                                    loginManager.saveData(authState, userInfo)
                                    // The resume happens in the IO coroutine only after saveData
                                    // returns, so the awaiting caller finds the session stored;
                                    // the log after the launch does not wait for it.
                                    if (continuation.isActive) {
                                        continuation.resume(LoginResult.Success)
                                    }
                                }
                                Log.d("jdoe", "onAuthorizeCompleted")
                            } else {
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
                            // The stack trace is printed only while the continuation is still
                            // active, so a failure arriving after cancellation is dropped without
                            // output.
                            if (continuation.isActive) {
                                error.printStackTrace()
                                Log.d("jdoe", "redmi log2: ${Unit}")
                                continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))

                            }
                        }
                    })
            }


        } else {
            Log.d("jdoe", "redmi log3")
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }


        }
    }

    override fun onAuthorizeFailed(
        error: java.lang.Error,
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        // Failure of the first step resumes with the reported type and converted details, then
        // logs the error message whether or not the resume happened.
        if (continuation.isActive) {
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
        Log.d("jdoe", "onAuthorizeFailed with error = ${error.message}")
    }

}
