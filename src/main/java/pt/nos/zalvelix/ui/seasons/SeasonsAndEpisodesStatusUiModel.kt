/*
 * Sealed set of two screen states, so a when over it can be exhaustive: a received episode list
 * with a selected index and arrow flag, or further episodes alone.
 */
package pt.nos.zalvelix.ui.seasons

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

sealed class SeasonsAndEpisodesStatusUiModel() {

    data class EpisodesReceived constructor(
        val episodes: List<NodeItem>,
        val selectedEpisodes: Int,
        val showArrowMore: Boolean
    ) : SeasonsAndEpisodesStatusUiModel()


    data class ShowMoreEpisodes constructor(
        val episodes: List<NodeItem>
    ) : SeasonsAndEpisodesStatusUiModel()
}
