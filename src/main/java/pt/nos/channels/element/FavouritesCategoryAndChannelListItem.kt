/*
 * Shows one favourites category with its channel list and two alternating actions, one marking all
 * its channels favourite and one clearing them. Construction inflates the layout and binds the
 * children; setupUi then wires the clicks and picks the starting action. Both clicks run
 * manageFavouritesByGroup, which updates rows and reports changes to the view model, then swap the
 * containers.
 */
package pt.nos.channels.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.nos.channels.R
import pt.nos.channels.adapter.FavouritesCategoryAndChannelListAdapter
import pt.nos.channels.ui.favourites.FavouritesViewModel
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

class FavouritesCategoryAndChannelListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): RelativeLayout(context, attrs, defStyle) {

    private var view: View

    lateinit var category: TextView
    lateinit var selectionText: TextView
    lateinit var cleanSelectionText: TextView
    lateinit var selectionContainer: LinearLayout
    lateinit var cleanSelectionContainer: LinearLayout
    lateinit var channelList: RecyclerView

    init {
        // Inflating with this as root attaches the layout to this view, and the lookups in
        // initView go through the returned root.
        view = inflate(context, R.layout.favourites_category_and_channel_list_item, this)
        initView()
    }

    private fun initView() {
        category = view.findViewById(R.id.category)
        selectionText = view.findViewById(R.id.selection_text)
        cleanSelectionText = view.findViewById(R.id.clean_selection_text)
        selectionContainer = view.findViewById(R.id.selection_container)
        cleanSelectionContainer = view.findViewById(R.id.clean_selection_container)
        channelList = view.findViewById(R.id.channel_list)
    }

    /**
     * Inside this method channelList is the List parameter, which shadows the RecyclerView field;
     * it only decides the starting state.
     */
    fun setupUi(channelList: List<Channel>, viewModel: FavouritesViewModel) {
        // Clearing and selecting swap which container shows, so one action is offered at a time.
        cleanSelectionContainer.setOnClickListener {
            manageFavouritesByGroup(false, viewModel)
            manageCleanSelectionContainerVisibility(View.GONE)
            manageSelectionContainerVisibility(View.VISIBLE)
        }

        selectionContainer.setOnClickListener {
            manageFavouritesByGroup(true, viewModel)
            manageCleanSelectionContainerVisibility(View.VISIBLE)
            manageSelectionContainerVisibility(View.GONE)
        }

        // For example, three channels with one favourite show the clear action; with no favourite,
        // the select action shows.
        when (channelList.any { it.channelPersonalSettings?.isFavourite == true }) {
            true -> {
                manageCleanSelectionContainerVisibility(View.VISIBLE)
                manageSelectionContainerVisibility(View.GONE)
            }
            else -> {
                manageCleanSelectionContainerVisibility(View.GONE)
                manageSelectionContainerVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Rows with a bound view holder are updated in place; off-screen positions are checked against
     * the channel data. With
     * isUpdateAllFavourites true, only the UI changes and the view model is not told.
     */
    fun manageFavouritesByGroup(isFavourite: Boolean, viewModel: FavouritesViewModel, isUpdateAllFavourites: Boolean = false) {
        // If the adapter is missing or of another type, channels is null and nothing changes.
        val adapter = channelList.adapter as? FavouritesCategoryAndChannelListAdapter
        val channels = adapter?.channels

        channels?.let {
            it.indices.forEach { index ->
                val viewHolder = channelList.findViewHolderForAdapterPosition(index) as?
                        FavouritesCategoryAndChannelListAdapter.FavouritesCategoryChannelListViewHolder

                val currentFavourite = viewHolder?.isFavourite()
                    ?: (it[index].channelPersonalSettings?.isFavourite == true)
                // Example: selecting all with channels [favourite, not favourite] skips index 0
                // and flips only index 1, reporting its serviceId with the category header text.
                if (isFavourite != currentFavourite) {
                    // For an off-screen row the holder is null, so only the view model call
                    // applies.
                    viewHolder?.setIsFavourite(isFavourite)
                    if (isUpdateAllFavourites == false) {
                        viewModel.onFavouriteSelected(it[index].serviceId, category.text.toString(), isFavourite)
                    }
                }
            }
        }
    }

    fun manageCleanSelectionContainerVisibility(visibility: Int) {
        cleanSelectionContainer.visibility = visibility
    }

    fun manageSelectionContainerVisibility(visibility: Int) {
        selectionContainer.visibility = visibility
    }
}
