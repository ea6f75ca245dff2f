/*
 * Hosts a track selection view for one renderer and writes the chosen tracks back into the
 * player's track selector. The owner calls init with the mapped track info, renderer index,
 * starting state and a dismiss callback before the view is created. onCreateView then hands that
 * state to the view and registers this fragment as its listener. On a selection change the
 * fragment stores the new state, rebuilds the selector parameters for every renderer from
 * TrackSelectionDialog's state, and then closes the dialog or runs the callback.
 */
package pt.nos.player.ui.qualityselector

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

import pt.nos.player.R

class TrackSelectionViewFragment() : Fragment(),
    TrackSelectionListener {

    private lateinit var onDismiss: () -> Unit
    private lateinit var playerViewModelListener: TrackSelectionListener
    private var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
    private var rendererIndex: Int = 0
    var isDisabled: Boolean = false
    var overrides: List<SelectionOverride>? = null
    private var allowAdaptiveSelections = false
    private var allowMultipleOverrides = false

    // Fragments need a public empty constructor; the instance is kept across configuration changes.
    init {
        retainInstance = true
    }

    /**
     * Must run before onCreateView and before any selection change, because the listener and
     * dismiss callback are lateinit and reading them earlier throws. The default dismiss callback
     * does nothing.
     */
    fun init(
        playerViewModelListener: TrackSelectionListener,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
        rendererIndex: Int,
        initialIsDisabled: Boolean,
        initialOverride: SelectionOverride?,
        allowAdaptiveSelections: Boolean,
        allowMultipleOverrides: Boolean,
        onDismiss: () -> Unit = {}
    ) {
        this.playerViewModelListener = playerViewModelListener
        this.mappedTrackInfo = mappedTrackInfo
        this.rendererIndex = rendererIndex
        this.isDisabled = initialIsDisabled
        // A null starting override becomes an empty list and any other becomes a one-item list, so
        // overrides is non-null once init has run.
        this.overrides = if (initialOverride == null) {
            emptyList()
        } else {
            listOf(initialOverride)
        }
        this.allowAdaptiveSelections = allowAdaptiveSelections
        this.allowMultipleOverrides = allowMultipleOverrides
        this.onDismiss = onDismiss
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.exo_track_selection_dialog, container, false)

        val trackSelectionView: TrackSelectionView = rootView.findViewById(R.id.exo_track_selection_view)

        trackSelectionView.setShowDisableOption(true)
        trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides)
        trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections)

        // If init was not called or mappedTrackInfo is null, the reads below throw. The exception
        // is only logged, and the layout is returned with the view left uninitialised.
        try {

            trackSelectionView.init(
                this.playerViewModelListener,
                this.mappedTrackInfo!!,
                this.rendererIndex,
                this.isDisabled,
                this.overrides!!,
                this@TrackSelectionViewFragment
            )
        } catch (exception: Exception) {
            Log.d("TrackSelectionViewFrag", "exception: $exception")
        }

        return rootView
    }

    override fun onTrackSelectionChanged(
        newIsDisabled: Boolean,
        newOverrides: List<SelectionOverride>
    ) {
        // The new state stays on the fragment even when no track selector exists and the method
        // returns early.
        isDisabled = newIsDisabled
        overrides = newOverrides as MutableList<SelectionOverride>

        val builder: DefaultTrackSelector.ParametersBuilder =
            TrackSelectionDialog.getTrackSelector()?.parameters?.buildUpon() ?: return

        // Every renderer's parameters are rebuilt, not only rendererIndex, using the per-renderer
        // state held by TrackSelectionDialog. A missing disabled flag counts as enabled.
        if (TrackSelectionDialog.getTrackSelectionDialog() != null && mappedTrackInfo != null) {
            for (i in 0 until mappedTrackInfo!!.rendererCount) {
                // Clear the existing overrides and apply the ones stored in the dialog.
                builder.clearSelectionOverrides(i)
                        .setRendererDisabled(i, TrackSelectionDialog.getTrackSelectionDialog()?.getIsDisabled(i) ?: false)
                val getSelectionOverride =
                    TrackSelectionDialog.getTrackSelectionDialog()!!.getOverrides(i)
                // Only the first override in the dialog's list is applied; an empty list leaves
                // the renderer with no override after the clear above.
                if (getSelectionOverride.isNotEmpty()) {
                    builder.setSelectionOverride(
                        i, this.mappedTrackInfo!!.getTrackGroups(i), getSelectionOverride[0]
                    )
                }
            }
            TrackSelectionDialog.getTrackSelector()!!.setParameters(builder)
            // An attached dialog is dismissed; otherwise the callback given to init runs instead.
            if (TrackSelectionDialog.getTrackSelectionDialog()!!.isAdded) {
                TrackSelectionDialog.getTrackSelectionDialog()!!.dismiss()
            } else {
                onDismiss()
            }
        }
    }

    override fun onTrackSelectionChangedAnalytics(view: View) {
    }

}
