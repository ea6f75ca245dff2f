/*
 * Completes a mobile-number sign-in for a suspended coroutine by chaining a second authorization.
 * A first success that carries an ID token calls setLoginWithMobileNetwork(false) on the manager's
 * nosAuth. It then exchanges the token through AuthorizeWithIdToken, using the bootstrap client
 * secret and the token URL from authInfoWithClientId. Only a second success with non-null
 * authState and userInfo saves the session and resumes with Success. Every other path resumes with
 * an Error, and all resumes check isActive, so only the first outcome takes effect.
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

class MobileNumberAuthenticationCallback(
    private val loginManager: LoginManager,
    private val authInfoWithClientId: BootstrapAuthInfoWithClientId?,
    private val continuation: CancellableContinuation<LoginResult?>
): NOSAuth.NOSAuthWithMobileNumberCallback {
    override fun onAuthenticationCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {


        // A missing ID token skips the exchange entirely and fails the login with null type and
        // null details in the else branch.
        if (authState?.lastAuthNTokenResponse?.idToken != null) {
            (loginManager.nosAuth).run {

                // The flag is cleared before the exchange starts and is not set back on any branch
                // here.
                setLoginWithMobileNetwork(false)
               (loginManager.nosAuth).AuthorizeWithIdToken(
                    loginManager.bootstrapConfig.authzClientSecret,
                    authInfoWithClientId?.bootstrapAuthInfo?.authZtokenUrl,
                    object : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
                        override fun onAuthorizeCompleted(
                            authState: AuthState?,
                            userInfo: NOSAuthUserInfo?
                        ) {
                            // Either value being null counts as failure, giving an Error without
                            // type or details rather than saving a partial session.
                            if (authState != null && userInfo != null) {
                                // Persist the session off the main thread before completing the login
                                CoroutineScope(Dispatchers.IO).launch {
                                    loginManager.saveData(authState, userInfo)
                                    // Success is reported from the IO coroutine only after
                                    // saveData finishes; the log after the launch does not wait
                                    // for it.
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
                            error: java.lang.Error,
                            errorType: NOSAuthErrorManager.NOSAuthErrorType,
                            errorModel: NOSAuth.NOSAuthErrorModel?
                        ) {
                            // A failed exchange keeps the library's error type and converted
                            // details. The stack trace prints only if the login is still pending.
                            if (continuation.isActive) {
                                error.printStackTrace()
                                Log.d("jdoe", "redmi log2: ${Unit}")
                                continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
                            }
                        }

                    }
                )

            }
        } else {
            Log.d("jdoe", "redmi log3")
            if (continuation.isActive) {
                continuation.resume(LoginResult.Error(null, null))
            }
        }
    }

    override fun onAuthenticationFailed(
        errorType: NOSAuthErrorManager.NOSAuthErrorType,
        errorModel: NOSAuth.NOSAuthErrorModel?
    ) {
        Log.d("LoginManager", "MobileNumberAuthentication | onAuthenticationFailed")
        // When the mobile-number step itself fails, the login is resumed directly and no token
        // exchange is attempted.
        if (continuation.isActive) {
            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
        }
    }
}
