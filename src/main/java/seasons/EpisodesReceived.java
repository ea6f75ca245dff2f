/*
 * Event value carrying an episode list, the selected episode number and whether the more arrow
 * shows; equals, hashCode and toString are built from these three fields, so two events with equal
 * fields compare equal and hash alike.
 */
package seasons;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EpisodesReceived extends EpisodesEvent {

    public final List episodes;
    public final int selectedEpisodes;
    public final boolean showArrowMore;

    /**
     * Argument order is selected number, list, flag, unlike toString, which prints the list first;
     * a null list throws NullPointerException.
     */
    public EpisodesReceived(int selectedEpisodes, List episodes, boolean showArrowMore) {
        super();
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.episodes = episodes;
        this.selectedEpisodes = selectedEpisodes;
        this.showArrowMore = showArrowMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodesReceived)) {
            return false;
        }
        EpisodesReceived episodesReceived = (EpisodesReceived) obj;
        return Intrinsics.areEqual(this.episodes, episodesReceived.episodes) && this.selectedEpisodes == episodesReceived.selectedEpisodes && this.showArrowMore == episodesReceived.showArrowMore;
    }

    @Override
    public final int hashCode() {
        // With an episodes hash of 1, selectedEpisodes 2 and showArrowMore true: (1*31+2)*31 gives
        // 1023, plus 1 gives 1024; with false the result stays 1023.
        int hashCode = (((this.episodes.hashCode() * 31) + this.selectedEpisodes) * 31);
        boolean arrowMore = this.showArrowMore;
        int arrowHash = arrowMore ? 1 : 0;
        if (arrowHash != 0) {
            arrowHash = 1;
        }
        return hashCode + arrowHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EpisodesReceived(episodes=");
        builder.append(this.episodes);
        builder.append(", selectedEpisodes=");
        builder.append(this.selectedEpisodes);
        builder.append(", showArrowMore=");
        builder.append(this.showArrowMore);
        builder.append(")");
        return builder.toString();
    }

}
