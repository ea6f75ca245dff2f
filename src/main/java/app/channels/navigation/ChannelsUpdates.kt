package app.channels.navigation

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

// Channels screen actions the view model's helpers emit and ChannelsEventObserver handles.

/** The selected channel changed: each row updates its selection mark. */
class ChannelChanged(val channel: Channel) : ChannelsAction()

/** The live content of one channel changed under the given filter: its row is rebound. */
class ChannelFilterUpdated(val channel: Channel, val filterOrigin: String?) : ChannelsAction()

/**
 * The list under [title] changed: with [resetChannels] the adapter takes the visible channels,
 * with [showFavourites] the favourites; with neither, every row is rebound.
 */
class UpdateChannelList(
    val title: String,
    val resetChannels: Boolean = false,
    val showFavourites: Boolean = false
) : ChannelsAction()

/** The live contents were refreshed. */
object NotifyChannelsLiveContentsDataSetChanged : ChannelsAction()

/** A channel was selected without navigating. */
object ToolbarVisibility : ChannelsAction()

/** Closes the filters drawer when it is open. */
object ChannelsUriEvent : ChannelsAction()
