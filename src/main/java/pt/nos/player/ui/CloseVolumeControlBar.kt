/*
 * Switches the watch-together container from its volume sliders back to the management options.
 */
package pt.nos.player.ui

internal class CloseVolumeControlBar(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.watchTogetherMediaManagementContainer?.showManagementOptions()
    }
}
