package app.player.channellist

import pt.nos.player.listener.PlayerFilterListListener
import pt.nos.player.ui.channellist.PlayerChannelListFragment

/** The category chosen in the filter dialog filters the channel list; closing it without a choice keeps the list. */
class ChannelListFilterListener(private val fragment: PlayerChannelListFragment) : PlayerFilterListListener {
    override fun onFilterSelected(filter: String?) {
        fragment.playerChannelListViewModel.filterChannels(filter ?: return)
        fragment.binding?.filterName?.text = filter
    }
}
