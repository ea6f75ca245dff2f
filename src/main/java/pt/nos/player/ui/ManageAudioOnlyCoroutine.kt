/*
 * Rebuilds the player's track selection parameters from the stored audio-only flag. In audio-only
 * mode, track type 2 is put into the parameter set. The new mode is then sent as a background
 * command through errorState.
 */
package pt.nos.player.ui

import pt.nos.player.R

import app.player.events.AudioOnlyBackgroundCommand
import app.player.events.PlayerToastText
import j7.h_2
import j7.q_2
import y5.j0_2

private suspend fun PlayerViewModel.ManageAudioOnlyCoroutine(isAudioOnly: Boolean) {
    // Without a player nothing is rebuilt and no command is sent.
    val currentPlayer = player ?: return
    // Track types for the track selection parameters, only filled in audio-only mode
    val disabledTypes = HashSet<Int>()
    if (this.isAudioOnly) {
        disabledTypes += 2
        // The toast shows only when both the stored flag and the argument are true.
        if (isAudioOnly) {
            val msg = context.getString(R.string.audio_only_toast)
            eventChannel.emit(PlayerToastText(msg))
        }
    }

    // The cast throws ClassCastException if the player is not a j0_2.
    val exo = currentPlayer as j0_2
    exo.l0()
    val currentParams = (exo.h as q_2).e()
    val builder = h_2(currentParams)
    // In normal mode the set is empty, so nothing is listed.
    builder.g(disabledTypes)
    val newParams = builder.e()
    exo.d0(newParams)
    errorState.j(AudioOnlyBackgroundCommand(this.isAudioOnly))
}
