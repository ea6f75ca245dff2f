/*
 * Sealed set of states for a player channel list: loading, filter results, live content, selection
 * changes, closing, and a None state, each carrying only the data it needs.
 */
package pt.nos.player.ui.channellist

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

sealed class PlayerChannelListStatusUi {
    object Loading : PlayerChannelListStatusUi()
    object CurrentFilterReceived : PlayerChannelListStatusUi()
    data class FilterChannelsUpdated(val channels: List<Channel>) : PlayerChannelListStatusUi()
    /**
     * Unlike the other fields, position is a var, so it can change after creation; it still counts
     * in equals and hashCode.
     */
    data class ChannelLiveContentReceived(val channelLiveContent: ChannelLiveContent, var position: Int) : PlayerChannelListStatusUi()
    data class UpdateSelectedChannel(val channel: Channel, val index: Int) : PlayerChannelListStatusUi()
    object CloseChannelList : PlayerChannelListStatusUi()
    object None : PlayerChannelListStatusUi()
}
