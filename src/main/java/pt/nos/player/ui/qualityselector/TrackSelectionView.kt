/*
 * Renders the tracks of one renderer as a vertical list of checkable rows beneath a fixed Auto
 * row, and turns row clicks into track selection overrides. setTrackData loads the mapped track
 * info and the initial overrides. rebuildViews then inflates one row per track and labels and
 * orders the rows by bitrate, and updateCheckedStates syncs check marks and fonts with the
 * overrides. Clicks pass through the shared itemClickListener to onTrackClick, which edits the
 * overrides SparseArray keyed by group index, refreshes the checks and reports the overrides and
 * the audio-only flag to the listeners. Changing allowAdaptiveSelections, allowMultipleOverrides
 * or trackNameProvider rebuilds the rows.
 */
package pt.nos.player.ui.qualityselector

import pt.nos.player.R

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import logging.Logger
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride as TrackOverride
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TrackNameProvider
import kotlin.math.min
import androidx.core.content.ContextCompat as ContextColors
import app.resources4.ColorRes
import app.resources4.DimenRes
import app.resources4.FontRes
import com.google.android.exoplayer2.source.TrackGroupArray as TrackGroupList
import androidx.core.content.res.ResourcesCompat
import app.player.dialog.TrackSelectionListener

/**
 * XML-based view for track selection.
 */
class TrackSelectionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    /**
     * Only an actual change triggers a rebuild, since rebuildViews re-inflates every track row.
     */
    var allowAdaptiveSelections: Boolean = false
        set(allowAdaptiveSelections) {
            if (field != allowAdaptiveSelections) {
                field = allowAdaptiveSelections
                rebuildViews()
            }
        }


    /**
     * Turning multiple overrides off keeps only the override at SparseArray index 0, which is the
     * lowest group index; for example, overrides for groups 0 and 2 shrink to group 0 alone.
     */
    var allowMultipleOverrides: Boolean = false
        set(allowMultipleOverrides) {
            if (field != allowMultipleOverrides) {
            field = allowMultipleOverrides
            if (!field) {
            if (overrides.size() > 1) {
                for (i in overrides.size() - 1 downTo 1) {
                    overrides.removeAt(i)
                }
            }
            }
            rebuildViews()
            }
        }

    /**
     * The audio branch of rebuildViews casts this provider to DefaultTrackNameProvider, so a
     * replacement has to be of that class.
     */
    var trackNameProvider: TrackNameProvider = DefaultTrackNameProvider(resources)
        set(trackNameProvider: TrackNameProvider) {
            field = trackNameProvider
            rebuildViews()
        }

    private val backgroundResId: Int
    private val inflater: LayoutInflater
    private val audioOnlyView: CheckedTextView
    private val autoView: CheckedTextView
    /**
     * trackViews[group][track] holds the rows in track order, independent of the bitrate order
     * used in the layout. It is first assigned in rebuildViews once track info exists.
     */
    private lateinit var trackViews: Array<Array<CheckedTextView?>?>

    private var audioOnly: Boolean = false
    private var mappedTrackInfo: MappedTrackInfo? = null
    private var rendererIndex: Int = 0
    private var trackGroups: TrackGroupList = TrackGroupList.EMPTY
    /**
     * Holds the selection state, with at most one override per group index; when empty, Auto is
     * selected unless audioOnly is set.
     */
    private val overrides = SparseArray<TrackOverride>()

    private var overridesListener: TrackSelectionListener? = null
    private var trackViewListener: TrackSelectionListener? = null

    /**
     * One listener serves every row; onTrackClick tells the Auto and audio-only rows apart by
     * identity and the track rows by their Pair tag.
     */
    private val itemClickListener = View.OnClickListener { clickedView -> onTrackClick(this, clickedView) }

    init {
        orientation = VERTICAL
        isSaveFromParentEnabled = false
        // Resolves the theme's selectableItemBackground once, falling back to 0 if it is missing,
        // and recycles the TypedArray.
        context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).apply {
            backgroundResId = getResourceId(0, 0)
            recycle()
        }
        inflater = LayoutInflater.from(context)

        audioOnlyView = inflater.inflate(R.layout.simple_list_item_single_choice, this, false) as CheckedTextView
        audioOnlyView.setBackgroundResource(backgroundResId)
        audioOnlyView.text = "Só áudio"
        audioOnlyView.setCheckMarkDrawable(R.drawable.quality_selector_icon)
        styleTextView(audioOnlyView, false)
        audioOnlyView.isEnabled = true
        audioOnlyView.isFocusable = true
        audioOnlyView.setOnClickListener(itemClickListener)

        autoView = inflater.inflate(R.layout.simple_list_item_single_choice, this, false) as CheckedTextView
        autoView.setBackgroundResource(backgroundResId)
        autoView.typeface = ResourcesCompat.getFont(context, FontRes.azosans_medium)!!
        autoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.font_size_14))
        val autoStringId = R.string.track_selection_auto
        autoView.setText(autoStringId)
        autoView.setTextColor(ContextColors.getColor(context, ColorRes.nos_white_FFFFFF))
        autoView.setCheckMarkDrawable(R.drawable.quality_selector_icon)
        // Stays disabled until rebuildViews sees mapped track info.
        autoView.isEnabled = false
        autoView.isFocusable = true
        autoView.setOnClickListener(itemClickListener)

        // Auto is child 0; rebuildViews keeps exactly this child and removes everything after it.
        addView(autoView, 0)
    }

    /**
     * Stores the renderer and both listeners, replaces the overrides and rebuilds the rows.
     * Overrides that share a group index overwrite each other, so the later one is kept.
     */
    fun setTrackData(
        viewListener: TrackSelectionListener,
        mappedTrackInfo: MappedTrackInfo,
        rendererIndex: Int,
        audioOnly: Boolean,
        overrideList: List<TrackOverride>,
        listener: TrackSelectionListener
    ) {
        this.trackViewListener = viewListener
        this.mappedTrackInfo = mappedTrackInfo
        this.rendererIndex = rendererIndex
        this.audioOnly = audioOnly
        this.overridesListener = listener
        overrides.clear()
        // For example, three overrides with allowMultipleOverrides false give copyCount 1, so only
        // overrideList[0] survives; an empty list leaves Auto selected.
        val copyCount = if (allowMultipleOverrides) overrideList.size else min(overrideList.size, 1)
        for (i in 0 until copyCount) {
            val override: TrackOverride = overrideList[i]
            overrides.put(override.groupIndex, override)
        }
        rebuildViews()

    }

/**
 * Returns what the specific override list holds. Doesn´t matter single or multiple
 *
 */
    private fun getOverrides(): List<TrackOverride> {
        // SparseArray iterates its keys in ascending order, so the returned list is sorted by
        // group index.
        val overrideList: MutableList<TrackOverride> = java.util.ArrayList<TrackOverride>(overrides.size())
        for (i in 0 until overrides.size()) {
            overrideList.add(overrides.valueAt(i))
        }
        return overrideList
    }



    // @param groupIndex Index of the track group.
    // @return Whether the group is adaptive.

    private fun isAdaptiveGroup(groupIndex: Int): Boolean {
        // A group counts as adaptive only when adaptive selection is allowed, it holds more than
        // one track and the renderer reports nonzero adaptive support. mappedTrackInfo must be set
        // before this is called.
        if (!allowAdaptiveSelections) {
            return false
        }
        val groupp = trackGroups.get(groupIndex).length
        if (groupp <= 1) {
            return false
        }
        // 0 means adaptive selection is not supported.
        return mappedTrackInfo!!.getAdaptiveSupport(rendererIndex, groupIndex, false) != 0
    }

    /**
     * Selected rows use the bold font and the others the medium one; size, colour and check mark
     * are set on every call as well.
     */
    private fun styleTextView(view: CheckedTextView, selected: Boolean) {
        val font = if (selected) {
            FontRes.azosans_bold
        } else {
            FontRes.azosans_medium
        }
        view.typeface = ResourcesCompat.getFont(context, font)!!

        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.font_size_14))
        view.setTextColor(ContextColors.getColor(context, ColorRes.nos_white_FFFFFF))
        view.setCheckMarkDrawable(R.drawable.quality_selector_icon)
    }

    /**
     * Requires trackViews to have been built by rebuildViews, otherwise the lateinit access
     * throws.
     */
    private fun updateCheckedStates() {

        audioOnlyView.isChecked = audioOnly
        // Auto is checked only when there are no overrides and audio-only is off.
        autoView.isChecked = !audioOnly && overrides.size() == 0
        if (autoView.isChecked) {
            styleTextView(autoView, true)
        }else{
            styleTextView(autoView, false)
        }
        for (i in trackViews.indices) {
            val override = overrides[i] // Can be a single override or a multi!
            for (j in trackViews[i]!!.indices) {
                val view: CheckedTextView = trackViews[i]?.get(j)!!
                // For example, an override for group 0 with tracks [1, 3] checks rows 1 and 3 of
                // group 0 and leaves the rest of that group unchecked.
                view.isChecked = override != null && override.tracks.contains(j)
                styleTextView(view, view.isChecked)
            }

        }
    }

    private fun rebuildViews() {
        // Remove previously added views.
        for (i in childCount - 1 downTo 1) {
            // Only autoView at index 0 is kept across rebuilds. Track views are inserted from
            // index 1, right after autoView.
            removeViewAt(i)
        }
        // Without track info the method returns before touching trackViews and leaves both fixed
        // rows disabled.
        if (mappedTrackInfo == null) {
            // The view is not initialized.
            audioOnlyView.isEnabled = false
            autoView.isEnabled = false
            return
        }
        audioOnlyView.isEnabled = true
        autoView.isEnabled = true
        // trackGroups is refreshed here and is read later by isAdaptiveGroup and onTrackClick.
        trackGroups = mappedTrackInfo!!.getTrackGroups(rendererIndex)


        Logger.d("qualityselector", "multiaudio trackGroups.length: ${trackGroups.length}")

        // Add per-track views.
        trackViews = arrayOfNulls(trackGroups.length)
        // With several groups and multiple overrides allowed, every row becomes multiple choice,
        // as adaptive groups are.
        val enableMultipleChoiceForMultipleOverrides = allowMultipleOverrides && trackGroups.length > 1
        for (groupIndex in 0 until trackGroups.length) {

            Logger.d("qualityselector", "multiaudio groupIndex: $groupIndex")
            val groupp = trackGroups.get(groupIndex).length
            Logger.d("qualityselector", " multiaudio groupIndex: $groupIndex" + "groupp: " + groupp)
            val trackGroup = trackGroups.get(groupIndex)

            val isAdaptiveGroup: Boolean = isAdaptiveGroup(groupIndex)


            // Sized to the group's track count; the loop below fills each slot.
            trackViews[groupIndex] = arrayOfNulls(groupp)


            // Track views ordered by bitrate, placeholders until each track view is placed.
            val listDynamic: MutableList<CheckedTextView> = MutableList(trackGroup.length) { autoView }


            for (trackIndex in 0 until groupp) {
                val layoutId = if (isAdaptiveGroup || enableMultipleChoiceForMultipleOverrides) {
                    android.R.layout.simple_list_item_multiple_choice
                } else {
                    R.layout.simple_list_item_single_choice
                }
                val view = inflater.inflate(layoutId, this, false) as CheckedTextView
                view.setBackgroundResource(backgroundResId)
                val format = trackGroup.getFormat(trackIndex)
                // Collects the bitrates of the whole group again for each track, then sorts them
                // to rank the current track's bitrate.
                val bitrates = IntArray(groupp)
                styleTextView(view, false)

                val trackSupport = mappedTrackInfo!!.getTrackSupport(rendererIndex, groupIndex, trackIndex)
                // Only tracks whose format support (mask 7) is "handled" (4) can be selected.
                val trackViewEnabled = (trackSupport and 7) == 4
                if (trackViewEnabled) {
                    view.isFocusable = true
                    // The tag carries (group, track) for onTrackClick; disabled rows get no tag or
                    // listener, so they cannot reach it.
                    view.tag = Pair.create(groupIndex, trackIndex)
                    view.setOnClickListener(itemClickListener)
                } else {
                    view.isFocusable = false
                    view.isEnabled = false
                }
                trackViews[groupIndex]?.set(trackIndex, view)

                // The type of group 0 selects the labelling scheme for every group of this
                // renderer.
                val trackGroupType = trackGroups.get(0).type

                var audioView = ""

                when(trackGroupType){

                    // Audio track type.
                    1 -> {

                        for (index in 0 until groupp) {
                            bitrates[index] = trackGroup.getFormat(index).bitrate
                        }
                        // With an ascending sort, tracks matching the three lowest bitrates are
                        // named by the track name provider and any other track gets empty text.
                        bitrates.sort()
                        audioView = when (format.bitrate) {
                            bitrates[0] ->{
                                (trackNameProvider as DefaultTrackNameProvider).getTrackName(format).toString()
                            }
                            bitrates[1] ->{
                                (trackNameProvider as DefaultTrackNameProvider).getTrackName(format).toString()
                            }
                            bitrates[2] ->{
                                (trackNameProvider as DefaultTrackNameProvider).getTrackName(format).toString()
                            }
                            else->{
                                ""

                            }
                        }

                        view.text = audioView

                    }
                    else->{
                        Logger.d("qualityselector", "multiaudio bitrates.size: $groupp")
                        for (index in 0 until groupp) {
                            bitrates[index] = trackGroup.getFormat(index).bitrate
                        }

                        // A descending sort maps rank to quality name. For example, bitrates 800,
                        // 3000 and 1500 sort to [3000, 1500, 800], so the 1500 track is labelled
                        // medium and the 800 track low; tracks ranked fourth or lower get empty
                        // text.
                        bitrates.sortDescending()


                        audioView = when (format.bitrate) {
                            bitrates[0] -> context.getString(R.string.high_quality_selector_name)
                            bitrates[1] -> context.getString(R.string.medium_quality_selector_name)
                            bitrates[2] -> context.getString(R.string.low_quality_selector_name)

                            else -> ""
                        }

                        view.text = audioView

                    }

                }

                // Position of the track view, by its bitrate rank; equal bitrates keep track order.
                val position = (0 until groupp).count { other ->
                    val otherBitrate = trackGroup.getFormat(other).bitrate
                    // For example, bitrates [1500, 800, 3000] give track 0 position 1, track 1
                    // position 0 and track 2 position 2. Breaking ties by index makes each
                    // position unique, so every autoView placeholder is replaced.
                    otherBitrate < format.bitrate || (otherBitrate == format.bitrate && other < trackIndex)
                }

                listDynamic[position] = view
            }


            // Rows are added lowest bitrate first, whatever the quality labels say.
            for (c in listDynamic){
                // Appended so the tracks follow autoView and the rows of earlier groups.
                addView(c)
            }

        }
        // Check marks are applied after all rows exist so the new trackViews reflect the current
        // overrides.
        updateCheckedStates()
    }

    // Shows or hides the audio-only option.
    fun setShowDisableOption(showDisableOption: Boolean) {
        // Only the visibility changes; the audioOnly state and the row's click handling stay as
        // they are.
        audioOnlyView.visibility = if (showDisableOption) VISIBLE else GONE
    }


    companion object {
        /**
         * Handles every row click by rewriting the view's overrides, then refreshing checks and
         * notifying listeners. Clicking audio-only or Auto clears all overrides; audio-only also
         * sets the audioOnly flag, and any track click resets it.
         */
        @JvmStatic
        private fun onTrackClick(view: TrackSelectionView, clickedView: View) {
            val isAudioOnlyView = clickedView === view.audioOnlyView
            val isAutoView: Boolean = clickedView === view.autoView
            val overrides = view.overrides

            if (isAudioOnlyView) {
                view.audioOnly = true
                overrides.clear()
            } else if (isAutoView) {
                view.audioOnly = false
                overrides.clear()
            } else {
                view.audioOnly = false
                val tag = clickedView.tag as Pair<Int, Int>
                val groupIndex = tag.first
                val trackIndex = tag.second

                val override = overrides.get(groupIndex)
                // The track data must have been set at this point.
                view.mappedTrackInfo!!


                // On the first pick in a group, single-override mode drops the overrides of other
                // groups, then the group gets a one-track override.
                if (override == null) {
                    if (!view.allowMultipleOverrides && overrides.size() > 0) {
                        overrides.clear()
                    }
                    overrides.put(groupIndex,
                        TrackOverride(
                             groupIndex,
                            intArrayOf(trackIndex),
                            0))
                } else {
                    // The group being modified is already present in the override list.
                    val tracks = override.tracks
                    // isChecked still holds the state from before this click, because
                    // updateCheckedStates runs only afterwards.
                    val isCurrentlySelected = (clickedView as CheckedTextView).isChecked
                    val isAdaptive: Boolean = view.isAdaptiveGroup(groupIndex)

                    val enableMultipleChoiceForMultipleOverrides = view.allowMultipleOverrides && view.trackGroups.length > 1
                    val isAdaptiveOrMultipleOverride = isAdaptive || enableMultipleChoiceForMultipleOverrides

                    // Unchecking only works on multiple-choice rows; clicking the checked row of a
                    // single-choice group changes nothing.
                    if (isCurrentlySelected && isAdaptiveOrMultipleOverride) {
                        // Remove the track from the override.
                        if (override.length == 1) {
                            overrides.remove( groupIndex)
                        } else {
                            // For example, tracks [0, 2, 3] with track 2 clicked give newTracks
                            // [0, 3].
                            val trackCount = tracks.size - 1
                            val newTracks = IntArray(trackCount)
                            // Copy all the tracks from the override except the one to be removed.
                            var newTrackIndex = 0
                            for (track in tracks) {
                                if (track != trackIndex) {
                                    newTracks[newTrackIndex] = track
                                    newTrackIndex++
                                }
                            }
                            overrides.put(groupIndex,
                                TrackOverride(
                                     groupIndex,
                                    newTracks,
                                    0))
                        }
                    } else if (!isCurrentlySelected) {
                        // Adaptive groups grow the override, so tracks [0] plus a click on track 2
                        // become [0, 2].
                        if (isAdaptive) {
                            // Add new track to adaptive override.
                            val newTracks = tracks.copyOf(tracks.size + 1)
                            newTracks[newTracks.size - 1] = trackIndex

                            overrides.put(groupIndex,
                                TrackOverride(
                                     groupIndex,
                                    newTracks,
                                    0))
                        } else {
                            // Replace existing track selection.
                            val newTracks = IntArray(1)
                            // Non-adaptive groups keep a single track, even in multiple-override
                            // mode.
                            newTracks[0] = trackIndex
                            overrides.put(groupIndex,
                                TrackOverride(
                                     groupIndex,
                                    newTracks,
                                    0))
                        }
                    }
                }
            }
            // Refreshes check marks and fonts from the edited overrides before the listeners are
            // told.
            view.updateCheckedStates()

            // Final Override array with its groups and index inside;
            view.overridesListener?.let { listener ->
                listener.onTracksChanged(view.getOverrides(), view.audioOnly)
                // Runs only when an overrides listener exists; setTrackData sets both listeners
                // together.
                view.trackViewListener!!.onViewCreated(clickedView)
            }

        }
    }


}
