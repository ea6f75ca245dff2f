package pt.nos.player.ui

import app.player.events.NbaSectionEvent
import app.actions.SkipToNextEpisodeAction

// Plays the next episode of the section, then reports the skip to the view model.
suspend fun PlayerFragment.showNextEpisodeSkip(sectionHolder: NbaSectionEvent) {
    playerViewModel.playNextEpisode(null, null, sectionHolder.section)
    // Runs only after playNextEpisode returns, so an exception there skips this report.
    playerViewModel.sendUserAction(SkipToNextEpisodeAction.INSTANCE)
}
