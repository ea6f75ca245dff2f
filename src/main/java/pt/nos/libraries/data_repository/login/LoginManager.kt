package pt.nos.libraries.data_repository.login

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthState
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationResponse
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.nosauth.NOSAuth
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.NOSAuthErrorManager.NOSAuthErrorType

/**
 * Wraps the callback-based nosAuth API in suspend functions, each resuming from one callback.
 * Successful logins store tokens and user info and switch the current profile before returning
 * Success.
 */
class LoginManager @Inject constructor(
    val nosAuth: NOSAuth,
    private val authDataRepository: AuthDataRepository,
    private val profileRepository: ProfileRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val deviceManagementRepository: DeviceManagementRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private var bootstrapConfig: BootstrapConfig
) {

    fun setupPKCE(
        authNclientId: String,
        authNclientSecret: String,
        authNscope: String,
        authNauthorizeEndpoint: String,
        authNtokenEndpoint: String,
        authNPasswordlessSendEndpoint: String,
        authNPasswordlessLoginEndpoint: String,
        authNuserInfoEndpoint: String,
        authNlogoutEndpoint: String,
        authZclientId: String,
        authZclientSecret: String,
        authZgrantType: String,
        authZgrantTypeMobileNetwork: String,
        authZscope: String,
        authZtokenEndpoint: String,
        authZLogoutEndpoint: String,
        authzCheckNetworkChange: Boolean,
        authzPublicIpEndpoint: String,
        activity: Activity,
        uriScheme: String
    ) {
        nosAuth.setupPKCE(
            authNclientId,
            authNclientSecret,
            authNscope,
            authNauthorizeEndpoint,
            authNtokenEndpoint,
            authNPasswordlessSendEndpoint,
            authNPasswordlessLoginEndpoint,
            authNuserInfoEndpoint,
            authNlogoutEndpoint,
            authZclientId,
            authZclientSecret,
            authZgrantType,
            authZgrantTypeMobileNetwork,
            authZscope,
            authZtokenEndpoint,
            authZLogoutEndpoint,
            authzCheckNetworkChange,
            authzPublicIpEndpoint,
            activity,
            uriScheme
        )
        // Each setup variant enables nosAuth logging after configuring it. setupTV and setup pass
        // a fixed URI scheme, while setupPKCE takes it as a parameter.
        nosAuth.loggingEnabled = true
    }

    fun setupTV(
        authNclientId: String,
        authNclientSecret: String,
        authNscope: String,
        authNauthorizeEndpoint: String,
        authNtokenEndpoint: String,
        authNuserInfoEndpoint: String,
        authNlogoutEndpoint: String,
        authNgenerateCodeUrl: String,
        authZclientId: String,
        authZclientSecret: String,
        authZgrantType: String,
        authZscope: String,
        authZtokenEndpoint: String,
        authZLogoutEndpoint: String,
        authzCheckNetworkChange: Boolean,
        authzPublicIpEndpoint: String,
        deviceId: String,
        activity: Activity
    ) {
        nosAuth.setupAndroidTV(
            authNclientId,
            authNclientSecret,
            authNscope,
            authNauthorizeEndpoint,
            authNtokenEndpoint,
            authNuserInfoEndpoint,
            authNlogoutEndpoint,
            authNgenerateCodeUrl,
            authZclientId,
            authZclientSecret,
            authZgrantType,
            authZscope,
            authZtokenEndpoint,
            authZLogoutEndpoint,
            authzCheckNetworkChange,
            authzPublicIpEndpoint,
            deviceId,
            activity,
            "noswelcomer"
        )
        nosAuth.loggingEnabled = true
    }

    fun setup(
        appClientId: String,
        aoAuth2Scope: String,
        aoAuth2AuthorizeUrl: String,
        aoAuth2TokenUrl: String,
        aoAuth2UserInfoUrl: String,
        aoAuth2UserAccessNetworkURl: String,
        aoAuth2EditProfileUrl: String,
        aoAuth2ChangeUserUrl: String,
        aoAuth2LogoutUrl: String,
        activity: Activity
    ) {
        nosAuth.setup(
            appClientId,
            aoAuth2Scope,
            aoAuth2AuthorizeUrl,
            aoAuth2TokenUrl,
            aoAuth2UserInfoUrl,
            aoAuth2UserAccessNetworkURl,
            aoAuth2EditProfileUrl,
            aoAuth2ChangeUserUrl,
            aoAuth2LogoutUrl,
            activity,
            "noswelcomer"
        )
        nosAuth.loggingEnabled = true
    }

    suspend fun refreshJWTWithTimeout() : Boolean {
        return try {
            // 60000 ms is 60 s. TimeoutCancellationException is an Exception, so a timeout is
            // caught below and reported as false. It never reaches the caller.
            withTimeout(60000) {
                Log.d("jdoe", "before refreshJWT token")
                refreshJWT()
            }
        } catch (e: Exception) {
            Log.d("jdoe", "inside Exception 1 token" + e.message)
            false
        }
    }

    private suspend fun refreshJWT() : Boolean {
        val authResult = bootstrapRepository.getAuthInfo()

        return try {
            // A CancellationException raised here, including the one from the 60 s timeout in
            // refreshJWTWithTimeout, is caught below. The caller then gets false rather than an
            // exception.
            suspendCancellableCoroutine { continuation ->
                Log.d("jdoe", "inside suspendCancellableCoroutine token")
                nosAuth.AuthorizeWithIdToken(
                    bootstrapConfig.authzClientSecret,
                    authResult?.bootstrapAuthInfo?.authZtokenUrl,
                    object : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
                        override fun onTokenSuccess() {
                            // The access token is stored only when nosAuth also holds an ID token,
                            // with "" as the second argument. The result is true even when nothing
                            // was stored.
                            nosAuth.getAccessToken()?.let { accessToken ->
                                if (nosAuth.getIdToken() != null) {
                                    authDataRepository.saveAuthData(
                                        accessToken,
                                        ""
                                    )
                                }
                            }
                            Log.d("jdoe", "inside suspendCancellableCoroutine token")
                            continuation.resume(true)
                        }

                        override fun onTokenFail(error: Error) {
                            Log.d("jdoe", "inside onTokenFail 4 token" + error.message)
                            continuation.resume(false)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Log.d("jdoe", "inside Exception 2 token" + e.message)
            false
        }
    }

    suspend fun checkAuthorizationWithTimeout() : LoginResult {
        return try {
            // The same 60 s limit applies here. Any exception, including the timeout, becomes
            // LoginResult.Error(null, null).
            withTimeout(60000) {
                checkAuthorization()
            }
        } catch (e: Exception) {
            LoginResult.Error(null, null)
        }
    }

    suspend fun isUserLoggedIn() : Boolean {
        // There is no timeout here, so this suspends for as long as CheckAuthorizationWithJWT
        // takes to call back.
        return checkAuthorization() == LoginResult.Success
    }

    private suspend fun checkAuthorization(): LoginResult {
        return try {
            suspendCancellableCoroutine { continuation ->
                nosAuth.setLoginWithMobileNetwork(false)

                // A null from the repository counts as false. The flag is passed to
                // CheckAuthorizationWithJWT, and to Logout in logoutAuhtN.
                var lastLoginPasswordless = miscellaneousRepository.wasLastLoginPasswordless() ?: false

                nosAuth.CheckAuthorizationWithJWT(object : NOSAuth.NOSAuthCheckAuthorizationWithJwtCallback {
                    override fun onCheckAuthorizationCompleted(authState: AuthState, userInfo: pt.nos.nosauth.entities.NOSAuthUserInfo) {
                        // Saving and the profile switch run on an IO coroutine off the callback
                        // thread, and the continuation resumes only after both finish, so Success
                        // reaches the caller with data already stored. The log line below runs
                        // before that work completes.
                        CoroutineScope(Dispatchers.IO).launch {
                            saveData(authState, userInfo)
                            profileRepository.changeCurrentProfile(authDataRepository.getAuthUserProfileId())
                            continuation.resume(LoginResult.Success)
                        }
                        Log.d("jdoe","redmi log")
                    }

                    override fun onCheckAuthorizationFailed(error: Error, errorType: NOSAuthErrorType, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                        // The isActive guard drops a failure callback that arrives after
                        // cancellation or timeout, so the continuation is never resumed twice.
                        if (continuation.isActive) {
                            continuation.resume(LoginResult.Error(errorType, errorModel))
                        }
                        Log.d("jdoe", "onCheckAuthorizationFailed with error: ${error.message}")
                    }
                }, lastLoginPasswordless)
            }
        } catch (e: Exception) {
            // Any exception, cancellation included, is mapped to Error(null, null) and never
            // rethrown.
            e.printStackTrace()
            Log.d("jdoe","redmi log: ${Unit}")
            LoginResult.Error(null, null)
        }
    }

    suspend fun authorize(): LoginResult {
        // Auth info is fetched before suspending, because the suspendCancellableCoroutine block
        // itself cannot suspend.
        val authResult = bootstrapRepository.getAuthInfo()
        return suspendCancellableCoroutine { continuation ->
            nosAuth.setLoginWithMobileNetwork(false)
            // The try covers only a synchronous throw from Authorize. Asynchronous failures arrive
            // through onAuthorizeFailed.
            try {
                nosAuth.Authorize(object : NOSAuth.NOSAuthAuthorizeCallback {
                    override fun onAuthorizeCompleted(authState: AuthState?, userInfo: pt.nos.nosauth.entities.NOSAuthUserInfo?) {
                        CoroutineScope(Dispatchers.IO).launch {
                            saveData(authState, userInfo)
                            // The extra save happens only when bootstrap auth info and its
                            // authZtokenUrl are present, and only when nosAuth holds both an
                            // access token and an ID token. It calls saveAuthData again after
                            // saveData, with the access token from nosAuth and an empty string as
                            // the second argument.
                            if (authResult != null) {
                                if (authResult.bootstrapAuthInfo?.authZtokenUrl != null) {
                                    nosAuth.getAccessToken()?.let { accessToken ->
                                        if (nosAuth.getIdToken() != null) {
                                            authDataRepository.saveAuthData(
                                                accessToken,
                                                ""
                                            )
                                        }
                                    }
                                }
                            }
                            Log.d("jdoe","redmi log2: ${LoginStatus.AuthorizeSuccess}")
                            profileRepository.changeCurrentProfile(authDataRepository.getAuthUserProfileId())
                            continuation.resume(LoginResult.Success)
                        }
                    }

                    override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType?, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                        if (continuation.isActive) {
                            continuation.resume(LoginResult.Error(errorType, errorModel))
                        }
                        Log.d("jdoe", "onAuthorizeFailed with error: ${error.message}")
                    }

                    // Cancellation resumes with an exception, so authorize throws "Canceled"
                    // instead of returning a LoginResult. Callers must catch it. Register,
                    // mobile-number, passwordless, username/password and home-based flows behave
                    // the same way.
                    override fun onAuthorizeCanceled() {
                        if (continuation.isActive) {
                            continuation.resumeWithException(Exception("Canceled"))
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("jdoe","redmi log4: ${Unit}")
                if (continuation.isActive) {
                    continuation.resume(LoginResult.Error(null, null))
                }
            }
        }
    }

    suspend fun logout(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performRevokeTokenRequest(false, object : NOSAuth.NOSAuthRevokeTokenCallback {
                override fun onRevokeTokenCompleted() {
                    Log.d("jdoe", "onRevokeTokenCompleted")
                    CoroutineScope(Dispatchers.IO).launch {
                        logoutAuhtN(continuation)
                    }
                }

                override fun onRevokeTokenFailed(error: Error) {
                    Log.d("jdoe", "onRevokeTokenFailed with error = ${error.message}")
                    CoroutineScope(Dispatchers.IO).launch {
                        logoutAuhtN(continuation)
                    }
                }
            })
        }
    }

    /**
     * This resumes the continuation owned by logout. True or false reflects only the Logout
     * outcome, never the revoke result.
     */
    private fun logoutAuhtN(continuation: CancellableContinuation<Boolean>) {
        val lastLoginPasswordless = miscellaneousRepository.wasLastLoginPasswordless() ?: false

        nosAuth.Logout(object : NOSAuth.NOSAuthLogoutCallback {
            override fun onLogoutCompleted() {
                Log.d("jdoe", "nosAuth onLogoutCompleted")
                continuation.resume(true)
            }

            override fun onLogoutFailed(error: Error) {
                Log.d("jdoe", "nosAuth onLogoutFailed with error = ${error.message}")
                continuation.resume(false)
            }
        }, lastLoginPasswordless)
    }


    /**
     * Unlike logout, this clears local auth data, device management and profiles on both revoke
     * paths, in that order, before resuming. LogoutFailed therefore still means local state was
     * cleared.
     */
    suspend fun nativeLogout(): LogoutStatus {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performRevokeTokenRequest(object : NOSAuth.NOSAuthRevokeTokenCallback {
                override fun onRevokeTokenCompleted() {
                    Log.d("jdoe", "onRevokeTokenCompleted")
                    CoroutineScope(Dispatchers.IO).launch {
                        clearAuthData()
                        clearDeviceManagement()
                        clearProfiles()
                        continuation.resume(LogoutStatus.LogoutSucceeded)
                    }
                }

                override fun onRevokeTokenFailed(error: Error) {
                    Log.d("jdoe", "onRevokeTokenFailed with error = ${error.message}")
                    CoroutineScope(Dispatchers.IO).launch {
                        clearAuthData()
                        clearDeviceManagement()
                        clearProfiles()
                        continuation.resume(LogoutStatus.LogoutFailed(error))
                    }
                }
            })
        }
    }

    /**
     * Perform the home-based authentication flow using the provided auth callback.
     */
    suspend fun homeBasedAuthentication(): LoginResult {
        // Home-based success does not store authState or userInfo here. Only the cancel path
        // checks isActive before resuming.
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performHomeBasedAuthentication(object : NOSAuth.NOSAuthHomeBasedAuthenticationCallback {
                override fun onAuthorizeCompleted(
                    authState: AuthState?,
                    userInfo: pt.nos.nosauth.entities.NOSAuthUserInfo?
                ) {
                    continuation.resume(LoginResult.Success)
                }

                override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType?, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                    continuation.resume(LoginResult.Error(errorType, errorModel))
                    Log.d("jdoe", "onHomeBasedAuthenticationFailed with error: ${error.message}")
                }

                override fun onAuthorizeCanceled() {
                    if (continuation.isActive) {
                        continuation.resumeWithException(Exception("Canceled"))
                    }
                }
            }, false)
        }
    }

    fun confirmLastHomeBasedAuthentication() {
        nosAuth.confirmLastHomeBasedAuthN()
    }

    /**
     * Generate a device code and return the generation status.
     */
    suspend fun deviceCodeGeneration(): LoginStatus {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performDeviceGenerateCode(object : NOSAuth.NOSAuthDeviceAuthenticationCallback {
                // A null response maps to DeviceCodeGenerationFailed. DeviceCodeGenerationError is
                // reserved for the failure callback and carries the error type.
                override fun onDeviceGenerateCodeCompleted(response: DeviceAuthenticationResponse?) {
                    if (response != null) {
                        continuation.resume(LoginStatus.DeviceCodeGenerationSuccess(response))
                    } else {
                        continuation.resume(LoginStatus.DeviceCodeGenerationFailed)
                    }
                }

                override fun onDeviceGenerateCodeFailed(error: Error, errorType: NOSAuthErrorType, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                    Log.d("jdoe", "onDeviceGenerateCodeFailed with error: ${error.message}")
                    continuation.resume(LoginStatus.DeviceCodeGenerationError(errorType, errorModel))
                }
            })
        }
    }

    /**
     * Status is delivered with postValue, so callbacks may come from any thread. LiveData keeps
     * only the latest posted value if several arrive before the main thread runs.
     * onDeviceCheckTokenFailed posts nothing, so observers keep the previous status.
     */
    fun checkDeviceCode(liveData: MutableLiveData<DeviceCodeStatus>) {
        nosAuth.checkDeviceAuthorizationToken(object : NOSAuth.NOSAuthDeviceLongPollingCallback {
            override fun onDeviceCheckNoAuthorizationPending() {
                liveData.postValue(DeviceCodeStatus.Pending)
            }

            override fun onDeviceCheckCodeFailed(exception: Error) {
                liveData.postValue(DeviceCodeStatus.CheckCodeFailed)
            }

            override fun onDeviceCheckCodeExpired() {
                liveData.postValue(DeviceCodeStatus.CheckCodeExpired)
            }

            // The token response is not stored here; UserAuthenticated only reports the outcome.
            override fun onDeviceCheckTokenCompleted(tokenResponse: OIDCAuthState?) {
                liveData.postValue(DeviceCodeStatus.UserAuthenticated)
            }

            override fun onDeviceCheckTokenFailed(error: Error, errorType: NOSAuthErrorType) {
                Log.d("jdoe", "onRefreshTokenFailed with error: ${error.message}")
            }
        })
    }

    /**
     * This stops the long polling started by checkDeviceCode; no further status is posted after
     * it.
     */
    fun stopDeviceCheck() {
        nosAuth.stopDeviceCodeCheckLongPolling()
    }

    /**
     * Like the home-based flow, success here does not store authState or userInfo.
     */
    suspend fun authenticateWithUserAndPw(username: String?, password: String?): LoginResult {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performUsernamePasswordAuthentication(username, password, object : NOSAuth.NOSAuthWithUserAndPasswordCallback {
                override fun onAuthorizeCompleted(
                    authState: AuthState?,
                    userInfo: pt.nos.nosauth.entities.NOSAuthUserInfo?
                ) {
                    continuation.resume(LoginResult.Success)
                }

                override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType?, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                    Log.d("jdoe", "onAuthorizeFailed with error: ${error.message}")
                    continuation.resume(LoginResult.Error(errorType, errorModel))
                }

                override fun onAuthorizeCanceled() {
                    if (continuation.isActive) {
                        continuation.resumeWithException(Exception("Canceled"))
                    }
                }
            }
            )
        }
    }

    /**
     * Same flow as authorize, with registerUrl passed to Register. Mobile-network login is turned
     * off first.
     */
    suspend fun register(registerUrl: String?): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return suspendCancellableCoroutine { continuation ->
            nosAuth.setLoginWithMobileNetwork(false)
            try {
                nosAuth.Register(registerUrl, object : NOSAuth.NOSAuthAuthorizeCallback {
                    override fun onAuthorizeCompleted(
                        authState: AuthState?,
                        userInfo: pt.nos.nosauth.entities.NOSAuthUserInfo?
                    ) {
                        CoroutineScope(Dispatchers.IO).launch {
                            saveData(authState, userInfo)
                            if (authResult != null) {
                                if (authResult.bootstrapAuthInfo?.authZtokenUrl != null) {
                                    nosAuth.getAccessToken()?.let { accessToken ->
                                        if (nosAuth.getIdToken() != null) {
                                            authDataRepository.saveAuthData(
                                                accessToken,
                                                ""
                                            )
                                        }
                                    }
                                }
                            }
                            Log.d("jdoe","redmi log2: ${LoginStatus.AuthorizeSuccess}")
                            profileRepository.changeCurrentProfile(authDataRepository.getAuthUserProfileId())
                            continuation.resume(LoginResult.Success)
                        }
                    }

                    override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType?, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                        if (continuation.isActive) {
                            continuation.resume(LoginResult.Error(errorType, errorModel))
                        }
                        Log.d("jdoe", "onAuthorizeFailed with error: ${error.message}")
                    }

                    override fun onAuthorizeCanceled() {
                        if (continuation.isActive) {
                            continuation.resumeWithException(Exception("Canceled"))
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("jdoe","redmi log4: ${Unit}")
                if (continuation.isActive) {
                    continuation.resume(LoginResult.Error(null, null))
                }
            }
        }
    }


    suspend fun authenticateWithMobileNumber(): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return suspendCancellableCoroutine { continuation ->
            nosAuth.setLoginWithMobileNetwork(true)
            nosAuth.performMobileNumberAuthentication(object : NOSAuth.NOSAuthWithMobileNumberCallback {
                override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
                    CoroutineScope(Dispatchers.IO).launch {
                        saveData(authState, userInfo)
                        if (authResult != null) {
                            if (authResult.bootstrapAuthInfo?.authZtokenUrl != null) {
                                nosAuth.getAccessToken()?.let { accessToken ->
                                    if (nosAuth.getIdToken() != null) {
                                        authDataRepository.saveAuthData(
                                            accessToken,
                                            ""
                                        )
                                    }
                                }
                            }
                        }
                        profileRepository.changeCurrentProfile(authDataRepository.getAuthUserProfileId())
                        continuation.resume(LoginResult.Success)
                    }
                }

                override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType?, errorModel: NOSAuth.NOSAuthErrorModel?) {
                    Log.d("jdoe","redmi log3: ${LoginStatus.CheckAuthorizationFailed}")
                    continuation.resume(LoginResult.Error(errorType, errorModel))
                }

                override fun onAuthorizeCanceled() {
                    if (continuation.isActive) {
                        continuation.resumeWithException(Exception("Canceled"))
                    }
                }
            })
        }
    }


    /**
     * resendInterval may be null and is passed through unchanged in Success.
     */
    suspend fun performPasswordlessAuthentication(connectionType: String?, phoneNumber: String?): PasswordlessAuthenticationResult {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.setLoginWithMobileNetwork(false)
            nosAuth.performPasswordLessAuthentication(phoneNumber, connectionType, object : NOSAuth.NOSAuthPasswordlessAuthenticationCallback {
                override fun onSendPasswordlessCompleted(resendInterval: Int?) {
                    continuation.resume(PasswordlessAuthenticationResult.Success(resendInterval))
                }

                override fun onSendPasswordlessFailed(exception: Error, errorType: NOSAuthErrorType?, errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?) {
                    continuation.resume(PasswordlessAuthenticationResult.Failed(errorType, errorModel))
                }
            })
        }
    }

    /**
     * This does not touch the mobile-network flag. It runs with whatever value the last flow left
     * on nosAuth.
     */
    suspend fun performPasswordlessLogin(connectionType: String?, phoneNumber: String?, verificationCode: String?): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performPasswordLessLogin(connectionType, phoneNumber, verificationCode, object : NOSAuth.NOSAuthPasswordlessLoginCallback {
                override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
                    CoroutineScope(Dispatchers.IO).launch {
                        saveData(authState, userInfo)
                        if (authResult != null) {
                            if (authResult.bootstrapAuthInfo?.authZtokenUrl != null) {
                                nosAuth.getAccessToken()?.let { accessToken ->
                                    if (nosAuth.getIdToken() != null) {
                                        authDataRepository.saveAuthData(
                                            accessToken,
                                            ""
                                        )
                                    }
                                }
                            }
                        }
                        profileRepository.changeCurrentProfile(authDataRepository.getAuthUserProfileId())
                        continuation.resume(LoginResult.Success)
                    }
                }

                override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType?, errorModel: NOSAuth.NOSAuthErrorModel?) {
                    Log.d("jdoe","redmi log3: ${LoginStatus.CheckAuthorizationFailed}")
                    continuation.resume(LoginResult.Error(errorType, errorModel))
                }

                override fun onAuthorizeCanceled() {
                    if (continuation.isActive) {
                        continuation.resumeWithException(Exception("Canceled"))
                    }
                }
            })
        }
    }

    /**
     * Save data after login.
     */
    fun saveData(
        authState: AuthState?,
        userInfo: NOSAuthUserInfo?
    ) {
        // The profile id is read before the authState null check. It prefers the currently
        // selected profile over userInfo.userProfileId, and saveUserInfo below falls back further
        // to userId and then to "".
        val profileId = profileRepository.getCurrentProfile()?.profileId ?: userInfo?.userProfileId

        // A null authState stores nothing at all, not even the user info that may have arrived
        // with it.
        if (authState == null) {
            return
        }

        // A missing refresh token is stored as "". A missing access token leaves the stored auth
        // data untouched.
        if (authState.accessToken != null && authState.refreshToken != null) {
            authDataRepository.saveAuthData(
                authState.accessToken!!,
                authState.refreshToken!!
            )
        } else if (authState.accessToken != null) {
            authDataRepository.saveAuthData(
                authState.accessToken!!,
                ""
            )
        }

        // username is passed in both the second and the fifth positions. Any null field is stored
        // as "".
        authDataRepository.saveUserInfo(
            userInfo?.userId ?: "",
            userInfo?.username ?: "",
            userInfo?.userCA ?: "",
            userInfo?.userSA ?: "",
            userInfo?.username ?: "",
            userInfo?.picture ?: "",
            profileId ?: userInfo?.userId ?: "",
            userInfo?.clientIP ?: ""
        )
    }

    /**
     * Clear auth data.
     */
    fun clearAuthData() {
        // Clearing works by overwriting every stored field with "" rather than deleting it.
        authDataRepository.saveAuthData("","")
        authDataRepository.saveUserInfo(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    fun clearDeviceManagement() {
        deviceManagementRepository.clearDeviceManagement()
        deviceManagementRepository.clearAuthenticationData()
    }

    fun clearProfiles() {
        miscellaneousRepository.setUserChoseProfile(false)
        // Date(0).time is 0 ms since the epoch, so the last profile selection time is reset to the
        // earliest possible value.
        miscellaneousRepository.setLastTimeProfileSelection(Date(0).time)
        profileRepository.deleteProfiles()
    }


    suspend fun refreshToken(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performRefreshTokenAction(object : NOSAuth.NOSAuthRefreshTokenActionCallback {
                // Unlike the login flows, saving and the profile switch run synchronously on the
                // thread that delivers this callback, before resuming with true.
                override fun onTokenSuccess() {
                    saveData(nosAuth.getAuthState(), nosAuth.getUserInfo())
                    profileRepository.changeCurrentProfile(authDataRepository.getAuthUserProfileId())
                    Log.d("jdoe", "onRefreshTokenSuccess")
                    continuation.resume(true)
                }

                override fun onTokenFail(error: Error, errorType: NOSAuthErrorType?, message: String?) {
                    Log.d("jdoe", "onRefreshTokenFailed with error: ${error.message}")
                    continuation.resume(false)
                }
            })
        }
    }

    /**
     * Values posted by checkDeviceCode while the device code is being polled.
     */
    sealed class DeviceCodeStatus {
        object Pending : DeviceCodeStatus()
        object CheckCodeFailed : DeviceCodeStatus()
        object CheckCodeExpired : DeviceCodeStatus()
        object UserAuthenticated : DeviceCodeStatus()
    }

    sealed class LoginStatus() {
        object SetupFailed : LoginStatus()
        object Loading : LoginStatus()
        data class AuthSetupFailed(
            val nosError: NosError?,
            val exception: Exception?,
        ) : LoginStatus()
        object AuthorizeSuccess : LoginStatus()
        data class AuthorizeFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ) : LoginStatus()

        object CheckAuthorizationSuccess : LoginStatus()
        object CheckAuthorizationFailed : LoginStatus()

        object HomeBasedAuthenticationSuccess : LoginStatus()
        object HomeBasedAuthenticationFailed : LoginStatus()

        object MobileNetworkLoginSuccess : LoginStatus()
        data class MobileNetworkLoginFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ) : LoginStatus()

        data class PasswordlessAuthenticationSuccess(val resendInterval: Int?) : LoginStatus()
        data class PasswordlessAuthenticationFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ) : LoginStatus()
        object PasswordlessLoginSuccess : LoginStatus()
        data class PasswordlessLoginFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ) : LoginStatus()

        /**
         * deviceCodeGeneration returns this, DeviceCodeGenerationFailed or
         * DeviceCodeGenerationError.
         */
        data class DeviceCodeGenerationSuccess(
            val response: DeviceAuthenticationResponse
        ) : LoginStatus()
        object DeviceCodeGenerationFailed : LoginStatus()
        data class DeviceCodeGenerationError(
            val errorType: NOSAuthErrorType,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ) : LoginStatus()

        object ManualLoginAuthenticationSuccess: LoginStatus()
        data class ManualLoginAuthenticationFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ): LoginStatus()
        object ManualLoginAuthenticationSetupFailed: LoginStatus()
    }

    /**
     * Result of performPasswordlessAuthentication: sending the code either succeeds with an
     * optional resend interval or fails with the reported error.
     */
    sealed class PasswordlessAuthenticationResult {
        data class Success(val resendInterval: Int?) : PasswordlessAuthenticationResult()
        data class Failed(
            val errorType: NOSAuthErrorType?,
            val errorModel: pt.nos.nosauth.NOSAuth.NOSAuthErrorModel?
        ) : PasswordlessAuthenticationResult()
    }

    /**
     * Returned by nativeLogout, where both values are produced only after local data has been
     * cleared.
     */
    sealed class LogoutStatus {
        object LogoutSucceeded : LogoutStatus()
        data class LogoutFailed(val error: Error) : LogoutStatus()
    }
}
