/*
 * Moves the filter-click handling onto the IO dispatcher, then applies the chosen filter.
 */
package pt.nos.channels.ui.channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ChannelsViewModel.onFilterClickedBlock(filter: String) {
    withContext(Dispatchers.IO) {
        applyFilterClick(filter)
    }
}
