/*
 * Sealed base type for favourites navigation events; it declares no cases of its own.
 */
package pt.nos.channels.ui.favourites

sealed class FavouritesNavigationEvent {
}
