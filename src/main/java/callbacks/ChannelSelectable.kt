package callbacks

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * A channel row that shows whether it is the selected channel (ChannelViewHolder).
 */
interface ChannelSelectable {
    fun updateSelection(channel: Channel)
}
