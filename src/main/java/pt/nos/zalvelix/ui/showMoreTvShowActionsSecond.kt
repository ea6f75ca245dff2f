/*
 * Has the same body as showMoreTvShowActionsFirst: it writes a ShowMoreTvShowActions state with
 * the given node item and non-hero actions directly to uiStateEvents.
 */
package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import app.zalvelix.ShowMoreTvShowActions

internal fun ZalveLixViewModel.showMoreTvShowActionsSecond(
    nodeItem: NodeItem,
    nonHeroActions: List<Action>
) {
    uiStateEvents.value =
        ShowMoreTvShowActions(nodeItem, nonHeroActions)
}
