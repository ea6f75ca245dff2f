/*
 * Assigns a ShowMoreTvShowActions state for the node item and its non-hero actions straight to
 * uiStateEvents, bypassing emitUiModel.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import app.zalvelix.ShowMoreTvShowActions

internal fun ZalveLixViewModel.showMoreTvShowActionsFirst(
    nodeItem: NodeItem,
    nonHeroActions: List<Action>
) {
    uiStateEvents.value =
        ShowMoreTvShowActions(nodeItem, nonHeroActions)
}
