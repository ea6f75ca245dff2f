/*
 * Publishes the session as a LoginState flow and routes every login, refresh and logout through a
 * shared nosAuth instance. Each suspend method reads any bootstrap auth info first, then suspends
 * in suspendCancellableCoroutine until an inline callback or a separate callback class handed the
 * continuation resumes it. refreshJWT stores its success through saveData, which writes tokens and
 * user info to AuthDataRepository and sets LoggedIn. The logout paths clear auth data and
 * profiles, and sometimes device management, before the state becomes LoggedOut. Several flows set
 * nosAuth's mobile-network flag just before their call, so its value depends on which flow ran
 * last.
 */
package pt.nos.libraries.data_repository.login

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import auth.callbacks.AuthErrorInfo
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthState
import net.openid.appauth.deviceAuthentication.DeviceAuthenticationResponse
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.libraries.data_repository.login.model.LoginState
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
 * Successful logins store tokens and user info; loginState follows the session.
 */
class LoginManager @Inject constructor(
    val nosAuth: NOSAuth,
    val authDataRepository: AuthDataRepository,
    private val profileRepository: ProfileRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val deviceManagementRepository: DeviceManagementRepository,
    val miscellaneousRepository: MiscellaneousRepository,
    val bootstrapConfig: BootstrapConfig,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Backing state starts at NotInitialized. setupPKCE moves it to SetUp, loggingIn to LoggingIn
     * or Error, and saveData to LoggedIn. logout, nativeLogout, logoutLocalOnly and a failed
     * checkAuthorizationWithTimeout move it to LoggedOut.
     */
    private val _loginState = MutableStateFlow<LoginState>(LoginState.NotInitialized)
    /**
     * Read-only view for observers; only this class can write the private backing flow.
     */
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    /**
     * The values go to nosAuth in the positions of its setupPKCE parameters.
     */
    fun setupPKCE(
        authNClientID: String,
        authNClientSecret: String,
        authNScope: String,
        authNAuthorizeUrl: String,
        authNTokenUrl: String,
        authNPasswordlessSendUrl: String,
        authNPasswordlessLoginUrl: String,
        authNPasswordlessRedirectUrl: String,
        authNLogoutUrl: String,
        appClientID: String,
        authZClientSecret: String,
        authZGrantType: String,
        authZGrantTypeMN: String,
        authZScope: String,
        authZTokenUrl: String,
        authZLogoutUrl: String,
        isLogged: Boolean,
        deviceToken: String,
        activity: Activity,
        input: String
    ) {
        nosAuth.setupPKCE(
            authNClientID,
            authNClientSecret,
            authNScope,
            authNAuthorizeUrl,
            authNTokenUrl,
            authNPasswordlessSendUrl,
            authNPasswordlessLoginUrl,
            authNPasswordlessRedirectUrl,
            authNLogoutUrl,
            appClientID,
            authZClientSecret,
            authZGrantType,
            authZGrantTypeMN,
            authZScope,
            authZTokenUrl,
            authZLogoutUrl,
            isLogged,
            deviceToken,
            activity,
            input
        )
        // Library logging is switched on at the end of all three setup variants.
        nosAuth.loggingEnabled = true
        // compareAndSet changes the state only from NotInitialized, so calling setupPKCE again
        // while LoggedIn or LoggedOut leaves the state as it is.
        _loginState.compareAndSet(LoginState.NotInitialized, LoginState.SetUp)
    }

    /**
     * Passes its parameters to setupAndroidTV in order, followed by a fixed string argument.
     * Unlike setupPKCE it leaves loginState untouched, so the state stays NotInitialized until
     * another method changes it.
     */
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

    /**
     * Same pattern as setupTV: parameters go to nosAuth.setup in order with a fixed last string,
     * and loginState is not changed.
     */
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

    /**
     * Returns Success only after refreshJWT's callback has saved the new tokens. On the catch path
     * errorType and errorModel are both null, which tells a timeout or thrown exception apart from
     * a rejection reported by the auth callback.
     */
    suspend fun refreshJWTWithTimeout() : TokenRequestResult {
        return try {
            // 60000 ms is 60 s. A timeout is caught below and reported as an Error carrying it.
            withTimeout(60000) {
                refreshJWT()
            }
        } catch (e: Exception) {
            Log.d("jdoe", "inside Exception 1 token" + e.message)
            TokenRequestResult.Error(null, null, e)
        }
    }

    /**
     * Calls AuthorizeWithIdToken with the client secret from bootstrapConfig and the authorization
     * token URL from bootstrap auth info, read before suspending. When that auth info is null, the
     * URL is passed as null.
     */
    private suspend fun refreshJWT() : TokenRequestResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return suspendCancellableCoroutine { continuation ->
            nosAuth.AuthorizeWithIdToken(
                bootstrapConfig.authzClientSecret,
                authResult?.bootstrapAuthInfo?.authZtokenUrl,
                object : NOSAuth.NOSAuthAuthorizeWithIdTokenCallback {
                    override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
                        // The continuation resumes only after saveData returns on this IO
                        // coroutine, so the caller never sees Success before the tokens are
                        // stored.
                        CoroutineScope(Dispatchers.IO).launch {
                            saveData(authState, userInfo)
                            // isActive is false once the 60 s timeout has cancelled the wait or
                            // the continuation was already resumed; resuming a second time would
                            // throw IllegalStateException.
                            if (continuation.isActive) {
                                continuation.resume(TokenRequestResult.Success)
                            }
                        }
                    }

                    override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType, errorModel: NOSAuth.NOSAuthErrorModel?) {
                        Log.d("jdoe", "inside onTokenFail 4 token" + error.message)
                        if (continuation.isActive) {
                            // The library's Error is wrapped in an Exception to fit
                            // TokenRequestResult.Error; a null errorModel gives a null
                            // AuthErrorInfo.
                            continuation.resume(TokenRequestResult.Error(errorType, errorModel.toAuthErrorInfo(), Exception(error)))
                        }
                    }
                }
            )
        }
    }

    /**
     * Any failure, including the 60 s timeout, collapses to Error(null, null) and drops the error
     * type. Every Error result, from the server or from the catch, also sets loginState to
     * LoggedOut, while Success leaves loginState unchanged here.
     */
    suspend fun checkAuthorizationWithTimeout() : LoginResult {
        return try {
            withTimeout(60000) {
                checkAuthorization()
            }
        } catch (e: Exception) {
            LoginResult.Error(null, null)
        }.also {
            if (it is LoginResult.Error) _loginState.value = LoginState.LoggedOut
        }
    }

    /**
     * No timeout applies, and a failure does not change loginState, unlike
     * checkAuthorizationWithTimeout. Returns true only when the result equals LoginResult.Success.
     */
    suspend fun isUserLoggedIn() : Boolean {
        return checkAuthorization() == LoginResult.Success
    }

    private suspend fun checkAuthorization(): LoginResult {
        // Read before suspending because the flag is passed to CheckAuthorizationWithJWT below; a
        // null stored value counts as false.
        val lastLoginPasswordless = miscellaneousRepository.wasLastLoginPasswordless() ?: false
        return suspendCancellableCoroutine<LoginResult?> { continuation ->
            nosAuth.setLoginWithMobileNetwork(false)
            nosAuth.CheckAuthorizationWithJWT(object : NOSAuth.NOSAuthCheckAuthorizationWithJwtCallback {
                override fun onCheckAuthorizationCompleted(authState: AuthState, userInfo: NOSAuthUserInfo?) {
                    // Saving runs on an IO coroutine off the callback thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        // CheckAuthorizationCompletion gets this manager, the auth state, the user
                        // info and the continuation, and is invoked as a function. The result is
                        // whatever it resumes with, and a null resume becomes Error(null, null)
                        // below.
                        CheckAuthorizationCompletion(this@LoginManager, authState, userInfo, continuation)()
                    }
                }

                override fun onCheckAuthorizationFailed(error: Error, errorType: NOSAuthErrorType, errorModel: NOSAuth.NOSAuthErrorModel?) {
                    if (continuation.isActive) {
                        continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
                    }
                    Log.d("jdoe", "onCheckAuthorizationFailed with error: ${error.message}")
                }
            }, lastLoginPasswordless)
        } ?: LoginResult.Error(null, null)
    }

    /**
     * Runs inside loggingIn. AuthorizeCallback gets this manager, the possibly null bootstrap auth
     * info and the continuation. A null resume becomes Error(null, null), which loggingIn then
     * records as an Error state.
     */
    suspend fun authorize(): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return loggingIn {
            suspendCancellableCoroutine<LoginResult?> { continuation ->
                nosAuth.setLoginWithMobileNetwork(false)
                nosAuth.Authorize(AuthorizeCallback(this, authResult, continuation))
            } ?: LoginResult.Error(null, null)
        }
    }

    /**
     * Both revoke outcomes end in logoutAuhtN plus local clearing, and the Boolean is whatever
     * logoutAuhtN's callback resumes with. Once the suspension ends, loginState becomes LoggedOut
     * whatever that Boolean is.
     */
    suspend fun logout(): Boolean {
        return suspendCancellableCoroutine<Boolean> { continuation ->
            nosAuth.performRevokeTokenRequest(false, object : NOSAuth.NOSAuthRevokeTokenCallback {
                override fun onRevokeTokenCompleted() {
                    Log.d("jdoe", "onRevokeTokenCompleted")
                    // The same clean-up as LogoutOnRevokeTokenCompleted, less its need-onboarding
                    // flag, which this version's MiscellaneousRepository does not keep.
                    CoroutineScope(Dispatchers.IO).launch {
                        // logoutAuhtN runs before setWasLastLoginPasswordless(false) below, so
                        // Logout still receives the passwordless flag of the session being ended.
                        logoutAuhtN(continuation)
                        clearAuthData()
                        clearProfiles()
                        clearDeviceManagement()
                        miscellaneousRepository.setWasLastLoginPasswordless(false)
                    }
                }

                override fun onRevokeTokenFailed(error: Error) {
                    Log.d("jdoe", "onRevokeTokenFailed with error = ${error.message}")
                    // As LogoutOnRevokeTokenFailed: device management data is kept here.
                    CoroutineScope(Dispatchers.IO).launch {
                        logoutAuhtN(continuation)
                        clearAuthData()
                        clearProfiles()
                        miscellaneousRepository.setWasLastLoginPasswordless(false)
                    }
                }
            })
        }.also { _loginState.value = LoginState.LoggedOut }
    }

    /**
     * This resumes the continuation owned by logout. The result reflects only the Logout call,
     * never the revoke result.
     */
    internal fun logoutAuhtN(continuation: CancellableContinuation<Boolean>) {
        // A null stored flag counts as false.
        val lastLoginPasswordless = miscellaneousRepository.wasLastLoginPasswordless() ?: false
        nosAuth.Logout(LogoutAuthNCallback(continuation), lastLoginPasswordless)
    }

    /**
     * Ends the session on this device only (no server call): local auth data, device management,
     * profiles and the stored auth state are cleared, and loginState becomes LoggedOut.
     */
    suspend fun logoutLocalOnly() {
        // Runs in the caller's coroutine, so all clearing has finished before loginState changes;
        // in logout, by contrast, the clearing runs on a separate IO coroutine.
        clearAuthData()
        clearDeviceManagement()
        clearProfiles()
        miscellaneousRepository.setWasLastLoginPasswordless(false)
        // clear() removes every key in this SharedPreferences file; apply() updates memory at once
        // and writes to disk asynchronously.
        sharedPreferences.edit().clear().apply()
        _loginState.value = LoginState.LoggedOut
    }

    /**
     * Same revoke-then-clean-up shape as logout, but it uses the one-argument
     * performRevokeTokenRequest. The work goes to NativeLogoutOnRevokeTokenCompleted or
     * NativeLogoutOnRevokeTokenFailed, each given this manager and the continuation, so the
     * LogoutStatus is whatever they resume with. loginState becomes LoggedOut either way.
     */
    suspend fun nativeLogout(): LogoutStatus {
        return suspendCancellableCoroutine<LogoutStatus> { continuation ->
            nosAuth.performRevokeTokenRequest(object : NOSAuth.NOSAuthRevokeTokenCallback {
                override fun onRevokeTokenCompleted() {
                    Log.d("jdoe", "onRevokeTokenCompleted")
                    CoroutineScope(Dispatchers.IO).launch {
                        NativeLogoutOnRevokeTokenCompleted(this@LoginManager, continuation).execute()
                    }
                }

                override fun onRevokeTokenFailed(error: Error) {
                    Log.d("jdoe", "onRevokeTokenFailed with error = ${error.message}")
                    CoroutineScope(Dispatchers.IO).launch {
                        NativeLogoutOnRevokeTokenFailed(this@LoginManager, continuation, error).execute()
                    }
                }
            })
        }.also { _loginState.value = LoginState.LoggedOut }
    }

    /**
     * Perform the home-based authentication flow using the provided auth callback.
     */
    suspend fun homeBasedAuthentication(): LoginResult {
        // Not wrapped in loggingIn, so loginState is not set to LoggingIn or Error here; the
        // LoginResult is whatever HomeBasedAuthenticationCallback resumes with.
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performHomeBasedAuthentication(HomeBasedAuthenticationCallback(continuation), false)
        }
    }

    /**
     * Plain pass-through to nosAuth with no result and no state change.
     */
    fun confirmLastHomeBasedAuthentication() {
        nosAuth.confirmLastHomeBasedAuthN()
    }

    /**
     * Generate a device code and return the generation status.
     */
    suspend fun deviceCodeGeneration(): LoginStatus {
        // Returns the LoginStatus that DeviceCodeGenerationCallback resumes with; loginState is
        // not touched.
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performDeviceGenerateCode(DeviceCodeGenerationCallback(continuation))
        }
    }

    /**
     * Non-suspending: statuses reach the caller through the given LiveData, which is handed to
     * CheckDeviceCodeCallback. stopDeviceCheck is the matching stop call.
     */
    fun checkDeviceCode(liveData: MutableLiveData<DeviceCodeStatus>) {
        nosAuth.checkDeviceAuthorizationToken(CheckDeviceCodeCallback(liveData))
    }

    fun stopDeviceCheck() {
        nosAuth.stopDeviceCodeCheckLongPolling()
    }

    /**
     * Sets no mobile-network flag and bypasses loggingIn, so loginState is unchanged here; a null
     * resume becomes Error(null, null).
     */
    suspend fun authenticateWithUserAndPw(username: String, password: String): LoginResult {
        return suspendCancellableCoroutine<LoginResult?> { continuation ->
            nosAuth.performUsernamePasswordAuthentication(username, password, AuthenticateWithUserAndPwCallback(continuation))
        } ?: LoginResult.Error(null, null)
    }

    /**
     * Two stages: Register with the given URL, then, if the returned auth state holds an identity
     * token, AuthorizeWithIdToken, whose RegisterAuthorizeCallback resumes the continuation.
     * Without an identity token the result is Error(null, null), which loggingIn records as an
     * Error state.
     */
    suspend fun register(registerUrl: String): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return loggingIn {
            suspendCancellableCoroutine { continuation ->
                nosAuth.setLoginWithMobileNetwork(false)
                nosAuth.Register(registerUrl, object : NOSAuth.NOSAuthAuthorizeCallback {
                    override fun onAuthorizeCompleted(authState: AuthState?, userInfo: NOSAuthUserInfo?) {
                        // A null authState or a missing lastAuthNTokenResponse also fails this
                        // check and takes the Error branch.
                        if (authState?.lastAuthNTokenResponse?.idToken != null) {
                            nosAuth.AuthorizeWithIdToken(
                                bootstrapConfig.authzClientSecret,
                                authResult?.bootstrapAuthInfo?.authZtokenUrl,
                                RegisterAuthorizeCallback(continuation, this@LoginManager)
                            )
                        } else if (continuation.isActive) {
                            continuation.resume(LoginResult.Error(null, null))
                        }
                    }

                    override fun onAuthorizeFailed(error: Error, errorType: NOSAuthErrorType, errorModel: NOSAuth.NOSAuthErrorModel?) {
                        if (continuation.isActive) {
                            continuation.resume(LoginResult.Error(errorType, errorModel.toAuthErrorInfo()))
                        }
                        Log.d("jdoe", "onAuthorizeFailed with error: ${error.message}")
                    }
                })
            }
        }
    }

    /**
     * The only flow that sets the mobile-network flag to true. Because authorize, register,
     * checkAuthorization and performPasswordlessAuthentication set it to false before their calls,
     * running any of them later resets it.
     */
    suspend fun authenticateWithMobileNumber(): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return loggingIn {
            suspendCancellableCoroutine<LoginResult?> { continuation ->
                nosAuth.setLoginWithMobileNetwork(true)
                nosAuth.performMobileNumberAuthentication(MobileNumberAuthenticationCallback(this, authResult, continuation))
            } ?: LoginResult.Error(null, null)
        }
    }

    /**
     * Not wrapped in loggingIn. The library call takes phoneNumber before connectionType, while
     * performPasswordLessLogin below takes connectionType first.
     */
    suspend fun performPasswordlessAuthentication(connectionType: String, phoneNumber: String): PasswordlessAuthenticationResult {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.setLoginWithMobileNetwork(false)
            nosAuth.performPasswordLessAuthentication(phoneNumber, connectionType, PerformPasswordlessAuthenticationCallback(continuation))
        }
    }

    /**
     * Does not call setLoginWithMobileNetwork, so the flag keeps whatever value the last flow set.
     * PasswordlessLoginCallback gets this manager, the bootstrap auth info and the continuation.
     */
    suspend fun performPasswordlessLogin(connectionType: String, phoneNumber: String, verificationCode: String): LoginResult {
        val authResult = bootstrapRepository.getAuthInfo()
        return loggingIn {
            suspendCancellableCoroutine { continuation ->
                nosAuth.performPasswordLessLogin(connectionType, phoneNumber, verificationCode, PasswordlessLoginCallback(this, authResult, continuation))
            }
        }
    }

    /**
     * loginState is LoggingIn while the flow runs; a failed flow leaves Error over the state it
     * replaced (a success has already set LoggedIn in saveData).
     */
    private suspend fun loggingIn(flow: suspend () -> LoginResult): LoginResult {
        // Captured before LoggingIn overwrites it, so an Error state can record what it replaced;
        // for example, a failed login started while LoggedOut leaves Error(LoggedOut, current
        // profile).
        val previous = _loginState.value
        _loginState.value = LoginState.LoggingIn
        return flow().also {
            if (it is LoginResult.Error) {
                // Only the profile lookup switches to Dispatchers.IO; the rest of loggingIn stays
                // on the caller's dispatcher.
                _loginState.value = LoginState.Error(previous, withContext(Dispatchers.IO) { profileRepository.getCurrentProfile() })
            }
        }
    }

    /**
     * Save data after login.
     */
    fun saveData(
        authState: AuthState?,
        userInfo: NOSAuthUserInfo?
    ) {
        // Computed before the null check, so the profile repository is queried even when authState
        // is null. The current profile's id wins, and the library's userProfileId is the fallback.
        val profileId = profileRepository.getCurrentProfile()?.profileId ?: userInfo?.userProfileId

        // A null authState saves nothing and leaves loginState as it was.
        if (authState == null) {
            return
        }

        // Example: an access token with a null refresh token is saved with an empty refresh token.
        // A null access token saves no tokens, but user info is still saved below.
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

        // username fills both the second and fifth positions, and absent fields are stored as
        // empty strings. The profile slot falls back from profileId to userId, so a user with no
        // profile gets the user id.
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
        // The current profile is read again after saving, so LoggedIn carries the profile current
        // at this moment, which may be null.
        _loginState.value = LoginState.LoggedIn(profileRepository.getCurrentProfile())
    }

    /**
     * Clear auth data.
     */
    fun clearAuthData() {
        // Overwrites with empty strings rather than deleting, the same value saveData stores for
        // absent fields.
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

    /**
     * Clears both device management data and its authentication data. logout's revoke-failure path
     * does not call this, while its success path and logoutLocalOnly do.
     */
    fun clearDeviceManagement() {
        deviceManagementRepository.clearDeviceManagement()
        deviceManagementRepository.clearAuthenticationData()
    }

    suspend fun clearProfiles() {
        miscellaneousRepository.setUserChoseProfile(false)
        // Date(0).time is 0, so the stored last profile selection time is reset to the epoch.
        miscellaneousRepository.setLastTimeProfileSelection(Date(0).time)
        profileRepository.deleteProfiles()
    }


    /**
     * Returns the Boolean that RefreshTokenCallback resumes with; the callback also receives this
     * manager. Unlike refreshJWTWithTimeout, no timeout applies.
     */
    suspend fun refreshToken(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            nosAuth.performRefreshTokenAction(RefreshTokenCallback(continuation, this))
        }
    }

    /**
     * Values delivered through the LiveData passed to checkDeviceCode.
     */
    sealed class DeviceCodeStatus {
        object Pending : DeviceCodeStatus()
        object CheckCodeFailed : DeviceCodeStatus()
        object CheckCodeExpired : DeviceCodeStatus()
        object UserAuthenticated : DeviceCodeStatus()
    }

    /**
     * Return type of deviceCodeGeneration. Its error variants carry the library's NOSAuthErrorType
     * and the converted AuthErrorInfo.
     */
    sealed class LoginStatus() {
        object SetupFailed : LoginStatus()
        object Loading : LoginStatus()
        data class AuthSetupFailed(
            val nosError: NosError?,
            val exception: Exception?,
        ) : LoginStatus()
        object AuthorizeSuccess : LoginStatus()
        data class AuthorizeFailed(
            val appDictionaryError: AppDictionaryError,
            val nosError: NosError
        ) : LoginStatus()

        object CheckAuthorizationSuccess : LoginStatus()
        data class CheckAuthorizationFailed(val errorMessage: AppDictionaryError?) : LoginStatus()

        object HomeBasedAuthenticationSuccess : LoginStatus()
        object HomeBasedAuthenticationFailed : LoginStatus()

        object MobileNetworkLoginSuccess : LoginStatus()
        data class MobileNetworkLoginFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?
        ) : LoginStatus()

        data class PasswordlessAuthenticationSuccess(val resendInterval: Int?) : LoginStatus()
        data class PasswordlessAuthenticationFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?
        ) : LoginStatus()
        object PasswordlessLoginSuccess : LoginStatus()
        data class PasswordlessLoginFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?
        ) : LoginStatus()

        data class DeviceCodeGenerationSuccess(
            val response: DeviceAuthenticationResponse
        ) : LoginStatus()
        object DeviceCodeGenerationFailed : LoginStatus()
        data class DeviceCodeGenerationError(
            val errorType: NOSAuthErrorType,
            val errorModel: AuthErrorInfo?
        ) : LoginStatus()

        object ManualLoginAuthenticationSuccess: LoginStatus()
        data class ManualLoginAuthenticationFailed(
            val errorType: NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?
        ): LoginStatus()
        object ManualLoginAuthenticationSetupFailed: LoginStatus()
    }

    /**
     * Returned by performPasswordlessAuthentication.
     */
    sealed class PasswordlessAuthenticationResult {
        data class Success(val resendInterval: Int?) : PasswordlessAuthenticationResult()
        data class Failed(
            val errorType: NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?
        ) : PasswordlessAuthenticationResult()
    }

    /**
     * Returned by nativeLogout; LogoutFailed keeps the library's Error.
     */
    sealed class LogoutStatus {
        object LogoutSucceeded : LogoutStatus()
        data class LogoutFailed(val error: Error) : LogoutStatus()
    }

    /**
     * Result of refreshJWTWithTimeout; Error carries the auth server's error and the exception.
     */
    sealed class TokenRequestResult {
        object Success : TokenRequestResult()
        data class Error(
            val errorType: NOSAuthErrorType?,
            val errorModel: AuthErrorInfo?,
            val exception: Exception?
        ) : TokenRequestResult()
    }
}

/**
 * The auth library's error model in the form the app's callers read (code, description, request
 * URI, detail, status code).
 */
internal fun NOSAuth.NOSAuthErrorModel?.toAuthErrorInfo(): AuthErrorInfo? = this?.let { model ->
    AuthErrorInfo(null, null).apply {
        errorCode = model.exceptionCode
        errorDescription = model.exceptionErrorDescription
        requestUri = model.errorRequestUrl
        detail = model.exceptionDetailMessage
        // A numeric code also fills statusCode: "401" gives 401, while a non-numeric or null code
        // gives 0.
        statusCode = model.exceptionCode?.toIntOrNull() ?: 0
    }
}
