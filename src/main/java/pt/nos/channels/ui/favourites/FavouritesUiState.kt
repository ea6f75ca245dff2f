package pt.nos.channels.ui.favourites

/**
 * What the favourites screen shows: loading, a UI event (after a short loading pause), or whether
 * the selection allows confirming.
 */
sealed class FavouritesUiState {
    object Loading : FavouritesUiState()

    object ShowDataLoading : FavouritesUiState()

    data class Event(val event: FavouritesUiEvent) : FavouritesUiState()

    data class SelectionChanged(val canContinue: Boolean) : FavouritesUiState()
}
