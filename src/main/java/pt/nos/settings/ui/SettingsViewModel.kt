/*
 * Backs the settings screen and reports every result through three LiveData streams. At creation
 * it reads the active profile id and the terms text. On request it loads profiles, household
 * devices and setting addresses from repositories on the IO dispatcher. Lists go to uiEventLive,
 * navigation targets to pinStatusLive, and action or analytics events to actionLive. Any
 * repository error goes through handleNosError, which reports it to analytics using the stored app
 * dictionary. All coroutines share one scope built on a SupervisorJob, and onCleared cancels it.
 */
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
import pt.nos.libraries.commons_utils.isOnline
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
import analytics.events.EmptyEventB as LaunchScreenTransitionEvent
import analytics.events.EmptyEventC
import analytics.events.SettingsActionEvent
import app.actions.PlayerEvent as ActionType
import app.actions.SwitchProfileEvent
import analytics.event.SettingsActionEventModel
import app.settings.navigation.BrowserNavigation
import app.settings.navigation.HouseholdDevicesReceived
import app.settings.navigation.SettingsProfilesReceived
import app.settings.navigation.SettingsEvent as SettingsUiEvent
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.settings.ui.SettingsNavigationEvent.InsertPinNavigation as NoArgNavigationB
import pt.nos.settings.ui.SettingsNavigationEvent.LoadProfileNavigation as NoArgNavigationC
import pt.nos.settings.ui.SettingsNavigationEvent.NavigateToLoginScreen
import pt.nos.settings.ui.SettingsNavigationEvent.None as DefaultState

/**
 * As a ProfileEditListener it receives saved profiles through onProfileSaved. The public methods
 * return nothing, and their results arrive later through the LiveData fields.
 */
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
     * Null until the profiles are first loaded; the observer shows no profile list while it is null.
     */
    var mage: Mage? = null

    /**
     * Filled from authDataRepository. While no profile's id equals it, including while it is still
     * null, index 0 is reported as active.
     */
    var activeProfileId: String? = null

    var selectedProfile: Profile? = null
    /** The avatar address of the profile last tapped in the carousel (the load screen shows it). */
    var selectedPin: String? = null
    /**
     * Recomputed each time a non-empty profile list arrives. An empty list leaves the previous
     * value.
     */
    var activeProfileIndex: Int? = null

    /**
     * Stays a default Avatar() until loadAvatars receives a non-empty list.
     */
    var avatar: Avatar = Avatar()
    /** The terms and conditions text, loaded in init. */
    var pinCode: String = ""
    /**
     * Read synchronously here. The launched loads are dispatched to the main thread afterwards, so
     * this value is ready before either of them finishes.
     */
    var licenseText: String = ""

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel its siblings. onCleared
     * cancels this job and with it every coroutine launched in scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Carries navigation values: the load-profile or insert-PIN step, BrowserNavigation,
     * NavigateToLoginScreen and DefaultState.
     */
    private val _pinStatus = MutableLiveData<Any>()
    val pinStatusLive: MutableLiveData<Any> = _pinStatus

    private val _uiEventState = MutableLiveData<SettingsUiEvent>()
    val uiEventLive: MutableLiveData<SettingsUiEvent> = _uiEventState

    /**
     * LiveData keeps only the latest value, so an observer that subscribes later sees only the
     * last event that was set.
     */
    private val _actionState = MutableLiveData<Any>()
    val actionLive: MutableLiveData<Any> = _actionState

    /**
     * Both loads wait on IO, so they finish in no fixed order. The profile id can still be pending
     * when loadAllProfiles runs, and in that case loadAllProfiles reads it itself.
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
     * The index is stored before the event is built, so the !! below never sees null. An empty
     * list emits nothing.
     */
    private suspend fun emitProfilesList(response: List<Profile>) {
        if (response.isNotEmpty()) {
            activeProfileIndex = indexOfActiveProfile(response)
            emitUiEvent(
                SettingsProfilesReceived(activeProfileIndex!!, response)
            )
        }
    }

    /**
     * Picks one avatar uniformly at random. For example, with 5 avatars Random.nextInt(5) returns
     * 0 to 4, each a valid index.
     */
    private suspend fun loadAvatars() {
        val response = withContext(Dispatchers.IO) { profileRepository.getAvatars() }
        if (response is RepoResult.Success) {
            val avatars = response.data
            // Random.nextInt needs a positive bound, so an empty avatar list is skipped. Success
            // and Saved are handled alike, and any other result leaves avatar unchanged.
            if (avatars.isNotEmpty()) avatar = avatars[Random.nextInt(avatars.size)]
        } else if (response is RepoResult.Saved) {
            val avatars = response.data
            if (avatars.isNotEmpty()) avatar = avatars[Random.nextInt(avatars.size)]
        }
    }

    /**
     * Returns the first index whose profileId equals activeProfileId, or 0 if none does. For ids
     * [a, b, c], an active id of b gives 1 and an active id of x gives 0.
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
     * Reports the error as a WARNING in the SETTINGS context. It derives an exception id and a
     * title-and-message pair from the app dictionary, and only the message (second) is sent.
     */
    private suspend fun handleNosError(nosError: NosError) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val appDictionary = withContext(Dispatchers.IO) { settingsRepository.getAppDictionaryDb() }
        val exceptionId = appDictionary.getExceptionId(
            nosError,
            connectivityManager.isOnline()
        )
        val appDictionaryError = appDictionary.getErrorTitleAndMessage(
            appDictionary.getServerCode(
                nosError,
                connectivityManager.isOnline()
            ),
            nosError.httpcode,
            connectivityManager.isOnline()
        )
        // httpcode is a string, so toIntOrNull turns "503" into 503 but a missing or non-numeric
        // code into null.
        analyticsUseCase.sendExceptionEvent(
            AnalyticsContexts.SETTINGS,
            exceptionType = ExceptionType.WARNING,
            exceptionId = exceptionId,
            exceptionMessage = appDictionaryError.second,
            serverCode = nosError.code,
            correlationId = nosError.correlationId,
            code = nosError.httpcode?.toIntOrNull(),
            technicalMessage = nosError.message,
            extra1 = nosError.pathRequest,
            serverMessage = nosError.rawResponse
        )

        // EmptyEvent is pushed to actionLive only when both tokens have expired, and only after
        // the report has been sent.
        if (nosError.isAccessTokenAndIdTokenExpired()) {
            emitAnalyticsEvent(EmptyEvent.INSTANCE)
        }
    }

    /**
     * LiveData.value may only be set on the main thread, so the value is switched there; callers
     * on any dispatcher can use this method.
     */
    private suspend fun emitAnalyticsEvent(event: Any) {
        withContext(Dispatchers.Main) {
            _actionState.value = event
        }
    }

    /**
     * Must be called on the main thread. Active observers get both values in order. EmptyEventC
     * then becomes the stored value, so a later observer does not receive the action again.
     */
    fun emitActionType(actionType: ActionType) {
        val eventData = SettingsActionEventModel(null, null, null, "false", actionType)

        _actionState.value = SettingsActionEvent(eventData)
        _actionState.value = EmptyEventC.INSTANCE
    }

    /**
     * Sends the switch-profile action first, then stores the profile and pin. A null or empty pin
     * leads to NoArgNavigationC (LoadProfileNavigation); otherwise it leads to NoArgNavigationB
     * (InsertPinNavigation).
     */
    override fun onProfileSaved(unsavedProfile: Profile, pin: String?) {
        emitActionType(SwitchProfileEvent.instance)
        selectedProfile = unsavedProfile
        selectedPin = pin
        _pinStatus.setValue(
            if (unsavedProfile.pin.isNullOrEmpty())
                NoArgNavigationC
            else
                NoArgNavigationB
        )
    }

    private suspend fun emitUiEvent(uiEvent: SettingsUiEvent) {
        withContext(Dispatchers.Main) {
            _uiEventState.value = uiEvent
        }
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Runs from init and again from loadAllProfiles if the id is still null.
     */
    private suspend fun getActiveProfileId() {
        activeProfileId = withContext(Dispatchers.IO) { authDataRepository.getProfileId() }
    }

    /** Keeps the terms text for the terms row; an error is reported like the other loads. */
    private suspend fun getTermsAndConditions() {
        // Any non-error result stores termsConditions into pinCode. A result with no data stores
        // an empty string.
        when (val result = withContext(Dispatchers.IO) { settingsRepository.getTermsAndConditions() }) {
            is RepoResult.Error -> handleNosError(result.noserror)
            else -> pinCode = result.dataOrNull()?.termsConditions ?: ""
        }
    }

    /** Builds the image server once, picks a random avatar for a new profile and sends the account's profiles. */
    private suspend fun loadAllProfiles() {
        // The image server is built on the first call only, and later calls reuse it.
        if (mage == null) mage = withContext(Dispatchers.IO) { buildMageUseCase.buildMage() }
        loadAvatars()
        // the list's adapter takes the active profile id as the list arrives, so it is read first
        if (activeProfileId == null) getActiveProfileId()
        // A non-error result without data counts as an empty list, which emitProfilesList ignores.
        when (val result = withContext(Dispatchers.IO) { profileRepository.getAllProfiles() }) {
            is RepoResult.Error -> handleNosError(result.noserror)
            else -> emitProfilesList(result.dataOrNull() ?: emptyList())
        }
    }

    /** The address the bootstrap names under [key] (read on IO), opened by the fragment in a browser tab. */
    private fun loadSettingUrl(key: String) {
        scope.launch {
            _pinStatus.value = BrowserNavigation(withContext(Dispatchers.IO) { appDictionaryErrorResolver.bootstrapRepository.getCustomSettingByName(key) })
        }
    }

    fun getSettingUrl(key: String) = loadSettingUrl(key)

    /** The household's devices: the repository's cached list, or with [refresh] the backend's, which updates that cache. */
    fun getHouseholdDevices(refresh: Boolean = false) {
        scope.launch {
            // Empty or absent lists emit nothing, so uiEventLive keeps whatever value it held
            // before.
            when (val result = withContext(Dispatchers.IO) { if (refresh) householdRepository.getHouseholdDevicesRemote() else householdRepository.getHouseholdDevices() }) {
                is RepoResult.Error -> handleNosError(result.noserror)
                else -> result.dataOrNull()?.takeIf { it.isNotEmpty() }?.let { emitUiEvent(HouseholdDevicesReceived(it)) }
            }
        }
    }

    /** Renames the box on the backend, then reloads the household's devices. */
    fun updateBoxName(householdDevice: HouseholdDevice, name: String?) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                householdRepository.updateHouseholdDeviceFriendlyName(householdDevice, name ?: "")
            }
            // A successful rename reloads with refresh = true, so the list comes from the backend
            // rather than the cache.
            if (result is RepoResult.Error) handleNosError(result.noserror) else getHouseholdDevices(refresh = true)
        }
    }

    /** Signs out, logs the move to the launch screen and sends the screen back to the welcome screen. */
    fun logout() {
        // The sign-out finishes before the analytics event and the navigation are set, so the
        // login screen comes only after logout returns.
        scope.launch {
            loginManagerFactory.loginManager.logout()
            emitAnalyticsEvent(LaunchScreenTransitionEvent.INSTANCE)
            _pinStatus.value = NavigateToLoginScreen
        }
    }

    fun getAllProfiles() {
        scope.launch {
            loadAllProfiles()
        }
    }

    /**
     * Has the same effect as getSettingUrl: loadSettingUrl launches its own coroutine, so this
     * outer one ends at once.
     */
    fun getSettingUrlFromDb(key: String) {
        scope.launch {
            loadSettingUrl(key)
        }
    }

    /**
     * After a navigation value is handled, this swaps it for DefaultState. An observer that
     * subscribes again, e.g. after a configuration change, then gets DefaultState instead of
     * repeating the last navigation.
     */
    fun emitDefaultState() {
        _pinStatus.value = DefaultState
    }
}
