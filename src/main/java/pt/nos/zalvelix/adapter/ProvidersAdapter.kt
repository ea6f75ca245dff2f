/*
 * Fills a RecyclerView with provider rows, each showing a logo built from the provider's first
 * image or, when that is not possible, the provider name as text. On phones the row count is
 * capped at providerLimit, while tablets show every provider. For each row, bind first clears any
 * Glide request left on the recycled view and then either starts loadImage or calls hideLogo.
 * Glide's listener later swaps logo and name visibility when the load ends.
 */
package pt.nos.zalvelix.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import pt.nos.libraries.data_repository.utils.Mage
import pt.nos.zalvelix.databinding.ProviderItemBinding

/**
 * Rows read providers by position, so the list must not shrink while it is attached. When mage is
 * null, every row shows the provider name instead of a logo.
 */
class ProvidersAdapter(
    private val context: Context,
    private val providers: List<Provider>,
    private val mage: Mage?,
    private val providerLimit: Int
) :
    RecyclerView.Adapter<ProvidersAdapter.ProvidersHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvidersHolder {
        val binding = ProviderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProvidersHolder(binding)
    }

    override fun onBindViewHolder(holder: ProvidersHolder, position: Int) {
        holder.bind(providers[position], position)
    }

    override fun getItemCount(): Int {
        // On a phone with 12 providers and a limit of 8, this returns 8. A tablet gets 12, and a
        // phone with 5 providers gets 5.
        if (!isTabletDevice(context) && providers.size > providerLimit) {
            return providerLimit
        }
        return providers.size
    }

    inner class ProvidersHolder(val binding: ProviderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(provider: Provider, position: Int) {
            // On phones getItemCount stops at the limit, so no row at or past it is laid out and
            // this guard never returns.
            if (!isTabletDevice(context) && itemCount > providerLimit && position >= providerLimit) {
                return
            }

            // Clearing cancels a load started for an earlier provider on this recycled view, so
            // its late callback cannot overwrite the current row.
            Glide.with(binding.logo.context).clear(binding.logo)
            val images: List<ImageAsset>? = provider.images

            if (!images.isNullOrEmpty()) {
                // Only the first image asset is used, and any later ones are ignored.
                val image = images[0]
                // The asset type is mapped to an ImageAssetType, with CHANNEL_LOGO used when
                // getValue yields null. A null mage or a null returned URL falls through to
                // hideLogo.
                image.url?.let { imageUrl ->
                    val mageUrl = mage?.getUrlWithProfile(imageUrl, ImageAssetType.getValue(image.type) ?: ImageAssetType.CHANNEL_LOGO, true, false)
                    mageUrl?.let { mageUrl ->
                        loadImage(mageUrl, provider)
                    } ?: kotlin.run {
                        hideLogo(provider)
                    }
                } ?: kotlin.run {
                    hideLogo(provider)
                }
            } else {
                hideLogo(provider)
            }
            // The spacer is hidden only on the last visible row. In the phone case with a limit of
            // 8, that is row 7 even when more providers exist.
            binding.spacing.isVisible =  position != itemCount - 1
        }

        /**
         * Also called from the Glide failure callback, so a row whose load fails ends up showing
         * the name text.
         */
        fun hideLogo(provider: Provider) {
            binding.providerName.text = provider.name
            binding.providerName.isVisible = true
            binding.logo.isVisible = false
        }

        private fun loadImage(mageUrl: String, provider: Provider) {
            // A thumbnail at 15% of full size is requested alongside the full image, and RESOURCE
            // caches the decoded, transformed result on disk.
            Glide.with(binding.logo.context)
                .load(mageUrl)
                .thumbnail(0.15f)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLogo(provider)
                        // Returning false leaves Glide's own failure handling in place after the
                        // name is shown.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.logo.isVisible = true
                        binding.providerName.isVisible = false
                        // Returning false lets Glide still put the drawable into the logo view.
                        return false
                    }
                })
                .into(binding.logo)
        }
    }
}
