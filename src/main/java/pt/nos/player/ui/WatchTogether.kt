package pt.nos.player.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import playback.WatchTogetherStarted

/**
 * Starts the WatchTogether background watchers on the provided CoroutineScope.
 *
 * Runs three watchers:
 * - the WatchTogether state watcher,
 * - a watcher combining the cast session with the active speakers,
 * - a watcher on the LiveKit room's active speakers.
 *
 * Once they are launched, [WatchTogetherStarted] is handed to [handleWatchTogetherEvent].
 *
 * @param scope CoroutineScope used to launch each background watcher.
 */
internal suspend fun PlayerViewModel.watchTogether(scope: CoroutineScope) {
    // launch returns immediately, so the three watchers run concurrently and the started event
    // below is sent without waiting for any of them to emit.
    scope.launch {
        watchTogetherState()
    }

    scope.launch {
        castSession.combine(activeSpeakersFlow) { cast, board ->
            cast to board
        }.collect { }
    }

    scope.launch {
        liveKitRoom.state.activeSpeakers.collect { speakers ->
            onActiveSpeakersChanged(speakers)
        }
    }

    // Reached as soon as the watchers are launched, not after they finish, so handlers must not
    // assume a speaker or cast update has arrived yet.
    handleWatchTogetherEvent(WatchTogetherStarted)
}
