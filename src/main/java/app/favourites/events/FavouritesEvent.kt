/*
 * A sealed set of favourites dialog events. The objects carry no data, and the data classes
 * compare by value.
 */
package app.favourites.events

/** Events of the favourites editing dialog, read by ChannelsEventObserver for a FavouritesFragment. */
sealed class FavouritesEvent

object FavouritesLoading : FavouritesEvent()

object HideFavouriteCategories : FavouritesEvent()

object ShowFavouriteCategories : FavouritesEvent()

object ExitFavourites : FavouritesEvent()

object ContentShown : FavouritesEvent()

data class FavouritesEditModeChanged(val enabled: Boolean) : FavouritesEvent()

/**
 * category names the category, and isSelected gives its new state.
 */
data class FavouriteCategoryChanged(val category: String, val isSelected: Boolean) : FavouritesEvent()

/**
 * title and errorCode may be null, but message may not.
 */
data class FavouritesError(val title: String?, val message: String, val hasRetry: Boolean, val errorCode: String?) : FavouritesEvent()
