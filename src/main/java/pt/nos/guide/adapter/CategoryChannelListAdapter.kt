/*
 * Shows channels as a grid of logo cells sized from the screen width and the column count, and
 * filters them by search text. The filter searches the view model's full channel list through its
 * filter use case. It swaps the result into the adapter, reports it back to the view model and
 * tells it whether the no-results view is needed. Each cell first shows the channel name as a
 * placeholder and switches to the logo once Glide has loaded it. Tapping a cell passes the channel
 * to the view model.
 */
package pt.nos.guide.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.guide.databinding.ChannelLogoItemBinding
import pt.nos.guide.ui.channelselector.GuideChannelSelectorViewModel
import pt.nos.libraries.commons_utils.toPx
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

class CategoryChannelListAdapter(
    private val context: Context,
    private var channels: List<Channel>,
    private val numColumns: Int,
    private val viewModel: GuideChannelSelectorViewModel,
) :
    RecyclerView.Adapter<CategoryChannelListAdapter.CategoryChannelListViewHolder>(), Filterable {

    /**
     * Sizes in dp, since the width arithmetic works on the screen width in pixels divided by
     * density; results go through toPx before being applied.
     */
    companion object {
        const val MARGIN_1 = 16
        const val MARGIN_1_TABLET = 99
        const val SPACING = 8
        const val MARGIN_2 = 8
        const val HEIGHT = 64
    }

    inner class CategoryChannelListViewHolder(val binding: ChannelLogoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Channel, position: Int) {
            adjustView(position)
            loadChannelLogo(channel)

            binding.channelNamePlaceholder.text = channel.name

            // A new click listener is set on every bind, so a recycled cell always reports the
            // channel it currently shows.
            binding.rootLayout.setOnClickListener { viewModel.onChannelSelected(channel) }
        }


        private fun loadChannelLogo(channel: Channel) {
            // The name is made visible before each load, so a recycled cell shows the name until
            // the new logo is ready.
            binding.channelNamePlaceholder.visibility = View.VISIBLE

            val logoUrl = viewModel.getChannelLogoUrl(channel)
            Glide.with(context)
                .load(logoUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide handle the failure itself, and the name
                        // placeholder stays visible.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean,
                    ): Boolean {
                        //remove item placeholder with channel name
                        //and load channel's logo
                        binding.channelLogo.visibility = View.VISIBLE
                        binding.channelNamePlaceholder.visibility = View.GONE
                        // Returning false lets Glide still put the drawable into channelLogo after
                        // the visibility swap.
                        return false
                    }
                })
                .into(binding.channelLogo)
        }

        private fun adjustView(position: Int) {
            val margin1 = if (isTabletDevice(context)) MARGIN_1_TABLET else MARGIN_1

            // Example on a phone 360 dp wide with 3 columns: 360 - 32 - 16 - 16 = 296, so each
            // cell is 296 / 3 = 98 before toPx, with integer division dropping the remainder.
            val widthAvailable = (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt() - (margin1 * 2) - MARGIN_1 - ((numColumns - 1) * SPACING)
            val width = (widthAvailable / numColumns).toPx()
            // The height is 64 passed through toPx, then 8 is taken off on tablets or added on
            // phones.
            val height = if (isTabletDevice(context)) (HEIGHT).toPx() - SPACING  else (HEIGHT).toPx() + SPACING

            // New layout params on every bind mean that a start margin set for an earlier position
            // does not carry over to a recycled view. Only on phones, cells outside the first
            // column get the 8 start margin, e.g. with 3 columns positions 1, 2, 4 and 5 but not 0
            // or 3.
            binding.rootLayout.layoutParams = ConstraintLayout.LayoutParams(width, height)

            //manual spacing
            if (!isTabletDevice(context) && position % numColumns != 0)
                (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    (SPACING).toPx()

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CategoryChannelListViewHolder {
        val binding = ChannelLogoItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return CategoryChannelListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryChannelListViewHolder, position: Int) {
        holder.bind(channels[position], position)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    /**
     * A null list is ignored and the channels already shown stay in place.
     */
    fun updateChannels(channelsFiltered: List<Channel>?) {
        channelsFiltered?.let {
            channels = it
            notifyDataSetChanged()
        }
    }

    // Filters channels by the given search text
    override fun getFilter(): Filter {
        return genreFilter
    }

    private val genreFilter = object : Filter() {
        // As with any Filter, this runs off the main thread, and it always starts from
        // viewModel.channels rather than the currently filtered list, with accents not ignored.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            return FilterResults().apply {
                values = viewModel.filterChannelsUseCase.filterChannels(viewModel.channels,
                    constraint = constraint.toString(),
                    ignoreAccents = false)
            }
        }

        // This runs on the main thread, and results.values is cast to List<Channel> as produced by
        // performFiltering.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            channels = listOf()
            channels = results.values as List<Channel>
            viewModel.setCurrentChannelsInSearchList(channels)

            //inform adapter about changes
            notifyDataSetChanged()

            //manage "no results" screen
            viewModel.manageNoResultsView(channels.isEmpty())
        }
    }
}
