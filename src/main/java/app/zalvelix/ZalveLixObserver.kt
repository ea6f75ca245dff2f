/*
 * Turns LiveData values from four screens into UI work, with one class whose specificType picks
 * the owner and the handling for each instance. A value flows from a view model into onChanged, is
 * cast to its event or state type, and ends as a call on the owning fragment: navigating, showing
 * or dismissing a drawer, handing off to a listener, or building views. In the navigation branch,
 * the player, self-navigation and drawer events call onNavigationHandled once handled. The other
 * navigation events are left as they are. Each branch expects its owner to be the type that
 * matches specificType.
 */
package app.zalvelix

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalvelix.adapters.WhereToWatchAdapter
import app.zalvelix.listeners.WhereToWatchVersionView
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment
import androidx.navigation.fragment.findNavController
import pt.nos.zalvelix.ui.ZalveLixFragmentDirections
import actiondrawer.ContentDetailReceived
import actiondrawer.FirstLevelActionReceived
import actiondrawer.GoToPlayer
import actiondrawer.GoToWhereToWatchFragment
import actiondrawer.NavigateToCheckout
import actiondrawer.ZalveLixEvent
import actiondrawer.ReturnToZalveLix
import actiondrawer.SecondLevelActionReceived
import actiondrawer.SynopsisReceived
import actiondrawer.ActionsFromEpisodeAggregationReceived
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchStatusUiModel
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.zalvelix.ui.ZalveLixFragment
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment
import app.resources4.isTabletDevice
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesStatusUiModel
import pt.nos.iris.online.R

/**
 * Custom class implementing the LiveData logic of [ZalveLixFragment] & [ActionDrawerBottomSheetFragment], [SeasonsAndEpisodesFragment] and [WhereToWatchFragment]
 */
class ZalveLixObserver(val specificType: Int, val owner: Fragment) : Observer<Any?> {

    /**
     * [onChanged] implementation after the change of the data inside the respectives LiveData of the viewModels inside the views declared in the Owner
     */
    override fun onChanged(t: Any?) {
        // specificType selects the expected owner and event: 0 ZalveLixFragment with
        // NavigationEvent, 1 ActionDrawerBottomSheetFragment with ZalveLixEvent, 2
        // SeasonsAndEpisodesFragment with EpisodesEvent, any other value WhereToWatchFragment with
        // WhereToWatchEvent. Both casts are unchecked, so a mismatch throws ClassCastException.
        when(specificType){
            0 ->{
                // ZalveLix fragment
                val fragment = owner as ZalveLixFragment
                // A cleared event (onNavigationHandled) is no navigation.
                val event = t as? NavigationEvent ?: return
                when (event) {
                    is ZalveLixNavigationToPlayer -> {
                        // Play Content
                        fragment.playAction(
                            event.nodeItem,
                            event.action,
                            event.isTrailer
                        )
                        // cleared, so that the screen's view made again on the way back from the player does not replay it
                        fragment.viewModel.onNavigationHandled()
                    }
                    is ZalveLixNavigationToCatalog -> {
                        // Navigate to Catalog
                        fragment.navigateToCatalog(event.nodeItem)
                    }
                    is ZalveLixNavigationToZalveLix -> {
                        // Navigate to ZalveLix
                        val nodeItem = event.nodeItem
                        // The analytics helper carried by the event is passed on to the new
                        // destination unchanged.
                        val helper = event.zalveLixAnalyticsHelper
                        try{
                            fragment.viewModel
                            // Navigates from this fragment to a new instance of the same
                            // destination, with the event's item, the helper, two fixed flags and
                            // the current menu item type, whose value is read through !! and
                            // throws if the holder is null.
                            fragment.findNavController().navigate(
                                ZalveLixFragmentDirections.actionZalveLixFragmentSelf(
                                    nodeItem,
                                    helper,
                                    false,
                                    true,
                                    fragment.viewModel.menuItemType!!.value
                                )
                            )
                        }catch(e : Exception){
                            // Navigation failures are ignored
                        }
                        // Runs after the try, so the event is cleared even when navigation throws.
                        fragment.viewModel.onNavigationHandled()

                    }
                    is NavigateToPrinoZoProducts -> {
                        // IB - Products list
                        fragment.openPrinoZo(event.action)
                    }
                    is ZalveLixNavigationToCheckout -> {
                        // Checkout
                        fragment.openCheckout(event.action, event.waysToWatchAction, event.content, event.offering)
                    }
                    is NavigateToWhereToWatch -> {
                        // Where To Watch
                        fragment.openWhereToWatch(event.nodeItem, event.action)
                    }
                    is NavigateToActionDrawer -> {
                        // Action Drawer
                        val menuItemType = fragment.viewModel.menuItemType!!
                        // The drawer gets this fragment, the event's action and item, a null third
                        // argument and the menu item type, read through !!, which throws if it is
                        // null.
                        val actionDrawer = ActionDrawerBottomSheetFragment(
                            fragment,
                            event.action,
                            null,
                            event.nodeItem,
                            menuItemType
                        )
                        // On tablets the drawer goes into a side container of this fragment. On
                        // phones it is shown as a bottom sheet over the activity.
                        if (fragment.requireContext().isTabletDevice()) {
                            // Shows the drawer inside the side container
                            val transaction = fragment.childFragmentManager.beginTransaction()
                            // replace puts this drawer in place of whatever fragment the container
                            // holds, so repeated events do not stack drawers.
                            transaction.replace(
                                R.id.nav_view_fragment_container,
                                actionDrawer,
                                null
                            )
                            transaction.commit()
                            // The side drawer opens only when the binding and its navigation view
                            // both exist.
                            fragment.binding?.navigationView?.let { fragment.binding?.secondaryDrawer?.openDrawer(it) }
                        } else {
                            // The tag of a fragment not yet added is null, so the dialog is shown
                            // without a tag.
                            actionDrawer.show(fragment.requireActivity().supportFragmentManager, actionDrawer.tag)
                        }
                        // Cleared on both tablet and phone paths.
                        fragment.viewModel.onNavigationHandled()
                    }
                }
            }

            1 -> {
                //ActionDrawerinside programme info
                val fragment = owner as ActionDrawerBottomSheetFragment
                // Drawer events end in one of three ways: a hand-off to the parent's listener and
                // a dismiss, a change of the drawer's own content, or a checkout.
                when (val event = t as ZalveLixEvent) {
                    is GoToPlayer -> {
                        // If the listener is null the call is skipped, but the drawer is still
                        // dismissed.
                        fragment.listenerZalveLix?.goToPlayer(
                            event.nodeItem,
                            event.action,
                            event.isLinear,
                            event.isTrailer
                        )
                        fragment.dismiss()
                    }
                    is GoToWhereToWatchFragment -> {
                        fragment.listenerZalveLix?.goToWhereToWatchFragment(
                            event.nodeItem,
                            event.action
                        )
                        fragment.dismiss()
                    }
                    is SynopsisReceived -> {
                        // Switches the drawer to a synopsis view: the sub-action list and back
                        // button are hidden, the text is shown and the title becomes the synopsis
                        // string.
                        fragment.binding?.actionDrawerBottomSheet?.subActionsList?.visibility = View.INVISIBLE
                        fragment.binding?.actionDrawerBottomSheet?.backBtn?.visibility = View.INVISIBLE
                        fragment.binding?.actionDrawerBottomSheet?.synopsis?.visibility = View.VISIBLE
                        fragment.binding?.actionDrawerBottomSheet?.synopsis?.text = event.synopsis
                        fragment.binding?.actionDrawerBottomSheet?.actionName?.text = fragment.getString(R.string.synopsis)
                    }
                    is ActionsFromEpisodeAggregationReceived -> {
                        // The drawer builds its list from the episode aggregation's actions.
                        fragment.showActionsFromEpisodeAggregation(event.actions)
                    }
                    is FirstLevelActionReceived -> {
                        fragment.loadSubAction(event.action)
                    }
                    is SecondLevelActionReceived -> {
                        // Same loader as the first level; the second argument true marks this as
                        // the second level.
                        fragment.loadSubAction(event.action, true)
                    }
                    is NavigateToCheckout -> {
                        fragment.navigateToCheckout(event.action, event.content, event.offering)
                    }
                    is ReturnToZalveLix -> {
                        // Tells the parent to interact, with closeZalveLix taken from the event
                        // and two fixed flags, before the drawer goes away.
                        fragment.listenerZalveLix?.interact(
                            true,
                            event.closeZalveLix,
                            false
                        )
                        // Dropping the listener means nothing after this point in the drawer can
                        // reach the parent.
                        fragment.listenerZalveLix = null
                        fragment.dismiss()
                    }
                    is ContentDetailReceived -> {
                        // The menu id, the listener below and the content title are all read
                        // through !!, so any of them being null throws here.
                        val menuItemType = fragment.actionDrawerBottomSheetViewModel.menuId!!
                        // Builds a CONTENT node item from the event's id and content, titled from
                        // the content metadata.
                        val nodeItem = NodeItem(
                            event.nodeItemId,
                            event.content,
                            event.content.metadata!!.title!!,
                            NodeItemType.CONTENT
                        )
                        // The parent screen opens this content, and the drawer then closes.
                        fragment.listenerZalveLix!!.navigateToParentZalveLixFromChild(
                            nodeItem,
                            menuItemType
                        )
                        fragment.dismiss()
                    }
                }
            }

            // All handling is delegated to a static method of the seasons fragment.
            2 -> {
                // seasons and episodes fragment
                SeasonsAndEpisodesFragment.handleEpisodesState(owner as SeasonsAndEpisodesFragment, t as SeasonsAndEpisodesStatusUiModel)
            }
            else -> {
                // Both casts are plain, so a null or different value throws here.
                val fragment = owner as WhereToWatchFragment
                val event = t as WhereToWatchStatusUiModel
                when (event) {
                    is WhereToWatchStatusUiModel.Dismiss -> {
                        // A way to watch was picked: the dialog closes.
                        fragment.dismiss()
                    }
                    is WhereToWatchStatusUiModel.SubActionsReceived -> {
                        // Adds one version section to the container for each sub action that has
                        // its own sub actions. Entries whose list is null add nothing, and an
                        // empty list adds no sections.
                        for (action in event.subActions) {
                            val subActions = action.subActions
                            if (subActions != null) {
                                val versionView = WhereToWatchVersionView(fragment.requireContext())
                                // Tablets lay versions out in a grid whose column count comes from
                                // a resource; phones use a single-column list.
                                versionView.versionList.layoutManager = if (fragment.requireContext().isTabletDevice()) {
                                    val spanCount =
                                        fragment.requireContext().resources.getInteger(
                                            R.integer.version_grid_count
                                        )
                                    GridLayoutManager(fragment.context, spanCount)
                                } else {
                                    LinearLayoutManager(fragment.requireContext())
                                }
                                // The adapter gets the nested sub actions and the fragment's view
                                // model.
                                versionView.versionList.adapter = WhereToWatchAdapter(
                                    fragment.requireContext(),
                                    subActions,
                                    fragment.viewModel
                                )
                                // The section title is the parent action's name.
                                versionView.versionTitle.text = action.name
                                // If the binding is null, the section is built but never added.
                                fragment.binding?.container?.addView(versionView)
                            }
                        }
                    }
                }
            }
        }
    }

}
