/*
 * Creates a TrackSelectionDialog and stores it and the selector in TrackSelectionDialog's shared
 * static fields before setupTabs is called with it, so each call replaces the dialog and selector
 * held before.
 */
package dialogs

import android.content.DialogInterface
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import pt.nos.player.ui.PlayerViewModel
import pt.nos.player.ui.qualityselector.TrackSelectionDialog

/** Builds the quality (2, video) or audio (1) track dialog from the player's track selector. */
object QualityDialogFactory {
    @JvmStatic
    @JvmOverloads
    fun create(
        trackSelector: DefaultTrackSelector,
        viewModel: PlayerViewModel,
        dismissListener: DialogInterface.OnDismissListener,
        trackType: Int = 2
    ): TrackSelectionDialog {
        val dialog = TrackSelectionDialog().also { TrackSelectionDialog.currentDialog = it }
        TrackSelectionDialog.defaultBuilder = trackSelector
        // currentMappedTrackInfo is null until the selector has mapped tracks for a player, so
        // calling create before that throws NullPointerException here.
        TrackSelectionDialog.setupTabs(dialog, viewModel, trackSelector.currentMappedTrackInfo!!, trackSelector.parameters, dismissListener, trackType)
        return dialog
    }
}
