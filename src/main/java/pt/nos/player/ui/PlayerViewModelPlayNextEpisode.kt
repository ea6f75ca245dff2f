package pt.nos.player.ui

import org.threeten.bp.Duration
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection

// Always yields the captured section, whatever bookmark position it is given.
class PlayerViewModelPlayNextEpisode internal constructor(
    private val section: NbaSection,
) {
    /**
     * Each call returns the same captured instance.
     */
    suspend fun invoke(contentBookmarkPosition: Duration): NbaSection {
        return section
    }
}
