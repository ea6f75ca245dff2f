/*
 * Builds a bottom-sheet picker for either audio or video tracks and hosts one
 * TrackSelectionFragment inside it. setupTabs must run before the dialog is shown. It walks the
 * renderers of the mapped track info and creates a fragment for each renderer of the requested
 * type that has track groups. It also stores the dismiss listener and track type that onCreateView
 * and onDismiss read later. onCreateView sets the title, attaches the fragment held in tabFragment
 * and keeps the system bars hidden, onStart expands the sheet, and getOverridesForRenderer reads
 * back what each fragment currently holds.
 */
package pt.nos.player.ui.qualityselector

import pt.nos.player.R

import app.util.AppUtils
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride as TrackOverride
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters as TrackSelectionParameters
import java.util.Collections
import base.BaseFragment
import functional.types.ClickCallback
import pt.nos.player.ui.PlayerViewModel
import app.resources4.isTabletDevice
import app.player.dialog.TrackSelectionFragment

/** Video and audio track and quality selection dialog.  */
class TrackSelectionDialog : BaseFragment() {

    /**
     * This is the fragment attached in onCreateView. When several renderers match in setupTabs the
     * last one assigned is kept, and reading it before setupTabs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabFragment: TrackSelectionFragment
    /**
     * Holds every fragment created by setupTabs, keyed by renderer index, and is read by
     * getOverridesForRenderer.
     */
    @JvmField val tabFragments = SparseArray<TrackSelectionFragment>()
    private val trackTypes = ArrayList<Int>()

    // 1 selects audio tracks, 2 selects video tracks.
    private var trackType = C.TRACK_TYPE_VIDEO
    /**
     * Set only by setupTabs; onDismiss dereferences it with !!, so dismissing an instance that
     * never went through setupTabs throws.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.track_selection_dialog, container, false)

        // Titulo do Dialog Fragment
        val dialogTitle = rootView.findViewById<TextView>(R.id.track_selection_dialog_title)

        // trackType comes from setupTabs; any value other than audio falls through to the quality
        // title.
        if (trackType == C.TRACK_TYPE_AUDIO) {
            dialogTitle!!.text = requireContext().getString(R.string.player_quality_audio_track_title)
        } else {
            dialogTitle!!.text = requireContext().getString(R.string.player_quality_title)
        }
        // Adds the track selection fragment to the dialog.
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Attached through childFragmentManager so the track fragment's lifecycle follows this
        // dialog.
        fragmentTransaction.add(R.id.track_selection_frag_container, tabFragment, null)
        fragmentTransaction.commit()


        // On phones the sheet window is made non-focusable before and after it is shown, so the
        // immersive system-bar state survives; on tablets immersive mode is applied to the dialog
        // window directly.
        if (!isTabletDevice(requireContext())) {
            dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog?.setOnShowListener { dialog ->
                // Expands the sheet when it is shown.
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Find parent view, remove the parent background color to expose the bottom sheet.
                (requireView().parent as View).apply {
                    // Clearing the tint on the sheet container leaves only the inflated layout's
                    // own background visible.
                    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.TRANSPARENT))
                }

                // This will make sure immersive mode stays active after opening the bottom sheet
                dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                dialog.window?.let { window ->
                    AppUtils.enableImmersiveMode(window)
                }

            }
        } else {
            AppUtils.enableImmersiveMode(dialog!!.window!!)
        }



        return rootView
    }

    override fun onStart() {
        super.onStart()

        val view = requireView()
        val parent = view.parent as View
        // BottomSheetBehavior.from requires the parent to carry a BottomSheetBehavior in its
        // layout params and throws IllegalArgumentException otherwise.
        val behavior = BottomSheetBehavior.from(parent)

        // Hideable plus skipCollapsed means a downward drag hides the sheet in one step instead of
        // stopping at a peek height.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true // Skip the collapse state and go straight to hidden state
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener runs before immersive mode is reapplied to the activity window.
        dismissListener!!.onDismiss(dialog)
        // This will make sure immersive mode stays active after opening/closing the bottom sheet
        requireActivity().window.let { window ->
            AppUtils.enableImmersiveMode(window)
        }
    }

    /**
     * Returns the track overrides of the given renderer's fragment, or an empty list if there is none.
     */
    fun getOverridesForRenderer(rendererIndex: Int): List<TrackOverride> {
        // SparseArray.get returns null for renderers that setupTabs skipped, which yields the
        // empty list.
        return if (tabFragments[rendererIndex] != null) {
            // Each element is cast to TrackOverride and copied into a fresh ArrayList, so callers
            // do not share the fragment's list.
            ArrayList(tabFragments[rendererIndex].trackList!!.map { it as TrackOverride })
        } else {
            Collections.emptyList()
        }
    }

    companion object {
        var defaultBuilder: DefaultTrackSelector? = null
        var currentDialog: TrackSelectionDialog? = null

        /**
         * Configures a dialog before it is shown. For example, with typeTrack audio and renderers
         * [video, audio, text] where the audio renderer has groups, only renderer 1 gets a
         * fragment, so tabFragments holds key 1 and tabFragment is that fragment.
         */
        @JvmStatic
        fun setupTabs(trackSelectionDialog: TrackSelectionDialog, viewModel: PlayerViewModel, mappedTrackInfo: MappedTrackInfo, trackSelectionParameters: TrackSelectionParameters, dismissListener: DialogInterface.OnDismissListener, typeTrack: Int) {
            trackSelectionDialog.dismissListener = dismissListener
            trackSelectionDialog.trackType = typeTrack
            val rendererCount = mappedTrackInfo.rendererCount
            for (rendererIndex in 0 until rendererCount) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                val groupCount = mappedTrackInfo.getTrackGroups(rendererIndex).length
                val rendererType = mappedTrackInfo.getRendererType(rendererIndex)
                // Renderer type 1 is audio, 2 is video.
                val isMatchingRenderer = groupCount != 0 && (if (typeTrack == C.TRACK_TYPE_AUDIO) rendererType == C.TRACK_TYPE_AUDIO else rendererType == C.TRACK_TYPE_VIDEO)
                if (isMatchingRenderer) {
                    val fragment = TrackSelectionFragment()
                    trackSelectionDialog.tabFragment = fragment
                    val isRendererDisabled = trackSelectionParameters.getRendererDisabled(rendererIndex)

                    // The existing override for this renderer, if any, becomes the fragment's
                    // initial single-element trackList.
                    val override = trackSelectionParameters.getSelectionOverride(rendererIndex, trackGroupArray)
                    // A track choice inside the fragment closes the whole dialog through this
                    // callback.
                    val trackDismissListener = ClickCallback { trackSelectionDialog.dismiss() }

                    fragment.viewModelListener = viewModel
                    fragment.trackGroups = mappedTrackInfo
                    fragment.rendererIndex = rendererIndex
                    // The renderer-disabled flag from the current parameters is what the fragment
                    // receives as hasOverrides.
                    fragment.hasOverrides = isRendererDisabled
                    fragment.trackList = if (override == null) Collections.emptyList() else Collections.singletonList(override)
                    fragment.dismissCallback = trackDismissListener
                    trackSelectionDialog.tabFragments.put(rendererIndex, trackSelectionDialog.tabFragment)
                    trackSelectionDialog.trackTypes.add(rendererType)
                }
            }
        }
    }
}
