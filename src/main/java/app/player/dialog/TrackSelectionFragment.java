package app.player.dialog;

import pt.nos.player.R;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.y_2;

import com.google.gson.internal.g_2;
import kotlin.jvm.internal.Intrinsics;

import collections.ArrayListBuilder;
import functional.types.ClickCallback;
import logging.Logger;
import pt.nos.player.ui.qualityselector.TrackSelectionDialog;
import pt.nos.player.ui.qualityselector.TrackSelectionView;
import trackselection.MappedTrackInfo;
import trackselection.TrackOverride;
import trackselection.TrackSelectionDialogBuilder;
import trackselection.TrackSelectionParameters;
import trackselection.TrackSelectionParametersBuilder;

import java.util.List;
import java.util.Map;

/**
 * One tab of the track selection dialog for the renderer at rendererIndex; trackGroups, trackList
 * and viewModelListener must be set before the view is created.
 */
public class TrackSelectionFragment extends y_2 implements TrackSelectionListener
{
    public List trackList;
    public MappedTrackInfo trackGroups;
    public TrackSelectionListener viewModelListener;
    public ClickCallback dismissCallback;
    public int rendererIndex;
    public boolean hasOverrides;

    @Override
    public View R1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(\n      \u2026ToRoot= */false\n        )");
        View track_selection_view = rootView.findViewById(R.id.exo_track_selection_view);
        Intrinsics.checkNotNullExpressionValue(track_selection_view, "rootView.findViewById(R.\u2026exo_track_selection_view)");
        TrackSelectionView trackSelectionView = (TrackSelectionView) track_selection_view;
        // Disable option on, one override at a time and no adaptive mixes, so each renderer plays
        // a single chosen track or nothing.
        trackSelectionView.setShowDisableOption(true);
        trackSelectionView.setAllowMultipleOverrides(false);
        trackSelectionView.setAllowAdaptiveSelections(false);
        // Any exception while binding, including the one thrown when viewModelListener is missing,
        // is only logged; the inflated view is returned without track data.
        try {
            TrackSelectionListener listener = this.viewModelListener;
            if (listener == null) {
                g_2.m0("playerViewModelListener");
                throw null;
            }
            MappedTrackInfo trackGroups2 = this.trackGroups;
            Intrinsics.checkNotNull(trackGroups2);
            int i = this.rendererIndex;
            boolean hasOverrides1 = this.hasOverrides;
            List list = this.trackList;
            Intrinsics.checkNotNull(list);
            trackSelectionView.setTrackData(listener, trackGroups2, i, hasOverrides1, list, this);
        } catch (Exception e) {
            Logger.d("TrackSelectionViewFrag", "exception: " + e);
        }
        return rootView;
    }

    public TrackSelectionFragment() {
        o2();
    }

    @Override
    public void onViewCreated(@NonNull final View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onTracksChanged(@NonNull final List trackList, final boolean hasOverride) {
        this.hasOverrides = hasOverride;
        this.trackList = ArrayListBuilder.toList(trackList);
        final TrackSelectionDialogBuilder defaultBuilder = TrackSelectionDialog.defaultBuilder;
        if (defaultBuilder != null) {
            final TrackSelectionParameters parameters = defaultBuilder.getParameters();
            if (parameters != null) {
                final TrackSelectionParametersBuilder trackSelectionParametersBuilder = new TrackSelectionParametersBuilder(parameters);
                // With no open dialog, the new list and flag are stored but the player parameters
                // stay unchanged.
                if (TrackSelectionDialog.currentDialog == null) {
                    return;
                }
                final MappedTrackInfo trackGroups2 = this.trackGroups;
                if (trackGroups2 != null) {
                    // For every renderer: drop its existing overrides, set its disabled flag from
                    // that renderer's tab, then reapply the dialog's first override.
                    for (int rendererCount = trackGroups2.rendererCount, i = 0; i < rendererCount; ++i) {
                        final SparseArray overrides = trackSelectionParametersBuilder.overrides;
                        final Map map = (Map) overrides.get(i);
                        if (map != null && !map.isEmpty()) {
                            overrides.remove(i);
                        }
                        final TrackSelectionDialog currentDialog = TrackSelectionDialog.currentDialog;
                        boolean hasOverride2;
                        // A renderer without a tab counts as hasOverrides false, so its disabled
                        // flag is cleared.
                        if (currentDialog != null && currentDialog.tabFragments.get(i) != null) {
                            final Object tabFragment = currentDialog.tabFragments.get(i);
                            Intrinsics.checkNotNullExpressionValue(tabFragment, "tabFragments.get(rendererIndex)");
                            hasOverride2 = ((TrackSelectionFragment) tabFragment).hasOverrides;
                        }
                        else {
                            hasOverride2 = false;
                        }

                        final SparseBooleanArray rendererDisabledFlags = trackSelectionParametersBuilder.rendererDisabledFlags;
                        // Written only on change; true is stored with put and false by deleting
                        // the key, since an absent key reads as false.
                        if (rendererDisabledFlags.get(i) != hasOverride2) {
                            if (hasOverride2) {
                                rendererDisabledFlags.put(i, true);
                            }
                            else {
                                rendererDisabledFlags.delete(i);
                            }
                        }

                        final TrackSelectionDialog currentDialog2 = TrackSelectionDialog.currentDialog;
                        Intrinsics.checkNotNull(currentDialog2);
                        final List overridesForRenderer = currentDialog2.getOverridesForRenderer(i);
                        if (!overridesForRenderer.isEmpty()) {
                            final MappedTrackInfo trackGroups3 = this.trackGroups;
                            Intrinsics.checkNotNull(trackGroups3);
                            // Only the first override is applied, in line with
                            // setAllowMultipleOverrides(false).
                            trackSelectionParametersBuilder.setSelectionOverride(i, trackGroups3.rendererTrackGroups[i], (TrackOverride) overridesForRenderer.get(0));
                        }
                    }
                    final TrackSelectionDialogBuilder defaultBuilder2 = TrackSelectionDialog.defaultBuilder;
                    Intrinsics.checkNotNull(defaultBuilder2);
                    // The parameters are replaced as a whole, built only after every renderer has
                    // been updated.
                    defaultBuilder2.setParameters(new TrackSelectionParameters(trackSelectionParametersBuilder));
                    final TrackSelectionDialog currentDialog3 = TrackSelectionDialog.currentDialog;
                    Intrinsics.checkNotNull(currentDialog3);
                    if (currentDialog3.I1()) {
                        final TrackSelectionDialog currentDialog4 = TrackSelectionDialog.currentDialog;
                        Intrinsics.checkNotNull(currentDialog4);
                        currentDialog4.p2();
                    }
                    else {
                        // When the dialog check above fails, dismissCallback must already be set,
                        // or this throws NullPointerException.
                        final ClickCallback dismissCallback = this.dismissCallback;
                        if (dismissCallback != null) {
                            dismissCallback.invoke();
                        }
                        else {
                            g_2.m0("onDismiss");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
