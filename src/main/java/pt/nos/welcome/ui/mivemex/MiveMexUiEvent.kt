/*
 * UI outcomes of the MiveMex flow; MiveMexError's message defaults to null, and None is the no-op.
 */
package pt.nos.welcome.ui.mivemex

sealed class MiveMexUiEvent {
    object UserIsLogged : MiveMexUiEvent()
    object RegistrationFailed : MiveMexUiEvent()
    data class MiveMexError(
        val errorMessage: String? = null,
    ) : MiveMexUiEvent()

    object None : MiveMexUiEvent()
}
