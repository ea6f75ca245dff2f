/*
 * Immutable screen event carrying a non-null ExoPlayer Timeline. Equality and hashing defer to the
 * Timeline's own equals and hashCode.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.Timeline;

public final class PlayerTimelineChanged implements PlayerScreenEvent {
    public final Timeline timeline;

    public PlayerTimelineChanged(Timeline playerTimeline) {
        // Throws on null, so hashCode can call timeline.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(playerTimeline, "timeline");
        this.timeline = playerTimeline;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerTimelineChanged)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeline, ((PlayerTimelineChanged) obj).timeline);
    }

    public final int hashCode() {
        return this.timeline.hashCode();
    }

    public final String toString() {
        return "PlayerTimelineChanged(timeline=" + this.timeline + ")";
    }
}
