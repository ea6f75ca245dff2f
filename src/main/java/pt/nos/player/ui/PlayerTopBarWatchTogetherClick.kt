package pt.nos.player.ui

import pt.nos.player.util.audioOnlyContainer

/**
 * Artifact: PlayerTopBarWatchTogetherClick
 * Description: Opens the watch together dialog, performing a click first when the player is audio only.
 */
internal class PlayerTopBarWatchTogetherClick(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.playerViewModel.isAudioOnly) {
            // The click happens only when a binding exists; the dialog opens either way.
            fragment.binding?.let { it.audioOnlyContainer().performClick() }
        }
        fragment.openWatchTogetherDialog()
    }
}
