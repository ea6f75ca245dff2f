/*
 * Turns player events into UI events on the view model's event channel, and for some events also
 * updates the shared participants feature state or posts first-frame analytics.
 */
package pt.nos.player.ui

import app.injection.PlayerEvent
import app.injection.ShowCloseAction
import app.injection.ShowCloseNbaAction
import app.injection.ShowNbaSection
import app.injection.ShowWithBookmark
import app.player.events.MediaBitstreamUtil
import app.player.events.NbaSectionEvent
import app.player.events.PlayerBackEvent
import app.player.events.PlayerStopEvent
import app.player.events.ShowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.enums.PlayerFeature

internal suspend fun PlayerViewModel.handlePlayerEvent(ev: PlayerEvent) {
    // Any event matching none of these four branches is ignored.
    when(ev) {
        is ShowCloseAction -> _eventChannel.emit(PlayerBackEvent.INSTANCE)
        is ShowWithBookmark -> {
            _eventChannel.emit(ShowEvent(ev.action, ev.bookmark, ev.nba, ev.nodeItem, ev.section))
            // Runs on the main dispatcher because the analytics step sets eventLiveData values.
            withContext(Dispatchers.Main) { postRenderedFirstFrameAnalytics(ev) }
        }
        is ShowCloseNbaAction -> {
            _eventChannel.emit(PlayerStopEvent.INSTANCE)
            // Closing the next-episode action adds NextEpisode to participantsState, which
            // participantsWithDelay follows.
            MediaBitstreamUtil.addPlayerFeature(participantsState, PlayerFeature.NextEpisode)
        }
        is ShowNbaSection -> {
            _eventChannel.emit(NbaSectionEvent(ev.action, ev.nba, ev.section))
            // Showing the section removes that same NextEpisode feature.
            MediaBitstreamUtil.removePlayerFeature(participantsState, PlayerFeature.NextEpisode)
        }
    }
}
