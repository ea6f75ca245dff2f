/*
 * Shows one favourites category as a grid of channel cells, each with a logo, a name and a
 * favourite mark the user can toggle. onCreateViewHolder inflates favourite_item into a
 * FavouriteItemBinding. onBindViewHolder reads the channel's stored flag into a Ref.BooleanRef,
 * which the holder and a FavouriteClickListener share. It also sizes the cell for tablet or phone,
 * loads the logo with Glide and wires the click. A click flips the flag, saves it through
 * presenter for categoryId and reloads that category.
 */
package app.channels.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import databinding.FavouriteItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import pt.nos.channels.ui.favourites.FavouritesViewModel
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import androidx.recyclerview.widget.RecyclerView.Adapter as Host
import pt.nos.libraries.commons_views.getScreenWidthDp
import app.resources4.isTabletDevice
import utils.DimensionUtils
import pt.nos.iris.online.R

/**
 * On phones spanCount must be positive, because bind divides the screen width by it and uses it as
 * a modulus to find each row's first cell.
 */
class FavouritesAdapter(
    val context: Context,
    val categoryId: String,
    val channels: List<Channel>,
    val spanCount: Int,
    val presenter: FavouritesViewModel
) : Host<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favourite_item, parent, false)
        // Resolve each child view in turn; the last id tried is reported if one is missing
        var missingId = R.id.channel_logo
        val channelLogo = ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (channelLogo != null) {
            missingId = R.id.channel_name_placeholder
            val channelName = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (channelName != null) {
                missingId = R.id.favourite_image
                val favouriteImage = ViewBindings.findChildViewById(view, missingId) as ImageView?
                if (favouriteImage != null) {
                    // The inflated root doubles as the binding's container, so the layout's root
                    // must be a ConstraintLayout or this cast throws ClassCastException.
                    val root = view as ConstraintLayout
                    val binding = FavouriteItemBinding(root, channelLogo, channelName, favouriteImage, root)
                    return FavouriteViewHolder(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val favouriteViewHolder = holder as FavouriteViewHolder
        val channel = channels[position]
        // A missing channelPersonalSettings or a null isFavourite both count as not favourite; the
        // Ref lets the click listener below change the same flag later.
        val isFavourite = Ref.BooleanRef().apply {
            element = channel.channelPersonalSettings?.isFavourite ?: false
        }
        // Both the holder's field and its displayed mark are reset, so a recycled holder never
        // keeps the previous channel's state.
        favouriteViewHolder.favourite = isFavourite.element
        favouriteViewHolder.setFavourite(isFavourite.element)
        favouriteViewHolder.run {
            binding.apply {
                text.setText(channel.name)
                adapter.run {
                    // Phone defaults, in dp, before the tablet branch may override them.
                    var marginStart = 16
                    var marginEnd = 16
                    var height = 64

                    // Tablets use a fixed share of the screen width, phones split it across the span count
                    val width = if (context.isTabletDevice()) {
                        marginStart = 173
                        height = 72
                        marginEnd = 16
                        // The tablet cell is 20.2% of the screen width, e.g. 1280 dp gives (1280 *
                        // 0.202).toInt() = 258 dp before conversion to pixels.
                        DimensionUtils.dpToPx((getScreenWidthDp(context) * 0.202).toInt())
                    } else {
                        // Both side margins and one 6 dp gap between neighbouring cells are
                        // removed before splitting, e.g. 360 dp with spanCount 3 gives (360 - 16 -
                        // 16 - 12) / 3 ≈ 105 dp per cell.
                        DimensionUtils.dpToPx((getScreenWidthDp(context) - marginStart - marginEnd - ((adapter.spanCount - 1) * 6)) / adapter.spanCount)
                    }

                    container.run {
                        // Fresh layout params are assigned on every bind, with a height of 64 dp
                        // on phones and 72 dp on tablets, so no margin carries over from a
                        // recycled cell.
                        layoutParams = ItemLayoutParams(width, DimensionUtils.dpToPx(height))
                        if (!adapter.context.isTabletDevice()) {
                            // Every phone cell except the first in its row gets the 6 dp gap taken
                            // out of the width above, e.g. with spanCount 3, positions 1, 2, 4 and
                            // 5.
                            if (position % adapter.spanCount != 0) {
                                (layoutParams as ViewGroup.MarginLayoutParams).marginStart = DimensionUtils.dpToPx(6)
                            }
                        }
                    }
                    text.visibility = View.VISIBLE

                    // Stays empty when the channel has no CHANNEL_LOGO image, when presenter.mage
                    // is null, or when getUrlWithProfile returns null.
                    var channelLogoUrl = ""
                    // Only the first logo-type image is used, and a null url is passed on as an
                    // empty string.
                    channel.images?.firstOrNull { it.type == ImageAssetType.CHANNEL_LOGO.value }?.let { image ->
                        val url = image.url ?: ""
                        presenter.mage?.getUrlWithProfile(url, ImageAssetType.CHANNEL_LOGO, true, false)?.let { croppedUrl ->
                            channelLogoUrl = croppedUrl
                        }
                    }
                    adapter.context.run {
                        Glide.with(this).load(channelLogoUrl).diskCacheStrategy(CacheStrategy.AUTOMATIC).addListener(
                            ImageLoadListener(
                                favouriteViewHolder,
                                1
                            )).into(image)
                    }

                    // A new listener is attached on each bind, so a click always acts on the
                    // channel and the Ref that this cell currently shows.
                    container.setOnClickListener(FavouriteClickListener(isFavourite, favouriteViewHolder, this, channel))
                }
            }
        }
    }
}
