/*
 * Starts the next episode from the overlay's show event, passing its bookmark and section to the
 * view model, then hides the overlay.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode

import app.player.events.PlayerScreenEvent
import app.player.events.ShowEvent

import app.actions.PlayerEvent

suspend fun PlayerFragment.handleNextEpisodeShow(
  showParameters: PlayerEvent,
  showEvent: PlayerScreenEvent,
  nextEpisode: NextBestActionNextEpisode,
) {
  // A non-ShowEvent throws ClassCastException here, before anything plays.
  showEvent as ShowEvent

  playerViewModel.playNextEpisode(
    showParameters,
    showEvent.bookmark,
    showEvent.section,
  )
  // Runs only after playNextEpisode returns; the overlay is hidden on Main.
  withContext(Dispatchers.Main) {
    nextEpisode.hide()
  }
}
