/*
 * Holds the menu screen's state and turns repository, use-case and Das SDK results into LiveData
 * events for the screen. On construction it posts a first action, sets the HOME toolbar and starts
 * two IO loads. Later calls from the screen launch coroutines on viewModelScope that write the
 * mutable fields and post to _uiEvents, _uiModel, _toolbar or one of the separate event LiveData.
 * Errors from device sign-in and watch-together lookups are reported through logExceptionEvent,
 * which does nothing until getAppDictionary has loaded the dictionary. Several public functions
 * only start an IO coroutine that hands this view model to a top-level helper, without waiting for
 * it.
 */
package pt.nos.menu

import analytics.events.EmptyEventC
import analytics.events.LinkOpenEvent
import analytics.event.LinkOpenEventModel
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.CommonHelpers
import com.dorsafen.das.sdk.Das
import com.dorsafen.das.sdk.DasClientException
import coreui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.navigation.Action2
import app.navigation.CameFromZalveLixDeepLink
import app.navigation.CameFromWatchTogetherDeepLink
import app.navigation.PlainAction
import app.navigation.ShowSnackBar
import app.navigation.TooManyRegisteredDevicesError
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.core.domain.BannerChannelRelatedUseCase
import pt.nos.core.domain.UserLogoutUseCase
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.Source
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoRequestDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.WatchTogetherDeeplink
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidImage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationItemImageAsset
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData as StoredAuthenticationData
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RatingDialogInfoRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SearchRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import app.injection.AppDictionaryErrorResolver
import deviceinfo.DeviceInfoUtils

/**
 * Many dependencies are public vals, so any code holding this view model can call them directly.
 * The context is kept for the view model's whole lifetime and is used for strings, system services
 * and device ids.
 */
class MenuViewModel(
    private val context: Context,
    val bootstrapRepository: BootstrapRepository,
    val authDataRepository: AuthDataRepository,
    val searchRepository: SearchRepository,
    val profileRepository: ProfileRepository,
    val getVideoPathUseCase: GetVideoPathUseCase,
    private val buildMageUseCase: BuildMageUseCase,
    val miscellaneousRepository: MiscellaneousRepository,
    val deviceManagementRepository: DeviceManagementRepository,
    val ratingDialogInfoRepository: RatingDialogInfoRepository,
    private val settingsRepository: SettingsRepository,
    private val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    private val errorDictionaryResolver: AppDictionaryErrorResolver,
    private val watchTogetherRelatedInfoUseCase: WatchTogetherRelatedInfoUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
) : ViewModel() {

    /**
     * Carries one-off events of any type: the first action, snack bars, deep-link hand-offs, error
     * dialogs and link-open analytics events. uiEvents and menuActions expose this same mutable
     * object, so observers can also write to it.
     */
    private val _uiEvents = MutableLiveData<Any>()
    val uiEvents = _uiEvents

    /**
     * Carries screen-model updates, such as the bottom menu items and a clicked suggestion.
     */
    private val _uiModel = MutableLiveData<Any>()
    val uiModel = _uiModel

    /**
     * Receives either the selected MenuItemType or EmptyEventC.INSTANCE when the toolbar is reset.
     */
    private val _toolbar = MutableLiveData<Any>()
    val toolbar = _toolbar

    /**
     * Reading selectedMenuItem before it is assigned throws UninitializedPropertyAccessException.
     * menuType is assigned in init through manageToolbar, so it is always set before any other
     * method runs.
     */
    lateinit var selectedMenuItem: BootstrapMenuItem
    lateinit var menuType: MenuItemType
    var analyticsScreen: String? = null
    /**
     * A value of -1 marks that no index has been chosen yet; lastSelectedIndex uses the same
     * marker.
     */
    var selectedIndex = -1
    @JvmField
    var lastSelectedIndex = -1
    /**
     * A value of -1L means no playback position has been recorded.
     */
    @JvmField
    var lastPlaybackPosition: Long = -1L
    var appDictionary: AppDictionary? = null
    var searchUrl: String? = null
    var serverErrorMessage: String? = null
    var hasPendingRequest = false
    /**
     * checkRegisteredDevices reads this after its 2500 ms wait, and while it is true the
     * authSession-mismatch error is dropped.
     */
    var isPlayerPlaying = false
    @JvmField
    var isBannerVisible = false
    var isFirstLoad = true
    var currentNodeItem: NodeItem? = null
    /**
     * Stays null until buildMage completes; while it is null, getItemImageUrl returns an empty
     * string.
     */
    var mage: Mage? = null
    var screenState: Job? = null

    var lastRatingShown: Boolean? = null
    var lastDeeplink: String? = null
    @JvmField
    var searchKeyword = ""
    @JvmField
    var lastSearchText = ""
    var isRatingDialogShown = false
    @JvmField
    var isWatchTogetherEnabled: Boolean? = null
    @JvmField
    var isFirstLaunch: Boolean = false
    @JvmField
    var isAuthenticated = false
    var isEpgLoaded = false
    @JvmField
    var currentToolbarTitle = ""

    // The menu screen's state read by MenuFragment and the split-out helpers of this view model.
    var profileId: String? = null
    var recentSearchesLimit = -1
    var searchMinimumChars = -1
    var searchDelay = -1L
    var _isFirstTimeOpenChannelsMenu: Boolean? = null
    var _isFirstTimeOpenGuideMenu: Boolean? = null
    var avatarImageUrl: String? = null
    var avatarUrl: String? = null
    var canShowRating = true
    var deeplinkDestination = ""
    var isLive = false
    var isInSearch = false
    var isAutoplay = false
    var isGuideSelectorExpanded = false
    var hasHomeIcon = false
    var hasTransparentToolbar = false
    var isHomeToolbarVisible = false
    var isHomeToolbarShown = false
    var savedTitle = ""
    var searchHint = ""
    /**
     * These are separate streams, not routed through _uiEvents: menu items, avatar URL, snack bar
     * visibility, refresh requests and navigation events.
     */
    val menuItemsEvent = MutableLiveData<List<BootstrapMenuItem>>()
    val avatarUrlEvent = MutableLiveData<String?>()
    val snackBarVisible = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Any>()
    val navigationEvents = MutableLiveData<app.navigation2.NavigationEvent>()
    /**
     * The constructor does not take these, so the owner must assign them before any use; an
     * earlier access throws.
     */
    lateinit var userLogoutUseCase: UserLogoutUseCase
    lateinit var bannerChannelRelatedUseCase: BannerChannelRelatedUseCase
    val menuActions get() = _uiEvents

    /**
     * postValue hands PlainAction.first to the main thread on a later pass. manageToolbar sets
     * menuType synchronously, and the when in logExceptionEvent depends on that.
     */
    init {
        _uiEvents.postValue(PlainAction.first)
        manageToolbar(MenuItemType.HOME)
        getSearchUrlFromDb()
        getRecentSearches()
    }

    /**
     * Replaces mage with a newly built one; until this returns, image URL lookups yield empty
     * strings.
     */
    suspend fun buildMage() {

        mage = buildMageUseCase.buildMage()

    }

    /**
     * Runs only when the bootstrap setting device_registration_enabled parses as true; a missing
     * setting or any other text counts as false. Das client failures are looked up in the error
     * dictionary and reported. Any other exception is reported as a default-constructed error with
     * no details.
     */
    suspend fun checkRegisteredDevices() {
        val deviceRegistrationEnabled = bootstrapRepository.getCustomSettingByName("device_registration_enabled")
            ?.toBoolean() ?: false
        if (deviceRegistrationEnabled) {
            try {
                val authData = deviceManagementRepository.getAuthenticationData()
                // Sign-in happens when no stored record holds a DAS message or no sign-in has
                // succeeded yet (only a successful one stores the device info). The record is saved
                // with id 0 before the sign-in request is made, so a failed one is tried again.
                if (authData?.dasMessage == null || deviceManagementRepository.getDeviceManagementInfo() == null) {
                    // The current Das authentication data is read once and used for both the
                    // stored record and the sign-in request.
                    val das = Das.instance()
                    val auth = das.authenticationData
                    deviceManagementRepository.saveAuthenticationData(
                        StoredAuthenticationData(
                            0L,
                            auth.authSession,
                            auth.dasMessage,
                            auth.dasScheme,
                        ),
                    )
                    // The DAS message is an authentication value and is kept out of the log
                    Logger.d("DevA", "dasMessage -> [redacted]")

                    // The request carries the message in the form formatDasMessage returns, while
                    // the stored record keeps it exactly as received.
                    val encodedDasMessage = DeviceInfoUtils.formatDasMessage(auth.dasMessage)

                    val request = DeviceManagementInfoRequestDto(
                        auth.dasScheme,
                        encodedDasMessage,
                    )

                    val deviceBrand = Build.BRAND
                    val deviceModel = Build.MODEL
                    // The alias is brand and model joined by a space, so BRAND "acme" and MODEL
                    // "X1" give "acme X1". The alias is also an input to the installation id.
                    val deviceAlias = "$deviceBrand $deviceModel"
                    val deviceType = "mobile"
                    val deviceId = CommonHelpers.androidId(context)
                    val deviceListSign = DeviceInfoUtils.getInstallationId(context, deviceAlias)

                    val signInResult = deviceManagementRepository.signInDevice(
                        request,
                        deviceType,
                        deviceId,
                        deviceBrand,
                        deviceModel,
                        deviceAlias,
                        deviceListSign,
                    )

                    // On success, a non-empty dasEncryptedKey is imported into the same Das
                    // session that made the request; a null or empty key leaves the keys as they
                    // are. A Saved or other non-Error result is ignored.
                    if (signInResult is RepoResult.Success) {
                        signInResult.data.dasEncryptedKey?.let {
                            if (it.isNotEmpty()) {
                                das.importKeys(auth.authSession, it)
                            }
                        }
                    } else if (signInResult is RepoResult.Error) {
                        // This uses the default SCREEN_ERROR type, which posts the device-limit
                        // dialog event once the dictionary is loaded.
                        logExceptionEvent(signInResult.noserror)
                    }
                }
            }catch (e: DasClientException){
                Logger.d("DevB", "exception -> menuViewModel $e   ---   errorCode: ${e.errorCode}")

                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The numeric error code, as text, is looked up in appDictionary, which may still
                // be null here. The lookup receives no HTTP code, only the current online state.
                val errorId = e.errorCode.toString()
                val errorTitleAndMessage =
                    getErrorTitleAndMessage(appDictionary, errorId, null, connectivityManager.isOnline())

                // A message containing "authSession doesn't match" (in any case) waits 2500 ms
                // without blocking, then checks isPlayerPlaying. If playback is running the error
                // is dropped; otherwise it is reported.
                if(e.toString().contains("authSession doesn't match",true)){
                    delay(2500)
                    if(isPlayerPlaying){
                        Logger.d("DevB", "exception -> menuViewModel, Player is playing, don't show error")
                    } else {
                        Logger.d("DevB", "exception -> menuViewModel, Player is not playing, show error")
                        logExceptionEvent(
                            NosError(
                                errorId,
                                errorTitleAndMessage.first,
                                errorTitleAndMessage.second,
                            ), e.cause?.toString()
                        )
                    }
                } else {
                    Logger.d("DevB", "exception -> menuViewModel, error is not auth session $e   ---   errorCode: ${e.errorCode}")
                    // Every other Das error is reported at once, with the text of its cause as the
                    // raw response.
                    logExceptionEvent(
                        NosError(
                            errorId,
                            errorTitleAndMessage.first,
                            errorTitleAndMessage.second,
                        ), e.cause?.toString()
                    )
                }
            }
            catch (e: Exception){
                // Repository failures and any other non-Das exception end up here and are reported
                // without an id or message.
                Logger.d("DevB", "exception -> menuViewModelV2, error is not auth session")
                logExceptionEvent(NosError())
            }
        }
    }

    /**
     * setValue runs on Main, so each value is dispatched in order, unlike postValue, which keeps
     * only the last of several rapid posts.
     */
    suspend fun emitUiModel(uiModel: Any) {
        withContext(Dispatchers.Main) {
            this@MenuViewModel._uiModel.value = uiModel
        }
    }

    /**
     * A URL is built only when the node has an aggregation image asset and its content reports a
     * valid image path for that asset's type. mage then builds it with the flags true and false. A
     * missing step, including a null mage, gives an empty string.
     */
    fun getItemImageUrl(nodeItem: NodeItem): String {
        val imageAsset = nodeItem.getAggregationItemImageAsset()
        if (imageAsset != null) {
            nodeItem.content?.hasValidImage(ImageAssetType.getValue(imageAsset.type))?.let { imagePath ->
                return mage?.getUrlWithProfile(
                    imagePath,
                    ImageAssetType.getValue(imageAsset.type)!!,
                    true,
                    false,
                ).orEmpty()
            }
        }
        return ""

    }

    suspend fun getSingleChannelLiveContent(channel: Channel): ChannelLiveContent? {
        val result = getChannelsRelatedInfoUseCase.getSingleChannelLiveContent(channel)

        // Both a fresh (Success) and a stored (Saved) result return the content; an error or any
        // other result returns null.
        return when (result) {
            is RepoResult.Success -> result.data
            is RepoResult.Saved -> result.data
            else -> null
        }
    }

    private fun getSearchUrlFromDb() {
        // The load is started on IO and not awaited, so init returns before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            loadSearchUrlFromDb()
        }
    }

    private fun getRecentSearches() {
        // Like the search URL load, this is started on IO and not awaited.
        viewModelScope.launch(Dispatchers.IO) {
            loadRecentSearches()
        }
    }

    /** The toolbar title of a search's results. */
    fun getSearchTitle(keyword: String): String = context.getString(pt.nos.menu.R.string.menu_search_results_title, keyword)

    /**
     * Returns the menuType that manageToolbar set most recently.
     */
    fun getSelectedMenuItemType(): MenuItemType = menuType

    /** A recent search tapped under the search field: searched again by the screen. */
    fun onSuggestionClicked(query: String) {
        // setValue is used here, so this must be called on the main thread; LiveData throws
        // otherwise.
        _uiModel.value = app.navigation.OnSuggestionClicked(query)
    }

    /** Signs out (both logout buttons of the device-limit error); the screen then goes to welcome. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            logoutUser(this@MenuViewModel)
        }
    }

    /**
     * The switch to Main makes setValue legal whichever dispatcher the caller uses.
     */
    suspend fun emitNavigationEvent(event: app.navigation2.NavigationEvent) {
        withContext(Dispatchers.Main) {
            navigationEvents.value = event
        }
    }

    /** Shows the menu's snack bar and hides it after [durationMs]. */
    fun showSnackBar(durationMs: Long) {
        // This runs on viewModelScope's main dispatcher. Each call starts its own timer, so with
        // overlapping calls the first timer to end sets the value to false.
        viewModelScope.launch {
            snackBarVisible.value = true
            delay(durationMs)
            snackBarVisible.value = false
        }
    }

    fun saveRecentSearch(query: String) {
        // Hands this view model and the query to saveRecentSearchQuery on IO, without waiting for
        // it.
        viewModelScope.launch(Dispatchers.IO) {
            saveRecentSearchQuery(this@MenuViewModel, query)
        }
    }

    /** Asks the hosted screens to reload (the channels tab refreshes its live list). */
    fun refreshChannels() {
        // Unit carries no data, so observers react to the emission itself. setValue requires the
        // main thread.
        refreshEvent.value = Unit
    }

    /** Reads the stored profile and the menu items of the bootstrap, and titles the bottom menu. */
    fun checkAuthSetup() {
        viewModelScope.launch(Dispatchers.IO) {
            // The profile id is fetched only while it is null, so once one is stored, later calls
            // change nothing.
            if (profileId == null) {
                profileId = authDataRepository.getProfileId()
            }
        }
    }

    fun getBottomMenuItemsFromBootstrap() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = bootstrapRepository.getBootstrapMenuItemList()
            // Only a Success or Saved list is published: first to menuItemsEvent through
            // postValue, then to _uiModel as BottomMenuItemsReceived. An error publishes nothing.
            val items = when (result) {
                is RepoResult.Success -> result.data
                is RepoResult.Saved -> result.data
                else -> null
            }
            if (items != null) {
                menuItemsEvent.postValue(items)
                emitUiModel(app.navigation.BottomMenuItemsReceived(items))
            }
        }
    }

    fun setIsFirstTimeOpeningApp() {
        // Delegates to setIsFirstTimeOpeningAppBody on IO, without waiting for it.
        viewModelScope.launch(Dispatchers.IO) {
            setIsFirstTimeOpeningAppBody()
        }
    }

    /** The error dictionary the error paths read (stored with the bootstrap). */
    fun getAppDictionary() {
        // Runs on the caller's thread. Until it is called, appDictionary is null and
        // logExceptionEvent returns without doing anything.
        appDictionary = settingsRepository.getAppDictionaryDb()
    }

    /** Loads the current profile's avatar URL (once per profile change) for the toolbar. */
    fun checkIfCurrentProfileAvatarUrlExists() {
        viewModelScope.launch(Dispatchers.IO) {
            // avatarUrl and the posted value both take avatarImageUrl as it stands after
            // getCurrentAvatarUrl returns, which may be null.
            getCurrentAvatarUrl()
            avatarUrl = avatarImageUrl
            avatarUrlEvent.postValue(avatarImageUrl)
        }
    }

    /** Casts [nodeItem] instead of playing it here: asks for its video path (see getVideoPathToCast). */
    fun playOnCast(context: Context, nodeItem: NodeItem, action: Action, useActionId: Boolean, isWatchtogether: Boolean, isPlayOnTv: Boolean) {
        getVideoPathToCast(context, nodeItem, action, useActionId, isWatchtogether, isPlayOnTv)
    }

    /**
     * Does nothing when appDictionary is null. Otherwise it maps the error to an exception id and
     * server code and sends one analytics exception event tagged by menuType. It then posts a
     * snack bar on the playback path, or a TooManyRegisteredDevicesError dialog event for
     * SCREEN_ERROR. Other exception types send only the analytics event.
     */
    suspend fun logExceptionEvent(
        error: NosError,
        rawResponse: String? = null,
        isPlayback: Boolean = false,
        exceptionType: ExceptionType = ExceptionType.SCREEN_ERROR,
    ) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        appDictionary?.let { appDictionary ->
            val exceptionId = getExceptionId(appDictionary, error, connectivityManager.isOnline())
            val serverCode = getServerCode(appDictionary, error, connectivityManager.isOnline())
            val errorTitleAndMessage =
                getErrorTitleAndMessage(appDictionary, serverCode, error.httpcode, connectivityManager.isOnline())
            // Each report overwrites serverErrorMessage with the action URL for this server code.
            serverErrorMessage = errorDictionaryResolver.getErrorActionUrl(appDictionary, serverCode)
            val retryAction = appDictionary.getAction(serverCode, AppDictionaryActionType.RETRY)
            val manageDevicesAction = appDictionary.getAction(serverCode, AppDictionaryActionType.NOSID_MANAGE_DEVICES)
            val signOutAction = appDictionary.getAction(serverCode, AppDictionaryActionType.SIGN_OUT)

            // A button shows only if the dictionary defines that action for the server code. The
            // sign-out action's text is not passed to the event.
            val retryActionVisible = retryAction != null
            val manageDevicesActionVisible = manageDevicesAction != null
            val signOutActionVisible = signOutAction != null

            // Menu types without their own context fall back to INICIO.
            val analyticsScreenValue = when (menuType) {
                MenuItemType.HOME -> AnalyticsContexts.INICIO
                MenuItemType.MY_TV -> AnalyticsContexts.A_MINHA_TV
                MenuItemType.CHANNELS -> AnalyticsContexts.CANAIS
                MenuItemType.GUIDE -> AnalyticsContexts.GUIA_TV
                MenuItemType.STORE -> AnalyticsContexts.VIDEOCLUBE
                MenuItemType.N_PLAY -> AnalyticsContexts.NOS_PLAY
                else -> AnalyticsContexts.INICIO
            }

            // serverMessage prefers the rawResponse argument over the one inside the error. code
            // is null when httpcode is missing or not an integer, so "403" gives 403 and "n/a"
            // gives null.
            sendAnalyticsEventUseCase.sendExceptionEvent(
                contexts = analyticsScreenValue,
                exceptionId = exceptionId,
                exceptionType = exceptionType,
                exceptionMessage = errorTitleAndMessage.second,
                serverCode = error.code,
                correlationId = error.correlationId,
                code = error.httpcode?.toIntOrNull(),
                technicalMessage = error.message,
                extra1 = error.pathRequest,
                serverMessage = rawResponse ?: error.rawResponse,
            )
            if (isPlayback) {
                // For NTV01 the text depends on the HTTP status. A 403 whose message contains
                // "profile" in any case gives the profile error, any other 403 gives the
                // max-participants message, and other statuses give the default message. Other
                // server codes use the dictionary message.
                val exceptionCode = if (serverCode == ErrorType.NTV01.errorType) {
                    if (error.httpcode == "403") {
                        if (error.message?.contains("profile", ignoreCase = true) == true) {
                            context.getString(R.string.snack_bar_profile_error_message)
                        } else {
                            context.getString(R.string.snack_bar_max_participants_error_message)
                        }
                    } else {
                        context.getString(R.string.snack_bar_default_error_message)
                    }
                } else {
                    errorTitleAndMessage.second
                }

                // setValue needs the main thread, so a new coroutine on viewModelScope's main
                // dispatcher sets it; the caller does not wait for it.
                viewModelScope.launch {
                    _uiEvents.value = ShowSnackBar(exceptionCode)
                }
            } else {
                when (exceptionType) {
                    ExceptionType.SCREEN_ERROR -> {
                        val event = TooManyRegisteredDevicesError(
                            errorTitleAndMessage.first,
                            errorTitleAndMessage.second,
                            retryActionVisible,
                            retryAction?.text,
                            manageDevicesActionVisible,
                            manageDevicesAction?.text,
                            signOutActionVisible,
                        )
                        // postValue still defers delivery to a later main-loop pass, even though
                        // this already runs inside Main.
                        withContext(Dispatchers.Main) {
                            _uiEvents.postValue(event)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Does nothing while offline. A null id from retrieveAssetId skips the fetch.
     */
    fun getVideoPathToCast(context: Context, nodeItem: NodeItem?, action: Action?, useActionId: Boolean, isWatchtogether: Boolean, isPlayOnTv: Boolean) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.isOnline()) {
            Logger.d("DevA", "Player getVideoPath")
            // Each !! throws NullPointerException when that link is null. Callers must pass a node
            // with content; play-on-TV also needs an airing channel with an asset id, and any
            // other mode needs an action.
            val id = if (isPlayOnTv) {
                nodeItem!!.content!!.airingChannel!!.assetId!!
            } else {
                nodeItem!!.content!!.retrieveAssetId(null, useActionId, isWatchtogether, action!!)
            }
            id?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    fetchVideoPathAndCast(this@MenuViewModel, useActionId, it, nodeItem, isWatchtogether, action)
                }
            }
        }
    }

    /**
     * The link-open analytics event goes out before the link is handed to the screen. The second
     * write uses setValue on the caller's thread, so the caller must be on Main. Always returns
     * true.
     */
    suspend fun handleDeeplink(deepLink: GenericMenuDeeplink): Boolean {
        emitAnalyticsEvent(Source.PUSH_NOTIFICATION, deepLink.uri.toString(), null)
        _uiEvents.value = CameFromZalveLixDeepLink(deepLink)
        return true
    }

    suspend fun handleDeeplink(deepLink: WatchTogetherDeeplink): Boolean {
        // The room id text is used both as the analytics videoId and as the room lookup key. The
        // function returns true whatever the outcome.
        val roomID = deepLink.roomId.toString()

        emitAnalyticsEvent(Source.WATCH_TOGETHER, deepLink.uri.toString(), roomID)

        // The room answer is stored and the bootstrap read on IO: the menu hands links on on the main thread.
        val response = withContext(Dispatchers.IO) { watchTogetherRelatedInfoUseCase.getRoomInfo(roomID) }
        if(response is RepoResult.Success){
            val bootstrapStreaming = withContext(Dispatchers.IO) { bootstrapRepository.getBootstrapStreaming() }
            // Missing bootstrap streaming data disables both the live and the catch-up mode.
            val wtlinearEnabled = bootstrapStreaming?.wtLinear ?: false
            val wtCatchUpEnabled = bootstrapStreaming?.wtNoLinear ?: false
            val watchTogetherResponse = response.data
            // Only the streamType "live" counts as live; any other value, including null, is
            // treated as catch-up.
            val isLiveContent = watchTogetherResponse.streamType == "live"

            // For example, a live room with wtLinear true passes the deep link on, while a
            // catch-up room with wtNoLinear false shows the disabled snack bar.
            val event: Any? = when {
                (wtlinearEnabled && isLiveContent) || (wtCatchUpEnabled && !isLiveContent) -> {
                    CameFromWatchTogetherDeepLink(deepLink, watchTogetherResponse)
                }
                else -> ShowSnackBar(context.getString(R.string.message_watchtogether_functionality_is_disabled))
            }
            event?.let {
                _uiEvents.value = it
            }
        }else if(response is RepoResult.Error){
            // A failed room lookup is reported as a playback WARNING, so it posts only a snack
            // bar, not a dialog.
            logExceptionEvent(
                response.noserror,
                isPlayback = true,
                exceptionType = ExceptionType.WARNING,
            )
        }

        return true
    }

    suspend fun emitAnalyticsEvent(source: Source, link: String, videoId: String?) {
        // analyticsScreen may be null if no screen has been set. The event reaches the screen
        // through _uiEvents, set on Main.
        val eventModel = LinkOpenEventModel(
            source,
            videoId,
            analyticsScreen,
            link,
        )
        val event = LinkOpenEvent(eventModel)
        withContext(Dispatchers.Main) {
            _uiEvents.value = event
        }
    }

    fun manageToolbar(menuId: MenuItemType) {
        // menuType changes at once on the caller's thread, while the toolbar value is posted from
        // IO and arrives later.
        menuType = menuId
        viewModelScope.launch(Dispatchers.IO) {
            _toolbar.postValue(menuId)
        }
    }

    fun resetToolbar() {
        // postValue lets this be called from any thread. If a reset and a menu id are both posted
        // before the main thread runs, only the last one is kept.
        _toolbar.postValue(EmptyEventC.INSTANCE)
    }

    fun buildSearchUrl(keyword: String): String {
        // The keyword is percent-encoded, so "a b" becomes a%20b. A null searchUrl puts the text
        // "null" before the query.
        return "$searchUrl?keyword=${Uri.encode(keyword)}"
    }

    fun checkIfNeedNewBannerChannel() {
        // Delegates to checkIfNeedNewBannerChannelBody on IO, without waiting for it.
        viewModelScope.launch(Dispatchers.IO) {
            checkIfNeedNewBannerChannelBody()
        }
    }

}
