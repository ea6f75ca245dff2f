/*
 * Event value wrapping an episode list, whose equals, hashCode and toString defer wholly to that
 * list, so two events holding equal lists compare equal.
 */
package seasons;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowMoreEpisodes extends EpisodesEvent {

    public final List episodes;

    public ShowMoreEpisodes(List episodes) {
        super();
        // A null list throws NullPointerException here, which lets hashCode call the list without
        // a check.
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMoreEpisodes)) {
            return false;
        }
        return Intrinsics.areEqual(this.episodes, ((ShowMoreEpisodes) obj).episodes);
    }

    @Override
    public final int hashCode() {
        return this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowMoreEpisodes(episodes=");
        builder.append(this.episodes);
        builder.append(")");
        return builder.toString();
    }

}
