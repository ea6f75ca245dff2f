/*
 * Turns LiveData emissions into UI updates for one of two screens, picked by the constructor's
 * type code. Code 0 reads each value as a ChannelsAction for a ChannelsFragment, and 1 reads it as
 * an AnalyticsEvent for the same fragment. Any other code reads it as a FavouritesEvent for a
 * FavouritesFragment. Each branch casts both the fragment and the value without checking, so the
 * observer must be registered with a matching fragment and stream. View changes go through the
 * fragment's nullable binding with safe calls, so they are skipped once binding is null. The
 * channel list is driven through its ChannelsAdapter and the fragment's channelsViewModel.
 */
package app.channels.navigation

import android.view.View

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.resources4.isTabletDevice
import pt.nos.libraries.commons_utils.toPx
import app.favourites.events.ExitFavourites
import app.favourites.events.FavouriteCategoryChanged
import app.favourites.events.FavouritesEditModeChanged
import app.favourites.events.FavouritesError
import app.favourites.events.FavouritesEvent
import app.favourites.events.FavouritesLoading
import app.favourites.events.HideFavouriteCategories
import app.favourites.events.ShowFavouriteCategories
import app.favourites.view.ChannelCategoryView
import logging.Logger as ErrorLogger
import analytics.events.AnalyticsEvent
import analytics.events.EmptyEventC
import analytics.events.ChannelSelectionEvent
import analytics.events.ChannelsActionEvent
import analytics.events.EmptyEvent
import analytics.events.ScheduleTransitionEvent
import analytics.events.SearchActionEvent
import app.channels.list.ChannelsAdapter
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.channels.ui.channels.ChannelsFragment
import pt.nos.channels.ui.favourites.FavouritesFragment
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType

/**
 * type selects the branch in onChanged and is fixed for the observer's lifetime; fragment is cast
 * to a concrete class inside each branch, so a mismatch throws ClassCastException on the first
 * emission.
 */
class ChannelsEventObserver(
    val type: Int,
    val fragment: Fragment) : Observer<Any?> {
    
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // Shadows the property with the concrete type so the handlers can reach
                // ChannelsFragment members such as binding, menuController and channelsViewModel.
                val fragment = this.fragment as ChannelsFragment
                val action = o as ChannelsAction
                when (action) {
                    is NavigateToSettings -> {
                        // Settings navigation only restores the fragment's default view
                        // visibility; list data and adapter are left untouched.
                        fragment.resetLayoutVisibility()
                    }
                    
                    is NavigateToDetails -> {
                        // Restores the normal list state: loading shimmer and error view hidden,
                        // search/filters and list shown. The error branch below makes the same
                        // updateControls call but with false as its first flag.
                        fragment.menuController.updateControls(true, false)
                        fragment.binding?.shimmerLoading?.shimmer?.isVisible = false
                        fragment.binding?.errorFullScreenView?.isVisible = false
                        fragment.binding?.searchAndFiltersContainer?.isVisible = true
                        fragment.binding?.channelList?.isVisible = true
                        // The live content panel is shown only on tablets; on phones its
                        // visibility is left as it was.
                        if (fragment.requireContext().isTabletDevice()) {
                            fragment.binding?.liveChannelContentView?.isVisible = true
                        }
                    }
                    
                    is ErrorDialogEvent -> {
                        val title = action.title
                        val hasRetry = action.hasRetry
                        // errorCode takes action.retryText; orEmpty below turns a null into an
                        // empty string before setState receives it.
                        val errorCode = action.retryText
                        fragment.menuController.updateControls(false, false)
                        fragment.binding?.shimmerLoading?.shimmer?.isVisible = false
                        // The error view is made visible first, then setState gets the view, the
                        // retry flag and the text, and setTitleAndMessage fills in title and
                        // message last.
                        fragment.binding?.errorFullScreenView?.isVisible = true
                        fragment.binding?.errorFullScreenView?.let { ErrorFullScreenView.setState(it, hasRetry, errorCode.orEmpty()) }
                        fragment.binding?.errorFullScreenView?.setTitleAndMessage(title, action.message)
                    }
                    
                    is ManageFiltersNoResultsView -> {
                        // A filter with no matches goes through showNoResults, while
                        // ManageNoResultsView below uses showNoChannels; both pass the flag
                        // through unchanged.
                        fragment.showNoResults(action.showView)
                    }
                    
                    is ChannelsReady -> {
                        val channels = action.channels
                        val allChannels = action.currentFilteredChannels
                        val bannerChannel = action.bannerChannel
                        val contentImageUrl = action.contentImageUrl
                        val channelLogoImageUrl = action.channelLogoImageUrl
                        val currentFilter = action.currentFilter
                        val nodeItem = action.nodeItem
                        val lastChannelIndex = action.lastChannelIndex
                        
                        // All binding steps share one try, so an exception at any step skips the
                        // rest (adapter, padding, refresh swap) and is only written to the debug
                        // log.
                        try {
                            with(fragment) {
                                // The banner channel and its images go to the menu controller's
                                // listener first; when the listener is null the call is skipped
                                // and the remaining steps still run.
                                menuController.listener?.onLiveContentSelected(
                                    bannerChannel,
                                    contentImageUrl,
                                    channelLogoImageUrl,
                                    nodeItem
                                )
                                if (requireContext().isTabletDevice()) {
                                    ChannelsFragment.populateChannelPlayer(this, bannerChannel)
                                }
                                // The empty state follows currentFilteredChannels, which is also
                                // what the adapter receives as allChannels, not the channels list.
                                showNoChannels(allChannels.isEmpty())
                                binding?.currentFilterText?.text = currentFilter
                                // Each ChannelsReady builds a new ChannelsAdapter in place of any
                                // previous one; on tablets the list then scrolls to
                                // lastChannelIndex.
                                binding?.channelList?.adapter = ChannelsAdapter(
                                    requireContext(),
                                    allChannels,
                                    channels,
                                    channelsViewModel
                                )
                                if (requireContext().isTabletDevice()){
                                    scrollToPosition(lastChannelIndex)
                                }
                                // isInitialized is set only after the adapter is attached, and
                                // stays unset if any earlier step throws.
                                channelsViewModel.isInitialized = true
                                
                                // Bottom padding is 132 on tablets and 120 on phones, converted
                                // with toPx; top and side padding are set to zero.
                                val padding = if (requireContext().isTabletDevice()) {
                                    132.toPx()
                                } else {
                                    120.toPx()
                                }
                                
                                binding?.channelList?.setPadding(0, 0, 0, padding)
                                
                                // During a refresh the freshly built list is swapped for
                                // channelCategories and the edit-filter state is shown;
                                // channelCategories must be non-null here, otherwise !! throws and
                                // the catch below logs it.
                                if (channelsViewModel.isRefreshing) {
                                    showEditFilterState()
                                    (binding?.channelList?.adapter as? ChannelsAdapter)?.apply {
                                        this.channels = channelsViewModel.channelCategories!!
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.d("Valmor", "exception: $e")
                        }
                    }
                    
                    is UpdateChannelList -> {
                        // Does nothing until a ChannelsReady has attached an adapter; the cast
                        // below assumes that adapter is a ChannelsAdapter.
                        val adapter = fragment.binding?.channelList?.adapter
                        if (adapter != null) {
                            val filteredAdapter = (fragment.binding?.channelList?.adapter as ChannelsAdapter)
                            // Three cases in priority order: resetChannels restores the full set
                            // (channelCategories during a refresh when present, else
                            // visibleChannels), showFavourites shows the category keyed
                            // "Favoritos", and otherwise every current row is rebound without
                            // changing the data.
                            if (action.resetChannels) {
                                filteredAdapter.channels = if (fragment.channelsViewModel.isRefreshing && fragment.channelsViewModel.channelCategories != null) {
                                    fragment.channelsViewModel.channelCategories!!
                                } else {
                                    fragment.channelsViewModel.visibleChannels!!
                                }
                                filteredAdapter.notifyDataSetChanged()
                            } else if (action.showFavourites) {
                                // The map must hold the "Favoritos" key or !! throws; an empty
                                // list switches the no-channels view on before the adapter is
                                // updated.
                                val favoritesChannels = fragment.channelsViewModel.channelsByCategory["Favoritos"]!!
                                fragment.showNoChannels(favoritesChannels.isEmpty())
                                filteredAdapter.channels = favoritesChannels
                                filteredAdapter.notifyDataSetChanged()
                            } else {
                                // Rebinds each row in turn, e.g. 5 channels gives
                                // notifyItemChanged for positions 0 to 4, so rows redraw while the
                                // list and its size stay the same.
                                for (i in 0 until filteredAdapter.channels.size) {
                                    filteredAdapter.notifyItemChanged(i)
                                }
                            }
                            // The filter label is set in all three cases, but only when an adapter
                            // exists.
                            fragment.binding?.currentFilterText?.text = action.title
                        }
                    }
                    
                    is ChannelFilterUpdated -> {
                        val channel = action.channel
                        val adapter = fragment.binding?.channelList?.adapter
                        if (adapter != null) {
                            val channelsAdapter = fragment.binding?.channelList?.adapter as? ChannelsAdapter
                            // The changed channel is matched by serviceId, so a different object
                            // with the same serviceId still finds its row.
                            val allChannel = channelsAdapter?.allChannels?.firstOrNull { it.serviceId == channel.serviceId }
                            val channels = channelsAdapter?.channels?.firstOrNull { it.serviceId == channel.serviceId }
                            
                            // The row is refreshed at the index of the matching entry in
                            // allChannels; with no match nothing is notified.
                            if (channelsAdapter != null && allChannel != null) {
                                val position = channelsAdapter.allChannels.indexOf(allChannel)
                                channelsAdapter.notifyItemChanged(position)
                            }
                            
                            if (channels != null) {
                                val position = channelsAdapter?.allChannels?.indexOf(channels)
                                channelsAdapter?.notifyItemChanged(position!!)
                            }
                        }
                    }
                    
                    is NavigateToSearch -> {
                        // Opening search only calls onEnded on the menu controller's listener;
                        // nothing else in the fragment changes here.
                        fragment.menuController.listener?.onEnded()
                    }
                    
                    is ManageNoResultsView -> {
                        fragment.showNoChannels(action.showView)
                    }
                    
                    is CenterChannelInList -> {
                        // The position goes unchanged to the fragment's scrollToPosition, the same
                        // call ChannelsReady makes with lastChannelIndex on tablets.
                        fragment.scrollToPosition(action.position)
                    }
                    
                    is ChannelChanged -> {
                        val channel = action.channel
                        
                        // Every non-null selectable in the view model runs updateSelection with
                        // the new channel; null entries are skipped.
                        fragment.channelsViewModel.selectables.forEach {
                            it?.let { ch->
                                ch.updateSelection(channel)
                            }
                        }
                    }
                    
                    is ChannelsUriEvent -> {
                        // A URI event closes the navigation drawer if it is open; with no binding
                        // the event is ignored.
                        fragment.binding?.let { binding ->
                            if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
                                binding.drawerLayout.closeDrawers()
                            }
                        }
                    }
                }
            }

            // Analytics branch: each event is logged through analyticsManager, with fixed
            // CANAIS-based contexts where the event carries none.
            1 -> {
                val fragment = this.fragment as ChannelsFragment
                val event = o as AnalyticsEvent
                when (event) {
                    is ChannelSelectionEvent -> {
                        // The current context is read from analyticsManager.context at the moment
                        // of logging, so it reflects whatever context is active when the event
                        // arrives.
                        fragment.analyticsManager.logChannelSelectionEvent(
                            fragment.analyticsManager.context.value,
                            event.channelSelectionEventModel
                        )
                    }

                    is ScheduleTransitionEvent -> {
                        // Logged as an automatic transition from CANAIS to SCHEDULE; nothing from
                        // the event itself is used.
                        fragment.analyticsManager.logContextTransitionEvent(
                            AnalyticsContexts.CANAIS,
                            AnalyticsContexts.SCHEDULE,
                            UserActionType.AUTO
                        )
                    }

                    is ChannelsActionEvent -> {
                        fragment.analyticsManager.logChannelActionEvent(event.channelsActionEventModel)
                        // After logging, infoEvents is set to EmptyEventC.INSTANCE, replacing the
                        // action event that was its last value.
                        fragment.channelsViewModel.infoEvents.setValue(EmptyEventC.INSTANCE)
                    }

                    is SearchActionEvent -> {
                        fragment.analyticsManager.logSearchAction(
                            AnalyticsContexts.CANAIS,
                            event.searchActionEventModel
                        )
                    }

                    is EmptyEvent -> {
                        // An EmptyEvent only hides the menu controls.
                        fragment.menuController.hideControls()
                    }
                }
            }

            else -> {
                // Any type code other than 0 or 1 serves the favourites screen; both casts throw
                // if the fragment or the value is of another kind.
                val fragment = this.fragment as FavouritesFragment
                val event = o as FavouritesEvent
                when (event) {
                    is FavouritesLoading -> {
                        fragment.showLoading()
                    }
                    
                    is HideFavouriteCategories -> {
                        fragment.showCategories(false)
                    }
                    
                    is ShowFavouriteCategories -> {
                        fragment.showCategories(true)
                    }
                    
                    is FavouritesEditModeChanged -> {
                        val enabled = event.enabled
                        // The selected count is refreshed before the button row is shown or hidden
                        // to match the edit mode.
                        fragment.updateSelectedCount()
                        fragment.binding?.btnContainer?.visibility =
                            if (enabled) View.VISIBLE else View.GONE
                        // Leaving edit mode resets every ChannelCategoryView child to show its
                        // selection indicator and hide the clean one; other child views are
                        // skipped, and entering edit mode leaves the categories as they are.
                        if (!enabled) {
                            fragment.binding?.categoriesContainer?.children?.forEach {
                                if (it is ChannelCategoryView) {
                                    it.setSelectionVisibility(View.VISIBLE)
                                    it.setCleanSelectionVisibility(View.GONE)
                                }
                            }
                        }
                    }
                    
                    is FavouriteCategoryChanged -> {
                        val category = event.category
                        // The target view is found by comparing each ChannelCategoryView's
                        // category label text with the event's category string; the first match
                        // wins, and no match means nothing changes.
                        val categoryView = fragment.binding?.categoriesContainer?.children?.find {
                            (it as? ChannelCategoryView)?.category?.text?.toString() == category
                        } as? ChannelCategoryView
                        if (categoryView != null) {
                            // Selected shows the selection indicator and hides the clean one;
                            // unselected swaps them, so exactly one of the two is visible after
                            // the event.
                            if (event.isSelected) {
                                categoryView.setSelectionVisibility(View.VISIBLE)
                                categoryView.setCleanSelectionVisibility(View.GONE)
                            } else {
                                categoryView.setSelectionVisibility(View.GONE)
                                categoryView.setCleanSelectionVisibility(View.VISIBLE)
                            }
                        }
                    }
                    
                    is FavouritesError -> {
                        val title = event.title
                        val hasRetry = event.hasRetry
                        val errorCode = event.errorCode
                        // The error replaces the loading shimmer: shimmer gone, error view shown,
                        // then state and texts are set, with a null errorCode passed as an empty
                        // string.
                        fragment.binding?.includeShimmerFavouritesLoading?.shimmerViewContainer?.visibility = View.GONE
                        fragment.binding?.favouritesErrorView?.visibility = View.VISIBLE
                        fragment.binding?.favouritesErrorView?.let { ErrorFullScreenView.setState(it, hasRetry, errorCode.orEmpty()) }
                        fragment.binding?.favouritesErrorView?.setTitleAndMessage(title, event.message)
                    }
                    
                    is ExitFavourites -> {
                        // ExitFavourites closes the fragment through dismiss, with no view updates
                        // before it.
                        fragment.dismiss()
                    }

                    else -> Unit
                }
            }
        }
    }
}
