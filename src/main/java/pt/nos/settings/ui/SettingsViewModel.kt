package pt.nos.settings.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.injection.AppDictionaryErrorResolver
import app.injection.LoginManagerFactory
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lb.isNetworkAvailable
import profile.listeners.ProfileEditListener
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.HouseholdRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import app.res2.R
import analytics.events.EmptyEvent
import analytics.events.EmptyEventC
import analytics.events.SettingsActionEvent
import app.actions.ActionType
import app.actions.SwitchProfileEvent
import analytics.event.SettingsActionEventModel
import app.settings.navigation.DefaultState
import app.settings.navigation.HouseholdDevicesReceived
import app.settings.navigation.NoArgNavigationB
import app.settings.navigation.NoArgNavigationC
import app.settings.navigation.SettingsUiEvent

class SettingsViewModel(
    private val context: Context,
    private val authDataRepository: AuthDataRepository,
    private val householdRepository: HouseholdRepository,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: ProfileRepository,
    private val buildMageUseCase: BuildMageUseCase,
    private val appDictionaryErrorResolver: AppDictionaryErrorResolver,
    private val loginManagerFactory: LoginManagerFactory,
    private val analyticsUseCase: SendAnalyticsEventUseCase
) : ViewModel(), ProfileEditListener {

    /**
     * Reading mage before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mage: Mage

    private var activeProfileId: String? = null

    private var selectedProfile: Profile? = null
    private var selectedPin: String? = null
    private var activeProfileIndex: Int? = null

    var avatar: Avatar = Avatar()
    var pinCode: String = ""
    private var licenseText: String = ""

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others or the scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val _pinStatus = MutableLiveData<Any>()
    val pinStatusLive: MutableLiveData<Any> = _pinStatus

    private val _uiEventState = MutableLiveData<SettingsUiEvent>()
    val uiEventLive: MutableLiveData<SettingsUiEvent> = _uiEventState

    private val _actionState = MutableLiveData<Any>()
    val actionLive: MutableLiveData<Any> = _actionState

    /**
     * Dispatchers.Main always dispatches, so both coroutines start only after init returns and
     * licenseText is already set. The two loads are independent and may finish in either order.
     */
    init {
        scope.launch {
            getActiveProfileId()
        }
        scope.launch {
            getTermsAndConditions()
        }
        licenseText = context.getString(R.string.license_text)
    }

    /**
     * An empty list emits nothing, so observers keep what they last received.
     */
    private suspend fun emitProfilesList(response: List<Profile>) {
        if (response.isNotEmpty()) {
            emitUiEvent(
                HouseholdDevicesReceived(response)
            )
        }
    }

    private suspend fun loadAvatars() {
        val response = profileRepository.getAvatars()
        if (response is RepoResult.Success) {
            val avatars = response.data
            // Random.nextInt needs a positive bound, so an empty avatar list throws here. Success
            // and Saved are handled alike, and any other result leaves avatar unchanged.
            avatar = avatars[Random.nextInt(avatars.size)]
        } else if (response is RepoResult.Saved) {
            val avatars = response.data
            avatar = avatars[Random.nextInt(avatars.size)]
        }
    }

    /**
     * Returns the index of the first profile whose id equals activeProfileId, or 0 when none
     * matches or the id is still null. For example, ids [a, b, c] with b active give 1.
     */
    private fun indexOfActiveProfile(response: List<Profile>): Int {
        var indexOfActive = 0
        for (index in response.indices) {
            if (response[index].profileId == activeProfileId) {
                indexOfActive = index
                break
            }
        }
        return indexOfActive
    }

    /**
     * The exception is always logged as a WARNING, and appDictionaryError.second is the message
     * half of the title/message pair. Only expired access and id tokens then emit EmptyEvent.
     */
    private suspend fun handleNosError(nosError: NosError) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val appDictionary = settingsRepository.getAppDictionaryDb()
        val exceptionId = appDictionary.getExceptionId(
            nosError,
            isNetworkAvailable(connectivityManager)
        )
        val appDictionaryError = appDictionary.getErrorTitleAndMessage(
            appDictionary.getServerCode(
                nosError,
                isNetworkAvailable(connectivityManager)
            ),
            nosError.httpcode,
            isNetworkAvailable(connectivityManager)
        )
        analyticsUseCase.sendExceptionEvent(
            context = AnalyticsContexts.SETTINGS,
            exceptionType = ExceptionType.WARNING,
            error_id = exceptionId,
            error_message = appDictionaryError.second,
            error_code = nosError.code,
            correlation_id = nosError.correlationId,
            error_http_code = nosError.httpcode,
            error_description = nosError.message,
            path_request = nosError.pathRequest,
            additional_data = nosError.rawResponse
        )

        if (nosError.isAccessTokenAndIdTokenExpired()) {
            emitAnalyticsEvent(EmptyEvent)
        }
    }

    /**
     * This switches to Main so callers on any dispatcher update the LiveData on the main thread.
     */
    private suspend fun emitAnalyticsEvent(event: Any) {
        withContext(Dispatchers.Main) {
            _actionState.j(event)
        }
    }

    /**
     * Only the action type and "false" are set; the other fields stay null. EmptyEventC always
     * follows the action event.
     */
    private fun emitActionType(actionType: ActionType) {
        val eventData = SettingsActionEventModel(null, null, null, "false", actionType)

        _actionState.j(SettingsActionEvent(eventData))
        _actionState.j(EmptyEventC)
    }

    /**
     * The navigation target follows the pin stored on the profile, not the pin argument. Null or
     * empty gives NoArgNavigationC, anything else gives NoArgNavigationB.
     */
    override fun onProfileSaved(unsavedProfile: Profile, pin: String?) {
        emitActionType(SwitchProfileEvent)
        selectedProfile = unsavedProfile
        selectedPin = pin
        _pinStatus.j(
            if (unsavedProfile.pin.isNullOrEmpty())
                NoArgNavigationC
            else
                NoArgNavigationB
        )
    }

    private suspend fun emitUiEvent(uiEvent: SettingsUiEvent) {
        withContext(Dispatchers.Main) {
            _uiEventState.j(uiEvent)
        }
    }

    /**
     * Cancelling the job stops every coroutine launched from scope, including those started in
     * init.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


    fun getAllProfiles() {
        scope.launch {
            loadAllProfiles()
        }
    }

    fun getSettingUrlFromDb(key: String) {
        scope.launch {
            loadSettingUrl(key)
        }
    }

    fun emitDefaultState() {
        _pinStatus.j(DefaultState)
    }
}
