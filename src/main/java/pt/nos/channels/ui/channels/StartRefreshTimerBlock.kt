/*
 * Runs an endless refresh loop for live content. Every 45 seconds it finds the channels whose
 * current programme has already ended and asks for their live content to be reloaded. It then
 * tells the UI that the data changed and redraws the list under the active filter. The loop ends
 * only when the calling coroutine is cancelled, which delay checks.
 */
package pt.nos.channels.ui.channels

import app.channels.navigation.NotifyChannelsLiveContentsDataSetChanged
import app.channels.navigation.UpdateChannelList
import dateutils.parseDate
import kotlinx.coroutines.delay
import logging.Logger
import java.util.ArrayList
import java.util.Date

internal suspend inline fun ChannelsViewModel.startRefreshTimerBlock() {
    while (true) {
        // Collect channels whose current live content has already ended
        val channels = ArrayList<String>()
        // Use channelsWithEndingLiveContent just for debugging purpose
        val channelsWithEndingLiveContent = ArrayList<String?>()
        for (liveContent in liveContents) {
            val currentPlayingContent = liveContent.content
            // Channels whose end time comes back as null are skipped and never queued for an
            // update.
            val currentPlayingProgramme = currentPlayingContent?.utcDateTimeEnd.parseDate()
            if (currentPlayingProgramme != null) {
                if (currentPlayingProgramme.before(Date())) {
                    // An ended channel must have a serviceId, or !! throws and stops the loop.
                    channels.add(liveContent.channel.serviceId!!)
                    channelsWithEndingLiveContent.add(liveContent.channel.name)
                }
            }
        }

        Logger.d("Schedule", "channelsWithEndingLiveContent: $channelsWithEndingLiveContent")

        // This is called even with an empty list, so both UI events fire on every cycle.
        updateMultipleChannelsLiveContent(channels)
        emitUiEvent(NotifyChannelsLiveContentsDataSetChanged)
        Logger.d("Schedule", "going to update channel list now")
        emitUiEvent(UpdateChannelList(getActiveFilter()))

        // With 45000 ms between scans, a programme that ends just after a scan can stay shown for
        // up to about 45 seconds.
        delay(45000)
    }
}
