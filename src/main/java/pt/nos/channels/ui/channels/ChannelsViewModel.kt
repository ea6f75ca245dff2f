/*
 * Loads the channel list, the channel categories and each channel's current live content for the
 * channels screen, keeps them in memory, and reports outcomes through three LiveData streams for
 * UI actions, navigation and analytics. Construction starts getChannels on the IO dispatcher. That
 * run builds the Mage, reads the app dictionary, fetches channels, then categories, then all live
 * contents, and finally starts the refresh timer. A failed channel fetch shows an error dialog and
 * ends the chain there. A channel deeplink that arrives before any live content is loaded is
 * parked in pendingDeeplink and runs after the next successful full load.
 */
package pt.nos.channels.ui.channels

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.resources4.isTabletDevice
import logging.Logger
import pt.nos.libraries.commons_utils.isOnline as isConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import pt.nos.channels.listener.FavouritesListener
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.SelectionArea
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.FavouritesRelatedUseCase
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.models.deeplink.ChannelDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.filterFavouriteChannels
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import callbacks.FilterCallback
import callbacks.ChannelSelectable
import app.channels.navigation.ChannelsAction
import app.channels.navigation.NavigateToChannels
import app.channels.navigation.NavigateToZalveLix
import app.channels.navigation.NavigateToSettings
import app.channels.navigation.ChannelNavigationAction
import app.guide.channelselector.ChannelPositionComparator
import app.channels.navigation.ErrorDialogEvent
import analytics.events.ChannelsActionEvent
import analytics.events.EmptyEvent
import analytics.events.AnalyticsEvent
import app.actions.PlayerEvent
import analytics.event.ChannelsActionEventModel
import pt.nos.core.domain.BannerChannelRelatedUseCase
import config.AppConfigSource

/**
 * Acts as the screen's FilterCallback through onFilterClicked and as its FavouritesListener
 * through updateFavouritesIfNeeded, so the fragment can hand filter and favourite changes straight
 * to it.
 */
class ChannelsViewModel(
    val context: Context,
    val authRepository: AuthDataRepository,
    val settingsRepository: SettingsRepository,
    val guideRepository: GuideRepository,
    val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val dataSource: BannerChannelRelatedUseCase, buildMageUseCase: BuildMageUseCase,
    val filterChannelsUseCase: FilterChannelsUseCase,
    val favouritesRelatedUseCase: FavouritesRelatedUseCase,
    val miscellaneousRepository: MiscellaneousRepository,
    private val configProvider: AppConfigSource,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
): ViewModel(), FilterCallback, FavouritesListener {

    /**
     * Both analytics builders use this to pair the active filter name with an id. For a real
     * category the result is whatever getCategoryIdByName returns for that name.
     */
    fun getCategoryId(filter: String): String? {
        // "Todos" and "Favoritos" are not real categories, so their names are used directly
        return if (filter != "Todos" && filter != "Favoritos") {
            getChannelsRelatedInfoUseCase.getCategoryIdByName(filter)
        } else {
            filter
        }
    }

    /**
     * The filter and pageOrigin are read at call time, so the helper reflects the filter that is
     * active when the click happens. handleDeeplink passes null here, so its navigation event
     * always carries a null helper.
     */
    fun createZalveLixAnalyticsHelper(content: Content?): ZalveLixAnalyticsHelper?{
        if (content == null) return null
        val filter = getActiveFilter()
        val categoryId = getCategoryId(filter)
        return ZalveLixAnalyticsHelper(
            794,
            null,
            SelectionArea.CATALOG.area,
            null,
            null,
            categoryId,
            filter,
            pageOrigin,
            AnalyticsContexts.CANAIS
        )
    }

    /**
     * Only the latest job is kept. startRefreshTimer cancels the previous job before it replaces
     * it, and onCleared cancels it at the end.
     */
    var refreshTimerJob: Job? = null
    /**
     * This stays null until getChannels gets a Success or Saved result. Later steps in the load
     * chain read it with !!.
     */
    var channels: List<Channel>? = null
    /**
     * onFilterClicked replaces this with the list stored for the clicked category name. It becomes
     * null when the name has no entry in channelsPerCategory.
     */
    var visibleChannels: List<Channel>? = null
    var channelCategories: List<Channel>? = null
    private var selectedChannelLiveContent: ChannelLiveContent? = null
    /**
     * Delegates to the private property through a property reference, so reads and writes through
     * either name share one backing field.
     */
    var selectedChannelContent: ChannelLiveContent? by this::selectedChannelLiveContent
    var profileId: String? = null
    var isFilterOpen = false
    var fullscreenOn = false
    /**
     * This is null until buildMage finishes. While it is null, both URL getters return "".
     */
    private var mage: Mage? = null
    var isInitialized: Boolean = false
    var isRefreshing = false
    var isFavouritesUpdated = false
    var pageOrigin: String? = null
    var navHostFragment: NavHostFragment? = null
    var lastFilterName: String? = null
    var appDictionary: AppDictionary? = null
    var selectedChannel: Channel? = null
    var isScreenVisible = false
    var isDeeplinkPending = false
    @JvmField
    var isLoadingChannels = false

    /**
     * Holds the constructor parameter as a private property so that buildMage can call it later.
     */
    private val buildMageUseCase = buildMageUseCase

    // Holds a channel deeplink until the live contents are loaded
    private val pendingDeeplink = AtomicReference<((List<ChannelLiveContent>) -> Unit)?>(null)

    /**
     * This scope is separate from viewModelScope, and its SupervisorJob keeps one failed child
     * from cancelling the others. onCleared cancels only refreshTimerJob and leaves this scope
     * itself alone.
     */
    private val refreshScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    val mutableUiEvents = MutableLiveData<ChannelsAction>()
    val channelsState: LiveData<ChannelsAction> = mutableUiEvents

    @JvmField
    val mutableNavigationEvents = MutableLiveData<ChannelNavigationAction>()
    val navigationEvents: LiveData<ChannelNavigationAction> = mutableNavigationEvents

    @JvmField
    val mutableAnalyticsEvents = MutableLiveData<AnalyticsEvent>()
    val analyticsEvents: LiveData<AnalyticsEvent> = mutableAnalyticsEvents
    /**
     * infoEvents and searchEvents return the same MutableLiveData as mutableAnalyticsEvents, and
     * infoEventsData returns analyticsEvents. A value set through any of them therefore reaches
     * every analytics observer.
     */
    val infoEvents get() = mutableAnalyticsEvents
    val infoEventsData get() = analyticsEvents
    val searchEvents get() = mutableAnalyticsEvents

    @JvmField
    var categoryItems = arrayOfNulls<ChannelSelectable>(0)
    /**
     * The getter reads the field on every access, so a later reassignment of categoryItems shows
     * up through selectables.
     */
    val selectables get() = categoryItems
    private val liveContent: ArrayList<ChannelLiveContent> = arrayListOf()
    /**
     * Returns the live list itself, so callers see every in-place replacement made by the load and
     * refresh paths.
     */
    val liveContents get() = liveContent
    private val channelsPerCategory: HashMap<String, List<Channel>> = hashMapOf()
    val channelsByCategory get() = channelsPerCategory
    private val categoryNames = ArrayList<String>()
    @JvmField
    val selectedFilter = categoryNames

    init {
        // postValue is used because it may be called off the main thread. Loading then begins at
        // once, with no call needed from the screen.
        mutableUiEvents.postValue(NavigateToSettings.INSTANCE)
        mutableNavigationEvents.postValue(NavigateToChannels.INSTANCE)
        getChannels()
    }

    fun onChannelSelected(content: ChannelLiveContent, position: Int? = null, isTablet: Boolean = true) {
        // Records the content as the selection before delegating to the three-argument
        // onChannelSelected, which runs on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            selectedChannelLiveContent = content
            onChannelSelected(position, content, true)
        }
    }

    suspend fun buildMage() {
        mage = buildMageUseCase.buildMage()
    }

    fun createNodeItem(content: Content?): NodeItem {
        return NodeItem(
            "content." + content?.contentId,
            null,
            content,
            content?.metadata?.title,
            NodeItemType.CONTENT
        )
    }

    /**
     * Runs after getChannelCategories in the load chain. On success it refreshes liveContent and
     * releases any parked channel deeplink, and in every case it ends by loading the banner
     * channel.
     */
    suspend fun getAllChannelsLiveContent() {
        val serviceIds = ArrayList<String>()
        // getChannels stops on a failed load, so channels is set here. Every channel must also have a serviceId.
        for (channel in channels!!) {
            serviceIds.add(channel.serviceId!!)
        }
        // When there are no channels, no request is made, but the banner is still loaded below.
        if (serviceIds.isNotEmpty()) {
            when (val result = getChannelsRelatedInfoUseCase.getAllChannelsLiveContent(serviceIds)) {
                is RepoResult.Success -> {
                    // Replaces the whole list rather than merging, so channels that no longer
                    // appear in the result drop out.
                    liveContent.clear()
                    liveContent.addAll(result.data)
                    // getAndSet(null) takes the parked deeplink out before running it, so it runs
                    // once only, even if two loads finish.
                    pendingDeeplink.getAndSet(null)?.invoke(liveContent)
                }

                is RepoResult.Saved -> {
                    liveContent.clear()
                    liveContent.addAll(result.data)
                    pendingDeeplink.getAndSet(null)?.invoke(liveContent)
                }

                is RepoResult.Error -> {
                    // No dialog is shown on this path. liveContent keeps its previous items, and a
                    // parked deeplink stays parked.
                    reportError(result.noserror, true)
                }
            }
        }
        getBannerChannel()
    }

    /**
     * Defaults the selection to the first live content when nothing is selected yet. With an empty
     * list the selection stays null. The banner loader then runs in this coroutine's scope.
     */
    fun getBannerChannel() {
        viewModelScope.launch(Dispatchers.IO) {
            if (selectedChannelLiveContent == null) {
                selectedChannelLiveContent = liveContent.firstOrNull()
            }
            (BannerChannelLoader(this@ChannelsViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * On Error, channelsPerCategory keeps whatever it held before. getChannels still goes on to
     * load live content afterwards.
     */
    suspend fun getChannelCategories() {
        when (val result = getChannelsRelatedInfoUseCase.getChannelsCategory()) {
            is RepoResult.Success -> buildCategories(result.data)
            is RepoResult.Saved -> buildCategories(result.data)
            is RepoResult.Error -> {
                handleError(result.noserror)
                reportError(result.noserror, false)
            }
        }
    }

    /**
     * An empty list returns at once with no request. Errors are only logged: no dialog is shown
     * and no local data changes.
     */
    suspend fun updateMultipleChannelsLiveContent(serviceIds: ArrayList<String>) {
        if (serviceIds.isEmpty()) return
        Logger.d("Schedule", "updateMultipleChannelsLiveContent before updating: $serviceIds")
        when (val result = getChannelsRelatedInfoUseCase.getMultipleChannelsLiveContent(serviceIds)) {
            is RepoResult.Success -> {
                Logger.d("Schedule", "updateMultipleChannelsLiveContent success updating: $serviceIds")
                updateChannelLiveContentsLocally(result.data)
            }

            is RepoResult.Saved -> {
                Logger.d("Schedule", "updateMultipleChannelsLiveContent saved updating: $serviceIds")
                updateChannelLiveContentsLocally(result.data)
            }

            else -> {
                Logger.d("Schedule", "updateMultipleChannelsLiveContent error updating: $serviceIds")
            }
        }
    }

    /**
     * Matches by serviceId. If no content matches, the deeplink is dropped without any event.
     */
    fun selectDeeplinkChannel(channel: Channel, contents: Collection<ChannelLiveContent>) {
        val content = contents.firstOrNull { it.serviceId == channel.serviceId } ?: return
        onChannelSelected(content, isTablet = isTabletDevice(context))
    }

    fun onGuideClicked(content: ChannelLiveContent) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedChannelLiveContent = content
            onGuideClickedBlock(content)
        }
    }

    /**
     * Sets the airing channel on the content itself, so the node item passed in the navigation
     * event carries it.
     */
    fun onInfoPiClicked(channel: Channel, content: Content?) {
        if (content == null) return
        content.airingChannel = channel
        viewModelScope.launch {
            emitNavigationEvent(NavigateToZalveLix(createNodeItem(content), createZalveLixAnalyticsHelper(content)))
        }
    }

    fun retryGetAllLiveContents() {
        viewModelScope.launch { retryGetAllLiveContentsBlock() }
    }

    /**
     * Cancelling first keeps at most one loop from this method alive. The job first refreshes
     * every loaded serviceId at once, skipping contents with a null serviceId, and then hands over
     * to startRefreshTimerBlock.
     */
    fun startRefreshTimer() {
        refreshTimerJob?.cancel()
        refreshTimerJob = null
        Logger.d("Schedule", "starting refresh timer")
        refreshTimerJob = refreshScope.launch {
            updateMultipleChannelsLiveContent(ArrayList(liveContent.mapNotNull { it.serviceId }))
            startRefreshTimerBlock()
        }
    }

    /**
     * Merges refreshed items into liveContent and the current selection. If nothing is selected,
     * it returns without changing anything.
     */
    fun updateChannelLiveContentsLocally(contents: List<ChannelLiveContent>) {
        Logger.d("Schedule", "updateChannelLiveContentsLocally")
        if (selectedChannelLiveContent == null) return
        for (i in 0 until contents.size) {
            for (j in 0 until liveContent.size) {
                if (contents[i].serviceId == liveContent[j].serviceId) {
                    val content = contents[i].content
                    // An entry is replaced only when the incoming content is a live event. The
                    // break stops at the first entry with the same serviceId.
                    if (content != null && content.isLiveEvent()) {
                        Logger.d("Schedule", "updateChannelLiveContentsLocally updating live contents")
                        liveContent[j] = contents[i]
                        break
                    }
                }
            }
            // The selection follows the incoming item even when its content is not a live event.
            // For example, a non-live update for service "10" leaves liveContent unchanged but
            // becomes the selection if "10" was selected.
            if (contents[i].serviceId == selectedChannelLiveContent!!.serviceId) {
                selectedChannelLiveContent = contents[i]
            }
        }
        Logger.d("Schedule", "updateChannelLiveContentsLocally --- update done")
    }

    fun buildCategories(list: List<ChannelsCategory>) {
        val categoriesList = list as ArrayList<ChannelsCategory>
        categoriesList.add(
            0,
            ChannelsCategory(0L, "favourites", "Favoritos", ArrayList(), type = ChannelCategoryType.FAVOURITES)
        )
        categoriesList.add(
            0,
            ChannelsCategory(0L, "all", "Todos", ArrayList(), type = ChannelCategoryType.ALL)
        )
        categoryNames.clear()
        for (category in categoriesList) {
            categoryNames.add(category.name!!)
        }
        channelsPerCategory.clear()
        for (category in categoriesList) {
            val name = category.name!!
            val categoryChannels: List<Channel> = if (name == "Favoritos") {
                channels!!.filterFavouriteChannels()
            } else if (category.name!! == "Todos") {
                channels!!
            } else {
                // For a real category, its channels field lists serviceIds. Ids with no loaded
                // channel are skipped, and the matches are then ordered by
                // ChannelPositionComparator rather than by the category's own order.
                val serviceIds = category.channels!!
                val filtered = ArrayList<Channel>()
                for (i in 0 until serviceIds.size) {
                    for (j in 0 until channels!!.size) {
                        if (channels!![j].serviceId!! == serviceIds[i]) {
                            filtered.add(channels!![j])
                            break
                        }
                    }
                }
                filtered.sortedWith(ChannelPositionComparator())
            }
            // Keyed by name. If two categories share a name, the later one overwrites the earlier
            // here, while categoryNames still lists both.
            channelsPerCategory[category.name!!] = categoryChannels
        }
    }

    suspend fun centerChannelFromDeepLink(deepLink: ZalveLixDeeplink) {
        // Gives the channels a moment to load before searching them
        if (channels.isNullOrEmpty()) {
            // This is a single wait with no re-check, and it happens only when the list is null or
            // empty at entry.
            delay(500L)
        }

        try {
            for (i in 0 until channels!!.size) {
                if (channels!![i].serviceId == deepLink.subNavLink) {
                    break
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Java callers see this method as loadChannels.
     */
    @JvmName("loadChannels")
    fun getChannels() {
        viewModelScope.launch(Dispatchers.IO) {
            buildMage()
            // The dictionary is loaded first, so that a failed load's error view and report read it.
            appDictionary = settingsRepository.getAppDictionaryDb()
            // A Saved result is treated exactly like Success.
            when (val cachedChannelsResult = getChannelsRelatedInfoUseCase.getChannels()) {
                is RepoResult.Success -> {
                    channels = cachedChannelsResult.data
                }

                is RepoResult.Saved -> {
                    channels = cachedChannelsResult.data
                }

                is RepoResult.Error -> {
                    handleError(cachedChannelsResult.noserror)
                    reportError(cachedChannelsResult.noserror, false)
                    // Leaving here means categories, live content and the refresh timer are never
                    // started, and channels stays null.
                    return@launch
                }
            }
            // The order matters. Categories and live contents both read channels, and the timer's
            // first refresh reads liveContent, so each step must follow the one before it.
            getChannelCategories()
            getAllChannelsLiveContent()
            startRefreshTimer()
        }
    }

    /**
     * Returns "" when the content, its image list, an EPG_COVER image or the Mage is missing. It
     * takes the first image of that type, and a null url on that image is passed on as "".
     */
    fun getContentImageUrl(content: Content?): String {
        if (content == null) return ""
        val cover = ImageAssetType.EPG_COVER
        val images = content.images ?: return ""
        val asset = images.firstOrNull { it.type == cover.value } ?: return ""
        val url = asset.url ?: ""
        return mage?.getUrlWithProfile(url, cover, true, false) ?: ""
    }

    /**
     * Follows the same steps as getContentImageUrl, using the CHANNEL_LOGO asset type.
     */
    fun getChannelLogoUrl(channel: Channel?): String {
        if (channel == null) return ""
        val logo = ImageAssetType.CHANNEL_LOGO
        val images = channel.images ?: return ""
        val asset = images.firstOrNull { it.type == logo.value } ?: return ""
        val url = asset.url ?: ""
        return mage?.getUrlWithProfile(url, logo, true, false) ?: ""
    }

    public override fun onCleared() {
        // Only the refresh job is cancelled here. Coroutines in viewModelScope are ended by the
        // ViewModel itself.
        refreshTimerJob?.cancel()
        refreshTimerJob = null
        super.onCleared()
    }

    /**
     * A channel that is not visible and the first visible channel both give 0. For example, with
     * visible [A, B], B gives 1, while both A and an unknown channel give 0.
     */
    fun getChannelPosition(channel: Channel): Int {
        if (visibleChannels != null) {
            for (i in 0 until visibleChannels!!.size) {
                if (visibleChannels!![i].serviceId!! == channel.serviceId!!) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Refreshes a single channel through the same merge path as the timer. A channel with a null
     * serviceId does nothing.
     */
    fun getSingleChannelLiveContentRollback(channel: Channel) {
        viewModelScope.launch(Dispatchers.IO) {
            val serviceId = channel.serviceId ?: return@launch
            updateMultipleChannelsLiveContent(arrayListOf(serviceId))
        }
    }

    /**
     * A channel deeplink is selected at once if live contents exist. Otherwise it is parked, and a
     * later one replaces an earlier parked one. Deeplinks of any other type except
     * ZalveLixDeeplink are ignored.
     */
    suspend fun handleDeeplink(deeplink: GenericMenuDeeplink) {
        if (deeplink is ChannelDeeplink) {
            if (liveContent.isNotEmpty()) {
                selectDeeplinkChannel(deeplink.channel, liveContent)
                return
            }
            pendingDeeplink.set { contents -> selectDeeplinkChannel(deeplink.channel, contents) }
            return
        }
        if (deeplink !is ZalveLixDeeplink) return
        centerChannelFromDeepLink(deeplink)
        val helper = createZalveLixAnalyticsHelper(null)
        val item = NodeItem(deeplink)
        emitNavigationEvent(NavigateToZalveLix(item, helper))
    }

    suspend fun sendChannelActionEvent(action: PlayerEvent, channel: Channel?) {
        val filter = getActiveFilter()
        val categoryId = getCategoryId(filter)
        // The channel id is parsed from serviceId, so a non-numeric id is sent as null. subscribed
        // is "true", "false" or null.
        val channelId = channel?.serviceId?.toIntOrNull()
        val channelName = channel?.name
        val subscribed = channel?.isSubscribed()?.toString()
        emitAnalyticsEvent(
            ChannelsActionEvent(
                ChannelsActionEventModel(categoryId, filter, channelId, channelName, subscribed, pageOrigin, action)
            )
        )
    }

    override fun onFilterClicked(filter: String) {
        // This runs on viewModelScope's main dispatcher. An unknown filter name leaves
        // visibleChannels null before the block runs.
        viewModelScope.launch {
            lastFilterName = filter
            visibleChannels = channelsPerCategory[filter]
            onFilterClickedBlock(filter)
        }
    }

    /**
     * Recomputes only the "Favoritos" entry from the current channels, then calls
     * updateFavouritesRemote. It does nothing while channels is still null.
     */
    override fun updateFavouritesIfNeeded() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentChannels = channels ?: return@launch
            channelsPerCategory["Favoritos"] = currentChannels.filterFavouriteChannels()
            updateFavouritesRemote(true)
        }
    }

    fun getActiveFilter(): String {
        return miscellaneousRepository.currentFilter ?: "Todos"
    }

    /**
     * Maps the error to a server code using the app dictionary and the current connectivity. It
     * then shows a dialog with a retry action only when the dictionary defines a RETRY action for
     * that code.
     */
    suspend fun handleError(noserror: NosError){
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.isConnected()

        val errorCode = appDictionary.getServerCode(noserror, isConnected)

        val titleAndMessage = appDictionary.getErrorTitleAndMessage(
            errorCode,
            noserror.httpcode,
            isConnected
        )

        val action = appDictionary.getAction(errorCode, AppDictionaryActionType.RETRY)
        // Passes the pair's second element before its first. The last flag is true exactly when a
        // retry action exists.
        emitUiEvent(ErrorDialogEvent(titleAndMessage.second, titleAndMessage.first, action?.text, action != null))
    }

    /**
     * Sends a SCREEN_ERROR exception event that combines the dictionary's message with the raw
     * NosError details. It also emits EmptyEvent when both the access and id tokens have expired.
     */
    suspend fun reportError(
        noserror: NosError,
        closeoncancel : Boolean
    ){
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.isConnected()

        val code = appDictionary.getExceptionId(noserror, isConnected)
        val serverCode = appDictionary.getServerCode(noserror, isConnected)
        val titleAndMessage = appDictionary.getErrorTitleAndMessage(
            serverCode,
            noserror.httpcode,
            isConnected
        )
        sendAnalyticsEventUseCase.sendExceptionEvent(AnalyticsContexts.CANAIS, exceptionType = ExceptionType.SCREEN_ERROR, exceptionId = code, exceptionMessage = titleAndMessage.second, serverCode = noserror.code, correlationId = noserror.correlationId, code = noserror.httpcode?.toIntOrNull(), technicalMessage = noserror.message, extra1 = noserror.pathRequest, serverMessage = noserror.rawResponse)
        val isUnauthorized = noserror.isAccessTokenAndIdTokenExpired()
        if (isUnauthorized){
            emitAnalyticsEvent(EmptyEvent.INSTANCE)
        }
    }

    /**
     * setValue must run on the main thread, so this switches there and suspends the caller until
     * the value is set. The same pattern is used for UI and navigation events.
     */
    suspend fun emitAnalyticsEvent(event: AnalyticsEvent){
        withContext(Dispatchers.Main){
            mutableAnalyticsEvents.value = event
        }
    }

    suspend fun emitUiEvent(event: ChannelsAction){
        withContext(Dispatchers.Main){
            mutableUiEvents.value = event
        }
    }

    suspend fun emitNavigationEvent(event: ChannelNavigationAction){
        withContext(Dispatchers.Main){
            mutableNavigationEvents.value = event
        }
    }
}
