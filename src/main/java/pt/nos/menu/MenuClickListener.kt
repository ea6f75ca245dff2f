/*
 * Handles toolbar and menu clicks for the menu fragment. Each instance is bound to one integer
 * action code when it is built, and onClick branches on that code to navigate, expand search, log
 * analytics, log out or open settings. Most branches read and change the fragment's flags, such as
 * skipBackHandling, transparentSearchClicked, searchExpanded and backFromDevice, along with its
 * menu view model. Codes 0 to 8 have their own branches. Any other code logs a cast dialog event.
 */
package pt.nos.menu

import android.view.View
import app.actions.CastDialogEvent
import app.actions.WatchNowEvent
import analytics.event.CastEvent as CastEventModel
import analytics.event.ChannelSelectionEvent as ChannelSelectionEventModel
import analytics.events.CastEvent
import analytics.events.ChannelSelectionEvent
import logging.Logger
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.DrmPlatform
import pt.nos.libraries.analytics.enums.ReceiverDevice
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isSubscribed
import app.navigation2.NavigateToPlayerFromBanner
import app.navigation2.OpenGuideSelector

class MenuClickListener(
    private val menuFragment: MenuFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            // Navigation icon: the click first goes to the action controller's toggle, then to the
            // back or collapse handling below.
            0 -> {
                Logger.d("jdoe", "Navigation Icon Clicked")

                // Set only when the toggle consumed the click. The schedule fallback then runs
                // only when the context is SCHEDULE, because any other context either toggled or
                // was skipped by skipBackHandling.
                var handled = false

                if (!menuFragment.skipBackHandling) {
                    if ((menuFragment.activity!! as MainActivity).currentContext
                            != AnalyticsContexts.SCHEDULE
                    ) {
                        menuFragment.actionController.listener?.onToggle(true)
                        handled = true
                    }
                }

                if (!handled) {
                    if ((menuFragment.activity!! as MainActivity).currentContext
                            == AnalyticsContexts.SCHEDULE
                    ) {
                        // Leaving the schedule logs a back transition to the channels context,
                        // resets the toolbar and switches the activity's context to channels.
                        menuFragment.analyticsManager.logContextTransitionEvent(
                            AnalyticsContexts.SCHEDULE,
                            AnalyticsContexts.CANAIS,
                            UserActionType.BACK_APP
                        )
                        menuFragment.menuViewModel.resetToolbar()
                        (menuFragment.activity!! as MainActivity)
                            .updateCurrentContext(AnalyticsContexts.CANAIS)
                    }
                }

                // If the current destination is outside the current graph, the click acts as a
                // system back and returns early, so the search collapse below is skipped. With no
                // current destination the check is false and the code carries on.
                if (menuFragment.getNavController()?.currentDestination != null &&
                    !MenuFragment.isCurrentGraph(
                        menuFragment.getNavController()!!,
                        menuFragment.getNavController()!!.currentDestination!!
                    )
                ) {
                    menuFragment.activity!!.onBackPressed()
                    // The search job is cancelled before the early return, as it is on the normal
                    // path at the end.
                    menuFragment.cancelSearchJob()
                    return
                }
                // On the normal path the search layout collapses. The overlay is hidden if the
                // transparent search opened it, and a back press also happens when backFromDevice
                // is set.
                menuFragment.collapseSearchLayout()
                if (menuFragment.transparentSearchClicked) {
                    menuFragment.setOverlayVisible(false, true)
                }
                if (menuFragment.backFromDevice) {
                    menuFragment.activity!!.onBackPressed()
                }
                menuFragment.cancelSearchJob()
            }
            // Search icon: opens the search field in the toolbar and hides the avatar item so the
            // field has room.
            1 -> {
                   Logger.d("rroe", "inside OnSearchClickListener " +
                           "firstSearch: ${menuFragment.isFirstSearch} " +
                           "menuViewModel.isSearch: ${menuFragment.menuViewModel.isInSearch}")
                   menuFragment.expandSearchLayout()
                   // The recent searches show under the opened field.
                   menuFragment.searchExpanded = true
                   menuFragment.setSearchContainerVisibility(View.VISIBLE)
                   val actionView = menuFragment.binding.toolbar.menu.findItem(R.id.avatar)
                       .actionView
                   actionView?.visibility = View.GONE
                    menuFragment.getSearchView()
                        .findViewById<View>(androidx.appcompat.R.id.search_plate)!!.background = null
                    // MAX_VALUE lifts the SearchView width cap, so the expanded field can span the
                    // toolbar.
                    menuFragment.getSearchView().maxWidth = Integer.MAX_VALUE
                    menuFragment.styleSearchText(menuFragment.getSearchView())
            }

            // Transparent search button: sets the flag that case 0 checks, forces the home toolbar
            // and expands the app bar without animation.
            2 -> {
               menuFragment.transparentSearchClicked = true
               menuFragment.menuViewModel.isHomeToolbarShown = true
               menuFragment.collapseSearchLayout()
               menuFragment.initSearchViewExpanded()
               menuFragment.showHomeToolbar()
               menuFragment.binding.appbar.setExpanded(true, false)
               menuFragment.binding.transparentToolbarContainer.setVisibility(View.GONE)
               // Setting isIconified to false opens the search field right away, so the user does
               // not need a second tap.
               menuFragment.getSearchView().isIconified = false
               menuFragment.setSearchContainerVisibility(View.VISIBLE)
            }

            // Does nothing unless a current node item with content exists.
            3 -> menuFragment.menuViewModel.apply {
                currentNodeItem?.let { nodeItem ->
                    nodeItem.content?.let { content ->
                        content.airingChannel?.let { channel ->
                            toolbar.value = ChannelSelectionEvent(
                                ChannelSelectionEventModel(
                                    null, null, channel.serviceId?.toInt(), channel.name,
                                    content.contentId, content.metadata?.title, content.isSubscribed().toString(),
                                    WatchNowEvent.instance, null, null, 24
                                )
                            )
                        }
                        // Navigation to the player happens for any content, with or without an
                        // airing channel.
                        navigationEvents.value = NavigateToPlayerFromBanner(nodeItem)
                    }
                }
            }

            4 -> {
                menuFragment.menuViewModel.navigationEvents.value = OpenGuideSelector()
            }

            // Codes 5 and 6 share the same logout action.
            5, 6 -> {
                menuFragment.menuViewModel.logout()
            }

            7 -> {
                menuFragment.binding.snackBarRootLayout.visibility = View.GONE
            }

            8 -> {
                menuFragment.openSettings()
            }

            else -> {
                // This branch covers every code outside 0 to 8, including negative codes. It logs
                // a cast dialog event with the fragment's current context, the DRM_TODAY platform
                // and the Chromecast receiver.
                menuFragment.analyticsManager.logCastEvent(
                    CastEvent(
                        CastEventModel(
                            CastDialogEvent.instance,
                            menuFragment.currentContext,
                            DrmPlatform.DRM_TODAY,
                            ReceiverDevice.Chromecast,
                            null, null, null, null, 368
                        )
                    )
                )
            }
        }

    }
}
