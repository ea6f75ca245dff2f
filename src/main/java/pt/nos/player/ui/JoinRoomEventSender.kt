package pt.nos.player.ui

import app.actions.JoinRoomEvent

/**
 * Reports the user action [JoinRoomEvent] (the other arguments of sendUserAction keep their defaults).
 */
fun PlayerViewModel.sendJoinRoomEvent() {
    sendUserAction(JoinRoomEvent.instance)
}
