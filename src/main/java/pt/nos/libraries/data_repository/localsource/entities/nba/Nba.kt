/*
 * Groups playback durations, optional texts and a list of NbaSection entries; only playNextTimeout
 * and sections can never be null.
 */
package pt.nos.libraries.data_repository.localsource.entities.nba

import org.threeten.bp.Duration
import java.io.Serializable

data class Nba(
    val nbaBookmark: Duration?,
    val playNextTimeout: Duration,
    val nbaBookmarkFromEnd: Duration?,
    val disclaimer: String?,
    val dismissActionName: String?,
    val sections: List<NbaSection>
) : Serializable
