package pt.nos.channels.ui.favourites

sealed class FavouritesUiEvent {
    object Loading : FavouritesUiEvent()
    object ChannelsAndCategoriesReceived : FavouritesUiEvent()
    object UpdateAllFavourites : FavouritesUiEvent()

    /**
     * Carries the visibility to apply, not a toggle.
     */
    data class ManageNumFavouriteChannelsContainer(val showContainer: Boolean) :
        FavouritesUiEvent()

    /**
     * manage the visibility of the select all button by category
     * we have to receive the [category] too
     * in order to apply the visibility to it
     */
    data class ManageFavouritesButtonByGroup(
        val category: String,
        val showSelectAllBtn: Boolean
    ) : FavouritesUiEvent()

    /**
     * Title and retry text may be null; showRetryBtn decides whether retry is offered.
     */
    data class ShowError(
        val errorMessage: String,
        val errorTitle: String?,
        val showRetryBtn: Boolean,
        val retryBtnText: String?
    ) : FavouritesUiEvent()

    object Dismiss : FavouritesUiEvent()

    object None : FavouritesUiEvent()
}
