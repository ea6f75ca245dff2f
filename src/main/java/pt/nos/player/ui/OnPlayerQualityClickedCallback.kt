/*
 * Invoked as a no-argument function, it closes the track selection dialog and then clears the
 * active room reference to null.
 */
package pt.nos.player.ui

import pt.nos.player.ui.qualityselector.TrackSelectionDialog

class OnPlayerQualityClickedCallback(
    private val selector: TrackSelectionDialog,
    private val viewModel: PlayerViewModel
) : () -> Unit {
    override fun invoke() {
        selector.dismiss()
        viewModel.activeRoomReference.set(null)
    }
}
