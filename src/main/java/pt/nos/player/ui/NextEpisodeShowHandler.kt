package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode

import app.player.events.PlayerEvent2
import app.player.events.ShowEvent

import app.actions.PlayerEvent

suspend fun PlayerFragment.handleNextEpisodeShow(
  showParameters: PlayerEvent,
  showEvent: PlayerEvent2,
  nextEpisode: NextBestActionNextEpisode,
) {
  // Throws ClassCastException for any event other than ShowEvent.
  showEvent as ShowEvent

  playerViewModel.playNextEpisode(
    showParameters = showParameters,
    bundle = showEvent.bookmark,
    nbaParam = showEvent.section,
  )

  // Runs only after playNextEpisode returns, and these view calls go to Main.
  withContext(Dispatchers.Main) {
    nextEpisode.setBackdrop(
      playerViewModel.previousEpisodeImage.takeIf { it.isNotEmpty() },
    )
    nextEpisodeShowHandler?.skipEpisode()
  }
}
