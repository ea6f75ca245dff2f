/*
 * Shows one renderer's track choices inside a track selection dialog and pushes the chosen tracks
 * to the shared track selector. Callers fill the public fields before the view is created, and
 * onCreateView hands them to a TrackSelectionView together with this fragment. When tracks change,
 * onTracksChanged records the new list and override flag. It then rebuilds the selector parameters
 * for every renderer from the current dialog's tab fragments and overrides, applies them, and
 * closes the dialog either by dismissing it or through dismissCallback.
 */
package app.player.dialog;

import pt.nos.player.R;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import functional.types.ClickCallback;
import logging.Logger;
import pt.nos.player.ui.qualityselector.TrackSelectionDialog;
import pt.nos.player.ui.qualityselector.TrackSelectionView;

import java.util.List;
import java.util.Map;

public class TrackSelectionFragment extends Fragment implements TrackSelectionListener
{
    /**
     * Latest track list. It is replaced with a copy on each onTracksChanged, and onCreateView
     * requires it to be non-null.
     */
    public List trackList;
    /**
     * Mapped track info whose renderer count drives the loop in onTracksChanged. If it is null,
     * that method applies no parameters.
     */
    public MappedTrackInfo trackGroups;
    /**
     * Must be set before onCreateView. If it is not, the track view gets no data and only a debug
     * log is written.
     */
    public TrackSelectionListener viewModelListener;
    /**
     * Closes the flow when the current dialog is not added. onTracksChanged throws if it is unset
     * at that point.
     */
    public ClickCallback dismissCallback;
    /**
     * Renderer whose tracks this fragment's view shows.
     */
    public int rendererIndex;
    /**
     * Read by onTracksChanged through the dialog's tabFragments, where a true value disables that
     * renderer.
     */
    public boolean hasOverrides;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(\n      \u2026ToRoot= */false\n        )");
        View track_selection_view = rootView.findViewById(R.id.exo_track_selection_view);
        Intrinsics.checkNotNullExpressionValue(track_selection_view, "rootView.findViewById(R.\u2026exo_track_selection_view)");
        TrackSelectionView trackSelectionView = (TrackSelectionView) track_selection_view;
        // The view shows a disable option and allows neither multiple overrides nor adaptive
        // selections.
        trackSelectionView.setShowDisableOption(true);
        trackSelectionView.setAllowMultipleOverrides(false);
        trackSelectionView.setAllowAdaptiveSelections(false);
        // Any failure in here is caught and logged, including an unset listener or null track
        // data. The inflated view is still returned, just without track data.
        try {
            TrackSelectionListener listener = this.viewModelListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerViewModelListener");
                throw null;
            }
            MappedTrackInfo trackGroups2 = this.trackGroups;
            Intrinsics.checkNotNull(trackGroups2);
            int i = this.rendererIndex;
            boolean hasOverrides1 = this.hasOverrides;
            List list = this.trackList;
            Intrinsics.checkNotNull(list);
            // This fragment itself goes in as the last argument, next to the view model listener.
            trackSelectionView.setTrackData(listener, trackGroups2, i, hasOverrides1, list, this);
        } catch (Exception e) {
            Logger.d("TrackSelectionViewFrag", "exception: " + e);
        }
        return rootView;
    }

    public TrackSelectionFragment() {
        // Retaining the instance keeps the caller-set fields across configuration changes, because
        // they are never written to a Bundle.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(@NonNull final View view)
    {
        // Implements the listener's one-argument callback, and only checks the view for null.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onTracksChanged(@NonNull final List trackList, final boolean hasOverride) {
        this.hasOverrides = hasOverride;
        // toList stores a copy, so later changes to the caller's list do not reach this fragment.
        this.trackList = CollectionsKt.toList(trackList);
        // Shared selector held by the dialog's companion. If it or its parameters are null, only
        // the two fields above change.
        final DefaultTrackSelector defaultBuilder = TrackSelectionDialog.Companion.getDefaultBuilder();
        if (defaultBuilder != null) {
            final DefaultTrackSelector.Parameters parameters = defaultBuilder.getParameters();
            if (parameters != null) {
                final DefaultTrackSelector.Parameters.Builder trackSelectionParametersBuilder = parameters.buildUpon();
                // Without a current dialog there are no tab fragments or overrides to read, so no
                // parameters are applied.
                if (TrackSelectionDialog.Companion.getCurrentDialog() == null) {
                    return;
                }
                final MappedTrackInfo trackGroups2 = this.trackGroups;
                if (trackGroups2 != null) {
                    for (int rendererCount = trackGroups2.getRendererCount(), i = 0; i < rendererCount; ++i) {
                        // Every renderer starts with no overrides, so an override left from an
                        // earlier choice does not carry over.
                        trackSelectionParametersBuilder.clearSelectionOverrides(i);
                        final TrackSelectionDialog currentDialog = TrackSelectionDialog.Companion.getCurrentDialog();
                        boolean hasOverride2;
                        // A renderer without a tab fragment counts as having no override. For
                        // example, with three renderers where only renderer 1's tab has
                        // hasOverrides true, the disabled flags come out false, true, false.
                        if (currentDialog != null && currentDialog.tabFragments.get(i) != null) {
                            final Object tabFragment = currentDialog.tabFragments.get(i);
                            Intrinsics.checkNotNullExpressionValue(tabFragment, "tabFragments.get(rendererIndex)");
                            hasOverride2 = ((TrackSelectionFragment) tabFragment).hasOverrides;
                        }
                        else {
                            hasOverride2 = false;
                        }

                        trackSelectionParametersBuilder.setRendererDisabled(i, hasOverride2);

                        final TrackSelectionDialog currentDialog2 = TrackSelectionDialog.Companion.getCurrentDialog();
                        Intrinsics.checkNotNull(currentDialog2);
                        final List overridesForRenderer = currentDialog2.getOverridesForRenderer(i);
                        // Only the first override in the list is applied. An empty list leaves the
                        // renderer cleared.
                        if (!overridesForRenderer.isEmpty()) {
                            final MappedTrackInfo trackGroups3 = this.trackGroups;
                            Intrinsics.checkNotNull(trackGroups3);
                            trackSelectionParametersBuilder.setSelectionOverride(i, trackGroups3.getTrackGroups(i), (DefaultTrackSelector.SelectionOverride) overridesForRenderer.get(0));
                        }
                    }
                    final DefaultTrackSelector defaultBuilder2 = TrackSelectionDialog.Companion.getDefaultBuilder();
                    Intrinsics.checkNotNull(defaultBuilder2);
                    // All renderers are configured in one parameters object before the selector
                    // receives it.
                    defaultBuilder2.setParameters(trackSelectionParametersBuilder.build());
                    final TrackSelectionDialog currentDialog3 = TrackSelectionDialog.Companion.getCurrentDialog();
                    Intrinsics.checkNotNull(currentDialog3);
                    // A dialog attached to its host is dismissed directly. Otherwise closing goes
                    // through dismissCallback.
                    if (currentDialog3.isAdded()) {
                        final TrackSelectionDialog currentDialog4 = TrackSelectionDialog.Companion.getCurrentDialog();
                        Intrinsics.checkNotNull(currentDialog4);
                        currentDialog4.dismiss();
                    }
                    else {
                        final ClickCallback dismissCallback = this.dismissCallback;
                        if (dismissCallback != null) {
                            dismissCallback.invoke();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("onDismiss");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
