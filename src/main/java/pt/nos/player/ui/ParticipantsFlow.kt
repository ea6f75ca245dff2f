package pt.nos.player.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.threeten.bp.Duration
import pt.nos.libraries.analytics.enums.PlayerFeature

/**
 * Emits nothing for a zero duration, otherwise waits for it and then follows the player features state.
 */
internal suspend fun PlayerViewModel.participantsWithDelay(time: Duration): Flow<Set<PlayerFeature>> = if (time.isZero)
    emptyFlow()
else  {
    // The caller itself suspends here, so the flow is only returned after the wait.
    delay(time.toMillis())
    participantsState
}
