/*
 * Callback contract for a filter drawer, reporting either a request to edit favourites or a chosen
 * filter as a plain string.
 */
package pt.nos.channels.listener

interface FilterDrawerListener {

    fun onEditFavouritesClicked()

    fun onFilterClicked(filter: String)
}
