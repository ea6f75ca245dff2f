/*
 * Forwards each player features event unchanged to the analytics emitter.
 */
package pt.nos.player.ui

import analytics.events.PlayerFeaturesEvent

internal suspend fun PlayerViewModel.handlePlayerFeaturesEvent(ev: PlayerFeaturesEvent) {
    emitAnalytics(ev)
}
