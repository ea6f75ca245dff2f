/*
 * Names the two outcomes the screen observes: a list of sub-actions received, or dismissal.
 */
package pt.nos.zalvelix.ui.wheretowatch

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

sealed class WhereToWatchStatusUiModel {
    data class SubActionsReceived(var subActions: List<Action>) : WhereToWatchStatusUiModel()

    object Dismiss : WhereToWatchStatusUiModel()
}
