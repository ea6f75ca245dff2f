/*
 * Builds mage off the main thread and stores it on the view model.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun buildMage(viewModel: PlayerViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.mage = viewModel.buildMageUseCase.buildMage()
    }
}
