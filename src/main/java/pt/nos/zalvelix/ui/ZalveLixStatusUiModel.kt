/*
 * Defines the closed set of states and events a ZalveLix screen can be given, each subclass
 * carrying only the data that case needs. Because the class is sealed, a Kotlin `when` over it can
 * cover every case without an else branch. Cases with no payload are singleton objects. Cases with
 * a payload are data classes, so their equality and hashCode come from their constructor
 * properties.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider

sealed class ZalveLixStatusUiModel {
    /**
     * None, Loading, DbInfoReceived and ClosePi are objects, so each exists once and two
     * references to the same case are always the same instance.
     */
    object None: ZalveLixStatusUiModel()
    object Loading: ZalveLixStatusUiModel()
    object DbInfoReceived: ZalveLixStatusUiModel()
    object ClosePi: ZalveLixStatusUiModel()
    data class ProvidersReceived(var providers: List<Provider>): ZalveLixStatusUiModel()
    data class ContentDetailReceived(var actions: List<Action>,
                                     val cameFromDeepLink: Boolean): ZalveLixStatusUiModel()
    data class PersonBioReceived(var actions: List<Action>,
                                     val cameFromDeepLink: Boolean): ZalveLixStatusUiModel()
    data class RelatedContentReceived(var relatedContentList: List<NodeItem>): ZalveLixStatusUiModel()
    /**
     * The requested id is kept as its own property next to the returned nodeItem.
     */
    data class RelatedRailCellReceived(var requestedNodeItemId: String,
                                       var nodeItem: NodeItem): ZalveLixStatusUiModel()
    /**
     * isRefresh defaults to false, so callers that pass only the list and the two indices get a
     * non-refresh state. Nothing here checks selectedSeason or selectedEpisode against the list's
     * range.
     */
    data class SeasonsReceived(var seasons: List<NodeItem>,
                               var selectedSeason: Int,
                               var selectedEpisode: Int,
                               var isRefresh: Boolean = false): ZalveLixStatusUiModel()
    data class ProgrammesReceived(var programmes: List<NodeItem>,
                               var selectedProgrammeId: String?,
                               var showMoreArrow: Boolean): ZalveLixStatusUiModel()
    data class ShowSynopsis(var nodeItem: NodeItem): ZalveLixStatusUiModel()
    data class ShowMoreTvShowActions(val nodeItem: NodeItem, val actions: List<Action>): ZalveLixStatusUiModel()
    data class PlayTvShow(val nodeItem: NodeItem, val action: Action): ZalveLixStatusUiModel()
    data class GoToMainAsset(val nodeItem: NodeItem): ZalveLixStatusUiModel()
    data class RemoveRelatedRailCell(var requestedNodeItemId: String): ZalveLixStatusUiModel()
    /**
     * Both properties have defaults, so RelatedRailCellError() with no arguments gives an empty id
     * and a null nodeItem.
     */
    data class RelatedRailCellError(var requestedNodeItemId: String = "",
                                    var nodeItem: NodeItem? = null): ZalveLixStatusUiModel()
    /**
     * Only errorMessage must be non-null. showRetryBtn is set separately from retryBtnText, so a
     * button can be requested while its text is null.
     */
    data class Error(var errorTitle: String?,
                     var errorMessage: String,
                     val showRetryBtn: Boolean,
                     val retryBtnText: String?): ZalveLixStatusUiModel()
}
