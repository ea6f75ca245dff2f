package pt.nos.welcome.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.AppDictionaryErrorResolver
import analytics.event.ExceptionEventModel
import logging.Logger
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import flows.StatusFlow
import pt.nos.core.domain.UserAuthorizeUseCase
import pt.nos.core.domain.UserLoggedUseCase
import pt.nos.core.domain.UserMobileNetworkLoginUseCase
import pt.nos.core.domain.UserRegisterUseCase
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository

class WelcomeViewModel(
    val activity: Activity,
    val bootstrapRepository: BootstrapRepository,
    val miscellaneousRepository: MiscellaneousRepository,
    val profileRepository: ProfileRepository,
    val userLoggedUseCase: UserLoggedUseCase,
    val userAuthorizeUseCase: UserAuthorizeUseCase,
    val userMobileNetworkLoginUseCase: UserMobileNetworkLoginUseCase,
    val userRegisterUseCase: UserRegisterUseCase,
    val getUrlsUseCase: AppDictionaryErrorResolver,
    val authDataRepository: AuthDataRepository,
    val channelsRepository: ChannelsRepository,
    val catalogRepository: CatalogRepository,
    val settingsRepository: SettingsRepository,
    val guideRepository: GuideRepository,
    private val getAppDictionaryErrorUseCaseMobile: GetAppDictionaryErrorUseCaseMobile,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val loginManager: LoginManager,
    private val networkManager: NetworkManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val uiEvents = MutableSharedFlow<app.welcome.flow.WelcomeUiModel>()
    val uiEventsReader = StatusFlow(uiEvents)

    init {
        Logger.d("etido", "token check before startApp")
        // Runs in viewModelScope, so the check is cancelled when the ViewModel is cleared.
        viewModelScope.launch { startAppCheck() }
    }


    private fun logScreenError(e: NosError){
        // exception_message falls back to an empty string, while error_message passes a null
        // message through unchanged.
        analyticsManager.logExceptionEvent(AnalyticsContexts.LANDING_SCREEN, ExceptionEventModel(exception_type = ExceptionType.SCREEN_ERROR, exception_name = "", exception_message = e.message ?: "", error_code = e.code, error_correlation_id = e.correlationId, error_http_code = e.httpcode, error_message = e.message, error_request = e.pathRequest, error_response = e.rawResponse))
    }

    private var hasNoProfiles = false
    private var showProfileSelection = false
    var isHandled = false
    var pendingResult: Boolean? = null
    var isChecked = false
    var isMobileNetwork = false

    suspend fun emitUiModel(event: app.welcome.flow.WelcomeUiModel) {
        // Switches to Main before emitting. The flow has no replay or buffer, so emit suspends
        // until every current collector has taken the event, and an event sent with no collector
        // is lost.
        withContext(Dispatchers.Main) { uiEvents.emit(event) }
    }

    suspend fun loadProfiles(emmitUiModel: Boolean?) {
        val profilesResult = profileRepository.getAllProfilesRemote()

        val profiles = when(profilesResult){
            is pt.nos.libraries.data_repository.repositories.RepoResult.Success -> profilesResult.data
            is pt.nos.libraries.data_repository.repositories.RepoResult.Saved -> profilesResult.data
            is pt.nos.libraries.data_repository.repositories.RepoResult.Error -> {
                // On a failed fetch, the flags are left as they are, apart from hasNoProfiles, and
                // no event is emitted or avatar loaded.
                hasNoProfiles = false
                return
            }
        }

        // This must be set before the event, which carries it.
        showProfileSelection = shouldShowProfileSelection(profilesResult)
        // Only an explicit true emits; null and false just refresh the state.
        if (emmitUiModel == true) emitUiModel(
            app.welcome.flow.AccessTokenProvided(
                authDataRepository.getAccessToken(),
                showProfileSelection,
                isMobileNetwork
            )
        )

        hasNoProfiles = profiles.isEmpty()

        // Avatars are fetched only when the remote profile list is empty.
        if(hasNoProfiles) {
            loadAvatars()
        }
    }

    private var avatar: Avatar? = null
    private suspend fun loadAvatars() {
        val avatarsResponse = profileRepository.getAvatars()

        if(avatarsResponse is pt.nos.libraries.data_repository.repositories.RepoResult.Success){
            with(avatarsResponse.data){
                avatar = get(Random.nextInt(size - 1))
            }
        } else if(avatarsResponse is pt.nos.libraries.data_repository.repositories.RepoResult.Saved){
            with(avatarsResponse.data){
                avatar = get(Random.nextInt(size - 1))
            }
        }
    }

    // Selection is shown once the timeout has passed or when the current profile is not among the fetched ones.
    private suspend fun shouldShowProfileSelection(result: pt.nos.libraries.data_repository.repositories.RepoResult<*>): Boolean {
        val now = Date().time
        val lastTimeProfileSelection = miscellaneousRepository.getLastTimeProfileSelection()
        // The setting is read as seconds and turned into milliseconds, so "300" gives 300000. With
        // no setting the timeout is 0, so any earlier selection has already expired.
        val profileSelectionTimeout =
            bootstrapRepository.getCustomSettingByName("profile_selection_timeout")
                ?.toLong()
                ?.times(1000) ?: 0L

        val enoughTimeZappingExceeded =
            lastTimeProfileSelection == null || now > lastTimeProfileSelection + profileSelectionTimeout

        if (enoughTimeZappingExceeded) return true

        // With no current profile there is nothing to keep, so selection is shown.
        val currentProfileId = (profileRepository.getCurrentProfileOrNull() ?: return true).profileId

        // Only a Success result is searched. A Saved result leaves profiles null, so the current
        // profile counts as missing and selection is shown.
        val profiles =
            (result as? pt.nos.libraries.data_repository.repositories.RepoResult.Success)?.data as List<Profile>?
        val currentProfileInList = profiles?.find { it.profileId == currentProfileId }

        return currentProfileInList == null
    }




}
