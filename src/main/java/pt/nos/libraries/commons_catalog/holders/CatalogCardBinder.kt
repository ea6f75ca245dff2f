/*
 * Binds the image and the size of catalog cards held in two layout bindings, a square one and a
 * tall one. loadImageContent picks a tile URL from the node item and turns it into a profiled URL
 * through Mage. Depending on card shape, item kind and image type, it then does a plain load, a
 * Glide load with a request listener, or the two-image blur load in loadBlurInAggregationItem.
 * applyCardSize works on the same bindings separately: it sizes the second card and its content
 * image, then sets margins through applyMargins. The methods are static and keep no state between
 * calls.
 */
package pt.nos.libraries.commons_catalog.holders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import catalog.R
import com.bumptech.glide.Glide
import app.binding.SquareCardsBinding
import app.binding.TallCardsBinding
import utils.DimensionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import listeners.CardImageRequestListener
import pt.nos.libraries.commons_utils.calculateHeightV2
import pt.nos.libraries.commons_utils.calculateWidthV2
import pt.nos.libraries.commons_utils.px
import pt.nos.libraries.commons_views.extensions.load
import pt.nos.libraries.commons_views.extensions.loadImageWithBlur
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidImage
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasValidImage
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregationItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.utils.Mage

abstract class CatalogCardBinder {

    companion object {
        /**
         * dataBinding must be a SquareCardsBinding when isSquare is true and a TallCardsBinding
         * otherwise, or the casts below throw. When no URL can be found or mage is null, nothing
         * is loaded and the card keeps whatever image it had. onAssetError is only reported when
         * the node item itself has a valid tile image.
         */
        @JvmStatic
        fun loadImageContent(
            dataBinding: ViewBinding,
            nodeItem: NodeItem,
            mage: Mage?,
            isSquare: Boolean,
            imageType: ImageAssetType,
            isCatchupPlus: Boolean,
            onAssetError: (NodeItem) -> Unit,
        ) {
            // For content items, a non-null result from the content's hasValidImage for imageType
            // is the URL. When content is null or that result is null, the node's tile image URL
            // is the fallback.
            val imageTileUrl = if (nodeItem.isContent()) {
                nodeItem.content?.hasValidImage(imageType) ?: if (nodeItem.hasValidImage()) {
                    nodeItem.tileImage!!.url!!
                } else {
                    null
                }
            } else {
                // Any other item only has the tile image to offer.
                if (nodeItem.hasValidImage()) {
                    nodeItem.tileImage!!.url!!
                } else {
                    null
                }
            }

            if(imageTileUrl != null) {
                // Both flags are passed as false. A null mage or a null result ends the call
                // without touching the views.
                mage?.getUrlWithProfile(
                    imageTileUrl,
                    imageType,
                    false,
                    false
                )?.let {
                    // Only square cards branch by item kind and image type; tall cards always get
                    // a plain load below.
                    if (isSquare) {
                        val binding = dataBinding as SquareCardsBinding
                        val imageView = binding.secondCard.contentImage
                        // People always get the blurred two-image layout, whatever imageType is.
                        if (nodeItem.isPerson()) {
                            loadBlurInAggregationItem(
                                nodeItem,
                                binding,
                                it,
                                isCatchupPlus,
                                onAssetError
                            )
                        } else if (nodeItem.content == null || !nodeItem.isAggregationItem()) {
                            // Reached when the item has no content or is not an aggregation item.
                            // The image is only made visible once it has loaded.
                            imageView.load(
                                imageUrl = it,
                                onError = {
                                    if (nodeItem.hasValidImage()) {
                                        onAssetError(nodeItem)
                                    }
                                },
                                onSuccess = {
                                    binding.secondCard.contentImage.visibility = View.VISIBLE
                                }
                            )
                        } else {
                            // What is left is aggregation items with content. A background image
                            // goes straight through Glide, and CardImageRequestListener, given the
                            // binding and 1, handles the result instead of the visibility
                            // callbacks used elsewhere.
                            if (imageType == ImageAssetType.CONTENT_BACKGROUND) {
                                Glide.with(imageView.context)
                                    .load(it)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .listener(CardImageRequestListener(binding, 1))
                                    .into(imageView)
                                // let is inline, so this returns from loadImageContent itself;
                                // nothing follows, so it only ends the branch early.
                                return
                            } else if (imageType == ImageAssetType.VOD_COVER) {
                                // Cover images of aggregation items use the blur layout, the same
                                // as people.
                                loadBlurInAggregationItem(
                                    nodeItem,
                                    binding,
                                    it,
                                    isCatchupPlus,
                                    onAssetError
                                )
                            } else {
                                // Any other image type falls back to the plain load.
                                imageView.load(
                                    imageUrl = it,
                                    onError = {
                                        if (nodeItem.hasValidImage()) {
                                            onAssetError(nodeItem)
                                        }
                                    },
                                    onSuccess = {
                                        binding.secondCard.contentImage.visibility = View.VISIBLE
                                    }
                                )
                            }
                        }
                    } else {
                        // Tall cards ignore item kind and image type.
                        val binding = dataBinding as TallCardsBinding
                        binding.secondCard.contentImage.load(
                            imageUrl = it,
                            onError = {
                                if (nodeItem.hasValidImage()) {
                                    onAssetError(nodeItem)
                                }
                            },
                            onSuccess = {
                                binding.secondCard.contentImage.visibility = View.VISIBLE
                            }
                        )
                    }
                }
            }
        }


        /**
         * Shows the second image card and pins it to the frame, then sets its corners and margins
         * for the catch-up plus style. Last, it loads itemUrl into both content images through
         * loadImageWithBlur. Callers pass an already profiled URL. onError follows the same rule
         * as in loadImageContent and only fires when the node item has a valid tile image.
         */
        @JvmStatic
        fun loadBlurInAggregationItem(nodeItem: NodeItem, binding: SquareCardsBinding, itemUrl : String, isCatchupPlus: Boolean, onError: (NodeItem) -> Unit) {
            binding.secondCard.cardViewImage2.visibility = View.VISIBLE
            // Stretch the second image card over the whole frame
            binding.secondCard.cardViewImage2.apply {
                val constraintParams = layoutParams as ConstraintLayout.LayoutParams
                constraintParams.startToStart =  binding.secondCard.frameLayout.id
                constraintParams.endToEnd =  binding.secondCard.frameLayout.id
                constraintParams.topToTop = binding.secondCard.frameLayout.id
                constraintParams.bottomToBottom = binding.secondCard.frameLayout.id
            }
            // Catch-up plus gives a 4 corner radius and an 8dp gap above and below. The else
            // branch sets square corners and no margins, so a card styled the other way before is
            // reset.
            if (isCatchupPlus) {
                binding.secondCard.cardViewImage2.apply {
                    radius = 4f
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        0, DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8)
                    )
            }
            } else {
                binding.secondCard.cardViewImage2.apply {
                    radius = 0f
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                }
            }

            val contentImage = binding.secondCard.contentImage
            val contentImage2 = binding.secondCard.contentImage2
            // The first lambda is the error path. The next two each hide cardViewImage2 again and
            // show one image: contentImage2 for the first, contentImage for the second.
            Pair(contentImage, contentImage2).loadImageWithBlur(
                itemUrl,
                {
                    if (nodeItem.hasValidImage()) {
                        onError(nodeItem)
                    }
                },
                {
                    binding.secondCard.cardViewImage2.visibility = View.GONE
                    binding.secondCard.contentImage2.visibility = View.VISIBLE
                },
                {
                    binding.secondCard.cardViewImage2.visibility = View.GONE
                    binding.secondCard.contentImage.visibility = View.VISIBLE
                },
            )
        }

        /**
         * isRail picks the binding type, SquareCardsBinding for rails and TallCardsBinding
         * otherwise, and a mismatch throws on the cast. The distances are integer resources in dp
         * and are only turned into pixels inside applyMargins.
         */
        @JvmStatic
        fun applyCardSize(
            context: Context,
            dataBinding: ViewBinding,
            isRail: Boolean,
            isHome: Boolean,
            cardPosition: Int,
            type: RailType?,
            hasTopMenu: Boolean,
            hasFullSize: Boolean,
        ) {
            val railMarginStart = context.resources.getInteger(R.integer.rail_margin_start_dp)
            // Home and grid read different card distances. For a grid the value is passed on, but
            // applyMargins does not use it outside home.
            var margin = if (isHome) {
                context.resources.getInteger(R.integer.rail_cards_distance_dp)
            } else {
                context.resources.getInteger(R.integer.grid_cards_distance_dp)
            }
            // A null rail type reaches the size helpers as null.
            val curRailType = type?.value

            if (isRail) {
                val binding = dataBinding as SquareCardsBinding
                val layoutParams = binding.secondCard.layoutParams
                // Card and image get the same width. The card height passes !hasFullSize where the
                // image height passes false, so the two heights can differ.
                layoutParams.width = calculateWidthV2(context, curRailType, true, hasTopMenu).px
                layoutParams.height = calculateHeightV2(context, curRailType, true, !hasFullSize, hasTopMenu).px
                // Assigning layoutParams back makes the view lay out again with the new size.
                binding.secondCard.layoutParams = layoutParams

                val marginLayoutParams = binding.secondCard.layoutParams as ViewGroup.MarginLayoutParams
                applyMargins(marginLayoutParams, cardPosition, isHome, railMarginStart, margin)
                binding.secondCard.layoutParams = marginLayoutParams

                binding.secondCard.contentImage.apply {
                    val imageParams = this.layoutParams
                    imageParams.width = calculateWidthV2(context, curRailType, true, hasTopMenu).px
                    imageParams.height = calculateHeightV2(context, curRailType, true, false, hasTopMenu).px
                    this.layoutParams = imageParams
                }
            } else {
                val binding = dataBinding as TallCardsBinding
                val layoutParams = binding.secondCard.layoutParams
                // Grid cards always pass true where rails pass !hasFullSize, so hasFullSize only
                // matters for rails.
                layoutParams.width = calculateWidthV2(context, curRailType, false, hasTopMenu).px
                layoutParams.height = calculateHeightV2(context, curRailType, false, true, hasTopMenu).px
                binding.secondCard.layoutParams = layoutParams

                val marginLayoutParams = binding.secondCard.layoutParams as ViewGroup.MarginLayoutParams
                applyMargins(marginLayoutParams, cardPosition, isHome, railMarginStart, margin)
                binding.secondCard.layoutParams = marginLayoutParams

                binding.secondCard.contentImage.apply {
                    val imageParams = this.layoutParams
                    imageParams.width = calculateWidthV2(context, curRailType, false, hasTopMenu).px
                    imageParams.height = calculateHeightV2(context, curRailType, false, false, hasTopMenu).px
                    this.layoutParams = imageParams
                }
            }
        }

        // The first card of a rail gets the rail's start margin; grid cards only keep half of their vertical margins
        private fun applyMargins(
            layoutParams: ViewGroup.MarginLayoutParams,
            cardPosition: Int,
            isHome: Boolean,
            railMarginStart: Int,
            margin: Int,
        ) {
            // Example with a rail start of 16 and a distance of 8: the first home card gets 16dp
            // at the start and 8dp at the end. Later home cards get 8dp on both sides. Top and
            // bottom margins are kept as they are.
            if (cardPosition == 0 && isHome) {
                layoutParams.setMargins(
                    DimensionUtils.dpToPx(railMarginStart),
                    layoutParams.topMargin,
                    DimensionUtils.dpToPx(margin),
                    layoutParams.bottomMargin
                )
            } else if (isHome) {
                layoutParams.setMargins(
                    DimensionUtils.dpToPx(margin),
                    layoutParams.topMargin,
                    DimensionUtils.dpToPx(margin),
                    layoutParams.bottomMargin
                )
            } else {
                // Grid cards ignore cardPosition and lose their start and end margins. The
                // vertical halving is integer division on the current pixel values, so a 10px top
                // margin becomes 5px and a 9px one becomes 4px.
                layoutParams.setMargins(
                    0,
                    layoutParams.topMargin / 2,
                    0,
                    layoutParams.bottomMargin / 2
                )
            }
        }
    }
}
