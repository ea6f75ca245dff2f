/*
 * Callback contract reporting a changed track choice, as a disabled flag plus selector overrides,
 * with a separate view-based analytics hook.
 */
package pt.nos.player.ui.qualityselector

import android.view.View
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

interface TrackSelectionListener {
    fun onTrackSelectionChanged(
        isDisabled: Boolean,
        overrides: List<DefaultTrackSelector.SelectionOverride>
    )

    fun onTrackSelectionChangedAnalytics(view: View)

}
