/*
 * Toggles between TV audio and camera audio. It reports the choice to the view model as a user
 * action, then changes the player's preferred audio language.
 */
package pt.nos.player.ui

import app.actions.EnableCameraAudioAction
import app.actions.EnableTvAudioEvent

internal class PlayerAudioLanguageCallback(private val fragment: PlayerFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.playerViewModel.sendUserAction(if (value) EnableTvAudioEvent.instance else EnableCameraAudioAction.INSTANCE)
        fragment.playerViewModel.player?.apply {
            // Prefer the "pt" audio track when enabled, otherwise the "qaa" track
            val language = if (value) "pt" else "qaa"
            // buildUpon copies the current parameters, so only the preferred audio language
            // changes.
            trackSelectionParameters = trackSelectionParameters.buildUpon().setPreferredAudioLanguage(language).build()
        }
    }
}
