package pt.nos.player.ui

import app.actions.BackAppEvent

/**
 * Artifact: PlayerFragmentShowErrorScreen1
 * Description: Sends a BackAppEvent and then goes back on the host activity.
 */
internal class PlayerFragmentShowErrorScreen1(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // The back action is sent even when there is no host activity to go back on.
        fragment.playerViewModel.sendUserAction(BackAppEvent.instance)
        (fragment.hostActivity)?.onBackPressed()
    }
}
