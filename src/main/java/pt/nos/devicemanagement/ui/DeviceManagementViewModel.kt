/*
 * Drives device registration for an account and decides where the screen goes next. On creation it
 * shows loading and loads the first avatar in the background. checkRegisteredDevices fetches the
 * app dictionary, reruns authentication on IO, and maps the result to an ErrorState or a
 * navigation event. Every state and event is set on Main through emitUiEvent and
 * emitNavigationEvent, and DeviceManagementEventObserver turns them into views and navigation.
 * logExceptionEvent resolves the error text and actions from the dictionary, stores errorMessage
 * and manageDevicesUrl, and reports an analytics exception.
 */
package pt.nos.devicemanagement.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.AppDictionaryErrorResolver
import app.injection.LoginManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import uistate.ErrorState
import uistate.GoToProfileEvent
import uistate.LoadingState
import uistate.LogoutEvent
import app.injection.SignInDeviceDasClientException
import app.injection.SignInDeviceError
import app.injection.SignInDeviceGenericException
import pt.nos.core.domain.AuthStatusUseCase
import uistate.ReturnEvent
import uistate.UiNavigationEvent
import uistate.UiState
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.repositories.RepoResult

class DeviceManagementViewModel(
    private val context: Context,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val deviceManagementRepository: DeviceManagementRepository,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: ProfileRepository,
    private val errorMapper: AppDictionaryErrorResolver,
    private val loginManagerFactory: LoginManagerFactory,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
) : ViewModel() {

    /**
     * Set by checkRegisteredDevices. logExceptionEvent force-unwraps it, so it must be non-null
     * before that call.
     */
    var appDictionary: AppDictionary? = null
    var isSignedIn = false
    var isRefreshing = false
    var isFromLogin = false
    var isProfileSelected = false
    /**
     * The message from the last dictionary-resolved error. It is reused by the fallback ErrorState
     * and stays null until such an error has occurred.
     */
    var errorMessage: String? = null
    /** The page the error's manage-devices action opens, from the dictionary. */
    var manageDevicesUrl: String? = null
    var avatar: Avatar? = null
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState
    /**
     * Public so the observer can overwrite a handled event with ConsumedEvent.
     */
    val mutableNavigationEvents = MutableLiveData<UiNavigationEvent>()
    val navigationEvents: LiveData<UiNavigationEvent> = mutableNavigationEvents
    private val mutableEvents = MutableLiveData<Any>()
    /**
     * Passed unchanged as the user action of the profiles transition event logged by the observer.
     */
    val userActionType = UserActionType.AUTO

    init {
        // Set directly, so any observer sees loading before the first check starts.
        mutableUiState.value = LoadingState
        getAvatars()
    }

    private fun getAvatars() {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-Success result or an empty list leaves avatar null.
            avatar = (profileRepository.getAvatars() as? RepoResult.Success)?.data?.firstOrNull()
        }
    }

    /**
     * Work runs on IO (the repositories read and write the database); the emits switch to Main.
     *
     * Registers this device with the account (device sign-in). Success moves on (profile creation
     * or selection); a refusal such as too many devices shows the error with its dictionary
     * actions: retry, manage devices, sign out.
     */
    fun checkRegisteredDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is shown before the dictionary fetch and the authentication call, both of
            // which may be slow.
            emitUiEvent(LoadingState)
            // the error's actions come from the dictionary: fetched once when none is stored yet (a first sign-in)
            appDictionary = settingsRepository.getAppDictionaryDb() ?: settingsRepository.getAppDictionaryRemote(null).dataOrNull()
            val result = AuthStatusUseCase(
                context, errorMapper.bootstrapRepository, deviceManagementRepository
            ).redoAuthenticationData()
            // Order matters here: the first branch needs the dictionary, so a SignInDeviceError
            // with no dictionary falls through to the generic error in the second branch.
            when {
                result is SignInDeviceError && appDictionary != null -> logExceptionEvent(result.nosError, null)
                // Matching the argument order used in logExceptionEvent, this shows no title, the
                // last stored errorMessage, a retry button with no text, no manage-devices button
                // and the sign-out link.
                result is SignInDeviceError || result is SignInDeviceGenericException || result is SignInDeviceDasClientException ->
                    emitUiEvent(ErrorState(null, errorMessage, true, null, false, null, true))
                else -> emitExitEvent()
            }
        }
    }

    /** Signs out and sends the screen back to the landing screen. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            // Navigation is emitted only after the sign-out call has returned, because both run in
            // sequence in the same coroutine.
            loginManagerFactory.loginManager.logout()
            emitNavigationEvent(LogoutEvent)
        }
    }

    suspend fun emitExitEvent() {
        // A ReturnEvent makes the observer open profile creation, while a GoToProfileEvent sends
        // the screen to the profiles screen.
        if (isSignedIn) {
            emitNavigationEvent(ReturnEvent)
        } else {
            emitNavigationEvent(GoToProfileEvent)
        }
    }

    suspend fun emitNavigationEvent(event: UiNavigationEvent) {
        // LiveData.value may only be set on the main thread, so switching to Main lets the IO
        // coroutines emit.
        withContext(Dispatchers.Main) {
            mutableNavigationEvents.value = event
        }
    }

    private suspend fun emitUiEvent(event: UiState) {
        withContext(Dispatchers.Main) {
            mutableUiState.value = event
        }
    }

    suspend fun logExceptionEvent(error: NosError, rawResponse: String?) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The exception id, server code and text all depend on whether the device is online at the
        // moment of the call. The force unwrap throws if appDictionary is null.
        val exceptionId = getExceptionId(appDictionary!!, error, connectivityManager.isOnline())
        val serverCode = getServerCode(appDictionary, error, connectivityManager.isOnline())
        val titleAndMessage = getErrorTitleAndMessage(
            appDictionary, serverCode, error.httpcode, connectivityManager.isOnline()
        )
        errorMessage = titleAndMessage.second
        // The page is chosen by serverCode and is opened later by the manage-devices action.
        manageDevicesUrl = errorMapper.getErrorActionUrl(appDictionary, serverCode)
        // For each action, its presence in the dictionary for this serverCode decides the
        // element's visibility, and its text becomes the button label.
        val retryAction = appDictionary!!.getAction(serverCode, AppDictionaryActionType.RETRY)
        val manageDevicesAction = appDictionary!!.getAction(serverCode, AppDictionaryActionType.NOSID_MANAGE_DEVICES)
        val signOutAction = appDictionary!!.getAction(serverCode, AppDictionaryActionType.SIGN_OUT)
        emitUiEvent(
            ErrorState(
                titleAndMessage.first,
                titleAndMessage.second,
                retryAction != null,
                retryAction?.text,
                manageDevicesAction != null,
                manageDevicesAction?.text,
                signOutAction != null
            )
        )
        // Sent after the UI state is emitted. The rawResponse argument takes precedence over
        // error.rawResponse, and code is null when httpcode is missing or not numeric.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            AnalyticsContexts.DEVICE_REGISTRATION_AND_MANAGEMENT,
            exceptionType = ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = titleAndMessage.second,
            serverCode = error.code,
            correlationId = error.correlationId,
            code = error.httpcode?.toIntOrNull(),
            technicalMessage = error.message,
            extra1 = error.pathRequest,
            serverMessage = rawResponse ?: error.rawResponse
        )
    }
}
