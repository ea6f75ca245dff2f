/*
 * On the IO dispatcher, builds the NTV110 player error. Its title and message come from the app
 * dictionary, looked up with the current online state. The error is then passed, along with a
 * NosError built from the same fields, to the player's automatic retries.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.player.error.PlayerError
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage

internal suspend fun PlayerViewModel.emitInitialError() {
    return withContext(Dispatchers.IO) {
        initErrorCodeMap()
        val errorType = ErrorType.NTV110

        // The pair is stored in titleAndMessage, so it stays on the view model after this call
        // returns.
        titleAndMessage = appDictionary.getErrorTitleAndMessage(
            errorType.errorType,
            null,
            networkManager.isOnline(),
        )
        val playerError =
            PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                errorType.errorType,
                null,
            )
        val nosError =
            NosError(
                playerError.id,
                playerError.title,
                playerError.message,
            )

        PlayerViewModel.startPlayerAutoRetries(
            this@emitInitialError,
            playerError,
            nosError,
        )
    }
}
