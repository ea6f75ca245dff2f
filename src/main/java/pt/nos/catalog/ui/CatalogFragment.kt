/*
 * Hosts a catalog screen shown as a vertical list of rails. onAttach builds the catalog view model
 * directly from the app component's repositories and fetches the shared collaborators.
 * onCreateView binds the layout, copies the navigation arguments into that view model and wires
 * the scroll, retry, refresh and back-key handlers. onActivityCreated either builds the adapter
 * from cached rail items or requests bootstrap menu items, then observes UI state and events,
 * while onViewCreated collects deeplinks for the life of the view. onPause stores layout state and
 * rail scroll positions in fields that later calls to onActivityCreated and setupAdapter read
 * back, and onDestroyView hands the adapter's items to the view model before dropping the binding.
 */
package pt.nos.catalog.ui

import pt.nos.iris.online.factory.ViewModelFactories
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import analytics.events.SearchActionEvent
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.IconResolver
import app.catalog2.BackKeyListener
import app.catalog2.CatalogCleanupCallback
import app.catalog2.CatalogEventObserver
import app.catalog2.CatalogScrollListener
import app.catalog2.FragmentScopedFlow
import app.catalog2.HideProgressRunnable
import app.catalog2.LambdaObserverWrapper
import app.catalog2.ProxyFlow
import player.controls.PlayerController
import player.controls.ToggleListener
import player.controls.ToggleListenerHolder
import databinding.CatalogBinding
import databinding.ShimmerCatalogLoadingBinding
import analytics.event.CatalogNavigationEvent
import analytics.event.SearchActionEventModel
import app.di.providers2.RepositoryProvider
import logging.Logger
import pt.nos.catalog.elements.SearchNoResultsView
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_catalog.adapter.CatalogAdapter
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetCatalogItemsUseCase
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.getChildSkeletonType
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.getSkeletonType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel
import pt.nos.catalog.R.layout as LayoutIds
import pt.nos.catalog.R.id as ViewIds
import pt.nos.libraries.commons_views.manager.ShimmerManager
import app.resources5.ColorRes
import pt.nos.iris.online.R

/**
 * Acts as a ToggleListener because onAttach registers it on the toggle holder, so onToggle calls
 * reach this fragment.
 */
class CatalogFragment : Fragment(), ToggleListener {

    /**
     * Set in onCreateView and cleared as the last step of onDestroyView. Most accesses go through
     * safe calls, so they do nothing while no view exists.
     */
    @JvmField var viewBinding: CatalogBinding? = null
    /**
     * Built with a plain constructor call in onAttach, so each attach creates a new instance, and
     * cached rail items last only as long as that instance does.
     */
    lateinit var catalogViewModel: CatalogViewModel
    /**
     * Comes from the activity's ViewModelProvider, so this fragment shares it with anything else
     * in the activity that asks for the same class.
     */
    lateinit var deeplinkViewModel: DeeplinkViewModel
    lateinit var menuController: PlayerController
    lateinit var catalogController: ToggleListenerHolder
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Holds a bundle only if the save condition in onPause held at the last pause, because onPause
     * resets it to null first. onActivityCreated and onResume branch on whether it is null.
     */
    @JvmField var savedRecyclerState: Bundle? = null
    /**
     * Per-rail positions copied from RailAdapter.scrollPositions in onPause. setupAdapter reuses
     * them when any entry is non-zero and otherwise builds a fresh array of -1 values.
     */
    @JvmField var spanSizes = intArrayOf()
    /**
     * -1 means unset. onPause copies the first rail's position here, and setupAdapter writes it
     * into slot DEFAULT_INDEX of the reused array.
     */
    @JvmField var firstVisibleSpan = -1
    /**
     * Changed only through handleBackFocus. onDestroy passes it to setSubtitles, but only for
     * subscribed content.
     */
    @JvmField var shouldRestoreFocus = true
    /**
     * Handed to every RailAdapter this fragment builds. onDestroyView removes all of its pending
     * callbacks and messages.
     */
    private val handler = Handler()

    /**
     * Created from the application context in onAttach and passed to each RailAdapter.
     */
    lateinit var assetErrorUseCase: IconResolver

    companion object {
        /**
         * Used as the index in spanSizes that receives firstVisibleSpan, and as the argument to
         * the UI-state observer wrapper.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigns every lateinit field before calling super.onAttach, so onCreateView and the later
     * callbacks can use them.
     */
    override fun onAttach(context: Context) {
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val repositoryProvider = RepositoryProvider(this, appComponent, 0)
        catalogViewModel = CatalogViewModel(
            appComponent.context(),
            repositoryProvider.createBootstrapRepository(),
            repositoryProvider.createSettingsRepository(),
            repositoryProvider.createCatalogRepository(),
            repositoryProvider.createAuthDataRepository(),
            BuildMageUseCase(repositoryProvider.createBootstrapRepository()),
            repositoryProvider.createImageCache(),
            GetCatalogItemsUseCase(repositoryProvider.createCatalogRepository()),
            repositoryProvider.createSendAnalyticsEventUseCase()
        )
        // The Provider passed to the factory is asked for an instance only when the activity's
        // store has no DeeplinkViewModel yet. Otherwise the stored instance is returned.
        deeplinkViewModel = ViewModelProvider(requireActivity(), ViewModelFactories.create(Provider { appComponent.deeplinkViewModel() }))[DeeplinkViewModel::class.java]
        menuController = appComponent.playerController()
        catalogController = appComponent.toggleListenerHolder()
        analyticsManager = appComponent.analyticsManager()
        assetErrorUseCase = IconResolver(appComponent.context())
        // Assigning the listener replaces whatever listener the holder had before.
        catalogController.listener = this
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching it to the container. The same root view is returned at the
        // end of this method.
        val rootView = inflater.inflate(LayoutIds.fragment_catalog, container, false)
        // Binds the layout's views, failing on the first one that is missing
        val binding = run {
            // missingId always holds the ID currently being looked up, so the exception below
            // names the first view that is absent. Lookups run in this order: error view, items
            // list, swipe refresh, shimmer include, no-results view.
            var missingId = ViewIds.catalogErrorView
            val errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as ErrorFullScreenView?
            if (errorView != null) {
                missingId = ViewIds.catalogItemsRv
                val itemsRv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as OrientationAwareRecyclerView?
                if (itemsRv != null) {
                    missingId = ViewIds.catalogSwipeRefreshLayout
                    val swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        missingId = ViewIds.include_shimmer_catalog_loading
                        val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(rootView, missingId)
                        if (shimmerView != null) {
                            // The shimmer include is found as a plain View and then bound through
                            // its own generated binding.
                            val shimmer = ShimmerCatalogLoadingBinding.bind(shimmerView)
                            missingId = ViewIds.searchNoResultsView
                            val noResults = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) as SearchNoResultsView?
                            if (noResults != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return@run CatalogBinding(
                                    rootView as ConstraintLayout,
                                    errorView,
                                    itemsRv,
                                    swipeRefresh,
                                    shimmer,
                                    noResults
                                )
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returns null.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        this.viewBinding = binding
        Logger.d("jdoe", "onCreateView")

        // Without arguments this whole block is skipped, and the view model keeps whatever values
        // it already had.
        val arguments = arguments
        if (arguments != null) {
            val args = app.catalog2.CatalogFragmentArgs.fromBundle(arguments)
            // menuItemType is overwritten only when the menu ID maps to a known value.
            // setupAdapter later dereferences it with !!.
            val menuItemType = MenuItemType.enumFromValue(args.menuId)
            if (menuItemType != null) {
                catalogViewModel.menuItemType = menuItemType
            }
            catalogViewModel.currentNodeItem = args.nodeItem
            catalogViewModel.isAggregationDone = args.selfNavigated
            catalogViewModel.requestedNodeItemId = args.subNodeItemsNavLink
            catalogViewModel.selectedAction = args.action
            // This flag is read straight from the bundle key with a default of false, not through
            // the generated args class.
            catalogViewModel.isNodeItemRequested = arguments.getBoolean("is_sections_parent", false)
            catalogViewModel.currentTitle = args.searchKeyword
            val isSearch = args.isSearch
            catalogViewModel.isLocalSearch = isSearch

            // The no-results title and message are requested only for searches. getMenuItemsInfo
            // is called in both cases and receives the flag.
            if (isSearch) {
                catalogViewModel.getNoSearchResultsTitleAndMessage()
            }
            catalogViewModel.getMenuItemsInfo(isSearch)
            catalogViewModel.searchQuery = args.method

            catalogViewModel.isSubscribedContent = args.isFirstSearch

            // requireActivity() is cast to MainActivity, which throws if the host is any other
            // activity.
            catalogViewModel.analyticsContext = if (catalogViewModel.isLocalSearch) AnalyticsContexts.SEARCH else (requireActivity() as MainActivity).currentContext
            if (!catalogViewModel.isNodeItemRequested) {
                menuController.listener?.onSourceUrl(args.toolbarTitle)
            }
            // Fires the search event at most once per view model. isRefreshing is set right after,
            // so a recreated view skips it: the first pass sends the event and sets the flag, and
            // the second pass sees true. The !! throws if the search keyword is null.
            if (catalogViewModel.isLocalSearch && !catalogViewModel.isRefreshing) {
                val searchActionEvent = SearchActionEvent(
                    SearchActionEventModel(catalogViewModel.currentTitle!!, null, catalogViewModel.searchQuery, 0)
                )
                catalogViewModel.searchEvent.setValue(searchActionEvent)
                catalogViewModel.isRefreshing = true
            }
        }

        viewBinding?.itemsRv?.addOnScrollListener(CatalogScrollListener(this))
        // Retry switches back to the shimmer and asks for the bootstrap menu items again, so the
        // result comes back through the uiModel observer.
        viewBinding?.errorView?.setRetryButtonAction {
            showShimmer()
            catalogViewModel.getBootstrapMenuItems()
        }

        Logger.d("asmith", "rootNodeItems = " + catalogViewModel.currentRailItems.size)

        // Sends the root's background color when it is a ColorDrawable, and the default grey
        // resource otherwise. Skipped when a node item was requested.
        if (!catalogViewModel.isNodeItemRequested) {
            val background = viewBinding?.root?.background
            val defaultColor = androidx.core.content.ContextCompat.getColor(requireContext(), ColorRes.nos_grey_1e1f27)
            val bgColor = if (background is ColorDrawable) background.color else defaultColor
            menuController.listener?.skipTo(bgColor)
        }

        viewBinding?.swipeRefresh?.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireContext(), ColorRes.nos_green_6ea514))
        // Pull-to-refresh is handed to a separate callback object that holds this fragment.
        viewBinding?.swipeRefresh?.setOnRefreshListener(CatalogCleanupCallback(this))

        // The root must be focusable and focused to receive key events, which the back-key
        // listener depends on.
        viewBinding?.root?.isFocusableInTouchMode = true
        viewBinding?.root?.requestFocus()
        viewBinding?.root?.setOnKeyListener(BackKeyListener(this))

        return viewBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.d("jdoe", "onActivityCreated")
        // The shimmer is shown first. Only setupAdapter hides it, so if no adapter gets built here
        // the shimmer stays visible until the UI state changes.
        showShimmer()
        // A null saved state means a fresh view. With cached rails the adapter is built at once;
        // without them, bootstrap items are requested.
        if (savedRecyclerState == null) {
            val rootNodeItems = catalogViewModel.currentRailItems
            if (!rootNodeItems.isNullOrEmpty()) {
                setupAdapter(rootNodeItems)
            } else {
                catalogViewModel.getBootstrapMenuItems()
            }
        } else {
            Logger.d("jdoe", "onActivityCreated restoreRecyclerViewState")
            // Restore path: setupAdapter installs the GridLayoutManager, so when the cache is
            // empty the saved layout state below has nothing to apply to.
            val cachedRailItems = catalogViewModel.currentRailItems
            if (!cachedRailItems.isNullOrEmpty()) {
                setupAdapter(cachedRailItems)
            }
            val savedState = savedRecyclerState
            if (savedState != null) {
                val savedRecyclerLayoutState = savedState.getParcelable<Parcelable?>("recycler_state")
                if (savedRecyclerLayoutState != null) {
                    // This is skipped if the RecyclerView has no layout manager at this point.
                    viewBinding?.itemsRv?.layoutManager?.onRestoreInstanceState(savedRecyclerLayoutState)
                }
            }
            Logger.d("jdoe", "onActivityCreated hasRailInitialized() " + hasRailInitialized())
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Each state is cast to CatalogUiState and handled by a new
        // CatalogStateHandler.
        catalogViewModel.uiModel.observe(viewLifecycleOwner, LambdaObserverWrapper(DEFAULT_INDEX) { value -> CatalogStateHandler(this).invoke(value as app.catalog2.CatalogUiState) })
        // Navigation and action events share one observer class and are told apart by the integer
        // passed to it.
        catalogViewModel.navigationEvents.observe(viewLifecycleOwner, CatalogEventObserver(this, 0))
        catalogViewModel.actionEvents.observe(viewLifecycleOwner, CatalogEventObserver(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each deeplink is cast to ZalveLixDeeplink, which throws on any other type. flowOn moves
        // the onEach handler above it onto the Default dispatcher, and collection stops when the
        // view's lifecycleScope is cancelled.
        FragmentScopedFlow(ProxyFlow(deeplinkViewModel.deeplinkFlow), this)
            .onEach { CatalogFragmentDeeplinkObserver(this).onDeeplink(it as ZalveLixDeeplink) }
            .flowOn(kotlinx.coroutines.Dispatchers.Default)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Both flags are cleared on every resume. onDestroyView logs its navigation event only
        // while both are still false.
        catalogViewModel.isSearchResultsShown = false
        catalogViewModel.isRailExpanded = false

        Logger.d("asmith", "Catalog hasRecycleViewState = " + (savedRecyclerState != null))

        if (catalogViewModel.isLocalSearch) {
            menuController.listener?.setLive(false)
        }

        // While an error is shown, nothing on resume touches the adapter or the panels.
        if (!catalogViewModel.isErrorShown) {
            val adapter = viewBinding?.itemsRv?.adapter
            if (adapter != null) {
                // An existing adapter's items are handed back to the view model for validation.
                // Which property is read depends on the adapter type.
                if (adapter is RailAdapter) {
                    catalogViewModel.validateUiRootItems(adapter.nodeItems)
                } else if (adapter is CatalogAdapter) {
                    catalogViewModel.validateUiRootItems(adapter.nodeItems)
                }
            } else {
                Logger.d("asmith", "Catalog adapter == null")

                // No adapter yet: build one from cached rails, or call loadInitialItems when a
                // selection is pending. If neither holds, the shimmer stays up.
                showShimmer()
                val rootNodeItems = catalogViewModel.currentRailItems
                if (!rootNodeItems.isNullOrEmpty()) {
                    setupAdapter(rootNodeItems)
                } else if (catalogViewModel.isSelectionPending) {
                    catalogViewModel.loadInitialItems()
                }
            }
            // With no saved state, the no-results and error views are hidden.
            if (savedRecyclerState == null) {
                Logger.d("asmith", "Catalog !hasRecycleViewState()")
                viewBinding?.noResults?.visibility = View.GONE
                if (!catalogViewModel.isErrorShown) {
                    viewBinding?.errorView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Makes the list the only visible panel and installs a new RailAdapter for the given items.
     */
    fun setupAdapter(nodeItems: List<NodeItem>) {
        viewBinding?.itemsRv?.visibility = View.VISIBLE
        viewBinding?.errorView?.visibility = View.GONE
        viewBinding?.noResults?.visibility = View.GONE

        viewBinding?.itemsRv?.apply {
            // A new single-column GridLayoutManager is installed on every call. Any earlier layout
            // state is lost unless it is restored afterwards, as onActivityCreated does.
            layoutManager = GridLayoutManager(this@CatalogFragment.context, 1)
        }
        hideShimmer()

        val spanSizes: IntArray
        // Stored positions are reused only if any entry is non-zero. For example, [0,0,0] gives a
        // fresh [-1,-1,-1] for three items, while [0,4,0] with firstVisibleSpan 2 becomes [2,4,0].
        // A reused array keeps its own length, whatever nodeItems.size is.
        if (this.spanSizes.isNotEmpty() && this.spanSizes.any { it != 0 }) {
            if (firstVisibleSpan != -1) {
                this.spanSizes[DEFAULT_INDEX] = firstVisibleSpan
            }
            spanSizes = this.spanSizes
        } else {
            spanSizes = IntArray(nodeItems.size) { -1 }
        }

        // The !! on menuItemType and bootstrapMenuItem throw if the view model has not set them
        // yet.
        val adapter = RailAdapter(
            nodeItems,
            spanSizes,
            requireContext(),
            assetErrorUseCase,
            catalogViewModel,
            catalogViewModel.mage,
            catalogViewModel.menuItemType!!,
            ShimmerManager(requireContext()).getLargerShimmerChildLayoutByMenuLevelAndPosition(
                catalogViewModel.bootstrapMenuItem!!.getSkeletonType(),
                catalogViewModel.bootstrapMenuItem!!.getChildSkeletonType(),
                menuController.isFullscreen,
                catalogViewModel.isLocalSearch
            ),
            catalogViewModel.railLayoutMap,
            handler,
            catalogViewModel.isLocalSearch,
            catalogViewModel.isPlaceholderShown,
            catalogViewModel.isCategoryView,
            catalogViewModel.aggregationEnabled,
            ColorRes.nos_grey_74757d,
            if (catalogViewModel.menuItemType == MenuItemType.MY_TV || catalogViewModel.menuItemType == MenuItemType.HOME) {
                // This colour argument is the only one that depends on the menu type: MY_TV and
                // HOME get the 40% white, every other type gets grey.
                ColorRes.nos_white_FFFFFF_40_opacity
            } else {
                ColorRes.nos_grey_74757d
            },
            ColorRes.nos_white_FFFFFF,
            ColorRes.nos_white_FFFFFF_40_opacity,
        )

        adapter.setHasStableIds(false)
        // PREVENT_WHEN_EMPTY makes the RecyclerView wait to restore layout state until the adapter
        // has items.
        adapter.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding?.itemsRv?.adapter = adapter

        // The larger view cache is set only on API 26 and above. Older versions keep the default
        // size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewBinding?.itemsRv?.setItemViewCacheSize(20)
        }
        viewBinding?.itemsRv?.setHasFixedSize(false)

        // Posts HideProgressRunnable 750 ms later on a new Handler bound to the calling thread's
        // looper.
        Handler().postDelayed(HideProgressRunnable(this), 750)
    }

    /**
     * Hides the shimmer and the list and shows the error view. A custom title and message are used
     * only if both are non-null; otherwise both come from the grid error string resources.
     */
    fun showError(title: String?, message: String?, errorCode: String?, isGridError: Boolean) {
        viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
        viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
        viewBinding?.itemsRv?.visibility = View.GONE
        viewBinding?.errorView?.visibility = View.VISIBLE

        if (title != null && message != null) {
            viewBinding?.errorView?.setTitleAndMessage(title, message)
        } else {
            viewBinding?.errorView?.let { errorView ->
                val defaultTitle = requireContext().getString(R.string.grid_error_title)
                val defaultMessage = requireContext().getString(R.string.grid_error_message)
                errorView.setTitleAndMessage(defaultTitle, defaultMessage)
            }
        }

        // A null errorCode is passed on as an empty string.
        viewBinding?.errorView?.let { ErrorFullScreenView.setState(it, isGridError, errorCode.orEmpty()) }
    }

    /** Back from the page's root view (BackKeyListener): whether the focus goes back to the page on return. */
    fun handleBackFocus(restore: Boolean) {
        shouldRestoreFocus = restore
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    fun getBackPressCallback(): androidx.activity.OnBackPressedDispatcher? = activity?.onBackPressedDispatcher

    /**
     * Leaves only the shimmer visible. setupAdapter and showError reverse this.
     */
    fun showShimmer() {
        viewBinding?.itemsRv?.visibility = View.GONE
        viewBinding?.shimmer?.shimmerFrame?.visibility = View.VISIBLE
        viewBinding?.errorView?.visibility = View.GONE
        viewBinding?.noResults?.visibility = View.GONE
    }

    /**
     * Hides only the shimmer and does not make the list visible.
     */
    fun hideShimmer() {
        viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
    }

    override fun onDestroy() {
        // The focus flag is passed on only for subscribed content, and before super.onDestroy
        // runs.
        if (catalogViewModel.isSubscribedContent) {
            menuController.listener?.setSubtitles(shouldRestoreFocus)
        }
        super.onDestroy()
        Logger.d("asmith", "Catalog onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        Logger.d("asmith", "Catalog onDetach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d("asmith", "Catalog onDestroyView")
        // the highlight rails' auto-scroll runs on this handler: it stops with the views it moves
        handler.removeCallbacksAndMessages(null)

        // The adapter's non-empty item list, together with the current node title, is built into a
        // UI model and stored in savedUiModel, so it outlives this view. Other adapter types, and
        // empty lists, are ignored.
        val adapter = viewBinding?.itemsRv?.adapter
        when (adapter) {
            is RailAdapter -> {
                if (adapter.nodeItems.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val nodeItemList = adapter.nodeItems as List<NodeItem>
                    val uiModel = catalogViewModel.buildUiModel(catalogViewModel.currentNodeItem?.title, nodeItemList)
                    catalogViewModel.savedUiModel.setValue(uiModel)
                }
            }

            is CatalogAdapter -> {
                if (adapter.nodeItems.isNotEmpty()) {
                    val nodeItemList = adapter.nodeItems
                    val uiModel = catalogViewModel.buildUiModel(catalogViewModel.currentNodeItem?.title, nodeItemList)
                    catalogViewModel.savedUiModel.setValue(uiModel)
                }
            }
        }

        // Logged only when no rail was expanded, no search results are shown, and aggregation is
        // done. onResume clears the first two flags each time it runs.
        if (!catalogViewModel.isRailExpanded && !catalogViewModel.isSearchResultsShown && catalogViewModel.isAggregationDone) {
            // The action type is AUTO when the view model is in its local error state, and
            // MENU_BAR otherwise.
            analyticsManager.logCatalogNavigationEvent(
                CatalogNavigationEvent(
                    catalogViewModel.analyticsContext,
                    catalogViewModel.currentNodeItem?.nodeItemId,
                    catalogViewModel.currentNodeItem?.title,
                    if (catalogViewModel.isLocalErrorState) UserActionType.AUTO else UserActionType.MENU_BAR
                )
            )
        }
        // Cleared last, because the steps above read the adapter and view state through the
        // binding.
        this.viewBinding = null
    }

    /**
     * Setting isRailExpanded stops onDestroyView from logging its own navigation event until
     * onResume clears the flag.
     */
    override fun onToggle(isWebPlayer: Boolean) {
        // Nothing is logged while in fullscreen. The !! call throws if the current URL is null.
        if (!menuController.isFullscreen) {
            // A web-player toggle is logged as BACK_APP, and any other toggle as BACK_DEVICE.
            val userActionType = if (isWebPlayer) UserActionType.BACK_APP else UserActionType.BACK_DEVICE
            catalogViewModel.isRailExpanded = true
            analyticsManager.logCatalogNavigationEvent(
                CatalogNavigationEvent(
                    catalogViewModel.analyticsContext,
                    catalogViewModel.currentNodeItem?.nodeItemId,
                    menuController.listener?.getCurrentUrl()!!,
                    userActionType
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the shimmer animation but does not change its visibility.
        viewBinding?.shimmer?.shimmerFrame?.stopShimmer()
        // Cleared first, so a pause that fails the check below leaves no state to restore.
        savedRecyclerState = null

        // Saves layout state when a first position is known, when the rails count as initialized,
        // or when a CatalogAdapter has children and a layout manager.
        if (firstVisibleSpan > -1 || hasRailInitialized() ||
            (viewBinding?.itemsRv?.adapter is CatalogAdapter && viewBinding?.itemsRv?.childCount!! > 0 && viewBinding?.itemsRv?.layoutManager != null)
        ) {
            val recyclerViewStateBundle = Bundle()
            this.savedRecyclerState = recyclerViewStateBundle
            // If the layout manager is null, the value stored is null, and onActivityCreated then
            // skips the restore.
            recyclerViewStateBundle.putParcelable("recycler_state", viewBinding?.itemsRv?.layoutManager?.onSaveInstanceState())
        }

        // Keeps the rails' positions so a rebuilt adapter can start from them
        val hasScrollPositions = try {
            val scrollPositions = (viewBinding?.itemsRv?.adapter as? RailAdapter)?.scrollPositions
            scrollPositions != null && scrollPositions.isNotEmpty() && scrollPositions.any { it != 0 }
        } catch (unused: Exception) {
            false
        }
        if (hasScrollPositions) {
            val railAdapter = viewBinding?.itemsRv?.adapter as? RailAdapter
            if (railAdapter != null) {
                val scrollPositions = railAdapter.scrollPositions
                // For example, positions [3,0,5] give spanSizes [3,0,5] and firstVisibleSpan 3.
                // Positions [0,0] leave both fields unchanged.
                spanSizes = scrollPositions
                if (scrollPositions.isNotEmpty()) {
                    firstVisibleSpan = scrollPositions[0]
                }
            }
        }
    }

    /**
     * True only when the list holds a RailAdapter and a layout manager, the shimmer is hidden, at
     * least one scroll position is 0 or more, children exist and something is laid out, and no
     * rail still at -1 falls inside the visible range.
     */
    fun hasRailInitialized(): Boolean {
        if (viewBinding != null) {
            val rv = viewBinding!!.itemsRv ?: return false
            val adapter = rv.adapter as? RailAdapter ?: return false
            if (rv.layoutManager == null) return false
            if (viewBinding!!.shimmer.shimmerFrame.visibility == View.VISIBLE) return false
            if (adapter.scrollPositions == null || adapter.scrollPositions.size == 0) return false
            if (rv.childCount == 0) return false

            return if (!adapter.scrollPositions.any { it >= 0 }) {
                false
            } else {
                val isLaidOutValue = (rv.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Nothing is laid out yet when no visible position can be found
                if (isLaidOutValue == -1 && (rv.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition() == -1 && (rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == -1 && (rv.layoutManager as GridLayoutManager).findLastVisibleItemPosition() == -1
                ) {
                    return false
                }
                try {
                    // A rail index still at -1 that lies between the first and last visible
                    // positions means it is not settled. For example, with first 2 and last 5,
                    // index 3 at -1 gives false, while index 7 at -1 passes.
                    for (i in (rv.adapter as RailAdapter).scrollPositions.indices) {
                        // Every rail is checked against the same rule: childCount must equal the last
                        // visible position + 1 - the first. For example, last 5 and first 2 allow exactly 4 children. Any
                        // other count means the rails are not settled yet.
                        if (rv.childCount != (rv.layoutManager as GridLayoutManager).findLastVisibleItemPosition() + 1 - (rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()) {
                            return false
                        } else if ((rv.adapter as RailAdapter).scrollPositions[i] == -1) {
                            val lastVisible = (rv.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                            if (i <= lastVisible) {
                                val firstVisible = (rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                                if (i >= firstVisible) {
                                    return false
                                }
                            }
                        }
                    }
                    // Reached only after every rail index passes both checks.
                    true
                } catch (unused: Exception) {
                    false
                }
            }
        }
        // Reached when there is no binding.
        return false
    }
}
