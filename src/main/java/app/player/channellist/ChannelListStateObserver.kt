/*
 * Reacts to channel-list UI states from the view model by driving the channel list fragment. When
 * a filter arrives, it builds the adapter, centers the current channel, and wires up the filter
 * dialog and a scroll listener. Later states update the adapter's channels, pass live content to
 * one adapter listener, start the chosen channel on every listener, or close the list. The single
 * scroll listener is kept in a field, so each rebuild and the close remove the previous listener
 * before it is replaced or dropped.
 */
package app.player.channellist

import pt.nos.player.adapter.ChannelListAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pt.nos.player.ui.filterlist.PlayerFilterListFragment
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.player.ui.channellist.PlayerChannelListStatusUi
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.player.ui.channellist.PlayerChannelListFragment
import app.util.enableImmersiveMode

class ChannelListStateObserver(private val fragment: PlayerChannelListFragment) : Observer<PlayerChannelListStatusUi> {

    /**
     * Holds only the most recently added listener. It is null before the first filter arrives and
     * after the list is closed.
     */
    private var scrollListener: ChannelListScrollListener? = null

    override fun onChanged(o: PlayerChannelListStatusUi) {
        if (o is PlayerChannelListStatusUi.CurrentFilterReceived) {
            @Suppress("UNCHECKED_CAST")
            val adapter = ChannelListAdapter(
                fragment.requireContext(),
                fragment.playerChannelListViewModel.filteredChannels!!,
                fragment.playerChannelListViewModel.channelsLiveContent as List<ChannelLiveContent>,
                fragment.playerChannelListViewModel,
                fragment.playerChannelListViewModel.playerChannelListFragmentListenerPlayer!!
            )
            // A new layout manager and adapter replace any earlier ones each time a filter state
            // arrives.
            fragment.binding?.channelListRecyclerView?.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.binding?.channelListRecyclerView?.adapter = adapter

            // Channels are read back from the adapter just set, so the index matches the filtered
            // list shown. The full channel list is used only when no RecyclerView is bound.
            val currentAdapter = fragment.binding?.channelListRecyclerView?.adapter
            var channels: List<Channel> = fragment.playerChannelListViewModel.channels!!
            if (currentAdapter != null) {
                channels = (currentAdapter as ChannelListAdapter).channels
            }
            // Position of the current channel in the shown list, the first one if it is missing
            var currentIndex = 0
            for (i in channels.indices) {
                // Both service ids use !!, so a channel or current channel without an id throws
                // here. For example, if the current channel is third in the shown list,
                // currentIndex becomes 2.
                if (channels[i].serviceId!! == fragment.playerChannelListViewModel.currentChannel!!.serviceId!!) {
                    currentIndex = i
                    break
                }
            }
            fragment.centerCurrentChannel(currentIndex)
            fragment.binding?.filterName?.text = fragment.playerChannelListViewModel.currentFilter
            // The filter selection opens the categories dialog; the category chosen there filters the list.
            fragment.binding?.filtersSelectionContainer?.setOnClickListener {
                // Nothing opens while the categories are still null. The dialog gets its own
                // ArrayList copy of them.
                val categories = fragment.playerChannelListViewModel.channelsCategories ?: return@setOnClickListener
                PlayerFilterListFragment.show(fragment.childFragmentManager, ArrayList(categories),
                    fragment.playerChannelListViewModel.currentFilter ?: "", ChannelListFilterListener(fragment))
            }

            val viewTreeObserver = fragment.binding?.channelListRecyclerView?.viewTreeObserver
            // The old listener is removed first, so repeated filter states do not stack scroll
            // listeners on the same view tree.
            scrollListener?.let { viewTreeObserver?.removeOnScrollChangedListener(it) }
            val listener = ChannelListScrollListener(fragment)
            scrollListener = listener
            viewTreeObserver?.addOnScrollChangedListener(listener)
        } else if (o is PlayerChannelListStatusUi.FilterChannelsUpdated) {
            // Because of the safe cast, the update is skipped when no ChannelListAdapter is set
            // yet.
            val adapter = fragment.binding?.channelListRecyclerView?.adapter as? ChannelListAdapter
            // The list shows the channels of the new filter.
            adapter?.updateChannels(o.channels)
        } else if (o is PlayerChannelListStatusUi.ChannelLiveContentReceived) {
            val channelLiveContent = o.channelLiveContent
            // getOrNull keeps an out-of-range position from throwing; such a state is simply
            // dropped.
            val presenterSelector = fragment.playerChannelListViewModel.playerChannelListFragmentListenerPlayerAdapterList.getOrNull(o.position)
            presenterSelector?.onChannelLiveContentChanged(channelLiveContent)
        } else if (o is PlayerChannelListStatusUi.UpdateSelectedChannel) {
            val channel = o.channel
            val listeners = fragment.playerChannelListViewModel.playerChannelListFragmentListenerPlayerAdapterList
            for (listener in listeners) {
                // Every adapter listener is told to start the channel, and null entries are
                // skipped.
                listener?.startWatching(channel, null)
            }
            // The index arrives with the state, unlike the search done when a filter is received.
            fragment.centerCurrentChannel(o.index)
        } else if (o is PlayerChannelListStatusUi.CloseChannelList) {
            fragment.requireActivity().window.enableImmersiveMode()
            // Close the player's drawer and take the list away
            (fragment.parentFragment?.view as? DrawerLayout)?.closeDrawers()
            fragment.playerChannelListViewModel.navigationComplete()
            // The listener is unhooked before the fragment is removed, so the view tree no longer
            // calls into it.
            scrollListener?.let { fragment.binding?.channelListRecyclerView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            scrollListener = null
            // commitAllowingStateLoss lets the removal go ahead even after the activity's state
            // has been saved.
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
