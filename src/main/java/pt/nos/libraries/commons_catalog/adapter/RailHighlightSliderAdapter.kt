/*
 * Binds a list of catalog node items to horizontally slid highlight cards, each showing a title,
 * genre, price, a backdrop image and colored overlay layers. The adapter creates view holders and
 * passes each holder its item plus a click callback that reports the item and its bound position
 * to the catalog listener. Each holder picks a background or cover image, loads it with Glide
 * through optional Mage URLs, and tints three overlay views. The tint comes from the image asset's
 * palette string when it parses, otherwise from a Palette computed on the loaded bitmap, otherwise
 * from a fixed grey. The holder's boundItem field lets asynchronous palette results be dropped
 * once the holder shows another item.
 */
package pt.nos.libraries.commons_catalog.adapter

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.libraries.commons_catalog.CatalogListener
import pt.nos.libraries.commons_catalog.databinding.HighlightViewholderBinding
import pt.nos.libraries.commons_views.NOSBlurTransformation
import pt.nos.libraries.commons_views.R
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getPriceText
import pt.nos.libraries.data_repository.utils.Mage

/**
 * nodeItemList is only read by index here and never modified; mage may be null, in which case no
 * image URL is built and Glide is given a null model.
 */
class RailHighlightSliderAdapter(private val nodeItemList: List<NodeItem>, private val mage: Mage?, private val catalogListener: CatalogListener) :
    RecyclerView.Adapter<RailHighlightSliderAdapter.HighlightViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HighlightViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val nosRailHighlightSliderItemBinding = HighlightViewholderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HighlightViewHolder(nosRailHighlightSliderItemBinding)
    }

    override fun getItemCount(): Int {
        return nodeItemList.size
    }

    override fun onBindViewHolder(
        holder: HighlightViewHolder,
        position: Int
    ) {
        holder.bind(nodeItemList[position])
        {
            // The lambda captures the position at bind time and always passes false as the third
            // argument.
            catalogListener.onCoverClick(nodeItemList[position], position, false)
        }
    }

    inner class HighlightViewHolder(val binding: HighlightViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind and compared by identity after the asynchronous palette work, so that
         * a recycled holder ignores colors computed for its previous item.
         */
        private var boundItem: NodeItem? = null

        /**
         * The click listener is replaced on each bind, so a recycled holder never keeps the
         * previous item's callback.
         */
        fun bind(nodeItem: NodeItem, onClick: () -> Unit) {
            boundItem = nodeItem
            binding.root.setOnClickListener { onClick() }

            setBackgroundImage(nodeItem)
            binding.highlightTitleTxt.text = nodeItem.content?.metadata?.title
            binding.highlightDescriptionTxt.text = nodeItem.content?.metadata?.genreDisplay
            binding.highlightPriceTxt.text = nodeItem.content?.getPriceText()
            // The gradient view is always shown; its drawable is set later by setViewColors from
            // the service palette, the image palette or the grey fallback.
            binding.highlightGradientView.visibility = View.VISIBLE

        }

        /**
         * Builds three alpha variants of the same RGB value: for 0xFF336699 this gives 0x00336699
         * (fully transparent), 0xFF336699 (opaque) and 0x7F336699 (half transparent).
         */
        private fun setViewColors(color: Int) {
            val transparentColor = Color.argb(
                0,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )

            val normalColor = Color.argb(
                255,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )

            val transparentLayerColor = Color.argb(
                127,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )

            // GradientDrawable places the first color at the start of the orientation, so the
            // opaque color sits at the bottom on phones and at the left on tablets and fades to
            // transparent.
            val gradientColors = intArrayOf( normalColor, transparentColor)
            val gradientUpdated = GradientDrawable(getGradientOrientation(), gradientColors)

            binding.apply {
                highlightPosterBackgroundLayerView.setBackgroundColor(transparentLayerColor)
                highlightGradientView.background = gradientUpdated
                // The solid bottom view receives the color as passed, keeping whatever alpha it
                // already had.
                highlightBottomSolidGradientView.setBackgroundColor(color)
            }


        }

        /**
         * Tablets fade horizontally and other devices fade vertically, matching the card layout
         * for each form factor.
         */
        private fun getGradientOrientation(): GradientDrawable.Orientation {
            val context = binding.root.context
            return if (!context.isTabletDevice()) GradientDrawable.Orientation.BOTTOM_TOP
            else GradientDrawable.Orientation.LEFT_RIGHT


        }

        /**
         * Palette.generate runs asynchronously and delivers its result on the main thread, so the
         * item is captured first and compared with boundItem when the result arrives.
         */
        fun onBackgroundReceived(resource: BitmapDrawable) {
            val item = boundItem
            Palette.from(resource.bitmap).generate { palette ->
                if (boundItem !== item) return@generate

                val fallbackColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.nos_grey_2a2a34
                )

                // Dark vibrant first, then vibrant, then the default grey
                val result = palette?.getDarkVibrantColor(palette.getVibrantColor(fallbackColor))

                // palette is null when generation fails, and then the grey fallback is used
                // directly.
                setViewColors(result ?: fallbackColor)
            }
        }


        private fun setBackgroundImage(nodeItem: NodeItem) {
            // Cancels any pending poster load and hides the poster layers so a recycled holder
            // does not briefly show the previous item's poster; the poster load listener makes
            // them visible again.
            Glide.with(binding.root.context).clear(binding.highlightPosterImg)
            binding.highlightPosterBackgroundLayerView.visibility = View.GONE
            binding.highlightPosterImg.visibility = View.GONE
            // Local flag captured by the Glide listeners below; it tells them whether a color has
            // already been applied so they skip palette extraction.
            var isColorSetForViews = false

            try {

                // Prefers the first CONTENT_BACKGROUND image and falls back to the first
                // VOD_COVER; when neither exists, asset is null and neither branch below loads
                // anything.
                val asset =
                    nodeItem.content?.images?.firstOrNull { it.type == ImageAssetType.CONTENT_BACKGROUND.value }
                        ?: nodeItem.content?.images?.firstOrNull { it.type == ImageAssetType.VOD_COVER.value }


                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise; the flag is reset in that case so the loaded
                // image's palette is used instead.
                asset?.palette?.let {
                    try {
                        isColorSetForViews = true
                        Log.d("highlightDebug", "set color with service palette = " + it)
                        setViewColors(Color.parseColor(it))

                    } catch (e: IllegalArgumentException) {
                        isColorSetForViews = false
                    }
                }


                // A background image is shown as is in highlightImg, while a cover image goes
                // through the else branch and is shown both blurred and unblurred.
                if (asset?.type != null && asset.type == ImageAssetType.CONTENT_BACKGROUND.value) {

                    binding.root.context?.let {
                        // With mage null the safe call skips getUrlWithProfile, so asset.url!! is
                        // evaluated only when mage exists; a null url then throws, and the
                        // exception is handled by the outer catch.
                        Glide.with(binding.root.context)
                            .load(
                                mage?.getUrlWithProfile(
                                    asset.url!!, ImageAssetType.CONTENT_BACKGROUND, false, false
                                )
                            )
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Log.d("coverDebug", "Error loading cover: $e")
                                    // Returning false lets Glide carry on with its normal handling
                                    // of the target for both failure and success.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // The background bitmap is used for colors only when no valid
                                    // service palette was applied; the cast assumes Glide
                                    // delivered a BitmapDrawable.
                                    if(!isColorSetForViews){
                                        onBackgroundReceived(resource as BitmapDrawable)
                                    }

                                    return false
                                }
                            })
                            .into(binding.highlightImg)
                    }
                } else {
                    // Both cover requests below use the same URL, one blurred into highlightImg as
                    // a backdrop and one sharp into highlightPosterImg.
                    asset?.url?.let {
                        binding.root.context?.let {

                            val url = mage?.getUrlWithProfile(
                                asset.url!!, ImageAssetType.VOD_COVER, false, false
                            )

                            val blur = NOSBlurTransformation(20)

                            // Loading into a view replaces any earlier request on that view, so
                            // results from a previous bind do not land on this card.
                            Glide.with(binding.root.context)
                                .load(url)
                                .transform(blur)
                                .priority(Priority.IMMEDIATE)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        Log.d("coverDebug", "Error loading cover: $e")
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {

                                        if(!isColorSetForViews){
                                            // Colors come from the blurred bitmap, which is the
                                            // image delivered to this listener.
                                            onBackgroundReceived(resource as BitmapDrawable)
                                        }

                                        return false
                                    }
                                })
                                .into(binding.highlightImg)

                            // The unblurred cover goes to the poster view, which stays hidden
                            // until this load succeeds.
                            Glide.with(binding.root.context)
                                .load(
                                    url
                                )
                                .priority(Priority.IMMEDIATE)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        Log.d("coverDebug", "Error loading cover: $e")
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Shows the half-transparent layer together with the
                                        // poster, and requestLayout makes the view re-measure now
                                        // that it is visible.
                                        binding.highlightPosterBackgroundLayerView.visibility =
                                            View.VISIBLE

                                        binding.highlightPosterImg.visibility = View.VISIBLE
                                        binding.highlightPosterImg.requestLayout()
                                        return false
                                    }
                                })
                                .into(binding.highlightPosterImg)

                        }

                    }
                }

            } catch (_: Exception) {
                // Handles exceptions thrown while building the requests, such as the null url case
                // above; it clears the backdrop and applies the grey fallback only if no service
                // color was set.
                Glide.with(binding.root.context).clear(binding.highlightImg)
                if (!isColorSetForViews) {
                    setViewColors(ContextCompat.getColor(binding.root.context, R.color.nos_grey_2a2a34))
                }
            }
        }
    }
}
