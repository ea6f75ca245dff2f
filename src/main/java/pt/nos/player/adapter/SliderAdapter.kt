/*
 * Shows one channel logo per item for the given channel list and loads it with Glide into the
 * item's image view. Each logo's address is resolved through PlayerViewModel.getMageUrl. Each
 * holder also exposes a loading indicator that callers switch on and off apart from binding.
 */
package pt.nos.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pt.nos.libraries.commons_views.simpleImageLoad
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.player.databinding.SlideImageContainerBinding
import pt.nos.player.ui.PlayerViewModel

class SliderAdapter(
    private val context: Context,
    private var channels: List<Channel>,
    private val playerViewModel: PlayerViewModel,
) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder =
        SliderViewHolder(
            SlideImageContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    inner class SliderViewHolder(
        private val binding: SlideImageContainerBinding,
        private var thisChannel: Channel? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: Channel) {
            thisChannel = channel

            loadChannelLogo(thisChannel!!)
        }

        private fun loadChannelLogo(channel: Channel) {
            val type = ImageAssetType.CHANNEL_LOGO
            // Uses the first image whose type matches CHANNEL_LOGO. When there is none, the logo
            // view is cleared.
            val image = channel.images?.find { it?.type == type.value}

            image?.let {
                // image.url is asserted non-null, so a logo entry without a url throws here.
                val url = playerViewModel.getMageUrl(
                    image.url!!,
                    type,
                    true,
                    true
                )
                binding.imageSlide.simpleImageLoad(context, url, DiskCacheStrategy.RESOURCE)
            }
            // A recycled holder may still have the previous channel's load pending or its logo
            // shown. Clearing both the Glide request and the drawable keeps that old logo from
            // appearing for a channel that has none.
            if (image == null) {
                Glide.with(context).clear(binding.imageSlide)
                binding.imageSlide.setImageDrawable(null)
            }
        }

        /**
         * bind never changes this indicator, so a recycled holder keeps whatever visibility was
         * last set on it.
         */
        fun showLoading(){
            binding.imageSlideLoading.visibility = View.VISIBLE
        }

        fun hideLoading(){
            binding.imageSlideLoading.visibility = View.GONE
        }
    }
}
