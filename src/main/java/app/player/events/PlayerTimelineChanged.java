package app.player.events;

import com.google.gson.internal.g_2;

import playback.PlayerTimeline;

/**
 * Event carrying the player's new timeline. Equality and hash follow the timeline.
 */
public final class PlayerTimelineChanged implements PlayerEvent2 {
    public final PlayerTimeline timeline;

    public PlayerTimelineChanged(PlayerTimeline playerTimeline) {
        g_2.k(playerTimeline, "timeline");
        this.timeline = playerTimeline;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerTimelineChanged)) {
            return false;
        }
        return g_2.b(this.timeline, ((PlayerTimelineChanged) obj).timeline);
    }

    public final int hashCode() {
        return this.timeline.hashCode();
    }

    public final String toString() {
        return "PlayerTimelineChanged(timeline=" + this.timeline + ")";
    }
}
