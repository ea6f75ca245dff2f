package app.channels.list

import android.view.View
import kotlin.jvm.internal.Ref
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * isFavourite is the same Ref the adapter created at bind time; a click toggles the mark the holder
 * shows, which a category's or the whole selection's clear may have changed since.
 */
class FavouriteClickListener(
    private val isFavourite: Ref.BooleanRef,
    private val holder: FavouriteViewHolder,
    private val favouritesAdapter: FavouritesAdapter,
    private val channel: Channel):
    View.OnClickListener {

    override fun onClick(view: View?) {
        isFavourite.element = !holder.favourite
        holder.favourite = isFavourite.element
        holder.setFavourite(isFavourite.element)
        favouritesAdapter.run {
            // Persist the new state first, then reload the category so the list reflects it.
            presenter.setChannelIsFavourite(channel.serviceId, categoryId, isFavourite.element)
            presenter.reloadFavouritesCategory(categoryId)
        }
    }
}
