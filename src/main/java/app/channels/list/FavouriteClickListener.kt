package app.channels.list

import android.view.View
import kotlin.jvm.internal.Ref
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * isFavourite is the same Ref the adapter created at bind time, so repeated clicks toggle from the
 * latest state.
 */
class FavouriteClickListener(
    private val isFavourite: Ref.BooleanRef,
    private val holder: FavouriteViewHolder,
    private val favouritesAdapter: FavouritesAdapter,
    private val channel: Channel):
    View.OnClickListener {

    override fun onClick(view: View?) {
        isFavourite.element = !isFavourite.element
        holder.favourite = isFavourite.element
        holder.setFavourite(isFavourite.element)
        favouritesAdapter.run {
            // Persist the new state first, then reload the category so the list reflects it.
            presenter.setChannelIsFavourite(channel.serviceId, categoryId, isFavourite.element)
            presenter.reloadFavouritesCategory(categoryId)
        }
    }
}
