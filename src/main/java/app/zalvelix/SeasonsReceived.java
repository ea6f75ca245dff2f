/*
 * A screen state with a raw seasons list, the selected season and episode numbers, and a refresh
 * flag; all four take part in equality and hashing.
 */
package app.zalvelix;

import java.util.List;

public final class SeasonsReceived extends ZalveLixState {
    public final List seasons;
    public final int selectedSeason;
    public final int selectedEpisode;
    public final boolean isRefresh;

    /**
     * Parameters arrive as (season, episode, list, flag). Nothing is null-checked, though hashCode
     * needs seasons to be non-null.
     */
    public SeasonsReceived(int selectedSeason, int selectedEpisode, List seasons, boolean isRefresh) {
        this.seasons = seasons;
        this.selectedSeason = selectedSeason;
        this.selectedEpisode = selectedEpisode;
        this.isRefresh = isRefresh;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonsReceived)) {
            return false;
        }
        SeasonsReceived seasonsReceived = (SeasonsReceived) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.seasons, seasonsReceived.seasons) && this.selectedSeason == seasonsReceived.selectedSeason && this.selectedEpisode == seasonsReceived.selectedEpisode && this.isRefresh == seasonsReceived.isRefresh;
    }

    public final int hashCode() {
        // Folds in seasons, season, episode and the flag, multiplying by 31 between them. Example:
        // an empty list (hash 1), season 2, episode 3 and refresh false give (1*31+2)*31+3 = 1026,
        // and times 31 that is 31806.
        return (((((this.seasons.hashCode() * 31) + this.selectedSeason) * 31) + this.selectedEpisode) * 31) + (this.isRefresh ? 1 : 0);
    }

    public final String toString() {
        return "SeasonsReceived(seasons=" + this.seasons + ", selectedSeason=" + this.selectedSeason + ", selectedEpisode=" + this.selectedEpisode + ", isRefresh=" + this.isRefresh + ")";
    }
}
