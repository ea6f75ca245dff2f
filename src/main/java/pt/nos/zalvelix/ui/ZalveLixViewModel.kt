/*
 * Drives a content detail screen. It fetches the detail of the current node item, which can be a
 * person, an aggregated content with seasons, episodes or providers, or a plain content. It sorts
 * the item's actions into primary, secondary and main lists, then publishes results as
 * ZalveLixState values on uiStateEvents and navigation requests on navigationEvents.
 * getContentDetail runs on an IO coroutine of the class's own scope and picks one of three fetch
 * paths from the person and aggregation flags. Each path sorts the actions before emitting its
 * "received" state, so the copied primaryActions list is current. Screen-set fields such as
 * nodeItem, isDeepLink, menuItemType and analyticsContexts are shared by these coroutines and by
 * the analytics loggers.
 */
package pt.nos.zalvelix.ui

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.ConnectivityManager
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.event.CatalogSelectionEvent
import analytics.event.CheckoutActionEventModel
import analytics.event.InfoActionEventModel
import analytics.event.InfoNavigationEventModel
import analytics.event.InfoSelectionEventModel

import app.resources.RailCallbacks
import catalog.R as CatalogR
import commonui.R as CommonUiR
import config.AppConfigSource
import details.R as DetailsR

import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.Logger

import pt.nos.libraries.commons_utils.isOnline

import app.actions.ActionNamed
import app.actions.ContentDetailEvent

import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.SelectionArea
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.domain.GetNodeItemGridItemsUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentType
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeNameMobile
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsIsPlayable
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsIsSubscribed
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsOfferId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsProviderId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsProviderName
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasProviders
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasSubNodeItems
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregationSeries
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregationSingle
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregationTvShow
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregator
import pt.nos.libraries.data_repository.localsource.entities.catalog.isEnrichedPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.isSingle
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isAnyWatchAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isLive
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isMainAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.is4K
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isPlaybackEnabled
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import pt.nos.libraries.data_repository.localsource.entities.channels.getChannelIdForAnalytics
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.NodeItemRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage

import app.zalvelix.ContentDetailReceived
import app.zalvelix.ContentLoaded
import app.zalvelix.NavigateBack
import app.zalvelix.NavigateToPrinoZoProducts
import app.zalvelix.NavigationEvent
import app.zalvelix.NavigateToActionDrawer
import app.zalvelix.ZalveLixNavigationToCatalog
import app.zalvelix.ZalveLixNavigationToCheckout
import app.zalvelix.ZalveLixNavigationToPlayer
import app.zalvelix.ZalveLixNavigationToZalveLix
import app.zalvelix.ZalveLixState
import app.zalvelix.PersonBioReceived
import app.zalvelix.ProgrammesReceived
import app.zalvelix.RelatedContentReceived
import app.zalvelix.RelatedRailCellReceived
import app.zalvelix.ProvidersReceived
import app.zalvelix.Error as ScreenError
import app.zalvelix.ScreenIdleState
import app.zalvelix.ScreenLoading
import app.zalvelix.SeasonsReceived

/**
 * Also acts as RailCallbacks, so rail adapters report item focus, card and rail clicks here. The
 * context is used for string resources, the connectivity service and episode names for analytics.
 */
class ZalveLixViewModel internal constructor(
    private val context: Context,
    private val bootstrapRepository: BootstrapRepository,
    private val buildMageUseCase: BuildMageUseCase,
    internal val nodeItemRepository: NodeItemRepository,
    val contentRepository: ContentRepository,
    val getContentDetailUseCase: GetContentDetailUseCase,
    val actionRepository: ActionRepository,
    val getNodeItemGridItemsUseCase: GetNodeItemGridItemsUseCase,
    private val appConfig: AppConfigSource,
    private val catalogRepository: CatalogRepository,
    private val settingsRepository: SettingsRepository,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel(), RailCallbacks {

    /**
     * Rebuilt by organizeActions on each call. Its loop fills the list to at most three named
     * actions, and then one more entry may be appended: the lone secondary action or a "more"
     * marker. Screens receive a copy of it, so a later rebuild does not alter a state that was
     * already emitted.
     */
    val primaryActions = ArrayList<Action>()
    /**
     * Holds actions that overflow the three primary slots or whose names are not primary ones. It
     * is cleared at the start of every organizeActions run.
     */
    val secondaryActions = ArrayList<Action>()
    /**
     * Holds the isMainAction items, plus follow and unfollow actions for persons. The name of its
     * first action is reported as the go-to-info action type in selection and navigation events.
     */
    val mainActions = ArrayList<Action>()
    /**
     * Written from the IO coroutine started in init, so it stays null until buildMageUseCase
     * returns.
     */
    var mage: Mage? = null
    val allShortcutActions = HashMap<String, ShortcutAction>()
    val allMoreActions = HashMap<String, ShortcutAction>()
    val allHeroActions = HashMap<String, ShortcutAction>()
    /**
     * When true and the call is not a refresh, getContentDetail fetches nothing and rebuilds the
     * screen from nodeItem's existing content after one second. Both nodeItem and its content must
     * then be non-null.
     */
    var cameFromProgInfoChild = false
    private var previousDeepLinkNodeItem: NodeItem? = null

    /**
     * Must be set before seasons or TV-show episodes are fetched, because those paths assert it.
     * onRailClicked instead returns without fetching when it is null.
     */
    var menuItemType: MenuItemType? = null
    /**
     * The item on screen. It is replaced by fetch results, by onProgrammeClicked, and, on deep
     * links, by an item built from the requested id.
     */
    @JvmField var nodeItem: NodeItem? = null
    private var appDictionary: AppDictionary? = null
    /**
     * Re-read from the bootstrap custom setting "aggregation_enabled" before getContentDetail
     * picks a fetch path, and again after a person detail arrives. Only the text "true", in any
     * letter case, turns it on.
     */
    var useAggregation = false
    /**
     * Set to the last non-main action named "watch_trailer" seen by organizeActions. It is passed
     * to analyticsAssetId when info actions are logged.
     */
    @JvmField var watchTrailerAction: Action? = null
    var isTrackingEnabled: Boolean = false
    var isAutoplayEnabled: Boolean = false
    /**
     * Set by getSeriesSeasons after a remote fetch, to the first child in the current season. It
     * is reported in info action events.
     */
    private var firstEpisodeNodeItemId: String? = null
    /**
     * A snapshot of nodeItem's children, taken by loadSubNodeItemsPage before it pages them.
     */
    var subNodeItems: List<NodeItem> = emptyList()
    var isSubscribed: Boolean = false
    var isLoading: Boolean = false
    /**
     * Changes both fetch paths. The aggregated path builds a fresh item from the id, and the plain
     * path replaces nodeItem with the fetched content. Selection events then report the DEEP_LINK
     * area.
     */
    var isDeepLink = false
    /**
     * Row, position and parent data supplied by the screen. Its currentContext takes precedence
     * over analyticsContexts in logSelectionEvent.
     */
    var analyticsHelper: ZalveLixAnalyticsHelper? = null
    /**
     * Asserted non-null by logInfoAction, by logNavigationEvent and by the aggregator branch of
     * onItemFocusChanged. logSelectionEvent asserts it too when the helper has no context. It must
     * be set before any of these run.
     */
    var analyticsContexts: AnalyticsContexts? = null

    var isPlaybackPending: Boolean = false
    /**
     * While true, getContentDetail only shows ScreenLoading and starts no request.
     */
    var isNavigationBlocked: Boolean = false

    /**
     * Once set by a fallback fetch by id, later aggregated loads that have a nav link fetch by id
     * instead of by the link.
     */
    private var isNodeItemFetchInProgress = false
    /**
     * Chosen only for the Episodes panel in logInfoAction; calls for other panels reuse the last
     * value.
     */
    private var sectionTitle: String? = null

    /**
     * Both values are set by organizeContent. hevcSupported is only recomputed for 4K content, so
     * for other content it keeps its previous value.
     */
    var is4K: Boolean = false
    var hevcSupported: Boolean = false

    var isRefreshPending = false

    val resultCache = LinkedHashMap<String, List<NodeItem>>()
    val pendingRequests = LinkedHashMap<String, List<NodeItem>>()
    /**
     * Keyed by node item id. Filled by getRelatedContent (a missing id is stored under an empty
     * key) and by onRailClicked. Each entry holds either the items or a single error placeholder.
     */
    val railCache = LinkedHashMap<String, List<NodeItem>>()

    private val viewModelJob = Job()
    /**
     * Runs on the main dispatcher and is tied to viewModelJob, which onCleared cancels. The rail
     * and programme callbacks use viewModelScope instead.
     */
    private val scope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Set directly on the main thread by click handlers, or through emitNavigationEvent from
     * background coroutines. It goes back to null in onNavigationHandled.
     */
    @JvmField val navigationEvents = MutableLiveData<NavigationEvent>()
    val navigationEventsView: LiveData<NavigationEvent> = navigationEvents

    @JvmField val uiStateEvents = MutableLiveData<ZalveLixState>()
    val uiStateView: LiveData<ZalveLixState> = uiStateEvents

    /**
     * Falls back to A_MINHA_TV, so exception events can be sent even when analyticsContexts was
     * never set.
     */
    private val analyticsContextMain: AnalyticsContexts get() = analyticsContexts ?: AnalyticsContexts.A_MINHA_TV

    /**
     * Placeholder layout for each rail type while the rail loads. Types not filled in init have no
     * entry, so a lookup for them returns null.
     */
    val railShimmerLayouts = EnumMap<RailType, Int>(RailType::class.java)

    /**
     * The IDLE state is set before the background build starts, so observers always see an initial
     * value.
     */
    init {
        uiStateEvents.value = ScreenIdleState.IDLE
        buildMage()
        railShimmerLayouts[RailType.REGULAR] = CommonUiR.layout.shimmer_square_card_layout
        railShimmerLayouts[RailType.REGULAR_LARGE] = CommonUiR.layout.shimmer_square_card_layout_larger
        railShimmerLayouts[RailType.REGULAR_EXTRA_LARGE] = CommonUiR.layout.shimmer_tall_card_layout_larger
        railShimmerLayouts[RailType.LIVE_CHANNELS] = CommonUiR.layout.shimmer_square_card_layout
    }

    /**
     * Loads the mage first, then the app dictionary, then the shortcut actions, all on IO. The
     * inner withContext stays on the same dispatcher. Until this finishes, appDictionary may still
     * be null, and logExceptionEvent reloads it in that case.
     */
    private fun buildMage() {
        // The bootstrap behind the mage is read from the database, which is not allowed on the main thread.
        scope.launch(Dispatchers.IO) {
            mage = buildMageUseCase.buildMage()
            withContext(Dispatchers.IO) {
                appDictionary = settingsRepository.getAppDictionaryDb()
                loadShortcutActionsFromDb()
            }
        }
    }

    /**
     * Cancelling viewModelJob stops coroutines launched on scope together with the view model;
     * viewModelScope is cancelled by ViewModel itself.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

    /**
     * Navigates whatever the value of hasFocus. A single item opens another ZalveLix screen, and
     * an aggregator logs a catalog selection and opens the catalog. Any other kind of item is
     * ignored. The helper gets a position one higher than the one given (position 2 becomes 3),
     * while the catalog event gets the position unchanged.
     */
    override fun onItemFocusChanged(nodeItem: NodeItem, position: Int, hasFocus: Boolean) {
        if (nodeItem.isSingle()) {
            // The current screen's content id and title describe the parent of the screen being
            // opened.
            val id = this.nodeItem?.content?.contentId
            val name = this.nodeItem?.content?.metadata?.title
            // The mask leaves the context and the search keyword out (null).
            val helper = ZalveLixAnalyticsHelper(
                0x81,
                position + 1,
                SelectionArea.PROGRAM_INFO.area,
                id,
                name,
                nodeItem.parentNodeItemId,
                nodeItem.parentNodeItemName,
                null,
                null
            )
            navigationEvents.value = ZalveLixNavigationToZalveLix(nodeItem, helper)
        } else if (nodeItem.isAggregator()) {
            // Throws when analyticsContexts was never set.
            val analyticsContext = analyticsContexts!!
            val event = CatalogSelectionEvent(
                1,
                position,
                this.nodeItem?.analyticsContentId(),
                this.nodeItem?.analyticsContentName(),
                nodeItem.parentNodeItemId,
                nodeItem.parentNodeItemName,
                nodeItem.nodeItemId,
                nodeItem.title,
                SelectionArea.GRID.area,
                analyticsContext
            )

            analyticsManager.logCatalogSelectionEvent(event)

            navigationEvents.value = ZalveLixNavigationToCatalog(nodeItem)
        }
    }

    /**
     * Returns immediately; the work runs on an IO coroutine. A null id logs an exception and shows
     * the error screen. Otherwise the order of precedence is: the child shortcut, then person,
     * then aggregated, then plain detail. checkoutEvent is logged once its subscribed and playable
     * flags are known, and autoPlay opens the player when a watch action exists.
     */
    fun getContentDetail(
        id: String?,
        isRefreshing: Boolean,
        autoPlay: Boolean,
        checkoutEvent: CheckoutActionEventModel?
    ) {
        // No coroutine is started, so the screen stays in the loading state until another call.
        if (isNavigationBlocked) {
            uiStateEvents.value = ScreenLoading.INSTANCE
            return
        }
        Logger.d("jdoe", "ZalveLix getContentDetail")

        // Off the main thread: the requests read the session from the database; results reach the screen through
        // emitUiModel, which posts on the main thread.
        scope.launch(Dispatchers.IO) {
            if (id == null) {
                logExceptionEvent(NosError(), true)
                return@launch
            }
            // No request is made: the actions come from the content already held by nodeItem.
            if (cameFromProgInfoChild && !isRefreshing) {
                delay(1000)
                organizeContent(nodeItem!!.content!!)
                emitUiModel(ContentDetailReceived(ArrayList(primaryActions), isDeepLink))
                return@launch
            }
            // Waits 750 ms before any request. The aggregation flag is then refreshed, because the
            // choice of branch depends on it.
            delay(750)
            checkIfAggregationEnabled()
            if (nodeItem?.isPerson() == true) {
                getPersonBio(nodeItem?.nodeItemId, isRefreshing)
            } else if (useAggregation) {
                getContentDetailWithAggregation(id, checkoutEvent, isRefreshing, autoPlay)
            } else {
                getContentDetailWithoutAggregation(id, autoPlay, checkoutEvent)
            }
        }
    }

    private fun checkIfAggregationEnabled() {
        useAggregation = bootstrapRepository.getCustomSettingByName("aggregation_enabled").equals("true", true)
    }

    /**
     * Fetches the person by node item id. On success nodeItem is replaced, and only enriched
     * persons have their actions re-sorted. It then emits PersonBioReceived and the person rail as
     * related content. The related-content fetch runs only with aggregation, and the selection
     * event only on a first load. An error shows the error screen.
     */
    private suspend fun getPersonBio(nodeItemId: String?, isRefresh: Boolean): Unit =
        withContext(Dispatchers.IO) {
            if (nodeItemId == null) {
                logExceptionEvent(NosError(), true)
                return@withContext
            }
            when (val result = nodeItemRepository.getNodeItemDetail(nodeItemId)) {
                is RepoResult.Success -> {
                    nodeItem = result.data
                    checkIfAggregationEnabled()
                    if (isDeepLink) previousDeepLinkNodeItem = result.data
                    nodeItem?.let {
                        // For non-enriched persons, primaryActions keeps whatever the previous
                        // organizeActions run left in it.
                        if (it.isEnrichedPerson()) {
                            it.actions?.let { actions -> organizeActions(actions) }
                        }
                    }
                    emitUiModel(PersonBioReceived(ArrayList(primaryActions), isDeepLink))
                    emitUiModel(
                        RelatedContentReceived(
                            getNodeItemGridItemsUseCase.manipulatePersonRail(nodeItem?.subNodeItems)
                        )
                    )
                    if (useAggregation) getRelatedContent()
                    if (!isRefresh) logSelectionEvent()
                }

                is RepoResult.Error -> {
                    logExceptionEvent(result.noserror, true)
                }

                else -> Unit
            }
        }

    /**
     * The deep-link and nav-link choices pick the request. On success, the previous id and airing
     * channel are carried onto the new item. Seasons, episodes or providers are then emitted by
     * aggregation kind, related content is started, actions are sorted, and the detail state is
     * emitted. A failure logs the checkout event with both flags at 0 and shows the error screen.
     */
    private suspend fun getContentDetailWithAggregation(
        id: String,
        checkoutEvent: CheckoutActionEventModel?,
        isRefreshing: Boolean,
        autoPlay: Boolean
    ) {
        if (isDeepLink) {
            // The id is normalised to the "content." prefix, ignoring case: "123" becomes
            // "content.123", and "Content.123" stays unchanged.
            nodeItem = if (id.startsWith("content.", ignoreCase = true)) {
                NodeItem(id, NodeItemType.CONTENT)
            } else {
                NodeItem("content.$id", NodeItemType.CONTENT)
            }
        }

        nodeItem?.let {
            // Turns an empty nav link into null, so the check below treats "" as having no link.
            it.detailNodeItemsNavLink =
                if (!it.detailNodeItemsNavLink.isNullOrEmpty()) nodeItem?.detailNodeItemsNavLink else null
        }

        var result: RepoResult<NodeItem>? = null
        val navLink = nodeItem?.detailNodeItemsNavLink
        if (navLink != null) {
            result = if (!isNodeItemFetchInProgress) {
                contentRepository.getNodeItemDetailWithUrl(navLink)
            } else {
                nodeItem?.nodeItemId?.let { contentRepository.getNodeItemDetailWithId(it) }
            }
        }
        // Falls back to the detail by id when no result came from the nav link
        if (result == null) {
            // Without an id nothing is requested or emitted, and the screen keeps its current
            // state.
            val nodeItemId = nodeItem?.nodeItemId ?: return
            isNodeItemFetchInProgress = true
            result = contentRepository.getNodeItemDetailWithId(nodeItemId)
        }

        val detailResult = result
        // Only an Error shows the screen error and logs the checkout. Any other non-success result
        // is only written to the debug log.
        if (detailResult !is RepoResult.Success) {
            if (detailResult is RepoResult.Error) {
                checkoutEvent?.let {
                    it.isSubscribed = 0
                    it.isPlayable = 0
                    analyticsManager.logCheckoutAction(it)
                }
                logExceptionEvent(detailResult.noserror, true)
            } else {
                Logger.d("asmith", "ZalveLixViewModel else $detailResult")
            }
            return
        }

        val airingChannel = nodeItem?.content?.airingChannel
        // Both values are read before nodeItem is replaced, so they survive the detail response.
        val previousNodeItemId = nodeItem?.nodeItemId

        checkoutEvent?.let {
            // Flags already set by the caller are kept, and only missing ones are derived from the
            // detail. For example, a null isSubscribed on subscribed content becomes 1.
            it.isSubscribed = it.isSubscribed
                ?: if (detailResult.data.content?.isSubscribed() == true) 1 else 0
            it.isPlayable = it.isPlayable
                ?: if (detailResult.data.content?.isPlaybackEnabled() == true) 1 else 0
            analyticsManager.logCheckoutAction(it)
        }

        nodeItem = detailResult.data
        if (previousNodeItemId != null) {
            nodeItem?.nodeItemId = previousNodeItemId
        }
        // The use case reads this flag when it later builds grid items for this item.
        getNodeItemGridItemsUseCase.useAggregation = useAggregation

        // The detail response does not carry the airing channel, so the previous one is kept
        if (airingChannel != null) {
            nodeItem?.content?.airingChannel = airingChannel
        }

        // ContentLoaded is emitted as soon as content exists, before sub-items and actions are
        // processed.
        if (nodeItem?.content != null) {
            NodeItem(nodeItem!!.content!!, NodeItemType.CONTENT)
            emitUiModel(ContentLoaded.INSTANCE)
        }

        // Providers are emitted only for single aggregated items that have providers. The content
        // and its provider list are then asserted non-null.
        if (nodeItem?.isAggregationSingle() == true) {
            if (nodeItem?.hasProviders() == true) {
                emitUiModel(ProvidersReceived(nodeItem!!.content!!.providers!!))
            }
        }

        // Seasons and TV-show episodes are fetched one after the other on this coroutine, before
        // related content starts.
        if (nodeItem?.isAggregationSeries() == true) {
            getSeriesSeasons(isRefreshing)
        }

        if (nodeItem?.isAggregationTvShow() == true) {
            getTvShowEpisodes()
        }

        // Launches its own coroutine, so related rails load in parallel with the action sorting
        // below.
        getRelatedContent()

        // Without content the method stops here: no ContentDetailReceived, no selection event and
        // no autoplay.
        val content = nodeItem?.content ?: return
        organizeContent(content)
        emitUiModel(ContentDetailReceived(ArrayList(primaryActions), isDeepLink))

        if (!isRefreshing) {
            logSelectionEvent()
        }

        // Autoplay uses the first action whose name is exactly WATCH's action name, and passes
        // that action's live flag. Without such an action, autoplay does nothing.
        if (autoPlay) {
            val watchAction = findWatchAction(content.actions)
            if (watchAction != null) {
                emitNavigationEvent(
                    ZalveLixNavigationToPlayer(nodeItem!!, watchAction, watchAction.isLive, false)
                )
            }
        }
    }

    /**
     * Fetches the content by id. Unlike the aggregated path, this one always overwrites the
     * checkout flags from the response and logs a selection event on every call, including
     * refreshes. nodeItem must already be non-null unless the call is a deep link.
     */
    private suspend fun getContentDetailWithoutAggregation(
        id: String,
        autoPlay: Boolean,
        checkoutEvent: CheckoutActionEventModel?
    ) {
        when (val contentResPair = contentRepository.getContentDetail(id)) {

            is RepoResult.Success -> {
                val contentRes = contentResPair.data
                checkoutEvent?.let {
                    it.isSubscribed = if (contentRes.isSubscribed()) 1 else 0
                    it.isPlayable = if (contentRes.isPlaybackEnabled()) 1 else 0
                    analyticsManager.logCheckoutAction(it)
                }

                if (isDeepLink) {
                    // On a deep link, the fetched content becomes a new CONTENT node item that
                    // replaces the current one.
                    nodeItem = NodeItem(contentRes, NodeItemType.CONTENT)
                    NodeItem(contentRes, NodeItemType.CONTENT)
                    getRelatedContent()
                }

                nodeItem?.content?.let {
                    // Images already on the listed item win over those in the response, when the
                    // listed item has any.
                    if (!it.images.isNullOrEmpty()) {
                        contentRes.images = it.images
                    }
                }

                nodeItem!!.gridItemsLink = null

                getRelatedContent()

                // The screen item then carries the fetched content, and its actions are sorted
                // before the detail state is emitted.
                nodeItem!!.content = contentResPair.data
                organizeContent(contentResPair.data)

                emitUiModel(ContentDetailReceived(ArrayList(primaryActions), isDeepLink))

                logSelectionEvent()

                if (autoPlay) {
                    val watchAction = findWatchAction(nodeItem?.content?.actions)
                    if (watchAction != null) {
                        emitNavigationEvent(
                            ZalveLixNavigationToPlayer(nodeItem!!, watchAction, watchAction.isLive, false)
                        )
                    }
                }
            }

            is RepoResult.Error -> {
                // Both flags are reported as 0 when the detail could not be fetched.
                checkoutEvent?.let {
                    it.isSubscribed = 0
                    it.isPlayable = 0
                    analyticsManager.logCheckoutAction(it)
                }
                logExceptionEvent(contentResPair.noserror, true)
            }

            else -> Unit
        }
    }

    /**
     * Sets the LiveData value directly, so it must be called on the main thread, with nodeItem and
     * its content non-null. The live flag comes from the content, whereas autoplay takes it from
     * the action.
     */
    fun emitWatchAction(watchAction: Action) {
        val isLiveEvent = nodeItem!!.content!!.isLiveEvent()
        navigationEvents.value =
            ZalveLixNavigationToPlayer(nodeItem!!, watchAction, isLiveEvent, false)
    }

    /**
     * The action type and the lower-cased action name are matched in two separate steps: the type
     * handles sending to TV, and the name handles playing, checkout, main-asset, channel and
     * follow actions. Each call ends by logging an info action for the panel, whether or not any
     * branch ran.
     */
    fun onActionClicked(
        action: Action,
        selectedOffering: VodOffering?,
        minimalAction: Action?,
        panel: ActionNamed
    ) {
        when (action.actionType) {
            ActionType.SEND_TO_TV,
            ActionType.SEND_TO_TV_TRAILER ->
                emitWatchAction(action)

            else -> { /* no-op */
            }
        }

        // A null action name matches no case and falls through to the empty branch.
        when (action.action?.lowercase()) {
            "resume", "watch", "watch_trailer" -> {
                emitWatchAction(action)
            }

            "rent_bvod", "rent_tvod", "redeem_bvod_voucher_purchase", "purchase_bvod", "purchase_tvod",
            "redeem_bvod_voucher_rental", "subscribe_svod", "redeem_svod_voucher" -> {
                // Checkout asserts that nodeItem and its content are non-null.
                navigationEvents.value =
                    ZalveLixNavigationToCheckout(action, minimalAction, nodeItem!!.content!!, selectedOffering)
            }

            "go_to_main_asset" -> {
                // Looks up the "ParentContentId" property, and asserts that the action has a
                // property list. The content with that id is then loaded as a non-refresh, without
                // autoplay or a checkout event.
                val mainAssetId =
                    action.properties!!.firstOrNull { it.name == "ParentContentId" }
                if (mainAssetId != null) {
                    scope.launch {
                        val contentId = mainAssetId.value ?: return@launch
                        getContentDetail(contentId, false, false, null)
                    }
                }
            }

            "go_to_channel_subscription", "go_to_channel_voucher" -> {
                // Only whether a minimal action exists is passed on, not the minimal action
                // itself.
                navigationEvents.value = NavigateToPrinoZoProducts(action, minimalAction != null)
            }

            "follow_person", "unfollow_person" -> {
                // Asserts that the action has a submit action with a path.
                submitAction(action.submitAction!!.path!!)
            }

            else -> {}
        }
        logInfoAction(action, panel)
    }

    companion object {
        /**
         * Matches the name exactly, with no lower-casing. It returns null for a null list or when
         * no action matches.
         */
        private fun findWatchAction(actions: List<Action>?) =
            actions?.firstOrNull { it.action == ActionType.WATCH.action }
    }

    /**
     * JvmOverloads lets Java callers omit the trailing parameters. nodeItemId, when given,
     * supplies the asset, offer, episode, provider and flag fields, while the content id and name
     * always come from the screen's nodeItem.
     */
    @JvmOverloads
    fun logInfoAction(
        action: Action? = null,
        panel: ActionNamed = ZalveLixPanels.Default,
        source: ContentDetailEvent? = null,
        nodeItemId: NodeItem? = null
    ) {
        // The Episodes panel titles the section "programs" for TV shows and "episodes" for series.
        // Other aggregation kinds keep the previous title.
        if (panel == ZalveLixPanels.Episodes) {
            if (this.nodeItem?.isAggregationTvShow() == true) {
                sectionTitle = context.getString(DetailsR.string.programs)
            } else if (this.nodeItem?.isAggregationSeries() == true) {
                sectionTitle = context.getString(DetailsR.string.episodes)
            }
        }

        val nodeItem = nodeItemId ?: this.nodeItem

        var isSubscribed: Int? = 0
        val isPlayable: Int?
        // Outside watch actions the offers panel reports the item as neither subscribed nor playable
        if (panel == ZalveLixPanels.Offers && (action == null || !action.isAnyWatchAction)) {
            isPlayable = 0
        } else {
            isSubscribed = nodeItem?.analyticsIsSubscribed()
            isPlayable = nodeItem?.analyticsIsPlayable()
        }

        val analyticsContext = analyticsContexts!!
        // Uses the lower-cased action name. Without an action it uses the ContentDetailEvent event
        // name when a source is given, and null otherwise.
        val checkoutAction = action?.action?.lowercase()
            ?: source?.let { ContentDetailEvent.eventName }

        analyticsManager.logInfoActionEvent(
            InfoActionEventModel(
                analyticsContext,
                analyticsHelper?.parentContentId,
                analyticsHelper?.parentContentName,
                firstEpisodeNodeItemId,
                sectionTitle,
                this.nodeItem?.analyticsContentId(),
                this.nodeItem?.analyticsContentName(),
                nodeItem?.analyticsAssetId(action, watchTrailerAction),
                nodeItem?.analyticsOfferId(action),
                nodeItem?.analyticsContentType(),
                isSubscribed,
                isPlayable,
                checkoutAction,
                nodeItem?.analyticsEpisodeId(),
                nodeItem?.analyticsEpisodeNameMobile(context),
                nodeItem?.analyticsProviderId(panel, action),
                nodeItem?.analyticsProviderName(panel, action),
                panel.actionName
            )
        )
    }

    /**
     * Builds the event from the analytics helper (row, parent, position, search keyword) and from
     * nodeItem (content, episode, provider, flags). A deep link overrides the helper's selection
     * area with DEEP_LINK.
     */
    fun logSelectionEvent() {
        val analyticsContext = analyticsHelper?.currentContext ?: analyticsContexts!!
        val rowId = analyticsHelper?.nodeId
        val rowName = analyticsHelper?.nodeName
        val subGridItemId = analyticsHelper?.parentContentId
        val subGridItemName = analyticsHelper?.parentContentName
        val itemId = nodeItem?.analyticsContentId()
        val itemName = nodeItem?.analyticsContentName()
        val position = analyticsHelper?.contentPosition
        val isSubscribed = nodeItem?.analyticsIsSubscribed()
        val isPlayable = nodeItem?.analyticsIsPlayable()
        val origin = analyticsHelper?.searchKeyword
        val episodeId = nodeItem?.analyticsEpisodeId()
        val episodeName = nodeItem?.analyticsEpisodeNameMobile(context)
        val providerId = nodeItem?.analyticsProviderId()
        val providerName = nodeItem?.analyticsProviderName()
        val contentType: String? = nodeItem?.analyticsContentType()
        val area = if (isDeepLink) SelectionArea.DEEP_LINK.area else analyticsHelper?.selectionArea
        val goToInfoActionType = mainActions.firstOrNull()?.action

        val event = InfoSelectionEventModel(
            analyticsContext,
            rowId,
            rowName,
            subGridItemId,
            subGridItemName,
            itemId,
            itemName,
            position,
            episodeId,
            episodeName,
            providerId,
            providerName,
            isSubscribed,
            isPlayable,
            origin,
            contentType,
            area,
            goToInfoActionType
        )

        analyticsManager.logInfoSelectionEvent(event)
    }

    override fun onCardActionClicked(
        railPosition: Int,
        item: NodeItem?,
        action: Action
    ) {

    }

    /**
     * Returns primaryActions after rebuilding all three lists. Example for a non-person item with
     * watch_trailer, watch (main), record_single, watch_later, startover and share: mainActions
     * gets watch, and watch_trailer is remembered and skipped. record_single, watch_later and
     * startover fill the three primary slots, and share overflows into secondaryActions. Because
     * share is not a primary name, "more" is appended, giving record_single, watch_later,
     * startover, more.
     */
    private suspend fun organizeActions(actions: List<Action>): List<Action> {
        primaryActions.clear()
        secondaryActions.clear()
        mainActions.clear()

        for (it in actions) {
            val actionName = it.action?.lowercase()
            // Non-main actions never become main. The one exception is follow or unfollow on a
            // person item.
            if (!it.isMainAction) {
                if (nodeItem?.isPerson() != true ||
                    (actionName != "follow_person" && actionName != "unfollow_person")
                ) {
                    if (actionName == "watch_trailer") {
                        watchTrailerAction = it
                    }
                    continue
                }
            }
            mainActions.add(it)
        }

        // With aggregation and no main action, the main actions are taken from the content actions
        if (useAggregation && mainActions.isEmpty()) {
            nodeItem?.content?.actions?.forEach { action ->
                val property = action.properties?.firstOrNull {
                    it.name.equals("PrimaryAction", ignoreCase = true) ||
                        it.name.equals("SecondaryAction", ignoreCase = true)
                }
                if (action.isMainAction ||
                    property == null && (action.action == "rent_tvod" ||
                        action.action == "purchase_tvod" ||
                        action.action == "rent_bvod" ||
                        action.action == "purchase_bvod" ||
                        action.action == "go_to_channel_subscription" ||
                        action.action == "go_to_channel_voucher" ||
                        action.action == "subscribe_svod" ||
                        action.action == "redeem_svod_voucher" ||
                        action.action == "resume" ||
                        (action.action == "watch" && action.name == "Ver"))
                ) {
                    mainActions.add(action)
                }
            }
        }

        // Removes every action equal to one in mainActions, including those added by the
        // aggregation fallback.
        val filteredActions = actions - mainActions

        for (it in filteredActions) {
            // These names, matched exactly, never appear in either list.
            when (it.action) {
                "watch_trailer",
                "remote_watch",
                "remote_watch_trailer",
                "download" -> continue

                else -> {}
            }

            if (primaryActions.size >= 3) {
                secondaryActions.add(it)
                continue
            }

            // Names are matched exactly here, while the promotion check below lower-cases the name
            // first.
            when (it.action) {
                "startover",
                "ways_to_watch",
                "remove_watch_later",
                "record_series",
                "record_single",
                "manage_series_recording",
                "keep_series",
                "keep_single",
                "watch",
                "manage_single_recording",
                "watch_later" ->
                    primaryActions.add(it)

                "watch_together" -> {
                    // Watch-together appears only when the bootstrap allows it for this kind of
                    // action: linear for live actions, non-linear otherwise. Without streaming
                    // data it is left out.
                    val streaming = bootstrapRepository.getBootstrapStreaming()
                    val wtLinear = streaming?.wtLinear ?: false
                    val wtNoLinear = streaming?.wtNoLinear ?: false
                    if (wtLinear && it.isLive || wtNoLinear && !it.isLive) {
                        primaryActions.add(it)
                    }
                }

                else ->
                    secondaryActions.add(it)
            }
        }

        // A lone secondary action with a primary-type name is promoted instead of adding "more".
        // For example, three primaries plus a lone watch_later gives four named primaries and no
        // "more". A lone action with any other name, or with a null name, still produces "more".
        if (secondaryActions.size == 1 && secondaryActions[0].action != null) {
            when (secondaryActions[0].action?.lowercase()) {
                "startover",
                "ways_to_watch",
                "remove_watch_later",
                "record_series",
                "record_single",
                "manage_series_recording",
                "keep_series",
                "keep_single",
                "watch",
                "manage_single_recording",
                "watch_later",
                "watch_together" -> {
                    primaryActions.add(secondaryActions.removeAt(0))
                    return primaryActions
                }
            }
            primaryActions.add(Action("more"))
        } else if (secondaryActions.isNotEmpty()) {
            primaryActions.add(Action("more"))
        }

        return primaryActions
    }

    /**
     * Actions are re-sorted only when the content has an action list; otherwise the previous lists
     * stay. For 4K content, the codec list is scanned for a decoder of "video/hevc".
     */
    private suspend fun organizeContent(content: Content) {
        content.actions?.let {
            organizeActions(it)
        }

        is4K = content.is4K()
        if (is4K) {
            var mediaCodecInfo: MediaCodecInfo? = null
            try {
                // The scan runs only above API level 21, so on API 21 hevcSupported stays false.
                if (Build.VERSION.SDK_INT > 21) { // Build.VERSION_CODES.LOLLIPOP
                    val count = MediaCodecList.getCodecCount()
                    codecs@ for (i in 0 until count) {
                        val info = MediaCodecList.getCodecInfoAt(i)
                        // Encoders are skipped, and the first decoder that lists HEVC ends both
                        // loops through the label.
                        if (info.isEncoder) {
                            continue
                        }
                        for (type in info.supportedTypes) {
                            if (type.equals("video/hevc", ignoreCase = true)) {
                                mediaCodecInfo = info
                                break@codecs
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading codecs reports HEVC as unsupported.
                mediaCodecInfo = null
            }
            hevcSupported = mediaCodecInfo != null
        }
    }

    /**
     * Submits at once only when the caller asks for it and a submit action exists; otherwise it
     * opens the action drawer for the current item. Must run on the main thread, with nodeItem
     * non-null.
     */
    fun handleActionSelection(action: Action, submitDirectly: Boolean) {
        if (submitDirectly && action.submitAction != null) {
            submitAction(action.submitAction!!.path!!)
        } else {
            navigationEvents.value = NavigateToActionDrawer(nodeItem!!, action)
        }
    }

    /** Back handling state of the screen (ProgrammeBackPressCallback): closed already, left on its own, back done. */
    @JvmField var isDismissed = false
    @JvmField var autoBack = false
    @JvmField var backHandled = false

    /**
     * Reports the user's navigation together with the current item's analytics fields and the
     * first main action name. It throws if analyticsContexts is unset.
     */
    fun logNavigationEvent(
        userAction: UserActionType
    ) {
        val analyticsContext = analyticsContexts!!
        val item = nodeItem

        val event = InfoNavigationEventModel(
            analyticsContext,
            item?.analyticsContentId(),
            item?.analyticsContentName(),
            item?.analyticsEpisodeId(),
            item?.analyticsEpisodeNameMobile(context),
            item?.analyticsContentType(),
            item?.analyticsProviderId(),
            item?.analyticsProviderName(),
            item?.analyticsIsSubscribed(),
            item?.analyticsIsPlayable(),
            userAction,
            mainActions.firstOrNull()?.action
        )

        analyticsManager.logInfoNavigationEvent(event)
    }

    /**
     * Loads the dictionary if buildMage has not set it yet. The exception id, server code and
     * message are then derived from the dictionary and from connectivity, and a retry button is
     * shown only when the dictionary has a RETRY action for that server code. The exception event
     * is sent whether or not the error screen is shown.
     */
    suspend fun logExceptionEvent(error: NosError, showError: Boolean) {
        if (appDictionary == null) {
            appDictionary = settingsRepository.getAppDictionaryDb()
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val exceptionId = getExceptionId(appDictionary, error, connectivityManager.isOnline())
        val serverCode = getServerCode(appDictionary, error, connectivityManager.isOnline())
        val titleAndMessage = getErrorTitleAndMessage(
            appDictionary,
            serverCode,
            error.httpcode,
            connectivityManager.isOnline()
        )
        val retryAction = appDictionary.getAction(serverCode, AppDictionaryActionType.RETRY)
        val hasRetry = retryAction != null
        // Seasons, episodes and related content pass false here, so their errors are logged
        // without replacing the screen.
        if (showError) {
            emitUiModel(
                ScreenError(titleAndMessage.first, titleAndMessage.second, retryAction?.text, hasRetry)
            )
        }

        // A numeric HTTP code such as "404" is sent as 404; a non-numeric one is sent as null.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            contexts = analyticsContextMain,
            channelId = nodeItem?.content?.airingChannel?.getChannelIdForAnalytics()?.toString(),
            channelName = nodeItem?.content?.airingChannel?.name,
            extra2 = nodeItem?.content?.contentId,
            extra3 = nodeItem?.content?.metadata?.title,
            exceptionType = ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = titleAndMessage.second,
            serverCode = error.code,
            correlationId = error.correlationId,
            code = error.httpcode?.toIntOrNull(),
            technicalMessage = error.message,
            extra1 = error.pathRequest,
            serverMessage = error.rawResponse
        )
    }

    /**
     * The current season and episode default to 1. Children already on the item are emitted at
     * once, without setting firstEpisodeNodeItemId. Otherwise they are fetched through the
     * sub-items nav link, and a missing link or id ends the call silently. For example, with
     * season 2 current, the first child whose season is 2 supplies firstEpisodeNodeItemId, or null
     * when there is none.
     */
    private suspend fun getSeriesSeasons(isRefreshing: Boolean) {
        val content = nodeItem ?: return
        val currentSeason =
            content.content?.metadata?.season ?: 1

        val currentEpisode =
            nodeItem!!.content?.metadata?.episode ?: 1

        if (nodeItem!!.hasSubNodeItems()) {
            emitUiModel(
                SeasonsReceived(currentSeason, currentEpisode, nodeItem!!.subNodeItems!!, isRefreshing)
            )
            return
        }

        val navLink = nodeItem!!.subNodeItemsNavLink ?: return
        val id = nodeItem!!.nodeItemId ?: return
        val menuId = menuItemType!!

        when (val result = catalogRepository.getChildItemsAsAListRemote(navLink, menuId, id)) {
            is RepoResult.Success -> {
                nodeItem!!.subNodeItems = result.data

                val seasonFirstNodeItem =
                    nodeItem?.subNodeItems?.firstOrNull { it.content?.metadata?.season == currentSeason }
                firstEpisodeNodeItemId = seasonFirstNodeItem?.nodeItemId

                emitUiModel(
                    SeasonsReceived(currentSeason, currentEpisode, nodeItem!!.subNodeItems!!, isRefreshing)
                )
            }

            is RepoResult.Error -> logExceptionEvent(result.noserror, false)
            else -> Logger.d("asmith", "getSeriesSeasons else")
        }
    }

    /**
     * Uses the existing children when present; otherwise they are fetched once, stored on
     * nodeItem, and then paged. A missing nav link or id ends the call silently, and menuItemType
     * must be set.
     */
    private suspend fun getTvShowEpisodes() {
        val item = nodeItem ?: return
        if (item.hasSubNodeItems()) {
            loadSubNodeItemsPage()
            return
        }

        val navLink = nodeItem!!.subNodeItemsNavLink ?: return
        val id = nodeItem!!.nodeItemId ?: return
        val type = menuItemType!!

        when (val result = catalogRepository.getChildItemsAsAListRemote(navLink, type, id)) {
            is RepoResult.Success -> {
                nodeItem!!.subNodeItems = result.data
                loadSubNodeItemsPage()
            }

            is RepoResult.Error -> logExceptionEvent(result.noserror, false)

            else -> Logger.d("asmith", "getSeriesSeasons else")
        }
    }

    /**
     * Pages the children in pages of 20. The current item's index is found by id, and -1 becomes
     * 0. With 45 children and the current item at index 19, the first 20 are emitted with the
     * paging flag true; at index 20 (21 > 20), all 45 are emitted with false. Lists of 20 or fewer
     * are always emitted whole, with false.
     */
    private suspend fun loadSubNodeItemsPage() {
        val nodeItemId = nodeItem!!.nodeItemId

        subNodeItems = nodeItem!!.subNodeItems!!

        val selectedIndex = subNodeItems.indexOfFirst { nodeItemId == it.nodeItemId }.coerceAtLeast(0)
        val pageSize = 20

        if (subNodeItems.size > pageSize) {
            if (selectedIndex + 1 > pageSize) {
                emitUiModel(ProgrammesReceived(nodeItemId, subNodeItems, false))
            } else {
                val paginatedNodeItems = subNodeItems.subList(0, pageSize)
                emitUiModel(ProgrammesReceived(nodeItemId, paginatedNodeItems, true))
            }
        } else {
            emitUiModel(ProgrammesReceived(nodeItemId, subNodeItems, false))
        }
    }

    suspend fun emitUiModel(uiModel: ZalveLixState) {
        // Switches to the main thread, so background coroutines can call it; the caller suspends
        // until the value is set.
        withContext(Dispatchers.Main) {
            uiStateEvents.value = uiModel
        }
    }

    suspend fun emitNavigationEvent(action: NavigationEvent) {
        // Same as emitUiModel, but for navigation events.
        withContext(Dispatchers.Main) {
            navigationEvents.value = action
        }
    }

    // Returns the items, or a single local error item when there are none
    private fun getItemsOrErrorPlaceholder(items: List<NodeItem>?): ArrayList<NodeItem> {
        var result = ArrayList<NodeItem>()
        if (items != null) {
            result = items as ArrayList<NodeItem>
        }
        if (result.isEmpty()) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The placeholder message depends on connectivity: a default empty message when
            // online, and the offline error text otherwise.
            val message = if (connectivityManager.isOnline()) {
                context.getString(CatalogR.string.catalog_error_empty_placeholder_default_message)
            } else {
                context.getString(CommonUiR.string.error_ntv110)
            }
            result.add(NodeItem(NodeItemType.LOCAL_ERROR_STATE, message))
        }
        return result
    }

    /**
     * Fire-and-forget on the main-dispatcher scope; the result of the submission is not inspected.
     */
    fun submitAction(uri: String) {
        scope.launch {
            actionRepository.submitAction(uri)
        }
    }

    /**
     * Runs on its own coroutine, in parallel with the caller. Results are cached by node item id,
     * with a missing id stored under an empty key, and shown as the related rails when there are
     * any. Errors are logged without showing the error screen.
     */
    private fun getRelatedContent() {
        scope.launch {
            // nodeItem is read when the coroutine runs, not when the method is called. An item
            // without gridItemsLink loads nothing.
            val item = nodeItem ?: return@launch
            if (item.gridItemsLink == null) {
                return@launch
            }
            when (val result = getNodeItemGridItemsUseCase.getGridItemsWithAggregation(item)) {
                is RepoResult.Success -> {
                    // Only non-empty results are emitted, but the cache always gets an entry: the
                    // items, or the error placeholder.
                    if (result.data.isNotEmpty()) emitUiModel(RelatedContentReceived(result.data))
                    railCache[item.nodeItemId.orEmpty()] = getItemsOrErrorPlaceholder(result.data)
                }

                is RepoResult.Error ->
                    logExceptionEvent(result.noserror, false)

                else -> Unit
            }
        }
    }

    /** The screen has acted on the navigation event: it is cleared so that coming back to the screen does not repeat it. */
    fun onNavigationHandled() {
        navigationEvents.value = null
    }

    fun onBackClicked() {
        // Must be called on the main thread, because it sets the value directly.
        navigationEvents.value = NavigateBack.INSTANCE
    }

    /**
     * nodeItem is switched to the clicked programme before loading, so the fetch paths work on it.
     * A missing id becomes an empty string, which passes the null check in getContentDetail.
     */
    fun onProgrammeClicked(subNodeItem: NodeItem) {
        viewModelScope.launch {
            nodeItem = subNodeItem
            getContentDetail(subNodeItem.nodeItemId.orEmpty(), false, false, null)
        }
    }

    /**
     * Opens the catalog for the given item; it is posted through emitNavigationEvent.
     */
    fun onMoreEpisodeActionClicked(nodeItem: NodeItem) {
        viewModelScope.launch {
            emitNavigationEvent(ZalveLixNavigationToCatalog(nodeItem))
        }
    }

    /**
     * The rail's node item id is asserted on the calling thread, before the fetch starts on the
     * default dispatcher. Only the nav link, the menu type and the rail's id shape the request.
     */
    override fun onRailClicked(
        requestedNodeItem: NodeItem,
        cdeNodeItemsNavLink: String?,
        subNodeItemList: List<NodeItem>,
        railType: RailType,
        position: Int
    ) {
        val nodeItemId = requestedNodeItem.nodeItemId!!
        viewModelScope.launch(Dispatchers.Default) {
            // Without a nav link or menu type nothing is fetched. Only a successful result reaches
            // the rail cache, and fills that rail.
            val navLink = cdeNodeItemsNavLink ?: return@launch
            val type = menuItemType ?: return@launch
            val result = catalogRepository.getChildItemsAsAListRemote(navLink, type, nodeItemId)
            if (result is RepoResult.Success) {
                // The cache write and the emit both happen on the main thread. The emitted rail is
                // a copy of the requested item whose children are the cached list, or the error
                // placeholder when that list is empty.
                withContext(Dispatchers.Main) {
                    railCache[nodeItemId] = getItemsOrErrorPlaceholder(result.data)
                    emitUiModel(RelatedRailCellReceived(requestedNodeItem.copy(subNodeItems = railCache[nodeItemId]), nodeItemId))
                }
            }
        }
    }
}
