/*
 * Builds a content-change event from a show event plus the view model's current state, and logs
 * it.
 */
package pt.nos.player.ui

import app.actions.PlayerEvent
import app.player.events.ShowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerFragment.sendContentChange(playerEvent: PlayerEvent, showEvent: ShowEvent) {
    // Read before leaving the caller's dispatcher, so the event captures the state at call time.
    val action = playerViewModel.currentAction
    val nodeItem = playerViewModel.currentNodeItem
    val eventNodeItem = showEvent.nodeItem
    val section = showEvent.section
    val bookmark = showEvent.bookmark

    withContext(Dispatchers.Default) {
        playerViewModel.createContentChangeEvent(showEvent.action, section, eventNodeItem, nodeItem, action, playerEvent, bookmark)
    }.let {
        playerViewModel.log(it)
    }
}
