/*
 * Answers true when the current player mode accepts the audio-only or the regular state class,
 * rereading the mode flow on every call.
 */
package pt.nos.player.ui

import app.player.mode.AudioOnlyState
import app.player.mode.RegularState

internal class AudioOrRegularCheck(
    private val model: PlayerViewModel,
) : () -> Boolean
{
    override fun invoke(): Boolean =
        model.playerModeFlow.value.accept(AudioOnlyState::class) ||
            model.playerModeFlow.value.accept(RegularState::class)
}
