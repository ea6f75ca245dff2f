/*
 * Callbacks for a changed track list with its override flag, and for view creation.
 */
package app.player.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

public interface TrackSelectionListener
{
    void onTracksChanged(@NonNull final List params, final boolean hasOverride);
    void onViewCreated(@NonNull final View params);
}
