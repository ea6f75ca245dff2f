package pt.nos.player.ui

import room.RoomJoinState

/**
 * Updates the WatchTogether room state with [RoomJoinState].
 *
 * The remaining arguments of [updateRoomState] keep their defaults.
 */
fun PlayerViewModel.sendJoinRoomEvent() {
    updateRoomState(RoomJoinState)
}
