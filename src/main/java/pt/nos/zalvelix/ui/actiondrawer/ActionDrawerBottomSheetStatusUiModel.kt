/*
 * Defines the closed set of statuses for the action drawer bottom sheet, each case except None
 * carrying the catalog data needed to react to it. Being sealed, a when over these cases can be
 * exhaustive without an else branch.
 */
package pt.nos.zalvelix.ui.actiondrawer

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering

sealed class ActionDrawerBottomSheetStatusUiModel {

    /**
     * All four properties are var, so an instance can be changed after it is created; isLinear and
     * isTrailer are separate flags.
     */
    data class GoToPlayer(var nodeItem: NodeItem,
                          var action: Action,
                          var isLinear : Boolean,
                          var isTrailer: Boolean): ActionDrawerBottomSheetStatusUiModel()

    data class GoToWhereToWatchFragment(val nodeItem: NodeItem, val action: Action): ActionDrawerBottomSheetStatusUiModel()
    data class SynopsisReceived (var synopsis : String) : ActionDrawerBottomSheetStatusUiModel()
    data class ActionsFromEpisodeAggregationReceived (var actions:List<Action>) : ActionDrawerBottomSheetStatusUiModel()

    data class FirstLevelActionReceived (var action: Action): ActionDrawerBottomSheetStatusUiModel()
    data class ContentDetailReceived (var nodeItemId: String, var content: Content): ActionDrawerBottomSheetStatusUiModel()
    data class SecondLevelActionReceived (var action: Action, var content: Content): ActionDrawerBottomSheetStatusUiModel()
    /**
     * The offering is nullable, so this status can be built without any VodOffering.
     */
    data class NavigateToCheckout (var action: Action, var content: Content, val offering: VodOffering?): ActionDrawerBottomSheetStatusUiModel()
    data class ReturnToZalveLix (var closeZalveLix: Boolean) : ActionDrawerBottomSheetStatusUiModel()

    /**
     * A singleton with no data, so every None compares equal.
     */
    object None : ActionDrawerBottomSheetStatusUiModel()
}
