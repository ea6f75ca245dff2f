/*
 * Applies each CatalogUiState the fragment receives to its views, its view model and its menu
 * controller, as a function object called once per state. One when-expression picks the branch by
 * state type. Rail results go to the fragment's own setupAdapter. Grid results build a
 * CatalogAdapter and GridLayoutManager the first time and refill the same adapter afterwards.
 * Placeholder and empty states show the full-screen error view as a message panel. A received menu
 * item inflates skeletons and then asks the view model to load items. Views are reached through
 * the nullable viewBinding, but requireContext throws if the fragment is detached.
 */
package pt.nos.catalog.ui

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import logging.Logger
import catalog.R.integer as IntegerIds
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_views.manager.ShimmerManager
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.getSkeletonType
import app.catalog2.CatalogError
import app.catalog2.CatalogMenuItemReceived
import app.catalog2.CatalogReceivedGrid
import app.catalog2.CatalogReceivedPlaceholder
import app.catalog2.CatalogReceivedRails
import app.catalog2.CatalogState
import app.catalog2.CatalogUiState
import app.catalog2.CatalogStateEmpty
import app.catalog2.EmptyState
import app.catalog2.ManageHomeToolbar
import app.catalog2.RailCellReceived
import app.catalog2.SearchCatalogNoResults
import kotlinx.coroutines.launch
import pt.nos.libraries.commons_catalog.adapter.CatalogAdapter
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.data_repository.enums.MenuItemType
import app.resources4.LayoutResources
import utils.DimensionUtils
import app.resources5.ColorRes
import app.ui.decoration.GridSpacingItemDecoration
import pt.nos.iris.online.R

/**
 * Classe para lidar com os estados da UI do catálogo.
 */
internal class CatalogStateHandler(private val fragment: CatalogFragment) : (CatalogUiState) -> Unit {

    /**
     * The when checks types in the order written, so a state that matches an earlier branch never
     * reaches the CatalogState branch at the end.
     */
    override fun invoke(state: CatalogUiState) {
        Logger.d("devuser", "CatalogFragment catalogUiStatus -> ${state::class.java.name}")

        when (state) {
            is CatalogReceivedRails -> {
                val nodeItem = fragment.catalogViewModel.currentNodeItem
                // A null nodeItem also passes this check, because null is not equal to "store".
                // For example, a rail state with title "X" on any non-store menu sends "X" to
                // onSourceUrl.
                if (nodeItem?.menu_id != "store") {
                    state.title?.let {
                        fragment.menuController.listener?.onSourceUrl( it)
                    }
                }
                // While the view model reports an error as shown, the rails are not bound, and
                // showError is called with no texts and no retry button.
                if (!fragment.catalogViewModel.isErrorShown) {
                    fragment.setupAdapter(state.nodeItems as List<pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem>)
                } else {
                    fragment.showError(null, null, null, false)
                }
            }
            is CatalogReceivedGrid -> {

                // The tall grid placeholder is inflated and attached to shimmerContainer only when
                // no grid adapter is attached yet, before the adapter check.
                if (this.fragment.viewBinding?.itemsRv?.adapter !is CatalogAdapter) {
                    val layout = LayoutResources.shimmer_placeholder_grid_tall_layout
                    LayoutInflater.from(this.fragment.viewBinding?.shimmer?.shimmerFrame?.context)
                        .inflate(layout, this.fragment.viewBinding?.shimmer?.shimmerFrame)
                }

                // The grid becomes the visible panel, and the error, no-results and shimmer views
                // are hidden, including the frame that was just filled above.
                this.fragment.viewBinding?.itemsRv?.visibility = View.VISIBLE
                this.fragment.viewBinding?.errorView?.visibility = View.GONE
                this.fragment.viewBinding?.noResults?.visibility = View.GONE
                this.fragment.viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
                // This branch runs only while no CatalogAdapter is attached, so the adapter,
                // layout manager, decoration and padding are set up once. Later grid states take
                // the else branch and only replace the items.
                if (this.fragment.viewBinding?.itemsRv?.adapter == null || this.fragment.viewBinding?.itemsRv?.adapter !is CatalogAdapter) {
                    val context = this.fragment.requireContext()
                    val assetErrorUseCase = this.fragment.assetErrorUseCase
                    val catalogViewModel = this.fragment.catalogViewModel
                    val mage = this.fragment.catalogViewModel.mage
                    val isLocalSearch = this.fragment.catalogViewModel.isLocalSearch
                    val isCategoryView = this.fragment.catalogViewModel.isCategoryView
                    val aggregationEnabled = this.fragment.catalogViewModel.aggregationEnabled
                    val showEpisodeNumber = this.fragment.catalogViewModel.isPlaceholderShown
                    val placeholderColor = ColorRes.nos_grey_74757d


                    // All constructor arguments are positional, so their order must match the
                    // CatalogAdapter constructor.
                    val adapter = CatalogAdapter(
                            context, assetErrorUseCase, catalogViewModel, mage, false, isLocalSearch, isCategoryView,
                            aggregationEnabled, showEpisodeNumber, placeholderColor,
                    )

                    // Items are set before the adapter is attached further down, so the first
                    // layout pass already has the data.
                    adapter.setItems(state.nodeItems.toList() as List<pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem>)

                    // MY_TV and HOME always use the EPG column count. Other menu types use it only
                    // during a local search and otherwise use the VOD count. For example, a
                    // non-home menu with isLocalSearch false gets grid_column_count_vod columns.
                    val spanCount = when (this.fragment.catalogViewModel.menuItemType) {
                        MenuItemType.MY_TV,
                        MenuItemType.HOME,
                            -> this.fragment.requireContext().resources.getInteger(IntegerIds.grid_column_count_epg)
                        else -> if (this.fragment.catalogViewModel.isLocalSearch) this.fragment.requireContext().resources.getInteger(IntegerIds.grid_column_count_epg) else this.fragment.requireContext().resources.getInteger(IntegerIds.grid_column_count_vod)
                    }
                    this.fragment.viewBinding?.itemsRv?.apply {
                        layoutManager = GridLayoutManager(this@CatalogStateHandler.fragment.context, spanCount)
                    }
                    val spacing =
                        DimensionUtils.dpToPx(fragment.requireContext().resources.getInteger(IntegerIds.grid_cards_distance_dp))

                    // The decoration gets the same spanCount as the layout manager, so the spacing
                    // follows the actual columns.
                    this.fragment.viewBinding?.itemsRv?.addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount,
                            spacing,
                            false
                        )
                    )

                    var marginTop =
                        DimensionUtils.dpToPx(fragment.requireContext().resources.getInteger(IntegerIds.catalog_margin_top_dp))

                    // If a RailAdapter is still attached, the grid keeps the RecyclerView's
                    // current top padding instead of catalog_margin_top_dp.
                    if (this.fragment.viewBinding?.itemsRv?.adapter is RailAdapter) {
                        marginTop = this.fragment.viewBinding?.itemsRv?.paddingTop ?: 0
                    }

                    this.fragment.viewBinding?.itemsRv?.apply {
                        val marginStart =
                            DimensionUtils.dpToPx(
                                fragment.requireContext().resources.getInteger(IntegerIds.catalog_margin_start_dp),
                            )
                        val marginEnd =
                            DimensionUtils.dpToPx(fragment.requireContext().resources.getInteger(IntegerIds.catalog_margin_end_dp))
                        // The existing bottom padding is kept, and only the start, top and end
                        // values are replaced.
                        val bottomPadding = this@CatalogStateHandler.fragment.viewBinding?.itemsRv?.paddingBottom ?: 0
                        setPadding(marginStart, marginTop, marginEnd, bottomPadding)
                    }

                    // The shimmer is hidden just before the new adapter is assigned, so the grid
                    // replaces the skeleton in a single step.
                    this.fragment.hideShimmer()
                    this.fragment.viewBinding?.itemsRv?.adapter = adapter
                } else {
                    // Reuse the grid adapter that is already attached
                    (this.fragment.viewBinding?.itemsRv?.adapter as CatalogAdapter).setItems(state.nodeItems.toList() as List<pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem>)
                }
            }
            is CatalogReceivedPlaceholder -> {
                // Reuses the error view as a panel showing the node's title and subtitle. A null
                // title becomes an empty string, but subTitle must be non-null here or the !!
                // throws.
                this.fragment.viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
                this.fragment.viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
                this.fragment.viewBinding?.itemsRv?.visibility = View.GONE
                this.fragment.viewBinding?.errorView?.visibility = View.VISIBLE
                this.fragment.viewBinding?.errorView?.let { ErrorFullScreenView.setState(it, false, "") }
                this.fragment.viewBinding?.errorView?.setTitleAndMessage(
                    state.nodeItem.title ?: "",
                    state.nodeItem.subTitle!!,
                )
            }
            is CatalogStateEmpty -> {
                this.fragment.viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
                this.fragment.viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
                this.fragment.viewBinding?.itemsRv?.visibility = View.GONE
                this.fragment.viewBinding?.errorView?.visibility = View.VISIBLE
                this.fragment.viewBinding?.errorView?.let { ErrorFullScreenView.setState(it, false, "") }
                // Same panel as the placeholder case, but with no title and the
                // grid_empty_error_message text.
                this.fragment.viewBinding?.errorView?.setTitleAndMessage("", this.fragment.requireContext().getString(R.string.grid_empty_error_message))
            }
            is CatalogMenuItemReceived -> {
                // Inflate the skeleton placeholders shown while the catalog loads
                for (i in 0..17) {
                    // Each of the 18 positions, 0 through 17, asks a new ShimmerManager for a
                    // layout. A layout is requested only during a local search or when the
                    // bootstrap menu item has a skeleton type; otherwise the result is null and
                    // nothing is inflated for that position.
                    val skeletonLayout = this.fragment.catalogViewModel.let {
                        val isFullscreen = fragment.menuController.isFullscreen()

                        val shouldGet = it.isLocalSearch || (it.bootstrapMenuItem?.getSkeletonType() != null)
                        if (shouldGet) {
                            val skeletonType = it.bootstrapMenuItem?.getSkeletonType()
                            val isLocalSearch = it.isLocalSearch
                            val pickOne = ShimmerManager(fragment.requireContext())
                            pickOne.getShimmerLayoutByMenuLevelAndPosition(
                                skeletonType,
                                isFullscreen,
                                i,
                                false,
                                isLocalSearch,
                            )
                        } else {
                            null
                        }
                    }

                    if (skeletonLayout != null) {
                        // The returned value is converted with toInt and used as a layout resource
                        // id. Passing the frame as root attaches the inflated view to it.
                        val layout = skeletonLayout.toInt()
                        LayoutInflater.from(this.fragment.viewBinding?.shimmer?.shimmerFrame?.context)
                            .inflate(layout, this.fragment.viewBinding?.shimmer?.shimmerFrame)
                    }
                }
                // The skeleton flag is set before the initial load is requested from the view
                // model.
                this.fragment.catalogViewModel.isSkeletonLoaded = true
                this.fragment.catalogViewModel.loadInitialItems()
            }
            is CatalogError -> {
                fragment.showError(state.title, state.message, state.retryBtnText, state.showRetryBtn)
            }
            is ManageHomeToolbar -> {
                // Nothing happens when the menu controller has no listener.
                this.fragment.menuController.listener?.setOverlayVisible(state.showGreenBar, state.immediate)
            }
            is RailCellReceived -> {

                val nodeItemList = state.children
                val railAction = state.railAction
                // The safe cast gives null both when no adapter is attached and when another
                // adapter type is attached; either way only the shimmer is hidden.
                val railAdapter = this.fragment.viewBinding?.itemsRv?.adapter as? RailAdapter

                if (railAdapter == null) {
                    this.fragment.hideShimmer()
                } else {

                    // An update happens only when the RecyclerView exists and already has laid-out
                    // children.
                    val mustUpdate = !(this.fragment.viewBinding?.itemsRv == null || this.fragment.viewBinding?.itemsRv?.childCount == 0)

                    if (mustUpdate) {

                        // The error flag and retry label are applied to the adapter even when no
                        // matching rail is found below.
                        railAdapter.errorVisible = state.showRetryBtn
                        railAdapter.retryLabel = state.retryBtnText

                        // The rail to update is the first adapter item whose nodeItemId equals the
                        // requested id. With no match, no update is launched.
                        val playingRailReference = railAdapter.nodeItems.firstOrNull { it.nodeItemId == state.requestedNodeItemId }

                        if (playingRailReference != null) {
                            // The update runs in the view's lifecycle scope, so it is cancelled
                            // when the view is destroyed. The hideShimmer call after it runs at
                            // once, without waiting for the update.
                            this.fragment.viewLifecycleOwner.lifecycleScope.launch {
                                CatalogFragmentRailCellUpdate(railAdapter, playingRailReference, nodeItemList, this@CatalogStateHandler.fragment, railAction).invoke()
                            }
                        }

                        this.fragment.hideShimmer()
                    } else {
                        this.fragment.hideShimmer()
                    }
                }
            }
            is SearchCatalogNoResults -> {
                this.fragment.viewBinding?.shimmer?.shimmerFrame?.visibility = View.GONE
                // Only the shimmer is hidden first; the grid and error views keep their current
                // visibility while the no-results texts are shown.
                this.fragment.viewBinding?.noResults?.apply {
                    this.noResultsTitle.text = state.noResultsTitle
                    this.noResultsMessage.text = state.noResultsMessage
                    visibility = View.VISIBLE
                }
            }
            is EmptyState -> {
                // Pending fragment transactions complete before the back press is dispatched,
                // inside a coroutine tied to the view's lifecycle.
                this.fragment.viewLifecycleOwner.lifecycleScope.launch {
                    this@CatalogStateHandler.fragment.awaitPendingTransactionsAndBack()
                }
            }
            is CatalogState -> {
                // Passing null to the listener clears the selected subtitle.
                fragment.menuController.listener?.onSubtitleSelected(null)
            }
        }
    }
}
