package pt.nos.player.ui

import app.actions.WatchTogetherEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resources4.StringResources

internal suspend fun PlayerFragment.startWatchTogether() {
    // With an existing room nothing happens; otherwise the createRoom result decides what follows.
    val shouldRecreateRoom = if (playerViewModel.liveKitRoom.sid != null) {
        false
    } else {
        playerViewModel.sendUserAction(WatchTogetherEvent.instance)
        withContext(Dispatchers.IO) {
            playerViewModel.createRoom()
        }
    }

    // Without a newly created room, no loading message is shown and playback is not moved.
    if (!shouldRecreateRoom) return

    binding?.viewLoading?.show {
        (it as pt.nos.libraries.commons_views.elements.LoadingView).binding.label.setText(StringResources.message_we_are_preparing_your_room)
    }
    // The film may be ready already: the ready state after the seek below is the one that hides the message.
    playerViewModel.hasSentFirstReady = false
    // The room's controls, as a player opened on the "watch together" action sets them up.
    setupWatchTogetherUi()
    seekToLiveEdge()
}
