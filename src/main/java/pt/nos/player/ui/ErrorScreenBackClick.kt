package pt.nos.player.ui

import app.actions.BackAppEvent

/**
 * Artifact: ErrorScreenBackClick
 * Description: Sends a BackAppEvent and then goes back on the host activity.
 */
internal class ErrorScreenBackClick(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // The back action is sent even when there is no host activity to go back on.
        fragment.playerViewModel.sendUserAction(BackAppEvent.instance)
        (fragment.hostActivity)?.onBackPressed()
    }
}
