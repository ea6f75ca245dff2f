/*
 * Turns each ZalveLixState emitted for the programme screen into view changes on the owning
 * fragment, reaching its views through the nullable binding so that a missing binding skips the
 * update. Received data becomes adapters: a related-content rail, a seasons pager, an episodes
 * list and a provider logo list. Later states can change what earlier ones built, as when a rail
 * cell update refills one item of the rail adapter set up for related content. Retry, loading and
 * error states switch the screen between its loading look, its content and a full-screen error
 * view. Menu, play and navigation states are handed back to fragment methods.
 */
package pt.nos.zalvelix.ui

import pt.nos.zalvelix.adapter.ProvidersAdapter
import app.zalvelix.adapters.SeasonsPagerAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources5.ColorRes
import app.resources4.isTabletDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.zalvelix.listeners.EpisodesMoreClickListener
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.commons_views.manager.ShimmerManager
import pt.nos.libraries.commons_views.recyclerview.CustomLinearLayoutManager
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.SkeletonType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.zalvelix.adapter.TvShowProgrammeAdapter
import app.zalvelix.ContentDetailReceived
import app.zalvelix.Error
import app.zalvelix.GoToMainAsset
import app.zalvelix.PersonBioReceived
import app.zalvelix.PlayTvShow
import app.zalvelix.ZalveLixState
import app.zalvelix.ProgrammesReceived
import app.zalvelix.ProvidersReceived
import app.zalvelix.RelatedContentReceived
import app.zalvelix.RelatedRailCellReceived
import app.zalvelix.ScreenLoading
import app.zalvelix.ScreenRetry
import app.zalvelix.SeasonsReceived
import app.zalvelix.ShowMoreTvShowActions
import app.zalvelix.ShowSynopsis
import pt.nos.iris.online.R

/**
 * Handler for ZalveLix state updates.
 * Processes UI state changes and updates views accordingly.
 */
internal class ProgrammeStateHandler(
    private val fragment: ZalveLixFragment,
) : (ZalveLixState) -> Unit {

    /**
     * The suppressions cover the Log.e call in the seasons branch and the "+N" provider text built
     * by string concatenation.
     */
    @SuppressLint("LogNotTimber", "SetTextI18n", "DefaultLocale")
    override fun invoke(state: ZalveLixState) {
        when (state) {
            is ScreenRetry -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // lifecycleScope cancels this coroutine when the fragment's view lifecycle is
                // destroyed, so a retry never starts after the view is gone.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    loadAfterRetry(fragment)
                }
            }

            is ContentDetailReceived -> {
                // Content detail and person bio both lead to the same main container load, with
                // the state's actions and deep-link flag.
                ZalveLixFragment.loadMainContainer(fragment, state.actions, state.cameFromDeepLink)
            }

            is PersonBioReceived -> {
                ZalveLixFragment.loadMainContainer(fragment, state.actions, state.cameFromDeepLink)
            }

            is RelatedContentReceived -> {
                // The shimmer child layout is chosen for tall sections on both levels and depends
                // on whether the menu controller is in fullscreen.
                val railAdapter = RailAdapter(
                    state.relatedContentList,
                    IntArray(0),
                    fragment.requireContext(),
                    fragment.assetErrorUseCase,
                    fragment.viewModel,
                    fragment.viewModel.mage,
                    MenuItemType.LOCAL_PROGRAMME_INFO,
                    ShimmerManager(fragment.requireContext()).getLargerShimmerChildLayoutByMenuLevelAndPosition(
                        SkeletonType.TALL_SECTIONS,
                        SkeletonType.TALL_SECTIONS,
                        fragment.menuController.isFullscreen,
                        false,
                    ),
                    fragment.viewModel.railShimmerLayouts,
                    Handler(),
                    false,
                    false,
                    false,
                    true,
                    ColorRes.nos_grey_74757d,
                    ColorRes.nos_grey_74757d,
                    ColorRes.nos_white_FFFFFF,
                    ColorRes.nos_white_FFFFFF_40_opacity,
                )
                // The layout manager is a one-column GridLayoutManager and is installed only when
                // the binding has a recycler view.
                if (fragment.binding?.recyclerView != null) {
                    val linearLayoutManager = GridLayoutManager(fragment.context, 1)
                    fragment.binding?.recyclerView?.setLayoutManager(linearLayoutManager)
                }
                fragment.binding?.recyclerView?.setAdapter(railAdapter)
            }

            is RelatedRailCellReceived -> {
                // A cell update is applied only when the recycler view already has laid-out
                // children and an adapter; otherwise the update is dropped.
                if ((fragment.binding?.recyclerView?.childCount ?: 0) != 0) {
                    if (fragment.binding?.recyclerView?.adapter != null) {
                        val railAdapter = fragment.binding?.recyclerView?.adapter as RailAdapter
                        var railNodeItem: NodeItem? = null
                        // Linear scan for the first rail item whose nodeItemId matches the
                        // requested id; when none matches, nothing changes.
                        for (nodeItem in railAdapter.items) {
                            if (nodeItem.nodeItemId == state.requestedNodeItemId) {
                                railNodeItem = nodeItem
                                break
                            }
                        }
                        if (railNodeItem != null) {
                            val index = railAdapter.items.indexOf(railNodeItem)
                            val existingItem = railNodeItem
                            val newItem = state.nodeItem
                            // The existing item keeps its place and identity in the adapter list;
                            // only its sub-items are replaced by those from the new item, and then
                            // that position alone is rebound.
                            existingItem.subNodeItems = newItem.subNodeItems
                            railAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            is SeasonsReceived -> {
                // Any exception while building the seasons pager, including one from a null
                // menuItemType, is logged and hides the seasons, so this state never crashes the
                // screen.
                try {
                    // The pager is made visible before setup; if setup throws, the catch hides it
                    // again.
                    fragment.binding?.seasonEpisodes?.setVisibility(View.VISIBLE)
                    fragment.updateTopMargin(fragment.binding?.seasonEpisodes?.getId())
                    // fragment.viewModel.menuItemType must be non-null here, or `!!` throws inside
                    // the try.
                    fragment.binding?.seasonEpisodes?.setupSeasons(
                        SeasonsPagerAdapter(
                            state.seasons,
                            state.selectedEpisode,
                            state.selectedSeason,
                            fragment.viewModel.menuItemType!!,
                            fragment,
                            fragment
                        ),
                        state.selectedSeason,
                        state.isRefresh
                    )
                } catch (e: Exception) {
                    Log.e("ProgrammeStateHandler", "Could not set up seasons", e)
                    fragment.binding?.seasonEpisodes?.setVisibility(View.GONE)
                }
            }

            is ProgrammesReceived -> {
                // The episodes container is shown and its id passed to updateTopMargin before the
                // binding is checked for it.
                fragment.binding?.tvShowEpisodes?.setVisibility(View.VISIBLE)
                fragment.updateTopMargin(fragment.binding?.tvShowEpisodes?.getId())
                fragment.binding?.tvShowEpisodes?.let { container ->
                    val viewModel = fragment.viewModel
                    // A single placeholder provider is shared by the episode adapter and the
                    // "more" arrow listener.
                    val placeholderProvider = PlaceholderProvider(fragment)
                    // The "more episodes" row is shown only when the state asks for the arrow.
                    container.tvShowMoreEpisodesContainer.setVisibility(
                        if (!state.showMoreArrow) View.GONE else View.VISIBLE
                    )
                    // Tablets show the episodes in two columns
                    if (isTabletDevice(container.context)) {
                        container.tvShowEpisodesList.setLayoutManager(GridLayoutManager(container.context, 2))
                    } else {
                        container.tvShowEpisodesList.setLayoutManager(
                            LinearLayoutManager(container.context, LinearLayoutManager.VERTICAL, false)
                        )
                    }
                    container.tvShowEpisodesList.setAdapter(
                        TvShowProgrammeAdapter(
                            container.context,
                            state.programmes,
                            state.selectedProgrammeId,
                            viewModel,
                            placeholderProvider,
                        )
                    )
                    // The arrow listener gets the container, view model, selected programme id and
                    // placeholder provider.
                    container.arrowMore.setOnClickListener(
                        EpisodesMoreClickListener(container, viewModel, state.selectedProgrammeId, placeholderProvider)
                    )
                }
            }

            is ProvidersReceived -> {
                fragment.binding?.metadata?.providerContainer?.let { providerContainer ->
                    val mage = fragment.viewModel.mage
                    val providers = state.providers
                    providerContainer.setVisibility(View.VISIBLE)
                    // The limit comes from an integer resource, so it can differ by resource
                    // configuration.
                    val providerLimit = providerContainer.context.resources.getInteger(R.integer.provider_limit)
                    // On phones only the first providers are listed, the rest is counted in "+N"
                    val showMore: Boolean
                    // The "+N" badge needs both a phone and strictly more providers than the
                    // limit; for example, a limit of 5 with 8 providers shows "+3" and lists the
                    // first 5, while exactly 5 providers hides the badge and lists all of them.
                    if (!isTabletDevice(providerContainer.context) && providers.size > providerLimit) {
                        providerContainer.moreProviderInfo.setVisibility(View.VISIBLE)
                        providerContainer.moreProviderInfoText.setText("+" + (providers.size - providerLimit))
                        showMore = true
                    } else {
                        providerContainer.moreProviderInfo.setVisibility(View.GONE)
                        showMore = false
                    }
                    providerContainer.providersLogoList.setLayoutManager(
                        CustomLinearLayoutManager(providerContainer.context)
                    )
                    // The subList covers indexes 0 to providerLimit - 1, and the full limit is
                    // still passed to the adapter.
                    providerContainer.providersLogoList.setAdapter(
                        ProvidersAdapter(
                            providerContainer.context,
                            if (showMore) providers.subList(0, providerLimit) else providers,
                            mage,
                            providerLimit,
                        )
                    )
                }
            }

            is ShowSynopsis -> {
                // The synopsis state opens the node item menu for that item.
                fragment.showNodeItemMenu(state.nodeItem)
            }

            is ShowMoreTvShowActions -> {
                fragment.showNavigationActions(state.nodeItem, state.actions)
            }

            is PlayTvShow -> {
                // Playback goes through the fragment with the state's node item and single action.
                fragment.playItem(state.nodeItem, state.action)
            }

            is GoToMainAsset -> {
                val nodeItem = state.nodeItem
                // Navigation to the parent asset needs menuItemType to be set; a null value makes
                // `!!` throw here, outside any try.
                fragment.navigateToParentZalveLixFromChild(nodeItem, fragment.viewModel.menuItemType!!)
            }

            is Error -> {
                // The error look hides the secondary shimmer and the scrolling content and shows
                // the error view in their place.
                fragment.binding?.shimmer?.secondaryShimmer?.setVisibility(View.GONE)
                fragment.binding?.errorView?.setVisibility(View.VISIBLE)
                fragment.binding?.scrollView?.setVisibility(View.GONE)
                // The header is hidden only on tablets; on phones it stays visible above the error
                // view.
                if (isTabletDevice(fragment.requireContext())) {
                    fragment.binding?.headerLayout?.setVisibility(View.GONE)
                }
                fragment.binding?.errorView?.setTitleAndMessage(state.errorTitle, state.errorMessage)
                // Whether the retry button shows, and its text, come from the error state.
                fragment.binding?.errorView?.let { ErrorFullScreenView.setState(it, state.showRetryBtn, state.retryBtnText) }
                fragment.binding?.errorView?.let { ErrorFullScreenView.updateErrorImage(it, true) }
            }

            is ScreenLoading -> {
                // This is the same loading look that the retry path shows before asking for the
                // detail again.
                fragment.showLoadingState()
            }
        }
    }
}

/** The retry of a failed load: the loading look, then the detail asked again. */
private fun loadAfterRetry(fragment: ZalveLixFragment) = ContentRetryCallback(fragment).invoke()
