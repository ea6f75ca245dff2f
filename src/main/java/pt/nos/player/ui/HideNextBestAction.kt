/*
 * Hides the next-episode next best action, then calls disableLiveAction.
 */
package pt.nos.player.ui

import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode

private fun PlayerFragment.hideNextBestAction(nextBestActionNextEpisode: NextBestActionNextEpisode) {
    nextBestActionNextEpisode.hide()
    disableLiveAction()
}
