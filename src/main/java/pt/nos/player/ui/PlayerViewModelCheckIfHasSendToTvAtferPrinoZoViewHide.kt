/*
 * Runs checkIfHasSendToTV on the IO dispatcher and suspends the caller until it returns.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.checkIfHasSendToTvAtferPrinoZoViewHide() {
    withContext(Dispatchers.IO) {
        checkIfHasSendToTV()
    }
}
