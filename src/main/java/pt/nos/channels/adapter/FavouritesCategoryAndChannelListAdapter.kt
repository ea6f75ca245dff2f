/*
 * Lays out channels as fixed-size grid tiles, each showing a logo (or the channel name until the
 * logo arrives) and a favourite star. onBindViewHolder hands each channel and its position to the
 * holder's bind, which reads the stored favourite flag, sizes the tile for phone or tablet, starts
 * the logo load and installs a click listener. A tap flips the flag, redraws the star and reports
 * the channel, the adapter's category and the new flag to FavouritesViewModel, followed by a
 * per-category call. setIsFavourite lets outside code change the star without a tap.
 */
package pt.nos.channels.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.channels.R
import pt.nos.channels.databinding.FavouriteItemBinding
import pt.nos.channels.ui.favourites.FavouritesViewModel
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.getScreenWidthDp
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_views.utils.setDrawable
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * category may be null and is passed unchanged to every view-model call; numColumns must be
 * positive, since it divides the phone tile width and picks which tiles get a start margin.
 */
class FavouritesCategoryAndChannelListAdapter(
    private val context: Context,
    private val category: String?,
    var channels: List<Channel>,
    private val numColumns: Int,
    private val viewModel: FavouritesViewModel
) : RecyclerView.Adapter<FavouritesCategoryAndChannelListAdapter.FavouritesCategoryChannelListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouritesCategoryChannelListViewHolder {
        val binding = FavouriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouritesCategoryChannelListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavouritesCategoryChannelListViewHolder, position: Int) {
        val channel = channels[position]
        holder.bind(channel, position)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    inner class FavouritesCategoryChannelListViewHolder(
        private val binding: FavouriteItemBinding,
        var isFavourite: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Channel, position: Int) {
            // Local state captured by the click listener, toggled independently of the property
            var isFavourite = channel.channelPersonalSettings?.isFavourite ?: false
            this.isFavourite = isFavourite
            manageFavouriteIcon(isFavourite)
            binding.channelNamePlaceholder.text = channel.name

            adjustView(position)
            loadChannelLogo(channel)

            // The listener is replaced on every bind, so a recycled holder reports for its current
            // channel; each tap flips the captured local flag, not the property, so the next tap
            // starts from whatever the previous tap left.
            binding.rootLayout.setOnClickListener {
                isFavourite = !isFavourite
                this.isFavourite = isFavourite
                manageFavouriteIcon(isFavourite)
                viewModel.onFavouriteSelected(channel.serviceId, category, isFavourite)
                viewModel.manageFavouriteButtonByGroupIfNeeded(category)
            }
        }

        private fun loadChannelLogo(channel: Channel) {
            // The name is made visible first on every bind so a recycled holder does not keep it
            // hidden from an earlier channel; it is hidden again only when a logo is ready, so on
            // failure the name stays.
            binding.channelNamePlaceholder.setVisibility(VISIBLE)
            val channelLogoUrl = viewModel.getChannelLogoUrl(channel)
            Glide.with(context)
                .load(channelLogoUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.channelLogo.setVisibility(VISIBLE)
                        binding.channelNamePlaceholder.setVisibility(GONE)
                        // Returning false leaves Glide to put the drawable into channelLogo
                        // itself.
                        return false
                    }
                })
                .into(binding.channelLogo)
        }

        /**
         * Values are in dp and converted with toPx.
         */
        private fun adjustView(position: Int) {
            val height : Int
            val spacing : Int
            var margin = MARGIN_1_SMARTPHONE

            if (isTabletDevice(context)) {
                height = HEIGHT_TABLET
                spacing = SPACING_TABLET
                margin = MARGIN_1_TABLET
            } else {
                height = HEIGHT_SMARTPHONE
                spacing = SPACING_SMARTPHONE
            }

            val width = if (isTabletDevice(context)) {
                val newWidth = (context.getScreenWidthDp() * 0.202)
                    .toInt()
                toPx(newWidth)
            } else {
                // Example on a 360 dp phone with 3 columns: (360 - 32 - 12) / 3 = 105 dp after
                // integer division; tablets instead take 20.2% of the width, so 1280 dp gives 258
                // dp, regardless of numColumns.
                val newWidth = (context.getScreenWidthDp() - margin * 2 - spacing * (numColumns - 1)) / numColumns
                toPx(newWidth)
            }

            // Building new params on every bind resets any start margin left from an earlier
            // position.
            val layoutParams = ConstraintLayout.LayoutParams(width, toPx(height))
            binding.rootLayout.layoutParams = layoutParams

            // On phones, tiles after the first column get a gap of spacing; with 3 columns that is
            // positions 1, 2, 4, 5 and so on.
            if (!isTabletDevice(context) && position % numColumns != 0) {
                (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).marginStart = toPx(spacing)
            }
        }

        private fun manageFavouriteIcon(isFavourite : Boolean) {
            val drawable = if (isFavourite) {
                R.drawable.ic_favourite_selected
            } else {
                R.drawable.ic_favourite_unselected
            }
            binding.favouriteImage.setDrawable(context, drawable)
        }

        fun setIsFavourite(isFavourite : Boolean) {
            this.isFavourite = isFavourite
            manageFavouriteIcon(isFavourite)
        }
    }

    companion object {
        /**
         * Sizes in dp.
         */
        const val MARGIN_1_SMARTPHONE = 16
        const val HEIGHT_SMARTPHONE = 64
        const val SPACING_SMARTPHONE = 6
        const val MARGIN_1_TABLET = 173
        const val HEIGHT_TABLET = 72
        const val SPACING_TABLET = 16
    }
}
