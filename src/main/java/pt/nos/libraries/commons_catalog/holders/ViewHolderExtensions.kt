/*
 * Sizes and fills catalog card views for both square (EPG) and tall layouts. The binding arrives
 * as Any, and isEPGType decides which binding type it is cast to, so callers must pass a matching
 * pair or the cast throws ClassCastException. rearrangeLayoutDimensions takes card and image sizes
 * from calculateWidthV2/calculateHeightV2 and spacing from integer resources. loadImageContent
 * picks a URL from the node, passes it through the Mage profile and hands it to Glide, whose ready
 * callbacks hide the title drawn behind the cover. Person and aggregation items on square cards
 * get a second image next to a blurred copy set up by loadBlurInAggregationItem.
 */
package pt.nos.libraries.commons_catalog.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.libraries.commons_catalog.R
import pt.nos.libraries.commons_catalog.databinding.SquareCardItemViewholderBinding
import pt.nos.libraries.commons_catalog.databinding.TallCardItemViewholderBinding
import pt.nos.libraries.commons_utils.calculateHeightV2
import pt.nos.libraries.commons_utils.calculateWidthV2
import pt.nos.libraries.commons_utils.getPx
import pt.nos.libraries.commons_views.loadImageWithBlur
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasValidImage
import pt.nos.libraries.data_repository.localsource.entities.catalog.isAggregationItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidImage
import pt.nos.libraries.data_repository.utils.Mage

/**
 * Sizes come from the rail type and whether the item is VOD; margins come from the position and
 * from rail versus grid. cardHeightShouldBeSameAsImageHeight only affects the square branch.
 */
fun rearrangeLayoutDimensions(
    context: Context,
    dataBinding: Any,
    isEPGType: Boolean,
    isRailType: Boolean,
    position: Int,
    railType: RailType?,
    isVodItem: Boolean,
    cardHeightShouldBeSameAsImageHeight: Boolean = false,
) {
    // Integer resources hold plain numbers; they go through getPx only where they become margins.
    val margingStartRailPadding = context.resources.getInteger(R.integer.rail_margin_start_dp)

    val margingEnd: Int = if (isRailType) {
        context.resources.getInteger(R.integer.rail_cards_distance_dp)
    } else {
        context.resources.getInteger(R.integer.grid_cards_distance_dp)
    }

    if (isEPGType){

        val squareCardBinding : SquareCardItemViewholderBinding = dataBinding as SquareCardItemViewholderBinding

        val layoutParams = squareCardBinding.squareCardItem.layoutParams
        layoutParams.width = calculateWidthV2(
            context,
            railType?.value,
            true, isVodItem
        ).getPx()
        // The card call passes the negation of cardHeightShouldBeSameAsImageHeight as the fourth
        // argument, while the image height call below leaves that argument at calculateHeightV2's
        // default.
        layoutParams.height = calculateHeightV2(
            context,
            railType?.value,
            true, !cardHeightShouldBeSameAsImageHeight,
            isVodItem
        ).getPx()
        // Reassigning layoutParams makes the view request a new layout with the changed size.
        squareCardBinding.squareCardItem.layoutParams = layoutParams

        val marginParams = squareCardBinding.squareCardItem.layoutParams as MarginLayoutParams

        // The first card of a rail gets the rail start padding on its left and the card spacing on
        // its right. Later rail cards get the spacing on both sides. Grid cards get no horizontal
        // margin and half their current vertical margins, so 16 px on top becomes 8 px.
        if (position == 0 && isRailType) {
            marginParams.setMargins(
                margingStartRailPadding.getPx(), marginParams.topMargin,
                margingEnd.getPx(), marginParams.bottomMargin
            )
        } else if (isRailType){
            marginParams.setMargins(
                margingEnd.getPx(), marginParams.topMargin,
                margingEnd.getPx(), marginParams.bottomMargin
            )
        } else {
            marginParams.setMargins(
                0, marginParams.topMargin / 2,
                0, marginParams.bottomMargin / 2
            )
        }
        squareCardBinding.squareCardItem.layoutParams = marginParams

        val squareCardImageLayout = squareCardBinding.squareCardItem.contentImage.layoutParams
        squareCardImageLayout.width = calculateWidthV2(context, railType?.value, true, isVodItem).getPx()
        squareCardImageLayout.height = calculateHeightV2(context, railType?.value, true, isVodItem = isVodItem).getPx()
        squareCardBinding.squareCardItem.contentImage.layoutParams = squareCardImageLayout

    } else {

        val tallCardBinding : TallCardItemViewholderBinding = dataBinding as TallCardItemViewholderBinding

        val layoutParams = tallCardBinding.tallCardItem.layoutParams
        layoutParams.width = calculateWidthV2(context, railType?.value, false, isVodItem).getPx()
        // Tall cards always pass true as the fourth height argument, so the height flag has no
        // effect here.
        layoutParams.height = calculateHeightV2(context, railType?.value, false, true, isVodItem).getPx()
        tallCardBinding.tallCardItem.layoutParams = layoutParams

        val marginParams = tallCardBinding.tallCardItem.layoutParams as MarginLayoutParams
        if (position == 0 && isRailType) {
            marginParams.setMargins(
                margingStartRailPadding.getPx(), marginParams.topMargin,
                margingEnd.getPx(), marginParams.bottomMargin
            )
        } else if (isRailType){
            marginParams.setMargins(
                margingEnd.getPx(), marginParams.topMargin,
                margingEnd.getPx(), marginParams.bottomMargin
            )
        } else {
            marginParams.setMargins(
                0, marginParams.topMargin / 2,
                0, marginParams.bottomMargin / 2
            )
        }
        tallCardBinding.tallCardItem.layoutParams = marginParams

        val tallCardImageLayout = tallCardBinding.tallCardItem.contentImage.layoutParams
        tallCardImageLayout.width = calculateWidthV2(context, railType?.value, false, isVodItem).getPx()
        tallCardImageLayout.height = calculateHeightV2(context, railType?.value, false, isVodItem = isVodItem).getPx()
        tallCardBinding.tallCardItem.contentImage.layoutParams = tallCardImageLayout

    }

}

/**
 * Nothing is loaded when no URL is found, which leaves the behind-cover title visible;
 * isSearchCatalog only matters on the blurred-background path.
 */
fun loadImageContent(
    dataBinding: Any,
    nodeItem: NodeItem,
    mage: Mage?,
    isEPGType: Boolean,
    imageType: ImageAssetType,
    isSearchCatalog: Boolean = false
){

    var url: String? = null

    // From Content in Node
    if (nodeItem.isContent()) {
        val content = nodeItem.content
         // For content nodes the content's image for imageType wins and the node's tile image is
         // the fallback; the !! on content throws if a node passes isContent() with null content.
         url = content!!.hasValidImage(imageType) ?: run {
            if (nodeItem.hasValidImage()) {
                // The !! unwraps rely on hasValidImage() having been true for this node.
                nodeItem.tileImage!!.url!!
            } else {
                null
            }
        }
    }
    // From Listing Item
    else if (nodeItem.hasValidImage()) {
        url = nodeItem.tileImage!!.url!!
    }

    // Because of the safe call on mage, a null mage gives a null finalUrl, which is still handed
    // to the loaders below.
    url?.let { urlString ->

        val finalUrl = mage?.getUrlWithProfile(imageViewType = imageType, itemImageUrl = urlString, isSquareImage = false, isEPGType = false)

        if (isEPGType){

            val squareCardBinding : SquareCardItemViewholderBinding = dataBinding as SquareCardItemViewholderBinding

            // Default target; persons and some aggregation items switch to contentImage2 so that
            // the main image can hold the blurred copy.
            var destinationView: ImageView = squareCardBinding.squareCardItem.contentImage

            if (nodeItem.isPerson()) {

                destinationView = squareCardBinding.squareCardItem.contentImage2

                loadBlurInAggregationItem(squareCardBinding, finalUrl, isSearchCatalog)

            } else if (nodeItem.content != null && nodeItem.isAggregationItem()) {

                // For aggregation items the asset type decides. Covers get the blurred-background
                // treatment; backgrounds load into contentImage and return early, skipping the
                // fit-center load below; other types stay on contentImage.
                when(imageType){
                    ImageAssetType.VOD_COVER -> {
                        destinationView = squareCardBinding.squareCardItem.contentImage2
                        loadBlurInAggregationItem(squareCardBinding, finalUrl, isSearchCatalog)
                    }
                    ImageAssetType.CONTENT_BACKGROUND -> {
                        loadImageCenterCrop(
                            destinationView,
                            finalUrl,
                            squareCardBinding
                        )
                        return
                    }
                    else -> destinationView = squareCardBinding.squareCardItem.contentImage
                }

            }

            loadImageFitCenter(destinationView, finalUrl, squareCardBinding)

        } else {

            val tallCardBinding : TallCardItemViewholderBinding = dataBinding as TallCardItemViewholderBinding

            // Tall cards have a single image: one fit-center load that shows a thumbnail at 15%
            // size first and caches the transformed resource on disk.
            Glide.with(tallCardBinding.tallCardItem.contentImage)
                .load(finalUrl)
                .thumbnail(0.15f)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable?> {
                    // Returning false lets Glide handle the failure itself; the behind-cover title
                    // stays visible.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Hides the behind-cover title once an image is ready; returning false lets
                    // Glide still set the drawable on the target.
                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        tallCardBinding.tallCardItem.getTitleBehindCover().visibility = View.GONE
                        return false
                    }

                })
                .into(tallCardBinding.tallCardItem.contentImage)

        }

    }

}

/**
 * Same request as the tall path, but into a chosen square-card ImageView, and it hides the square
 * card's behind-cover title.
 */
private fun loadImageFitCenter(imageViewToLoad: ImageView, imageUrl: String?, binding: SquareCardItemViewholderBinding){
    Glide.with(imageViewToLoad.context)
        .load(imageUrl)
        .thumbnail(0.15f)
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.squareCardItem.getTitleBehindCover().visibility = View.GONE
                return false
            }

        })
        .into(imageViewToLoad)
}

/**
 * No transformation is set here, so Glide picks one from the target ImageView's scale type when
 * loading into it.
 */
private fun loadImageCenterCrop(imageViewToLoad: ImageView, imageUrl: String?, binding: SquareCardItemViewholderBinding){
    Glide.with(imageViewToLoad.context)
        .load(imageUrl)
        .thumbnail(0.15f)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.squareCardItem.getTitleBehindCover().visibility = View.GONE
                return false
            }

        })
        .into(imageViewToLoad)
}

/**
 * Shows the second image's card view centered on the frame layout by constraining all four of its
 * sides to it. It then loads the same URL, blurred, into the main contentImage.
 */
private fun loadBlurInAggregationItem(binding: SquareCardItemViewholderBinding, imageUrl: String?, isSearchCatalog: Boolean){

    binding.squareCardItem.getCardViewImage2().visibility = View.VISIBLE

    val constraintLayoutLayoutParams = binding.squareCardItem.getCardViewImage2().layoutParams as ConstraintLayout.LayoutParams

    constraintLayoutLayoutParams.apply {
        topToTop = binding.squareCardItem.getFrameLayout().id
        bottomToBottom = binding.squareCardItem.getFrameLayout().id
        startToStart = binding.squareCardItem.getFrameLayout().id
        endToEnd = binding.squareCardItem.getFrameLayout().id
    }

    // Search results get corner radius 4 and 8 px top and bottom margins. Other cards are reset to
    // square corners and zero margins, so a reused view does not keep search styling.
    if (isSearchCatalog){
        binding.squareCardItem.getCardViewImage2().setRadius(4F)
        val layoutParams = binding.squareCardItem.getCardViewImage2().layoutParams as MarginLayoutParams
        layoutParams.setMargins(0,8.getPx(),0,8.getPx())
    } else {
        binding.squareCardItem.getCardViewImage2().setRadius(0F)
        val layoutParams = binding.squareCardItem.getCardViewImage2().layoutParams as MarginLayoutParams
        layoutParams.setMargins(0,0,0,0)
    }

    binding.squareCardItem.getContentImage().loadImageWithBlur(
        binding.squareCardItem.getContentImage().context,
        imageUrl
    )
}
