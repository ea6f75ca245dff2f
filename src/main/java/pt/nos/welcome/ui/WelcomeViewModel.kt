/*
 * Runs the welcome screen's start-up and sign-in flow and reports each outcome to the screen as
 * WelcomeUiModel events on a shared flow, read through uiEventsReader. On creation it starts a
 * check that first ensures a valid bootstrap, then refreshes the app dictionary, then branches on
 * the stored session's auth status. The browser sign-in, the registration and the mobile-network
 * sign-in each run on IO and end in one handler, which loads the remote profiles. Loading profiles
 * sets hasNoProfiles, may pick a random avatar, and decides whether profile selection is needed
 * from a timeout custom setting. The public mutable flags are state shared with the screen.
 */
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

class WelcomeViewModel internal constructor(
    val activity: Activity,
    val bootstrapRepository: BootstrapRepository,
    val miscellaneousRepository: MiscellaneousRepository,
    val profileRepository: ProfileRepository,
    val userLoggedUseCase: UserLoggedUseCase,
    val userAuthorizeUseCase: UserAuthorizeUseCase,
    val userMobileNetworkLoginUseCase: UserMobileNetworkLoginUseCase,
    val userRegisterUseCase: UserRegisterUseCase,
    val appDictionaryErrorResolver: AppDictionaryErrorResolver,
    val authDataRepository: AuthDataRepository,
    val channelsRepository: ChannelsRepository,
    val catalogRepository: CatalogRepository,
    val settingsRepository: SettingsRepository,
    val guideRepository: GuideRepository,
    private val getAppDictionaryErrorUseCaseMobile: GetAppDictionaryErrorUseCaseMobile,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    val loginManager: LoginManager,
    internal val networkManager: NetworkManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The flow has no replay, so an event emitted while nothing collects is not kept for a later
     * collector.
     */
    private val uiEvents = MutableSharedFlow<app.welcome.flow.WelcomeUiModel>()
    val uiEventsReader = StatusFlow(uiEvents)

    init {
        Logger.d("etido", "token check before startApp")
        // The check starts as soon as the view model is built and is cancelled with
        // viewModelScope.
        viewModelScope.launch { startAppCheck() }
    }


    private fun logScreenError(e: NosError){
        analyticsManager.logExceptionEvent(AnalyticsContexts.LANDING_SCREEN, ExceptionEventModel(null, null, null, null, null, null, null, ExceptionType.SCREEN_ERROR, "", e.message ?: "", e.rawResponse, e.code, e.correlationId, e.httpcode, e.message, e.pathRequest, null, null, null, null, null, 0))
    }

    /**
     * Written only by loadProfiles; a failed profile fetch resets it to false.
     */
    var hasNoProfiles = false
        private set
    /**
     * Holds the last decision from shouldShowProfileSelection and is reported in
     * AccessTokenProvided.
     */
    private var showProfileSelection = false
    var isHandled = false

    /** Set by the screen before it opens passwordless login, so the launch transition is not logged twice. */
    var isRegistered = false

    /** True after a fresh sign-in: the device is registered (device management) before any profile step. */
    var shouldShowPinDialog = false

    /** Null until the user picks a profile on this run. */
    var userChoseProfile: Boolean? = null
    var pendingResult: Boolean? = null
    var isChecked = false
    /**
     * Set to true only by startMobileNetworkLogin and to false by the other two sign-ins; it is
     * passed on in AccessTokenProvided.
     */
    var isMobileNetwork = false

    suspend fun emitUiModel(event: app.welcome.flow.WelcomeUiModel) {
        // Callers run on IO, so each event moves to the main thread before it reaches the
        // collectors.
        withContext(Dispatchers.Main) { uiEvents.emit(event) }
    }

    /**
     * Only true emits AccessTokenProvided; false or null load silently. startApp passes true and
     * onLoggedIn passes false.
     */
    suspend fun loadProfiles(emmitUiModel: Boolean?) {
        val profilesResult = profileRepository.getAllProfilesRemote()

        // Success and Saved both give the list. An Error returns early, leaving
        // showProfileSelection and avatar as they were and emitting nothing.
        val profiles = when(profilesResult){
            is pt.nos.libraries.data_repository.repositories.RepoResult.Success -> profilesResult.data
            is pt.nos.libraries.data_repository.repositories.RepoResult.Saved -> profilesResult.data
            is pt.nos.libraries.data_repository.repositories.RepoResult.Error -> {
                hasNoProfiles = false
                return
            }
        }

        // This is computed before the emit so that the event carries the current decision.
        showProfileSelection = shouldShowProfileSelection(profilesResult)
        if (emmitUiModel == true) emitUiModel(
            app.welcome.flow.AccessTokenProvided(
                authDataRepository.getAccessToken(),
                showProfileSelection,
                isMobileNetwork
            )
        )

        // An empty list is the only case that triggers the avatar fetch.
        hasNoProfiles = profiles.isEmpty()

        if(hasNoProfiles) {
            loadAvatars()
        }
    }

    var avatar: Avatar? = null
        private set
    /**
     * Picks one avatar at random from a Success or Saved list; for example size 3 gives an index
     * from 0 to 2. An empty list or an Error leaves avatar unchanged, which is null if it was
     * never set.
     */
    private suspend fun loadAvatars() {
        val avatarsResponse = profileRepository.getAvatars()

        if(avatarsResponse is pt.nos.libraries.data_repository.repositories.RepoResult.Success){
            with(avatarsResponse.data){
                if (isNotEmpty()) avatar = get(Random.nextInt(size))
            }
        } else if(avatarsResponse is pt.nos.libraries.data_repository.repositories.RepoResult.Saved){
            with(avatarsResponse.data){
                if (isNotEmpty()) avatar = get(Random.nextInt(size))
            }
        }
    }

    /** The start-up check; the same as startApp. */
    suspend fun startAppCheck() = startApp()

    /**
     * The bootstrap gate and the session check. An expired bootstrap is fetched again; when that
     * fails the error view (with retry) is shown. A valid session goes on to the profiles; otherwise
     * the login buttons are shown.
     */
    suspend fun startApp(): Unit = withContext(Dispatchers.IO) {
        // DefaultState goes out first so the screen resets before any outcome arrives.
        emitUiModel(app.welcome.flow.DefaultState.INSTANCE)
        // getBootstrap is called only when the stored bootstrap is invalid. Its false result shows
        // the temporary error state and stops the check.
        if (!bootstrapRepository.isBootstrapValid() && !bootstrapRepository.getBootstrap()) {
            emitUiModel(app.welcome.flow.ExceptionState(userLoggedUseCase.appDictionaryErrorUseCase.getTemporaryErrorAppDictionaryError()))
            return@withContext
        }
        // the error texts (the app dictionary) the screens read from the store; the bootstrap names its URL
        runCatching { settingsRepository.getAppDictionaryRemote(activity) }
        // A valid authorization loads profiles with the token event and keeps the PIN dialog off.
        // Either setup failure shows the temporary error. Any other status asks for login without
        // the mobile-network flag.
        when (userLoggedUseCase.getAuthStatus(activity.getString(pt.nos.iris.online.R.string.app_url_scheme))) {
            is LoginManager.LoginStatus.CheckAuthorizationSuccess -> {
                shouldShowPinDialog = false
                loadProfiles(true)
            }
            is LoginManager.LoginStatus.SetupFailed, is LoginManager.LoginStatus.AuthSetupFailed ->
                emitUiModel(app.welcome.flow.ExceptionState(userLoggedUseCase.appDictionaryErrorUseCase.getTemporaryErrorAppDictionaryError()))
            else -> emitUiModel(app.welcome.flow.UserNeedLogin(false))
        }
    }

    /** Email sign-in in the browser (PKCE authorize). */
    fun startLogin() {
        isMobileNetwork = false
        // The browser result goes through onLoginResult, like registration.
        viewModelScope.launch(Dispatchers.IO) { onLoginResult(userAuthorizeUseCase.startUserAuthorizationWithResult(), GetAppDictionaryErrorUseCaseMobile.AuthType.AUTHENTICATION) }
    }

    /** Account registration in the browser; a completed registration signs the user in. */
    fun register() {
        isMobileNetwork = false
        // The signup URL comes from a bootstrap custom setting; if that setting is missing an
        // empty string is passed.
        viewModelScope.launch(Dispatchers.IO) { onLoginResult(userRegisterUseCase.register(bootstrapRepository.getCustomSettingByName("nos_id_signup_url") ?: ""), GetAppDictionaryErrorUseCaseMobile.AuthType.AUTHENTICATION) }
    }

    /** Sign-in through the mobile network; when it fails the screen moves on to passwordless (SMS) login. */
    fun startMobileNetworkLogin() {
        isMobileNetwork = true
        viewModelScope.launch(Dispatchers.IO) {
            // Success counts as a mobile-number login. Any other status emits UserNeedLogin(true),
            // which the screen uses to move to SMS login.
            when (userMobileNetworkLoginUseCase.authenticateWithMobileNumber()) {
                is LoginManager.LoginStatus.MobileNetworkLoginSuccess -> onLoggedIn(true)
                else -> emitUiModel(app.welcome.flow.UserNeedLogin(true))
            }
        }
    }

    private suspend fun onLoginResult(status: LoginManager.LoginStatus, authType: GetAppDictionaryErrorUseCaseMobile.AuthType) {
        // AuthorizeFailed shows the error carried by the status. Any status other than success or
        // failure returns to the login buttons.
        when (status) {
            is LoginManager.LoginStatus.AuthorizeSuccess -> onLoggedIn(false)
            is LoginManager.LoginStatus.AuthorizeFailed -> emitUiModel(app.welcome.flow.ExceptionState(status.appDictionaryError))
            else -> emitUiModel(app.welcome.flow.UserNeedLogin(false))
        }
    }

    private suspend fun onLoggedIn(isLoginWithMobileNumber: Boolean) {
        // The flag is set before profiles load, so it is already true when the screen handles
        // UserIsLogged.
        shouldShowPinDialog = true
        // Passing false skips AccessTokenProvided. Profiles finish loading, including
        // hasNoProfiles and avatar, before UserIsLogged is emitted.
        loadProfiles(false)
        emitUiModel(app.welcome.flow.UserIsLogged(isLoginWithMobileNumber))
    }

    // Selection is shown once the timeout has passed or when the current profile is not among the fetched ones.
    private suspend fun shouldShowProfileSelection(result: pt.nos.libraries.data_repository.repositories.RepoResult<*>): Boolean {
        val now = Date().time
        val lastTimeProfileSelection = miscellaneousRepository.getLastTimeProfileSelection()
        // The setting is in seconds and is turned into milliseconds; for example "300" becomes
        // 300000. A missing setting gives 0, and a non-numeric value makes toLong throw.
        val profileSelectionTimeout =
            bootstrapRepository.getCustomSettingByName("profile_selection_timeout")
                ?.toLong()
                ?.times(1000) ?: 0L

        // With no recorded selection the result is true. With a timeout of 0, any later now is
        // enough. With 300000 ms, a selection made 200000 ms ago is still within the timeout.
        val enoughTimeZappingExceeded =
            lastTimeProfileSelection == null || now > lastTimeProfileSelection + profileSelectionTimeout

        if (enoughTimeZappingExceeded) return true

        // Having no current profile also forces selection.
        val currentProfileId = (profileRepository.getCurrentProfileOrNull() ?: return true).profileId

        // Only Success data is checked, so within the timeout a Saved result gives null here and
        // selection is shown.
        val profiles =
            (result as? pt.nos.libraries.data_repository.repositories.RepoResult.Success)?.data as List<Profile>?
        val currentProfileInList = profiles?.find { it.profileId == currentProfileId }

        return currentProfileInList == null
    }




}
