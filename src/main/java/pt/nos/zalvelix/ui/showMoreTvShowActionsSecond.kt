package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

internal fun ZalveLixViewModel.showMoreTvShowActionsSecond(
    nodeItem: NodeItem,
    nonHeroActions: List<Action>
) {
    // Publishes the same model as showMoreTvShowActionsFirst, by direct value assignment.
    _zalveLixUiStatus.value =
        ZalveLixStatusUiModel.ShowMoreTvShowActions(nodeItem, nonHeroActions)
}
