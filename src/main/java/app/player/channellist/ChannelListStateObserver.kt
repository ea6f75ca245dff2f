package app.player.channellist

import app.notification.ChannelListAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickHandler
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.player.ui.PlayerFragment
import pt.nos.player.ui.channellist.PlayerChannelListFragment
import app.util.AppUtils

/**
 * Handles each channel list event type in its own branch and ignores any other value.
 */
class ChannelListStateObserver(private val fragment: PlayerChannelListFragment) : Observer<Any> {

    override fun onChanged(o: Any) {
        if (o is ChannelListErrorEvent) {
            val adapter = ChannelListAdapter(
                fragment.requireContext(),
                fragment.playerChannelListViewModel.filteredItems!!,
                fragment.playerChannelListViewModel.pendingItems,
                fragment.playerChannelListViewModel,
                fragment.playerChannelListViewModel.channelListListener!!
            )
            (fragment.binding?.contentView as RecyclerView?)?.adapter = adapter

            // Channels are read back from the adapter just set, so the index matches the filtered
            // list shown. The full items list is used only when no RecyclerView is bound.
            val currentAdapter = (fragment.binding?.contentView as RecyclerView?)?.adapter
            var channels: List<Channel> = fragment.playerChannelListViewModel.items!!
            if (currentAdapter != null) {
                channels = ((fragment.binding!!.contentView as RecyclerView).adapter as ChannelListAdapter).channels!!
            }
            // Position of the current channel in the shown list, the first one if it is missing
            var currentIndex = 0
            for (i in channels.indices) {
                // Throws if the current channel or any compared serviceId is null.
                if (channels[i].serviceId!! == fragment.playerChannelListViewModel.currentChannel!!.serviceId!!) {
                    currentIndex = i
                    break
                }
            }
            fragment.centerCurrentChannel(currentIndex)
            fragment.binding?.titleView?.setText(fragment.playerChannelListViewModel.selectedId!!)
            val channelListTvRestrictedChannels = fragment.binding?.subtitleView as ConstraintLayout?
            channelListTvRestrictedChannels?.setOnClickListener(ClickHandler(fragment, 1))
            
            val channelListTvChannelListName = fragment.binding?.actionView as ConstraintLayout?
            val viewTreeObserver = channelListTvChannelListName?.viewTreeObserver
            viewTreeObserver?.addOnScrollChangedListener(ChannelListScrollListener(fragment))
        } else if (o is ChannelListStateEvent) {
            val adapter = (fragment.binding?.contentView as RecyclerView?)?.adapter as? ChannelListAdapter
            if (adapter != null) {
                // Clearing the channels and notifying the adapter leaves the list empty until new
                // data arrives.
                adapter.channels = null
                adapter.notifyDataSetChanged()
            }
        } else if (o is ChannelLiveContentReceived) {
            val channelLiveContentReceived = o
            val channelLiveContent = channelLiveContentReceived.channelLiveContent
            // The listener is looked up by the event's position. With no listener at that
            // position, the live content is dropped.
            var presenterSelector = fragment.playerChannelListViewModel.listeners[channelLiveContentReceived.position]
            if (presenterSelector != null) {
                presenterSelector?.onChannelLiveContent(channelLiveContent)
            }
        } else if (o is UpdateSelectedChannel) {
            val updateSelectedChannel = o
            val channel = updateSelectedChannel.channel
            val listeners = fragment.playerChannelListViewModel.listeners
            // Every registered listener is told about the new channel before the list is centred
            // on the event's index.
            for (listener in listeners) {
                if (listener != null) {
                    listener.onChannelSelected(channel, null)
                }
            }
            fragment.centerCurrentChannel(updateSelectedChannel.index)
        } else if (o is ChannelListRefreshEvent) {
            // Immersive mode is restored first, before the player views come back.
            AppUtils.enableImmersiveMode(fragment.requireActivity().window)
            // Close the drawer and bring back the player views hidden while the list was open
            val playerFragment = (fragment.onDismissChannelListListener as PlayerFragment?)!!
            playerFragment.binding?.drawerLayout?.closeDrawers()
            playerFragment.binding?.controlsOverlay?.visibility = View.VISIBLE
            playerFragment.binding?.topBar?.visibility = View.VISIBLE
            playerFragment.binding?.bottomBar?.visibility = View.VISIBLE
            playerFragment.binding?.infoPanel?.visibility = View.VISIBLE
            playerFragment.binding?.channelListContainer?.visibility = View.GONE
        }
    }
}
