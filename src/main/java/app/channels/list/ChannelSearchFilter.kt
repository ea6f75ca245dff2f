/*
 * Filters the adapter's full channel list against a typed query and publishes the matches back
 * into the adapter. performFiltering runs the query through the view model's filterChannelsUseCase
 * along with liveContents. publishResults then replaces adapter.channels, copies the result into
 * channelCategories, and refreshes the list. Finally it posts a no-results UI event and a search
 * analytics event carrying the query and match count.
 */
package app.channels.list

import android.widget.Filter
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import app.channels.navigation.ManageNoResultsView
import analytics.events.SearchActionEvent
import analytics.event.SearchActionEventModel

class ChannelSearchFilter(val adapter: ChannelsAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        filterResults.values = with (adapter.viewModel) {
            filterChannelsUseCase.filterChannels(
                adapter.allChannels,
                liveContents,
                constraint.toString(),
                true
            )
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
        with (adapter) {
            channels = listOf()
            channels = filterResults.values as List<Channel>
            with (adapter.viewModel) {
                channelCategories = channels
            }
            notifyDataSetChanged()
            // An empty result, whatever the query, tells the screen to show its no-results view.
            val empty = channels.isEmpty()
            with(viewModel) {
                mutableUiEvents.setValue(ManageNoResultsView(empty))
                val model = SearchActionEventModel(constraint.toString(), adapter.channels.size, null, 0)
                searchEvents.setValue(SearchActionEvent(model))
            }
        }
    }
}
