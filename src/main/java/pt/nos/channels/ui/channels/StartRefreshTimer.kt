/*
 * Runs startRefreshTimerBlock on the IO dispatcher and suspends the caller until it returns.
 */
package pt.nos.channels.ui.channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChannelsViewModel.startRefreshTimer() = withContext(Dispatchers.IO) {
    startRefreshTimerBlock()
}
