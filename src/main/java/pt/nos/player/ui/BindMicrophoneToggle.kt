/*
 * Binds the watch-together microphone button to the mic state passed in: the icon shows that
 * state, and a click requests the opposite one, sending MuteAction when it was on.
 */
package pt.nos.player.ui

import playerresources.R
import app.actions.MuteAction
import app.actions.UnmuteEvent

internal class BindMicrophoneToggle(private val fragment: PlayerFragment) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The listener keeps this call's value, so this must run again after every change or later
        // clicks repeat the same toggle.
        fragment.binding?.watchTogetherMediaManagementContainer?.setOnMicrophoneClickListener {
            fragment.playerViewModel.setMicEnabled(enabled.not())
            fragment.playerViewModel.sendUserAction(if (enabled) MuteAction.INSTANCE else UnmuteEvent.instance)
        }
        fragment.binding?.watchTogetherMediaManagementContainer?.microphoneImage?.setImageResource(
            if (enabled) R.drawable.ic_wt_microphone_on else R.drawable.ic_wt_microphone_off
        )
    }
}
