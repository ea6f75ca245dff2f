/*
 * Wraps a stored deeplink as a one-argument function that, once a collection arrives, forwards the
 * deeplink's channel and that collection for selection.
 */
package pt.nos.channels.ui.channels

import pt.nos.libraries.data_repository.domain.models.deeplink.ChannelDeeplink
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/** Passes the deeplinked channel and the received collection to [ChannelsViewModel.selectDeeplinkChannel]. */
internal class ChannelDeeplinkCollectionHandler(
    private val viewModel: ChannelsViewModel,
    private val deeplink: GenericMenuDeeplink
) : (Any?) -> Unit {
    override fun invoke(collection: Any?) {
        // The deeplink must be a ChannelDeeplink. Any other type makes this cast throw.
        val channel = (deeplink as ChannelDeeplink).channel
        // A null argument fails this cast.
        viewModel.selectDeeplinkChannel(channel, collection as Collection<ChannelLiveContent>)
    }
}
