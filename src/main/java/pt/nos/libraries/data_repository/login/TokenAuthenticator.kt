package pt.nos.libraries.data_repository.login

import analytics.event.ExceptionEventModel
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.exceptions.authentication_exception.AuthenticationException
import pt.nos.libraries.data_repository.exceptions.authentication_exception.StringAuthenticationException
import pt.nos.libraries.data_repository.exceptions.authentication_exception.toAuthenticationException
import pt.nos.libraries.data_repository.exceptions.enums.ServerErrorCode
import pt.nos.libraries.data_repository.login.model.LoginState
import pt.nos.libraries.data_repository.utils.toURI
import pt.nos.nosauth.managers.NOSAuthErrorManager

internal class TokenAuthenticator(
    private val analyticsManager: AnalyticsManager,
    private val appDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    private val loginManager: LoginManager
): Authenticator {

    private val mMutex: Mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Captured before any waiting, so that mRenewToken can tell whether another request
        // replaced the token in the meantime.
        val previousNosAuthAccessToken = loginManager.nosAuth.accessToken
        Logger.d(TAG, "Previous nosAuth.accessToken -> [redacted]")
        // peekBody copies the body without consuming it, so the response stays readable.
        // Long.MAX_VALUE buffers the whole body.
        val responseBody = response.peekBody(Long.MAX_VALUE)
        val exception = responseBody.toAuthenticationException(response.request.url.toUri(), response.code)

        // OkHttp calls authenticate synchronously, so this blocks the calling network thread until
        // renewal or logout finishes. Returning null makes OkHttp deliver the 401 instead of
        // retrying.
        return runBlocking(Dispatchers.IO) {
            when(val serverErrorCode = exception.code) {
                is ServerErrorCode.AccessTokenExpired,
                is ServerErrorCode.AccessTokenNotApproved,
                is ServerErrorCode.InvalidAccessToken
                    -> mRenewToken(previousNosAuthAccessToken, response)
                is ServerErrorCode.GenericAuthenticationError
                    -> {
                        // Not a token problem, so the session is ended and the request is not
                        // retried.
                        mLogout(exception)
                        null
                    }
                is ServerErrorCode.Unknown
                    -> null
            }
        }
    }

    /**
     * Method that validate if is necessary to renew the token
     * @return true if the request can be redone without renewing the token, false if the token must be renewed first
     */
    private suspend fun mIsRenewTokenPreCheckSatisfied(previousNosAuthAccessToken: String?, response: Response): Boolean = withContext(
        Dispatchers.IO){
        // check if nosAuth accessToken have a new token if a new one exists return true
        if(previousNosAuthAccessToken != loginManager.nosAuth.accessToken) return@withContext true
        // app dictionary requests are redone without renewing the token
        if(response.request.url.toString().lowercase().contains("appdictionary")) return@withContext true
        // false tells mRenewToken to refresh before retrying.
        return@withContext false
    }

    /**
     * method that renew api call tokens, if necessary
     * @param previousNosAuthAccessToken, previous nauth tokens to see if we already renew in another request
     * @param response, the actual response when failed with 401
     */
    private suspend fun mRenewToken(previousNosAuthAccessToken: String?, response: Response): Request? = withContext(Dispatchers.IO){
        // Before we try to request a new token, let's check if we can even redo this request

        if(loginManager.loginState.value == LoginState.LoggedOut) {
            // No retry once logged out. This check runs before locking, so it does not wait behind
            // an ongoing refresh.
            return@withContext null
        }

        // Held across the pre-check and refresh so that concurrent 401s refresh once. Waiters then
        // see a changed access token in the pre-check and skip their own refresh. Mutex is not
        // reentrant, so nothing below may call mLogout.
        mMutex.lock()
        val isSatisfied = mIsRenewTokenPreCheckSatisfied(previousNosAuthAccessToken, response)
        // if yes, do nothing and just unlock
        // if no, then we want to refresh the token
        if(!isSatisfied) {
            when (val result = loginManager.refreshJWTWithTimeout()) {
                is LoginManager.TokenRequestResult.Error -> {
                    // we only want to force a logout if refresh_token is expired
                    val serverErrorCode: ServerErrorCode = result.errorModel?.errorDescription?.let {
                        ServerErrorCode.valueOf(
                            it
                        )
                    } ?:
                        (if(result.errorType == NOSAuthErrorManager.NOSAuthErrorType.NOSAuthErrorUserInfoNoAccessToken)
                            ServerErrorCode.GenericAuthenticationError("Authentication token expired")
                        else
                            ServerErrorCode.Unknown(result.errorModel?.errorDescription ?: "unknown what happen"))

                    // The mutex is already held here, so the lock-free variant is required.
                    // mLogout would suspend forever waiting on this same lock.
                    when(serverErrorCode) {
                        is ServerErrorCode.GenericAuthenticationError
                            -> mLogoutLockFree(
                                StringAuthenticationException(
                                    serverErrorCode,
                                    "${result.errorModel?.detail ?: result.exception?.message ?: "Authentication token expired when try to renew the authorization token"}",
                                    result.errorModel?.errorUri ?: "",
                                    result.errorModel?.requestUri?.toURI(),
                                    cause = result.exception
                                )
                            )
                        else
                            -> {
                                // Released before throwing because the lock is not in a
                                // try/finally. Otherwise every later authenticate would block
                                // forever.
                                mMutex.unlock()
                                throw AuthException(result.errorModel)
                            }
                    }
                    // Logout has been handled, so no retry is attempted. The lock must still be
                    // released on this path.
                    mMutex.unlock()
                    return@withContext null
                }

                else -> Unit
            }
        }
        mMutex.unlock()

        // RE-BUILD REQUEST
        val newUrlBuilder = response.request.url.newBuilder()

        // Cleared first so the retried URL carries exactly one access_token, the current one.
        newUrlBuilder.removeAllQueryParameters("access_token")

        // Reads the token after unlocking, so it is either the freshly refreshed token or the one
        // another request obtained.
        newUrlBuilder.addQueryParameter("access_token", this@TokenAuthenticator.loginManager.nosAuth.accessToken)

        val newQueryUrl = newUrlBuilder.build()

        val newRequester = response.request.newBuilder()
            .url(newQueryUrl)

        // rebuild headers
        val newHeaderBuilder = response.request.headers.newBuilder()
        // Replaced rather than appended, so the stale bearer header is not sent alongside the new
        // one.
        newHeaderBuilder.removeAll("Authorization")
        newHeaderBuilder.add("Authorization", "Bearer ${this@TokenAuthenticator.loginManager.nosAuth.accessToken}")

        newRequester.headers(
            newHeaderBuilder.build()
        )

        return@withContext newRequester.build()
    }

    /**
     * function, validates if we need to do the log out of the application.
     * We log out if the error is a generic authentication exception and also that auth manager is not logged out.
     *
     * @param authException that is the thrown exception
     */
    private suspend fun mLogout(authException: AuthenticationException) {
        withContext(Dispatchers.IO) {
            mMutex.lock()
            try {
                mLogoutLockFree(authException)
            } finally {
                mMutex.unlock()
            }

        }
    }


    /**
     * function, that logout without mutex lock
     *
     * @param authException the authentication exception
     */
    private suspend fun mLogoutLockFree(authException: AuthenticationException) {
        withContext(Dispatchers.Default) {
             // Skipping when already logged out means concurrent failures log out and report the
             // event only once.
             if(loginManager.loginState.value == LoginState.LoggedOut) return@withContext

             loginManager.logoutLocalOnly()

             // The event model takes its fields by position: exception type, message, technical
             // message (fault), server code, HTTP code, server message (raw body) and request path.
             analyticsManager.logExceptionEvent(
                 AnalyticsContexts.N_A,
                 ExceptionEventModel(
                     null, null, null, null, null, null, null,
                     ExceptionType.INTERNAL_ERROR,
                     null,
                     appDictionaryErrorUseCase.getErrorTypeOrXTV01("257").errorType,
                     authException.fault,
                     authException.code.key,
                     null,
                     authException.statusCode?.toString(),
                     authException.raw,
                     authException.path?.rawPath,
                     null, null, null, null, null, 0
                 )
             )
        }
    }

    companion object {
        private val TAG = TokenAuthenticator::class.qualifiedName ?: "TokenAuthenticator"
    }
}
