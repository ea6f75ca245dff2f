/*
 * Drives one catalog page. It reads the bootstrap entry for the page's menu, loads either the root
 * rails or a node's children through GetCatalogItemsUseCase, turns each list into a CatalogUiState
 * and publishes it on uiModel. Navigation and analytics events go out on their own LiveData.
 * getBootstrapMenuItems fills bootstrapMenuItem on IO, then calls loadInitialItems on Main, which
 * picks a path from requestedNodeItemId, selectedAction, isLocalSearch and currentNodeItem.
 * validateUiRootItems later compares the shown root rails with the remote ones and rechecks each
 * rail's children. Callers set menuItemType, and requestedNodeItemId or selectedAction, before
 * loading, because loadInitialItems returns without them and several paths dereference
 * menuItemType with !!.
 */
package pt.nos.catalog.ui

import android.content.Context
import android.net.ConnectivityManager
import analytics.events.AnalyticsEvent
import analytics.events.CatalogSelectionEvent
import analytics.events.ChannelSelectionEvent
import analytics.events.EmptyEventB
import analytics.events.LinkOpenEvent
import analytics.events.SessionExpiredEvent
import analytics.event.CatalogSelectionEvent as CatalogSelectionEventModel
import analytics.event.ChannelSelectionEvent as ChannelSelectionEventModel
import analytics.event.LinkOpenEventModel
import app.actions.WatchNowEvent
import app.catalog2.CatalogNavigationToCategory
import app.catalog2.CatalogNavigationToChannels
import app.catalog2.CatalogNavigationToPlayer
import app.catalog2.CatalogNavigationToZalveLix
import app.catalog2.CatalogReceivedGrid
import app.catalog2.CatalogReceivedPlaceholder
import app.catalog2.CatalogReceivedRails
import app.catalog2.CatalogUiState
import app.catalog2.CatalogStateEmpty
import app.catalog2.EmptyState
import app.catalog2.RailCellReceived
import app.catalog2.SearchCatalogNoResults
import app.resources.RailCallbacks
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import logging.Logger
import java.util.EnumMap
import config.AppConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.SelectionArea
import pt.nos.libraries.analytics.enums.Source
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.CatalogContinuousUpdateModel
import pt.nos.libraries.data_repository.domain.CatalogUpdateModel
import pt.nos.libraries.data_repository.domain.GetCatalogItemsUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.allItemsAreCategories
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasPlaceHolder
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasSubNodeItems
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import catalograil.R as RailR
import uicommon.R as CommonR

/**
 * Its mutable fields are set from outside before loading and are read by the load paths below, so
 * the order of assignment matters. It also receives rail callbacks from the UI and turns clicks
 * and focus changes into analytics events followed by navigation events.
 */
class CatalogViewModel(
    val context: Context,
    val bootstrapRepository: BootstrapRepository,
    private val settingsRepository: SettingsRepository,
    val catalogRepository: CatalogRepository,
    private val authDataRepository: AuthDataRepository,
    private val buildMageUseCase: BuildMageUseCase,
    private val preferences: AppConfigSource,
    private val catalogItemsUseCase: GetCatalogItemsUseCase,
    val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) : ViewModel(), RailCallbacks {

    /**
     * Carries analytics events and SessionExpiredEvent. It is written with setValue, so writers
     * are on the main thread or go through emitAnalyticsEvent, which switches there.
     */
    private val _actionEvents = MutableLiveData<Any>()
    val actionEvents: LiveData<Any> = _actionEvents

    /**
     * Written with setValue (directly or via emitUiModel), so every synchronous emission reaches
     * observers one by one; none are coalesced.
     */
    private val _uiModel = MutableLiveData<CatalogUiState>()
    val uiModel: LiveData<CatalogUiState> = _uiModel

    /**
     * Exposed through distinctUntilChanged, so an event equal to the one delivered just before is
     * not handed to observers again.
     */
    private val _navigationEvents = MutableLiveData<Any>()
    val navigationEvents: LiveData<Any> = _navigationEvents.distinctUntilChanged()

    /**
     * Set by handleError to the dictionary's RETRY action for the server code, or to null when
     * there is none.
     */
    var appDictionaryAction: AppDictionaryAction? = null
    /**
     * Both null and the literal string "null" mean the menu's root page, in loadInitialItems and
     * in validateUiRootItems.
     */
    var requestedNodeItemId: String? = null
    var isFirstLoad: Boolean = false
    /**
     * Together with a non-null currentNodeItem, this sends loadInitialItems straight to
     * getChildren without a recheck.
     */
    var isNodeItemRequested: Boolean = false
    var aggregationEnabled: Boolean? = false
    /**
     * Filled asynchronously by buildMage, so it stays null until that IO coroutine finishes.
     */
    var mage: Mage? = null
    /**
     * Set by handleError before it emits EmptyState. buildUiModel passes it to
     * SearchCatalogNoResults, using an empty string when it is null.
     */
    var emptyPlaceholderTitle: String? = null
    var emptyPlaceholderMessage: String? = null
    /**
     * With actionType EXPAND_CATALOG, loadInitialItems fetches links.expandCatalogLink instead of
     * requestedNodeItemId. getChildren passes this action to the use case on every call.
     */
    var selectedAction: Action? = null
    var appDictionary: AppDictionary? = null
    var isLocalSearch: Boolean = false
    /**
     * Only combined with isLocalSearch does it force a grid in buildUiModel, whatever the item
     * types are.
     */
    var isLocalCatalogMode: Boolean = false
    var isCategoryView: Boolean = false
    var searchQuery: String? = null
    var currentNodeItem: NodeItem? = null
    /**
     * Set before the error path in loadInitialItems and cleared on each load. While it is true,
     * validateUiRootItems does nothing.
     */
    var isErrorShown: Boolean = false
    var menuItemType: MenuItemType? = null
    var currentTitle: String? = null
    /**
     * Not nullable and not initialised at declaration, so the init block has to assign it.
     */
    var railHighlightMaxSize: Int
    var isRefreshing: Boolean = false
    var isRailExpanded: Boolean = false
    var isSubscribedContent: Boolean = false
    var bootstrapMenuItem: BootstrapMenuItem? = null
    var analyticsContext: AnalyticsContexts? = null
    /**
     * Maps rail types to their shimmer layout resources. A RailType missing from the init block
     * has no entry, so get returns null for it.
     */
    val railLayoutMap = EnumMap<RailType, Int>(RailType::class.java)
    /**
     * The last list given to buildUiModel. getRemoteRoot compares remote root items against it.
     */
    var currentRailItems: List<NodeItem> = listOf()
    var isPlaceholderShown: Boolean = false
    var isSearchResultsShown: Boolean = false
    var isAggregationDone: Boolean = false
    var isSelectionPending: Boolean = false
    var isLocalErrorState: Boolean = false // Flag to differentiate local error state
    var showBookmark: Boolean = false
    var isSkeletonLoaded: Boolean = false
    var showPriceTag: Boolean = false
    var displayTitle: Boolean? = null
    /**
     * Cancelled before each new continuous root collection, so at most one collector of the root
     * flow runs at a time.
     */
    private var rootItemsJob: Job? = null
    /** The search's no-results texts are the empty page's placeholder texts, which buildUiModel shows. */
    var searchNoResultsTitle: String? by this::emptyPlaceholderTitle
    var searchNoResultsMessage: String? by this::emptyPlaceholderMessage
    /** The search page's search event goes out with the page's analytics events. */
    val searchEvent = _actionEvents
    /** Where the page's observer marks a navigation as handled (a repeated mark is not handed on). */
    val navigationEvent = _navigationEvents
    /** Where the page's observer marks an analytics event as logged, so a rebuilt view is not handed it again. */
    val analyticsEvent = _actionEvents
    /** The home toolbar's state goes out with the page's states. */
    val toolbarState: MutableLiveData<CatalogUiState>
        get() = _uiModel
    val savedUiModel = MutableLiveData<CatalogUiState>()
    /**
     * Read-only alias of menuItemType.
     */
    val menuId: MenuItemType?
        get() = menuItemType

    /** Reads the bootstrap entry of this page's menu (its url and skeleton), then loads the page. */
    fun getBootstrapMenuItems() {
        // The repository read runs on IO. With a null menuItemType, bootstrapMenuItem becomes null
        // and the later loadInitialItems call returns at its guard.
        viewModelScope.launch(Dispatchers.IO) {
            bootstrapMenuItem = menuItemType?.let { bootstrapRepository.getBootstrapMenuItemByMenuId(it.value) }
            // Switches back to Main because loadInitialItems can call _uiModel.setValue directly.
            withContext(Dispatchers.Main) { loadInitialItems() }
        }
    }

    /** Pull to refresh: the page is read again from the bootstrap entry on. */
    fun reloadCatalog() = getBootstrapMenuItems()

    /**
     * Delegates to the package-level function of the same name, run in viewModelScope on its
     * default dispatcher.
     */
    fun getMenuItemsInfo(isSearchCatalog: Boolean) {
        viewModelScope.launch { pt.nos.catalog.ui.getMenuItemsInfo(this@CatalogViewModel, isSearchCatalog) }
    }

    /**
     * Same delegation, but on IO.
     */
    fun getNoSearchResultsTitleAndMessage() {
        viewModelScope.launch(Dispatchers.IO) { pt.nos.catalog.ui.getNoSearchResultsTitleAndMessage(this@CatalogViewModel) }
    }

    /**
     * buildMage and checkIfAggregationEnabled only launch coroutines and are not awaited, so mage
     * and the aggregation state may still be unset when the constructor returns.
     */
    init {
        buildMage()

        // Populate the rail layout map
        railLayoutMap[RailType.REGULAR] = CommonR.layout.shimmer_square_card_layout
        railLayoutMap[RailType.REGULAR_LARGE] = CommonR.layout.shimmer_square_card_layout_larger
        railLayoutMap[RailType.REGULAR_EXTRA_LARGE] = CommonR.layout.shimmer_tall_card_layout_larger
        railLayoutMap[RailType.LIVE_CHANNELS] = CommonR.layout.shimmer_square_card_layout

        checkIfAggregationEnabled()

        // Read synchronously on the thread that builds the ViewModel, unlike the two launched
        // tasks above.
        railHighlightMaxSize = bootstrapRepository.getRailHighlightMaxSize()
    }

    private fun buildMage() {
        viewModelScope.launch(Dispatchers.IO) {
            mage = buildMageUseCase.buildMage()
        }
    }

    /**
     * Switching to Main lets IO coroutines publish. setValue delivers each value before returning,
     * so an event followed by EmptyEventB reaches the observer as two values, and EmptyEventB is
     * left as the latest one for a newly attached observer.
     */
    private suspend fun emitAnalyticsEvent(event: AnalyticsEvent) {
        withContext(Dispatchers.Main) {
            _actionEvents.setValue(event)
        }
    }

    /**
     * Same main-thread hop as emitAnalyticsEvent, for page states.
     */
    suspend fun emitUiModel(model: CatalogUiState) {
        withContext(Dispatchers.Main) {
            _uiModel.setValue(model)
        }
    }

    private fun checkIfAggregationEnabled() {
        viewModelScope.launch(Dispatchers.IO) {
            pt.nos.catalog.ui.checkIfAggregationEnabled(this@CatalogViewModel)
        }
    }

    /**
     * Uses getChildren's defaults for isFirstLoad (true), so the rail's children are rechecked
     * once. It throws if menuItemType is null.
     */
    override fun onRailClicked(
        requestedNodeItem: NodeItem,
        selectedMenuItemId: String?,
        subNodeItemList: List<NodeItem>,
        railType: RailType,
        indexRail: Int
    ) {
        // Fetch the children of the selected rail item
        getChildren(selectedMenuItemId, menuItemType!!, requestedNodeItem, indexRail = indexRail, railType = railType)
    }

    /**
     * Branch order: an explicit node request, then local search, then the root page, then a
     * non-root currentNodeItem. When requestedNodeItemId is set but currentNodeItem is null and
     * none of the earlier cases apply, nothing is loaded.
     */
    fun loadInitialItems() {
        // Precondition: an id or an action, plus a menu type and a bootstrap entry. Otherwise
        // nothing is loaded and no state is emitted.
        if ((requestedNodeItemId == null && selectedAction == null) || menuItemType == null || bootstrapMenuItem == null) return
        isErrorShown = false
        // Cleared before loading, so getRemoteRoot in the local-search branch compares against an
        // empty list.
        currentRailItems = listOf()
        if (isNodeItemRequested && currentNodeItem != null) {
            // Passes isFirstLoad false, so the node's children are not rechecked afterwards.
            getChildren(requestedNodeItemId!!, menuItemType!!, currentNodeItem!!, false)
        } else {
            if (isLocalSearch) {
                // Local search uses requestedNodeItemId as the selected menu item id under
                // MenuItemType.LOCAL_SEARCH. The page is redrawn only when the use case reports
                // the root items as different.
                getRemoteRoot(MenuItemType.LOCAL_SEARCH, requestedNodeItemId!!)
            } else if (requestedNodeItemId == null || requestedNodeItemId == "null") {
                // The root page streams updates from the bootstrap entry's url for as long as the
                // collector lives.
                bootstrapMenuItem?.url?.let { url ->
                    rootItemsJob?.cancel()
                    rootItemsJob = catalogItemsUseCase.getContinuousRootItemsUpdateModel(
                        menuItemType!!,
                        url
                    )
                        .onEach { updateModel ->
                            if (updateModel is CatalogContinuousUpdateModel.CatalogRailNeedUpdate) {
                                // Only CatalogRailNeedUpdate redraws. Other update kinds from the
                                // root flow are ignored.
                                emitUiModel(buildUiModel(currentNodeItem?.title, updateModel.nodeItemList))
                            }
                        }
                        .launchIn(viewModelScope)
                } ?: run {
                    // With no bootstrap url, a default NosError goes through handleError, which
                    // shows EmptyState with the dictionary's texts.
                    isErrorShown = true
                    currentRailItems = listOf()
                    handleError(NosError())
                }
            } else if (currentNodeItem != null) {
                // For example, an EXPAND_CATALOG action fetches its expandCatalogLink. If that
                // link is null, requestedItemId is null and only the local sub-items can be shown.
                val requestedItemId = if (selectedAction?.actionType == ActionType.EXPAND_CATALOG) {
                    selectedAction?.links?.expandCatalogLink
                } else {
                    requestedNodeItemId
                }

                // Show currentNodeItem RAILS categories inside this currentNodeItem while waiting for remote update
                if (currentNodeItem?.hasSubNodeItems() == true && requestedItemId == null) {
                    val subNodeItems = currentNodeItem?.subNodeItems!!
                    val updatedModel = buildUiModel(currentNodeItem?.title, subNodeItems)
                    // Direct setValue, which relies on loadInitialItems running on Main as
                    // getBootstrapMenuItems arranges.
                    _uiModel.setValue(updatedModel)
                }
                if (requestedItemId != null) {
                    getChildren(
                        requestedItemId,
                        menuItemType!!,
                        currentNodeItem!!,
                        false
                    )
                }
            }
        }
    }

    /**
     * Besides building the state, it records nodeItems in currentRailItems and can set
     * isLocalErrorState, so every call is a side effect on the ViewModel.
     */
    fun buildUiModel(title: String?, nodeItems: List<NodeItem>): CatalogUiState {
        currentRailItems = nodeItems

        // Empty is tested first. For example, an empty list during local search yields
        // SearchCatalogNoResults with the placeholder texts, or "" for each text that is null.
        val updatedModel = if (nodeItems.isEmpty()) {
            if (isLocalSearch) {
                SearchCatalogNoResults(
                    emptyPlaceholderTitle ?: "",
                    emptyPlaceholderMessage ?: ""
                )
            } else {
                CatalogStateEmpty.INSTANCE
            }
        } else if (isLocalCatalogMode && isLocalSearch) {
            CatalogReceivedGrid(nodeItems)
        } else if (nodeItems.allItemsAreCategories()) {
            // getChildren's error placeholder, a single LOCAL_ERROR_STATE item, becomes EmptyState
            // only when allItemsAreCategories accepts it. Otherwise the item falls through to the
            // later branches.
            if (nodeItems.size == 1 && nodeItems[0].type == NodeItemType.LOCAL_ERROR_STATE) {
                isLocalErrorState = true

                EmptyState.INSTANCE
            } else {
                CatalogReceivedRails(title, nodeItems)
            }
        } else if (nodeItems.hasPlaceHolder()) {
            // Only the first item is handed to the placeholder state.
            CatalogReceivedPlaceholder(nodeItems[0])
        } else {
            CatalogReceivedGrid(nodeItems)
        }

        return updatedModel
    }

    /**
     * Reports a link open with source PUSH_NOTIFICATION, the profile id and the deeplink uri, then
     * opens the link's node.
     */
    suspend fun handleDeeplink(model: ZalveLixDeeplink) {
        val source = Source.PUSH_NOTIFICATION
        val url = model.uri.toString()
        emitAnalyticsEvent(
            LinkOpenEvent(
                LinkOpenEventModel(
                    source,
                    null,
                    authDataRepository.getProfileId(),
                    url
                )
            )
        )

        val nodeItem = NodeItem(model)
        val event = CatalogNavigationToZalveLix(nodeItem, null)
        // postValue, so this suspend function can be called from any dispatcher. The navigation is
        // posted after emitAnalyticsEvent has returned.
        _navigationEvents.postValue(event)
    }

    override fun onCardActionClicked(rail: Int, nodeItem: NodeItem?, action: Action) {
        if (action.actionType == ActionType.GO_TO_SECTION) {
            val route = if (action.actionType == ActionType.GO_TO_SECTION) {
                val properties = action.properties
                    ?.firstOrNull { it.name == "section" }

                properties?.let {
                    "exampletv://${action.action}/${properties.value!!}"
                } ?: run {
                    ""
                }
            } else {
                ""
            }
            // setValue, so this callback has to run on the main thread.
            _navigationEvents.setValue(CatalogNavigationToChannels(route))
        } else {
            onCatalogItemClicked(nodeItem, rail, action)
        }
    }

    override fun onItemFocusChanged(nodeItem: NodeItem, indexCard: Int, hasFocus: Boolean) {
        // Losing focus goes through onCatalogItemClicked with no action, which ends in
        // CatalogNavigationToZalveLix.
        if (!hasFocus) {
            onCatalogItemClicked(nodeItem, indexCard, null)
        } else {
            // Gaining focus logs a channel selection and opens the player. serviceId is parsed to
            // Int with 0 as the fallback (for example, "12a" gives 0). The content, airingChannel,
            // its name and serviceId, and the metadata title must all be non-null.
            _actionEvents.setValue(
                ChannelSelectionEvent(
                    ChannelSelectionEventModel(
                        nodeItem.parentNodeItemId,
                        "Agora na TV",
                        nodeItem.content!!.airingChannel!!.serviceId!!.toIntOrNull() ?: 0,
                        nodeItem.content!!.airingChannel!!.name!!,
                        nodeItem.content!!.contentId,
                        nodeItem.content!!.metadata!!.title!!,
                        nodeItem.content!!.airingChannel!!.isSubscribed().toString(),
                        WatchNowEvent.instance,
                        null,
                        null,
                        0
                    )
                )
            )
            // EmptyEventB is set right after the selection event, so the channel event is not left
            // as the latest value.
            _actionEvents.setValue(EmptyEventB.INSTANCE)
            _navigationEvents.setValue(CatalogNavigationToPlayer(nodeItem))
        }
    }

    /**
     * Runs on IO. A null nodeItem sends neither analytics nor navigation.
     */
    private fun onCatalogItemClicked(nodeItem: NodeItem?, indexCard: Int, action: Action?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (nodeItem == null) return@launch

            // No rail id or title is known here, so both go out as null.
            sendCatalogSelectionEvent(nodeItem, null, null, indexCard)
            // a rail's action (its "see all") opens the rail's own catalog page
            _navigationEvents.postValue(if (action != null) CatalogNavigationToCategory(nodeItem, action) else CatalogNavigationToZalveLix(nodeItem, null))
        }
    }

    /**
     * Requires analyticsContext to be set, because it is dereferenced with !!. The card position
     * is one-based: indexCard 0 is reported as 1, under a fixed first value of 1 and the GRID
     * area. The node's id and title fill both the item and the second id/title slots.
     */
    suspend fun sendCatalogSelectionEvent(
        nodeItem: NodeItem,
        railId: String?,
        railTitle: String?,
        indexCard: Int
    ) {
        val selectionContext = analyticsContext!!
        emitAnalyticsEvent(
            CatalogSelectionEvent(
                CatalogSelectionEventModel(
                    1,
                    indexCard + 1,
                    nodeItem.nodeItemId,
                    nodeItem.title,
                    railId,
                    railTitle,
                    nodeItem.nodeItemId,
                    nodeItem.title,
                    SelectionArea.GRID.area,
                    selectionContext
                )
            )
        )
        // Emitted after the selection event, leaving a neutral latest value.
        emitAnalyticsEvent(EmptyEventB.INSTANCE)
    }

    /**
     * menuItemType must be non-null when the coroutine runs. The requested node's children, read
     * again from selectedMenuItemId, are checked against localChildItems (and stored); the page is
     * not redrawn with them.
     */
    private fun updateChildItemsIfNeeded(
        requestedNodeItemId: String?,
        selectedMenuItemId: String?,
        localChildItems: List<NodeItem>,
        showChanges: Boolean = false
    ) {
        // If either id is null, the coroutine ends before any request is made.
        viewModelScope.launch(Dispatchers.IO) {
            val update = catalogItemsUseCase.getRemoteChildItemsUpdateModel(
                menuItemType!!,
                requestedNodeItemId ?: return@launch,
                selectedMenuItemId ?: return@launch,
                localChildItems
            )
            // a rail checked again on return to the page shows the children it got when they changed
            if (showChanges && update is CatalogUpdateModel.CatalogChildIsDifferent) emitUiModel(RailCellReceived(requestedNodeItemId, update.nodeItemList, -1, false, null, update.railAction, 24))
        }
    }

    /**
     * The default indexRail of -1 together with RailType.REGULAR marks a screen load, which redraws
     * the screen. onRailClicked passes a rail's index (a highlight rail -1), and its children fill
     * that rail alone. The isFirstLoad parameter shadows the property of the same name.
     */
    private fun getChildren(
        selectedMenuItemId: String?,
        menuItemType: MenuItemType,
        requestedNodeItem: NodeItem,
        isFirstLoad: Boolean = true,
        indexRail: Int = -1,
        railType: RailType = RailType.REGULAR
    ) {
        // A null selectedMenuItemId is passed as an empty string.
        val localChildren = catalogItemsUseCase.getChildren(
            selectedMenuItemId.orEmpty(),
            menuItemType,
            requestedNodeItem,
            selectedAction
        )

        localChildren
            .onEach { update ->
                // Only an update carrying children redraws; an equal list or an error keeps the
                // screen as it is.
                val nodeItemList = (update as? CatalogContinuousUpdateModel.CatalogChildNeedUpdate)?.children
                    ?: return@onEach
                // Copies the list into an ArrayList so that withErrorPlaceholder's cast and add
                // work on a list owned here. For example, an empty child list becomes one
                // LOCAL_ERROR_STATE item with a connectivity-dependent title.
                val nodeItems = withErrorPlaceholder(ArrayList(nodeItemList))
                if (railType == RailType.REGULAR && indexRail == -1) {
                    emitUiModel(buildUiModel(requestedNodeItem.title, nodeItems))
                } else {
                    // a rail's own fetch fills that rail (no retry button, no button text)
                    emitUiModel(RailCellReceived(requestedNodeItem.nodeItemId, nodeItems, indexRail, false, null, (update as CatalogContinuousUpdateModel.CatalogChildNeedUpdate).railAction, 24))
                }
                // A rail's first load checks its children once more. Each getChildren call adds a
                // collector that lives as long as viewModelScope.
                if (isFirstLoad) {
                    // The recheck compares against nodeItems, which may be the error placeholder
                    // list. showChanges stays false, so the result is not drawn.
                    updateChildItemsIfNeeded(requestedNodeItem.nodeItemId, selectedMenuItemId, nodeItems)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Compares against currentRailItems as it is when the coroutine runs. Only
     * CatalogRootItemsAreDifferent redraws.
     */
    private fun getRemoteRoot(menuItemType: MenuItemType, selectedMenuItemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val updateModel = catalogItemsUseCase.getRemoteRootItemsUpdateModel(
                menuItemType,
                selectedMenuItemId,
                currentRailItems
            )
            if (updateModel is CatalogUpdateModel.CatalogRootItemsAreDifferent) {
                emitUiModel(buildUiModel(currentNodeItem?.title, updateModel.nodeItemList))
            }
        }
    }

    /**
     * Does nothing without a bootstrap url. It needs menuItemType to be set, because it is
     * dereferenced with !!.
     */
    private suspend fun updateRailListIfNeeded(nodeItemList: List<NodeItem>) {
        val url = bootstrapMenuItem?.url ?: return

        val updateModel = catalogItemsUseCase.getRemoteRootItemsUpdateModel(
            menuItemType!!,
            url,
            nodeItemList
        )
        when (updateModel) {
            is CatalogUpdateModel.CatalogRootItemsAreDifferent -> {
                Logger.d("catalog_dev", "CatalogViewModel CatalogRootItemsAreDifferent")
                // Also set by buildUiModel on the next line, so both leave the same list.
                currentRailItems = updateModel.nodeItemList
                emitUiModel(buildUiModel(currentNodeItem?.title, updateModel.nodeItemList))
            }

            is CatalogUpdateModel.CatalogIsEqual -> {
                // With equal root items that are all categories, each rail's children are
                // rechecked, and changed rails are redrawn one cell at a time.
                if (nodeItemList.allItemsAreCategories()) {
                    Logger.d("catalog_dev", "CatalogViewModel CatalogIsEqual allItemsAreCategories -> Validating childs")
                    updateEachRailChildIfNeeded(nodeItemList)
                }
            }

            is CatalogUpdateModel.CatalogError -> {
                // A remote error is only logged, and the shown page stays as it is.
                Logger.d("catalog_dev", "CatalogViewModel CatalogError")
            }

            else -> {}
        }
    }

    /**
     * The Default coroutine only launches one IO coroutine per rail. Each rail uses its
     * subNodeItemsNavLink as the menu item id, so a rail without a link is skipped. Changed rails
     * come back as RailCellReceived with index -1 and showChanges true.
     */
    private fun updateEachRailChildIfNeeded(rootNodeItemList: List<NodeItem>) {
        viewModelScope.launch(Dispatchers.Default) {
            rootNodeItemList.forEach { railItem ->
                updateChildItemsIfNeeded(
                    railItem.nodeItemId,
                    railItem.subNodeItemsNavLink,
                    railItem.subNodeItems ?: listOf(),
                    true
                )
            }
        }
    }

    /**
     * A null input gives a new empty list. A non-null input is cast to ArrayList, which
     * getChildren satisfies by passing a copy.
     */
    private fun withErrorPlaceholder(nodeItemList: List<NodeItem>?): ArrayList<NodeItem> {
        var nodeItems = ArrayList<NodeItem>()
        if (nodeItemList != null) {
            nodeItems = nodeItemList as ArrayList<NodeItem>
        }

        // Add error placeholder if the list is empty
        if (nodeItems.isEmpty()) {
            // An empty list gets one LOCAL_ERROR_STATE item. Its title is the default
            // empty-placeholder message when online and the error_ntv110 string when offline.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val errorTitle = if (connectivityManager.isOnline()) {
                context.getString(RailR.string.catalog_error_empty_placeholder_default_message)
            } else {
                context.getString(CommonR.string.error_ntv110)
            }

            nodeItems.add(NodeItem(NodeItemType.LOCAL_ERROR_STATE, errorTitle))
        }
        return nodeItems
    }

    fun validateUiRootItems(rootNodeItemList: List<NodeItem>) {
        // only a menu's root page holds the menu's root items (a search or a rail's page showed the menu's rails on return)
        if (isErrorShown || isLocalSearch || (requestedNodeItemId != null && requestedNodeItemId != "null")) return

        viewModelScope.launch(Dispatchers.IO) {
            updateRailListIfNeeded(rootNodeItemList)
        }
    }

    /**
     * Looks up the exception id, the server code and a title/message pair from appDictionary,
     * using the current connectivity. Unless mandatoryErrorMessage is set, a SCREEN_ERROR puts
     * those texts and any retry action on the page. An exception analytics event is sent in every
     * case, and expired tokens also raise SessionExpiredEvent.
     */
    private fun handleError(
        error: NosError,
        mandatoryErrorMessage: Boolean = false,
        exceptionType: ExceptionType? = ExceptionType.SCREEN_ERROR
    ) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val exceptionId = getExceptionId(appDictionary, error, connectivityManager.isOnline())

        val serverCode = getServerCode(appDictionary, error, connectivityManager.isOnline())

        val title = getErrorTitleAndMessage(
            appDictionary,
            serverCode,
            error.httpcode,
            connectivityManager.isOnline()
        )

        if (!mandatoryErrorMessage) {
            val action = appDictionary.getAction(serverCode, AppDictionaryActionType.RETRY)
            val hasRetry = action != null

            if (exceptionType == ExceptionType.SCREEN_ERROR) {
                // The texts and the retry action are assigned before EmptyState is emitted, so an
                // observer reading them on that state finds the new values.
                viewModelScope.launch {
                    emptyPlaceholderTitle = title.first
                    emptyPlaceholderMessage = title.second
                    appDictionaryAction = if (hasRetry) action else null
                    emitUiModel(EmptyState.INSTANCE)
                }
            }
        }

        // A null analyticsContext falls back to INICIO and a null exceptionType to SCREEN_ERROR.
        // httpcode is parsed to Int, or null when it is not numeric.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            contexts = analyticsContext ?: AnalyticsContexts.INICIO,
            exceptionType = exceptionType ?: ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = title.second,
            serverCode = error.code,
            correlationId = error.correlationId,
            code = error.httpcode?.toIntOrNull(),
            technicalMessage = error.message,
            extra1 = error.pathRequest,
            serverMessage = error.rawResponse,
            extra2 = currentNodeItem?.nodeItemId
        )

        // setValue, so handleError has to be called on the main thread when the tokens have
        // expired.
        if (error.isAccessTokenAndIdTokenExpired()) {
            _actionEvents.setValue(SessionExpiredEvent.INSTANCE)
        }
    }
}
