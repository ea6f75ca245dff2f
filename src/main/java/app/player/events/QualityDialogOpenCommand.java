/*
 * PlayerScreenEvent that hands a DefaultTrackSelector to the quality dialog, together with a fixed
 * track type. Equality requires the same selector, compared by areEqual, and the same track type.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class QualityDialogOpenCommand implements PlayerScreenEvent {
    public final DefaultTrackSelector trackSelector;
    public final int trackTypeToShow;

    public QualityDialogOpenCommand(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        // Every instance gets 2, since the constructor has no parameter for it.
        this.trackTypeToShow = 2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualityDialogOpenCommand)) {
            return false;
        }
        QualityDialogOpenCommand that = (QualityDialogOpenCommand) other;
        if (!Intrinsics.areEqual(trackSelector, that.trackSelector)) {
            return false;
        }
        if (trackTypeToShow != that.trackTypeToShow) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = trackSelector.hashCode();
        // Example: a selector hash of h gives h * 31 + 2. trackSelector must be non-null here,
        // while equals accepts null.
        return result * 31 + trackTypeToShow;
    }

    @Override
    public String toString() {
        return "PlayerQualityDialogOpen(trackSelector=" + trackSelector + ", trackTypeToShow=" + trackTypeToShow + ")";
    }
}
